package layouts;

import android.view.View;

/**
 * View binding of the device setting's change-data screen; the screen finds the views and builds it.
 */
public final class DcsChangeDataBinding implements binding.BindingHolder {
    public final android.widget.LinearLayout root;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton cancelPrimaryButton;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton cancelSecondaryButton;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton continueButton;
    public final android.widget.LinearLayout countryPicker;
    public final com.google.android.material.textfield.TextInputEditText inputEditText;
    public final android.webkit.WebView webView;
    /*
     * The same views under the names the screen's callbacks use: the continue button, the three
     * notification buttons (positive, neutral, negative), the footer text button, the description,
     * the current value and the buttons' row.
     */
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnContinue;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnPositive;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnNeutral;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnNegative;
    public final com.google.android.material.button.MaterialButton btnText;
    public final android.webkit.WebView wvDescription;
    public final android.widget.TextView tvCurrentValue;
    public final android.view.View buttonsContainer;

    public DcsChangeDataBinding(android.widget.LinearLayout root, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton primaryButton, com.google.android.material.button.MaterialButton secondaryButton, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton cancelPrimaryButton, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton cancelSecondaryButton, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton continueButton, android.widget.LinearLayout countryPicker, com.google.android.material.textfield.TextInputEditText inputEditText, android.webkit.WebView webView) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cancelPrimaryButton = cancelPrimaryButton;
        this.cancelSecondaryButton = cancelSecondaryButton;
        this.continueButton = continueButton;
        this.countryPicker = countryPicker;
        this.inputEditText = inputEditText;
        this.webView = webView;
        // The continue button is the one the screen's continue click is set on.
        this.btnContinue = primaryButton;
        this.btnPositive = cancelPrimaryButton;
        this.btnNeutral = cancelSecondaryButton;
        this.btnNegative = continueButton;
        this.btnText = secondaryButton;
        this.wvDescription = webView;
        this.tvCurrentValue = inputEditText;
        this.buttonsContainer = countryPicker;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
