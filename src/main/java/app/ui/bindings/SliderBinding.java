package app.ui.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the car screen's list blocks that hold a list and one more view: the slider block
 * (kind 14: its command list and the swipe slider) and the indicators block (kind 13: its grid
 * and the title). root and container are the same layout.
 */
public final class SliderBinding implements ViewBinding {
    public final View root;
    public final Object container;
    public final Object recyclerView;
    public final Object extraView;
    public final int kind;

    public SliderBinding(View root, Object container, Object recyclerView, Object extraView, int kind) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
        this.extraView = extraView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
