package widgets;

import app.update.UpdateState;

import kotlin.jvm.functions.Function1;

/**
 * Listener of the app-update query: the store's answer goes to the screen's callback (kind 3: the
 * about-app screen, which shows or hides its update button by it).
 */
public final class BottomNavMenuView {
    public final int kind;
    public final Function1 callback;

    public BottomNavMenuView(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    public void onSuccess(UpdateState state) {
        this.callback.invoke(state);
    }
}
