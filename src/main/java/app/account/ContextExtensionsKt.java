package app.account;

import android.view.View;

/** View visibility helpers under the shrunk names their callers import: show is VISIBLE, hide is GONE. */
public final class ContextExtensionsKt {
    private ContextExtensionsKt() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
