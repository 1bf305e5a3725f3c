package R;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat calls under their shrunk names: i a view's elevation. */
public final class K {
    private K() {
    }

    public static float i(View view) {
        return ViewCompat.getElevation(view);
    }
}
