/*
 * Holds the views of the map's track description bar for one bound layout. bind fetches twelve
 * children by id through MapScreenBinding.require and passes them to the constructor along with
 * the root. The root is kept uncast as a plain View and is returned by getRoot. Nothing here sets
 * text or visibility; the fields only give other code typed access to the views.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingHolder;
import ua.branoto.auto.R;

/**
 * The bar over the map that describes the selected track: its name, start and end addresses,
 * times and dates, distance, and the info and arrow buttons that fold the hint.
 */
public final class MapTrackInfoBinding implements BindingHolder {
    public final View root;
    public final ImageView info;
    public final ImageView arrow;
    /**
     * Typed only as View, so the width-space element may be any view class in the layout.
     */
    public final View trackHintWidthSpace;
    public final ConstraintLayout containerTrackHintContent;
    public final TextView routeName;
    public final TextView startAddress;
    public final TextView endAddress;
    public final TextView timeStart;
    public final TextView dateStartStyled;
    public final TextView timeEnd;
    public final TextView dateEndStyled;
    public final TextView distanceValueWrapper;

    public MapTrackInfoBinding(View root, ImageView info, ImageView arrow, View trackHintWidthSpace,
            ConstraintLayout containerTrackHintContent, TextView routeName, TextView startAddress,
            TextView endAddress, TextView timeStart, TextView dateStartStyled, TextView timeEnd,
            TextView dateEndStyled, TextView distanceValueWrapper) {
        this.root = root;
        this.info = info;
        this.arrow = arrow;
        this.trackHintWidthSpace = trackHintWidthSpace;
        this.containerTrackHintContent = containerTrackHintContent;
        this.routeName = routeName;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.timeStart = timeStart;
        this.dateStartStyled = dateStartStyled;
        this.timeEnd = timeEnd;
        this.dateEndStyled = dateEndStyled;
        this.distanceValueWrapper = distanceValueWrapper;
    }

    public static MapTrackInfoBinding bind(View root) {
        // Ids go in constructor order. timeStart and timeEnd, and likewise dateStartStyled and
        // dateEndStyled, share a type, so swapping two of those lines still compiles but puts each
        // view in the other's field.
        return new MapTrackInfoBinding(root,
                MapScreenBinding.require(root, R.id.info),
                MapScreenBinding.require(root, R.id.arrow),
                MapScreenBinding.require(root, R.id.trackHintWidthSpace),
                MapScreenBinding.require(root, R.id.containerTrackHintContent),
                MapScreenBinding.require(root, R.id.routeName),
                MapScreenBinding.require(root, R.id.startAddress),
                MapScreenBinding.require(root, R.id.endAddress),
                MapScreenBinding.require(root, R.id.timeStart),
                MapScreenBinding.require(root, R.id.dateStartStyled),
                MapScreenBinding.require(root, R.id.timeEnd),
                MapScreenBinding.require(root, R.id.dateEndStyled),
                MapScreenBinding.require(root, R.id.distanceValueWrapper));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
