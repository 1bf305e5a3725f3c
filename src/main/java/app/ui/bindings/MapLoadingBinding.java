/*
 * Holds the loading container and the list of a map sheet, both fetched by id through
 * MapScreenBinding.require. The root passed to bind is not kept: getRoot returns loadingContainer,
 * so it names the overlay rather than the view that was bound.
 */
package app.ui.bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingHolder;
import ua.branoto.auto.R;

/**
 * The track sheet's loading overlay and the list it covers.
 */
public final class MapLoadingBinding implements BindingHolder {
    public final View loadingContainer;
    public final RecyclerView recyclerView;

    public MapLoadingBinding(View loadingContainer, RecyclerView recyclerView) {
        this.loadingContainer = loadingContainer;
        this.recyclerView = recyclerView;
    }

    public static MapLoadingBinding bind(View root) {
        return new MapLoadingBinding(MapScreenBinding.require(root, R.id.loadingContainer),
                MapScreenBinding.require(root, R.id.rvLoading));
    }

    @Override
    public View getRoot() {
        return loadingContainer;
    }
}
