package emptystate;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A click that hands a fixed answer to a function: kind 6 (a save or confirm button) passes true,
 * kind 7 (a cancel button) false.
 */
public final class FunctionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 action;

    public FunctionClickListener(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke(kind == 6);
    }
}
