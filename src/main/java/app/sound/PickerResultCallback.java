/*
 * Receives the results of ContactPickerLauncher's two launchers, with mode fixed at construction
 * choosing how e reads its argument. Mode 0 takes the Boolean answer to the contacts permission
 * request. On true, it builds the same phone-picker intent as launchContactPicker and hands it to
 * the owner's pickerLauncher. Any other mode takes an ActivityResult and passes the picked Uri to
 * the owner's viewModel.setContactUri.
 */
package app.sound;

import V4.i_2;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.b_2;
import androidx.fragment.app.n_2;

public final class PickerResultCallback implements b_2 {
    public final int mode;
    public final ContactPickerLauncher owner;

    public PickerResultCallback(ContactPickerLauncher contactPickerLauncher, int mode) {
        this.mode = mode;
        this.owner = contactPickerLauncher;
    }

    @Override
    public final void e(Object obj) {
        switch (mode) {
            case 0:
                // result of the contacts permission request
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ContactPickerLauncher contactPickerLauncher = owner;
                i_2.g("this$0", contactPickerLauncher);
                // A refused permission ends here, with no further request.
                if (booleanValue) {
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("vnd.android.cursor.dir/phone_v2");
                    n_2 launcher = contactPickerLauncher.pickerLauncher;
                    if (launcher != null) {
                        launcher.a(intent);
                    }
                    break;
                }
                break;
            default:
                // result of the contact picker
                ActivityResult result = (ActivityResult) obj;
                ContactPickerLauncher contactPickerLauncher2 = owner;
                i_2.g("this$0", contactPickerLauncher2);
                // -1 is Activity.RESULT_OK; a cancelled pick (0) or any other code is ignored.
                if (result.getResultCode() == -1) {
                    Intent intent2 = result.getData();
                    Uri data = intent2 != null ? intent2.getData() : null;
                    // A successful result with no Intent, or an Intent with no data Uri, is also
                    // dropped.
                    if (data != null) {
                        SoundSettingsViewModel soundSettingsViewModel = contactPickerLauncher2.viewModel;
                        if (soundSettingsViewModel != null) {
                            soundSettingsViewModel.setContactUri(data);
                            break;
                        } else {
                            // A pick result that arrives before viewModel is set ends in
                            // i_2.m("viewModel") followed by throw null.
                            i_2.m("viewModel");
                            throw null;
                        }
                    }
                }
                break;
        }
    }
}
