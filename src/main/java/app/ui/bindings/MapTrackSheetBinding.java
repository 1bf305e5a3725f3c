/*
 * Holds the views of the map's track list sheet: the sheet root, the period tabs, the date range
 * row and the track list. bind casts the root to LinearLayout, fetches the tabs and the list
 * through MapScreenBinding.require, and binds the date range row as its own nested
 * ImageTextItemBinding.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import binding.BindingHolder;
import ua.branoto.auto.R;

/**
 * The track list bottom sheet of the map screen: the sheet (mainView), the period tabs, the
 * chosen-range row and the track list (listView, also read as recyclerView).
 */
public final class MapTrackSheetBinding implements BindingHolder {
    public final LinearLayout mainView;
    public final TabLayout dateTabLayout;
    public final ImageTextItemBinding dateRangeContainer;
    public final RecyclerView listView;
    public final RecyclerView recyclerView;

    public MapTrackSheetBinding(LinearLayout mainView, TabLayout dateTabLayout, ImageTextItemBinding dateRangeContainer, RecyclerView listView) {
        this.mainView = mainView;
        this.dateTabLayout = dateTabLayout;
        this.dateRangeContainer = dateRangeContainer;
        this.listView = listView;
        // The same RecyclerView as listView, stored under both names.
        this.recyclerView = listView;
    }

    public static MapTrackSheetBinding bind(View root) {
        // Arguments run left to right: the root cast first, then the tab row, then the date range
        // row wrapped through ImageTextItemBinding.bind so its children are found inside that row,
        // and last the rvTracks list.
        return new MapTrackSheetBinding((LinearLayout) root,
                MapScreenBinding.require(root, R.id.tlTrackPeriod),
                ImageTextItemBinding.bind(MapScreenBinding.require(root, R.id.dateRangeContainer)),
                MapScreenBinding.require(root, R.id.rvTracks));
    }

    @Override
    public View getRoot() {
        return mainView;
    }
}
