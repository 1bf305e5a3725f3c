/*
 * Shows a screen built by hand from a layout that must contain one button, wrapped in a
 * WebViewBinding. onCreate inflates the layout and looks up the button; if the button is there,
 * the layout becomes the content view and a ClickActionListener with selector 7 is attached to the
 * button. If the button is missing, a NullPointerException names the missing resource.
 */
package ua.branoto.auto.presentation.features.auth.update;

import app.clicks.ClickActionListener;

import views.ViewFinder;

import app.support.WebViewBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.dialog.BaseActivity;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class AppUpdateActivity extends BaseActivity {
    public static final int $stable = 0;

    public WebViewBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View viewInflate = getLayoutInflater().inflate(2131558431, null, false);
        BranotoButton branotoButton = (BranotoButton) ViewFinder.findOptionalView(2131362208, viewInflate);
        // The button is required, so without it the method skips setup and throws with the
        // resource name in the message.
        if (branotoButton != null) {
            LinearLayout linearLayout = (LinearLayout) viewInflate;
            WebViewBinding webViewBinding = new WebViewBinding(linearLayout, 19, branotoButton);
            this.binding = webViewBinding;
            setContentView(linearLayout);

            WebViewBinding webViewBinding2 = this.binding;
            if (webViewBinding2 == null) {
                V4.i_2.m("binding");
                throw null;
            }
            ((BranotoButton) webViewBinding2.button).setOnClickListener(new ClickActionListener(7, this));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(2131362208)));
    }
}
