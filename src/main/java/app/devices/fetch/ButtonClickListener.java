/*
 * Turns a stored ActionCallback into a dialog button listener: onClick ignores the dialog and the
 * button index and invokes the callback once. The type chosen at construction only selects which
 * name string checkNotNullParameter receives before the call, so every type ends in the same
 * invocation.
 */
package app.devices.fetch;

import android.content.DialogInterface;

import U4.ActionCallback;
import V4.Intrinsics;
import runtime.LambdaBase;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0, 2 and 5 use $onPositive, 1 and 4 use $onNegative, and 3 and 6 use $onNeutral. Any
     * other value falls to the default branch, which also uses $onNegative.
     */
    public final int type;
    public final ActionCallback action;

    public ButtonClickListener(LambdaBase lambdaHolder, int i) {
        this.type = i;
        // The cast runs here, so a LambdaBase that is not an ActionCallback fails with
        // ClassCastException at construction rather than on click.
        this.action = (ActionCallback) lambdaHolder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.type) {
            case 0:
                ActionCallback actionCallback = this.action;
                Intrinsics.checkNotNullParameter("$onPositive", actionCallback);
                actionCallback.invoke();
                return;
            case 1:
                ActionCallback actionCallback2 = this.action;
                Intrinsics.checkNotNullParameter("$onNegative", actionCallback2);
                actionCallback2.invoke();
                return;
            case 2:
                ActionCallback actionCallback3 = this.action;
                Intrinsics.checkNotNullParameter("$onPositive", actionCallback3);
                actionCallback3.invoke();
                return;
            case 3:
                ActionCallback actionCallback4 = this.action;
                Intrinsics.checkNotNullParameter("$onNeutral", actionCallback4);
                actionCallback4.invoke();
                return;
            case 4:
                ActionCallback actionCallback5 = this.action;
                Intrinsics.checkNotNullParameter("$onNegative", actionCallback5);
                actionCallback5.invoke();
                return;
            case 5:
                ActionCallback actionCallback6 = this.action;
                Intrinsics.checkNotNullParameter("$onPositive", actionCallback6);
                actionCallback6.invoke();
                return;
            case 6:
                ActionCallback actionCallback7 = this.action;
                Intrinsics.checkNotNullParameter("$onNeutral", actionCallback7);
                actionCallback7.invoke();
                return;
            default:
                ActionCallback actionCallback8 = this.action;
                Intrinsics.checkNotNullParameter("$onNegative", actionCallback8);
                actionCallback8.invoke();
                return;
        }
    }

    public ButtonClickListener() {
        // The no-argument form uses type 4 with NoOpAction.UNIT_ACTION, so a click only returns
        // Unit.
        this.type = 4;
        this.action = NoOpAction.UNIT_ACTION;
    }
}
