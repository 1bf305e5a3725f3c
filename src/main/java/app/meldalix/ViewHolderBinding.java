package app.meldalix;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.widget.TextView;

/**
 * View binding of a trip row of the track list (layout 2131558644): the row (root), the route
 * name, the start and end addresses, the start and end times and the trip distance.
 */
public final class ViewHolderBinding {
    public final ConstraintLayout root;
    public final TextView route;
    public final TextView startAddress;
    public final TextView endAddress;
    public final TextView startTime;
    public final TextView endTime;
    public final TextView distance;

    public ViewHolderBinding(ConstraintLayout root, TextView route, TextView startAddress, TextView endAddress, TextView startTime,
            TextView endTime, TextView distance) {
        this.root = root;
        this.route = route;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.startTime = startTime;
        this.endTime = endTime;
        this.distance = distance;
    }
}
