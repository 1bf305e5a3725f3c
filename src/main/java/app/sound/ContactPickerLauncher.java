/*
 * Lets a fragment pick a phone contact, asking for the contacts read permission first when it is
 * missing. The constructor gets two launchers from the weakly held fragment's Z. One is paired
 * with PickerResultCallback mode 0 for the permission result, the other with mode 1 for the picker
 * result. requestContactsPermission opens the picker at once, shows a rationale dialog, or hands
 * the permission name to permissionLauncher. viewModel must be set before a pick result arrives.
 */
package app.sound;

import androidx.core.content.ContextCompat;

import alvivan.DcsChangeDataDialogListener;

import app.dialog.NoOpClickListener;

import app.util.AppHelpers;

import s2.b_2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.E_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.t_2;
import androidx.fragment.app.w_2;

import java.lang.ref.WeakReference;

public final class ContactPickerLauncher {
    public final n_2 permissionLauncher;
    public final n_2 pickerLauncher;
    public final WeakReference activityRef;
    /**
     * Not assigned in this class; PickerResultCallback reads it when a contact Uri comes back.
     */
    public SoundSettingsViewModel viewModel;

    public ContactPickerLauncher(WeakReference weakReference) {
        this.activityRef = weakReference;
        t_2 fragment = (t_2) weakReference.get();
        // A launcher stays null if the fragment is already gone at construction; every later use
        // checks for null and then does nothing.
        n_2 launcher = fragment == null ? null : fragment.Z(new PickerResultCallback(this, 0), new E_2(2));
        this.permissionLauncher = launcher;
        t_2 pickerFragment = (t_2) weakReference.get();
        this.pickerLauncher = pickerFragment != null ? pickerFragment.Z(new PickerResultCallback(this, 1), new E_2(3)) : null;
    }

    public final void requestContactsPermission() {
        t_2 fragment = (t_2) this.activityRef.get();
        if (fragment != null) {
            Activity activity = fragment.a0();
            // ContextCompat.checkSelfPermission returns 0 (PERMISSION_GRANTED) on grant, so any
            // other result means the permission is missing.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS") != 0) {
                // When a rationale should be shown, only the dialog appears; the permission is not
                // requested on this call.
                if (activity.shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS")) {
                    w_2 hostActivity = fragment.a0();
                    b_2 alertDialog = AppHelpers.createConfigured(hostActivity);
                    alertDialog.j(2132018046);
                    alertDialog.d(2132018045);
                    alertDialog.h(2132018044, new DcsChangeDataDialogListener(3, hostActivity));
                    alertDialog.e(2132017955, new NoOpClickListener(0));
                    alertDialog.c();
                    return;
                }
                n_2 launcher = this.permissionLauncher;
                if (launcher != null) {
                    launcher.a("android.permission.READ_CONTACTS");
                    return;
                }
                return;
            }
            // Permission already granted: the request is skipped and the picker opens directly.
            launchContactPicker();
        }
    }

    public final void launchContactPicker() {
        Intent intent = new Intent("android.intent.action.PICK");
        // The phone_v2 type limits the picker to phone-number entries, so the returned Uri points
        // at a phone row.
        intent.setType("vnd.android.cursor.dir/phone_v2");
        n_2 launcher = this.pickerLauncher;
        if (launcher != null) {
            launcher.a(intent);
        }
    }
}
