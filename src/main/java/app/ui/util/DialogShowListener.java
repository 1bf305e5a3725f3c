/*
 * When the dialog is shown, makes the background of its Material bottom sheet container
 * transparent.
 */
package app.ui.util;

import V4.Intrinsics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public DialogShowListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Dialog $this$setTransparentBackground = dialog;
        Intrinsics.checkNotNullParameter("$this_setTransparentBackground", $this$setTransparentBackground);
        // The lookup runs in onShow, after the dialog's views exist. If the dialog has no view
        // with design_bottom_sheet, nothing changes.
        View findViewById = $this$setTransparentBackground.findViewById(R.id.design_bottom_sheet);
        if (findViewById != null) {
            findViewById.setBackgroundResource(android.R.color.transparent);
        }
    }
}
