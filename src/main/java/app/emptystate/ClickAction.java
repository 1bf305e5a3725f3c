package app.emptystate;

import android.view.View;

import U4.ActionCallback;

/**
 * A click on one of the empty state's buttons (kind 0 the message's primary button, 1 the
 * outlined action, 2 the filled action): each runs the screen's callback.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final ActionCallback callback;

    public ClickAction(int kind, ActionCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.invoke();
    }
}
