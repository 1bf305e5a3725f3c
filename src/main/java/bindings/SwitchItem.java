/*
 * Holds a FrameLayout root with an accept button, a secondary text button, a text input and a
 * message view, all set once in the constructor as public final fields. getRoot returns the frame.
 */
package bindings;

import android.view.View;

/**
 * View binding of the copy-data screen; the screen finds the views and builds it.
 */
public final class SwitchItem implements binding.BindingHolder {
    public final android.widget.FrameLayout root;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton acceptCopyButton;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton btnSecondary;
    public final com.google.android.material.textfield.TextInputEditText dataInput;
    public final android.widget.TextView tvMessage;

    /**
     * Arguments are stored as given, with no lookup or null check.
     */
    public SwitchItem(android.widget.FrameLayout root, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton acceptCopyButton, ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton btnSecondary, com.google.android.material.textfield.TextInputEditText dataInput, android.widget.TextView tvMessage) {
        this.root = root;
        this.acceptCopyButton = acceptCopyButton;
        this.btnSecondary = btnSecondary;
        this.dataInput = dataInput;
        this.tvMessage = tvMessage;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
