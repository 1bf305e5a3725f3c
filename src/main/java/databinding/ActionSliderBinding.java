package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingHolder;

/**
 * View binding of the car screen's action slider (layout view_action_slider): the list of the
 * screen's blocks (controls, location, sensors, analytics, settings, widget).
 */
public final class ActionSliderBinding implements BindingHolder {
    public final FrameLayout rootView;
    public final RecyclerView rvCarInfoSwitchItems;
    /** The same list, under the name the car screen's collector reads. */
    public final RecyclerView rvSliderButtons;

    public ActionSliderBinding(FrameLayout rootView, RecyclerView rvCarInfoSwitchItems) {
        this.rootView = rootView;
        this.rvCarInfoSwitchItems = rvCarInfoSwitchItems;
        this.rvSliderButtons = rvCarInfoSwitchItems;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ActionSliderBinding bind(View view) {
        RecyclerView list = view.findViewById(ua.branoto.auto.R.id.rvCarInfoSwitchItems);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ua.branoto.auto.R.id.rvCarInfoSwitchItems)));
        }
        return new ActionSliderBinding((FrameLayout) view, list);
    }
}
