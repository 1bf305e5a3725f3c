package R;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's layout-direction helper under its shrunk name: d gives a view's layout direction. */
public final class F_2 {
    private F_2() {
    }

    public static int d(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
