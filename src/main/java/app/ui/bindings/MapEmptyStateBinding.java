/*
 * Wraps one of the map screen's empty-state layouts, holding its image, title, message and action
 * button. bind fetches each child by id through MapScreenBinding.require and keeps the root as a
 * plain View, so the layout may use any container type.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import binding.BindingHolder;
import ua.branoto.auto.R;

/**
 * The map screen's included empty-state layouts (no GPS, no track, blocked): an image, a title, a
 * message and the action button (mainView).
 */
public final class MapEmptyStateBinding implements BindingHolder {
    public final View root;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView messageView;
    public final Button mainView;

    public MapEmptyStateBinding(View root, ImageView imageView, TextView titleView, TextView messageView, Button mainView) {
        this.root = root;
        this.imageView = imageView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.mainView = mainView;
    }

    /**
     * Arguments follow the constructor order, so the btnEmptyAction view becomes mainView.
     */
    public static MapEmptyStateBinding bind(View root) {
        return new MapEmptyStateBinding(root,
                MapScreenBinding.require(root, R.id.ivEmpty),
                MapScreenBinding.require(root, R.id.tvEmptyTitle),
                MapScreenBinding.require(root, R.id.tvEmptyMessage),
                MapScreenBinding.require(root, R.id.btnEmptyAction));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
