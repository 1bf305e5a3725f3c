/*
 * Dialog button listener for buttons that should add no behaviour of their own. It is used for
 * cancel and acknowledge buttons, where the dialog's own handling is all that should happen.
 */
package app.dialog;

import android.content.DialogInterface;

import ua.branoto.auto.presentation.features.agreement.SignAgreementActivity;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public final int variant;

    public NoOpClickListener(int variant) {
        this.variant = variant;
    }

    private final void ignoreClick(DialogInterface dialogInterface, int which) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                return;
            default:
                int marker = SignAgreementActivity.initMarker;
                return;
        }
    }
}
