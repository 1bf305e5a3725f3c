/*
 * A click listener for a HeaderListDialogFragment that does one of two things depending on
 * caseIndex. Case 0 cancels the owner's dialog, and any other index runs the owner's
 * seventhCallback. Neither branch uses the clicked view.
 */
package app.devicesettings;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final HeaderListDialogFragment owner;

    public DialogClickListener(HeaderListDialogFragment bottomSheetListDialogFragment, int i) {
        this.caseIndex = i;
        this.owner = bottomSheetListDialogFragment;
    }

    private void cancelDialog(View view) {
        HeaderListDialogFragment bottomSheetListDialogFragment = this.owner;
        V4.i_2.g("this$0", bottomSheetListDialogFragment);
        Dialog dialog = bottomSheetListDialogFragment.getDialog();
        // getDialog can return null when the fragment has no dialog, and in that case nothing is
        // cancelled.
        if (dialog != null) {
            dialog.cancel();
        }
    }

    private void invokeAction(View view) {
        HeaderListDialogFragment bottomSheetListDialogFragment = this.owner;
        V4.i_2.g("this$0", bottomSheetListDialogFragment);
        // seventhCallback is called with no null check, so the owner must have it set before any
        // click.
        bottomSheetListDialogFragment.seventhCallback.b();
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                cancelDialog(view);
                return;
            default:
                invokeAction(view);
                return;
        }
    }
}
