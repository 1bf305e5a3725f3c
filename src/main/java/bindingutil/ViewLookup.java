package bindingutil;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a binding's child view by id, as generated view bindings do (ViewBindings). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
