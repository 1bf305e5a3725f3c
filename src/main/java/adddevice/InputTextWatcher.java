/*
 * Feeds finished edits of an input field into the add-device view model: index 0 and 1 route the
 * text through onPhoneNumberChanged, which normalizes it, while any other index stores the raw
 * text in phoneNumber and validates it directly.
 */
package adddevice;

import android.text.Editable;
import android.text.TextWatcher;

import ua.branoto.auto.presentation.features.add_device.custom.AddDeviceCustomFragment;

public final class InputTextWatcher implements TextWatcher {
    public final int switching_field;
    public final AddDeviceCustomFragment fragment;

    public InputTextWatcher(AddDeviceCustomFragment addDeviceCustomFragment, int i) {
        this.switching_field = i;
        this.fragment = addDeviceCustomFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.switching_field) {
            case 0:
                AddDeviceViewModel viewModel = this.fragment.getViewModel();
                // Null text counts as empty, which validateInput rejects under every rule whenever
                // a flow is set.
                String obj = editable != null ? editable.toString() : null;
                if (obj == null) {
                    obj = "";
                }
                viewModel.onPhoneNumberChanged(obj);
                return;
            case 1:
                AddDeviceViewModel viewModel2 = this.fragment.getViewModel();
                String obj2 = editable != null ? editable.toString() : null;
                if (obj2 == null) {
                    obj2 = "";
                }
                viewModel2.onPhoneNumberChanged(obj2);
                return;
            default:
                AddDeviceViewModel viewModel3 = this.fragment.getViewModel();
                String obj3 = editable != null ? editable.toString() : null;
                if (obj3 == null) {
                    obj3 = "";
                }
                viewModel3.getClass();
                // This branch skips digit filtering and masking, so spaces and dashes count toward
                // the length: "067 123" is 7 characters.
                viewModel3.phoneNumber = obj3;
                viewModel3.validateInput();
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Empty switch: nothing happens before or during a change; only afterTextChanged acts.
        switch (this.switching_field) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.switching_field) {
        }
    }
}
