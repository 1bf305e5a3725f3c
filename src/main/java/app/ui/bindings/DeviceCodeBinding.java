/*
 * Holds the root LinearLayout, confirm button, code field and message text of a code entry view,
 * all assigned once by the caller. getRoot returns the LinearLayout.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.BindingHolder;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText;

public final class DeviceCodeBinding implements BindingHolder {
    public final LinearLayout root;
    public final BranotoButton confirmButton;
    public final DeviceCodeEditText codeInput;
    public final TextView messageText;

    /**
     * Arguments are stored in order without null checks, so a null is kept as is.
     */
    public DeviceCodeBinding(LinearLayout linearLayout, BranotoButton branotoButton, DeviceCodeEditText deviceCodeEditText, TextView textView) {
        this.root = linearLayout;
        this.confirmButton = branotoButton;
        this.codeInput = deviceCodeEditText;
        this.messageText = textView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
