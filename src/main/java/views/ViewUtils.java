package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View lookup by id within a root, and visibility by flag (VISIBLE or GONE). */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static <T extends View> T findView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
