/*
 * Holds a country picker, two text fields with their input layouts, a code field, three kinds of
 * buttons, a card, a progress bar, a text and a web view under a FrameLayout root that getRoot
 * returns. Nothing here inflates or searches. Whoever builds the binding must find the views and
 * pass them in constructor order.
 */
package app.ui.bindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import binding.BindingHolder;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker;
import ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText;
import ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout;

public final class LoginFormBinding implements BindingHolder {
    public final FrameLayout root;
    public final BranotoTextButton firstTextButton;
    public final BranotoTextButton secondTextButton;
    public final BranotoButton submitButton;
    public final MaterialButton materialButton;
    public final CountryCodePicker countryPicker;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    /**
     * firstInput and secondInput share a type, as do firstInputLayout and secondInputLayout. Code
     * that reads one of them must use the field matching the constructor position its view was
     * passed in.
     */
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final DeviceCodeEditText codeInput;
    public final MaterialCardView cardView;
    public final ProgressBar progressBar;
    public final BranotoTextInputLayout firstInputLayout;
    public final BranotoTextInputLayout secondInputLayout;
    public final TextView messageText;
    public final WebView webView;

    /**
     * Seventeen views assigned in declaration order. The paired arguments are told apart only by
     * position: two BranotoTextButton, two LinearLayout, two TextInputEditText and two
     * BranotoTextInputLayout. Swapping one pair compiles and binds the wrong view. Nothing is
     * checked for null.
     */
    public LoginFormBinding(FrameLayout frameLayout, BranotoTextButton branotoTextButton, BranotoTextButton branotoTextButton2, BranotoButton branotoButton, MaterialButton materialButton, CountryCodePicker countryCodePicker, LinearLayout linearLayout, LinearLayout linearLayout2, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, DeviceCodeEditText deviceCodeEditText, MaterialCardView materialCardView, ProgressBar progressBar, BranotoTextInputLayout branotoTextInputLayout, BranotoTextInputLayout branotoTextInputLayout2, TextView textView, WebView webView) {
        // Fields are written once here and are final, so a binding keeps the same views for its
        // whole life. Replacing a view means building a new binding.
        this.root = frameLayout;
        this.firstTextButton = branotoTextButton;
        this.secondTextButton = branotoTextButton2;
        this.submitButton = branotoButton;
        this.materialButton = materialButton;
        this.countryPicker = countryCodePicker;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.firstInput = textInputEditText;
        this.secondInput = textInputEditText2;
        this.codeInput = deviceCodeEditText;
        this.cardView = materialCardView;
        this.progressBar = progressBar;
        this.firstInputLayout = branotoTextInputLayout;
        this.secondInputLayout = branotoTextInputLayout2;
        this.messageText = textView;
        // Nothing in this class loads content into the web view or touches any view; it only
        // stores references.
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
