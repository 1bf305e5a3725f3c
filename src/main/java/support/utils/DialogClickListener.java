/*
 * Turns a dialog button press into a yes/no answer for one callback. Kinds 0 and 2 pass
 * Boolean.TRUE, while kind 1 and every other kind pass Boolean.FALSE. The dialog and the pressed
 * button index are ignored, so the kind alone decides the answer.
 */
package support.utils;

import U4.ItemCallback;

import runtime.RuntimeChecks;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final ItemCallback result;

    public DialogClickListener(int kind, ItemCallback result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ItemCallback itemCallback = this.result;
                // The callback is checked on each click, not at construction, so a null callback
                // fails only when a button is pressed.
                RuntimeChecks.checkParameterNotNull("$onClick", itemCallback);
                itemCallback.invoke(Boolean.TRUE);
                break;
            case 1:
                ItemCallback itemCallback2 = this.result;
                RuntimeChecks.checkParameterNotNull("$onClick", itemCallback2);
                itemCallback2.invoke(Boolean.FALSE);
                break;
            case 2:
                ItemCallback itemCallback3 = this.result;
                RuntimeChecks.checkParameterNotNull("$onClick", itemCallback3);
                itemCallback3.invoke(Boolean.TRUE);
                break;
            default:
                ItemCallback itemCallback4 = this.result;
                RuntimeChecks.checkParameterNotNull("$onClick", itemCallback4);
                itemCallback4.invoke(Boolean.FALSE);
                break;
        }
    }
}
