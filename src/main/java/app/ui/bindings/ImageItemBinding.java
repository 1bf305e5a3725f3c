package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;

import binding.BindingHolder;

/**
 * A list item that is a single ImageView (the geozone list's add button and geozone icons). kind
 * tells the layouts apart.
 */
public final class ImageItemBinding implements BindingHolder {
    public final int kind;
    public final ImageView rootView;

    public ImageItemBinding(int kind, ImageView rootView) {
        this.kind = kind;
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
