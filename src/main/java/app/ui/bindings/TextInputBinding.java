/*
 * Holds a LinearLayout root, a submit button and a text field, all passed in. getRoot returns the
 * LinearLayout.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

import binding.BindingHolder;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class TextInputBinding implements BindingHolder {
    public final LinearLayout root;
    public final BranotoButton submitButton;
    public final TextInputEditText textInput;

    /**
     * Arguments are stored by position without null checks, and no listener or text handling is
     * attached here.
     */
    public TextInputBinding(LinearLayout linearLayout, BranotoButton branotoButton, TextInputEditText textInputEditText) {
        this.root = linearLayout;
        this.submitButton = branotoButton;
        this.textInput = textInputEditText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
