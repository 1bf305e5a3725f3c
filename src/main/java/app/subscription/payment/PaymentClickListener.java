/*
 * Click listener that maps its variant onto PaymentScreenCommands: 0 refreshes, 1 cancels, 2
 * disables, and any other value enables.
 */
package app.subscription.payment;

import android.view.View;

import V4.Intrinsics;

public final class PaymentClickListener implements View.OnClickListener {
    public final int variant;
    public final PaymentScreenCommands manager;

    @Override
    public final void onClick(View view) {
        PaymentScreenCommands commands;
        // Any value other than 0, 1 or 2 falls to the default and calls setEnabled(true); for
        // example, variant 7 enables.
        switch (this.variant) {
            case 0:
                commands = this.manager;
                // Each branch rejects a null manager at click time, not at construction.
                Intrinsics.checkNotNull("$manager", commands);

                commands.refresh();
                return;
            case 1:
                commands = this.manager;
                Intrinsics.checkNotNull("$manager", commands);
                commands.onCancel();
                return;
            case 2:
                commands = this.manager;
                Intrinsics.checkNotNull("$manager", commands);
                commands.setEnabled(false);
                return;
            default:
                commands = this.manager;
                Intrinsics.checkNotNull("$manager", commands);
                commands.setEnabled(true);
                return;
        }
    }
    public PaymentClickListener(PaymentScreenCommands manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

}
