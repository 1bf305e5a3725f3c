/*
 * Holds the views of the geozone card shown on the map: the root card row, the edit image and the
 * delete, share and close card buttons. bind fetches the four children through
 * MapScreenBinding.require and casts the root to LinearLayout, which becomes card and is what
 * getRoot returns.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

import binding.BindingHolder;
import ua.branoto.auto.R;

/**
 * The selected geozone's bottom card: edit, delete, share and close actions.
 */
public final class MapGeozoneCardBinding implements BindingHolder {
    public final LinearLayout card;
    public final ImageView addEditImage;
    public final MaterialCardView delete;
    public final MaterialCardView share;
    public final MaterialCardView close;

    public MapGeozoneCardBinding(LinearLayout card, ImageView addEditImage, MaterialCardView delete, MaterialCardView share, MaterialCardView close) {
        this.card = card;
        this.addEditImage = addEditImage;
        this.delete = delete;
        this.share = share;
        this.close = close;
    }

    public static MapGeozoneCardBinding bind(View root) {
        // Java evaluates arguments left to right, so this cast runs first; a root that is not a
        // LinearLayout fails with ClassCastException before any child is fetched.
        return new MapGeozoneCardBinding((LinearLayout) root,
                MapScreenBinding.require(root, R.id.addEditImage),
                MapScreenBinding.require(root, R.id.mcvDeleteGeozone),
                MapScreenBinding.require(root, R.id.mcvShareGeozone),
                MapScreenBinding.require(root, R.id.mcvCloseGeozone));
    }

    @Override
    public View getRoot() {
        return card;
    }
}
