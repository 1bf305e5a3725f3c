/*
 * Holds a ConstraintLayout root, a next button, a back button and a PhoneTextInputLayout, all
 * passed in. getRoot returns the ConstraintLayout.
 */
package app.ui.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingHolder;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.text.PhoneTextInputLayout;

public final class PhoneInputBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final BranotoButton nextButton;
    public final BranotoTextButton backButton;
    public final PhoneTextInputLayout phoneInput;

    /**
     * The two buttons have different declared classes, BranotoButton and BranotoTextButton.
     * Arguments are stored in order with no null checks, so a null reaches the field as is.
     */
    public PhoneInputBinding(ConstraintLayout constraintLayout, BranotoButton branotoButton, BranotoTextButton branotoTextButton, PhoneTextInputLayout phoneTextInputLayout) {
        this.root = constraintLayout;
        this.nextButton = branotoButton;
        this.backButton = branotoTextButton;
        this.phoneInput = phoneTextInputLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
