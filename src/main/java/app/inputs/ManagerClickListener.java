/*
 * Click handler that asks the ContactPickerLauncher to request the contacts permission. clickType
 * selects a branch, and both branches make the same call.
 */
package app.inputs;

import V4.Intrinsics;

import android.view.View;

import app.sound.ContactPickerLauncher;
import ua.branoto.auto.presentation.features.ui.text.PhoneTextInputLayout;

public final class ManagerClickListener implements View.OnClickListener {

    public final int clickType;
    public final ContactPickerLauncher manager;

    public ManagerClickListener(ContactPickerLauncher manager, int i) {
        this.clickType = i;
        this.manager = manager;
    }

    @Override
    public final void onClick(View view) {
        ContactPickerLauncher manager = this.manager;
        // Any clickType other than 0 falls to the default branch, so no value is rejected. Both
        // paths check that the launcher is non-null before calling it.
        switch (clickType) {
            case 0:
                int i = PhoneTextInputLayout.ZERO;
                Intrinsics.checkNotNullParameter("$manager", manager);
                manager.requestContactsPermission();
                return;
            default:
                int i2 = PhoneTextInputLayout.ZERO;
                Intrinsics.checkNotNullParameter("$manager", manager);
                manager.requestContactsPermission();
                return;
        }
    }
}
