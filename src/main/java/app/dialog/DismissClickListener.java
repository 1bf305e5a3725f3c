package app.dialog;

import android.content.DialogInterface;

/**
 * A dialog button that only closes the dialog (kind 0, e.g. "Cancel").
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
