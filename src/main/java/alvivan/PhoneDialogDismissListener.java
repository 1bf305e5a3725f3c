/*
 * Handles clicks for the phone entry dialog's controls, choosing its behaviour from the action
 * number fixed at construction. Action 0 dismisses the dialog if one is currently shown and then
 * calls the fragment's dismissCallback; any other action only dismisses. The listener reads
 * dismissCallback at click time, so a callback assigned after the listener is attached is still
 * the one called.
 */
package alvivan;

import android.app.Dialog;
import android.view.View;

public final class PhoneDialogDismissListener implements View.OnClickListener {
    public final int action;
    public final PhoneEntryDialogFragment fragment;

    public PhoneDialogDismissListener(PhoneEntryDialogFragment phoneEntryDialogFragment, int action) {
        this.action = action;
        this.fragment = phoneEntryDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PhoneEntryDialogFragment phoneEntryDialogFragment = this.fragment;
                V4.i_2.g("this$0", phoneEntryDialogFragment);
                Dialog dialog = phoneEntryDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Runs even when getDialog() returned null, so the host is notified whether or not
                // a dialog was open.
                phoneEntryDialogFragment.dismissCallback.b();
                break;
            default:
                PhoneEntryDialogFragment phoneEntryDialogFragment2 = this.fragment;
                V4.i_2.g("this$0", phoneEntryDialogFragment2);
                Dialog dialog2 = phoneEntryDialogFragment2.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                break;
        }
    }
}
