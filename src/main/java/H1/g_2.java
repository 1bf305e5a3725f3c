package H1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View-binding lookup under its shipped short name ({@link #f}: a child of the root by id, or null).
 */
public final class g_2 {
    private g_2() {
    }

    public static <T extends View> T f(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
