package layouts;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import binding.BindingHolder;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;

/**
 * The add-device-by-link screen: a LinearLayout root with the action, FAQ and support text buttons,
 * the SMS button and the web view with the description. The screen reads the text buttons in id
 * order as first, second and third.
 */
public final class AddDeviceLinkBinding implements BindingHolder {
    public final LinearLayout rootView;
    public final BranotoTextButton btnAction;
    public final BranotoTextButton btnFaq;
    public final BranotoButton btnSms;
    public final BranotoTextButton btnSupport;
    public final WebView webView;

    public final BranotoTextButton firstTextButton;
    public final BranotoTextButton secondTextButton;
    public final BranotoTextButton thirdTextButton;
    public final BranotoButton branotoButton;

    public AddDeviceLinkBinding(LinearLayout rootView, BranotoTextButton btnAction, BranotoTextButton btnFaq, BranotoButton btnSms, BranotoTextButton btnSupport, WebView webView) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnFaq = btnFaq;
        this.btnSms = btnSms;
        this.btnSupport = btnSupport;
        this.webView = webView;
        this.firstTextButton = btnAction;
        this.secondTextButton = btnFaq;
        this.thirdTextButton = btnSupport;
        this.branotoButton = btnSms;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
