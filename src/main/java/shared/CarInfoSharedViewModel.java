package shared;

import androidx.lifecycle.F_2;
import androidx.lifecycle.ViewModel;

/**
 * View model the car screen shares with its activity: events holds what the activity's other
 * screens pass to the car screen while it is shown (it observes them).
 */
public final class CarInfoSharedViewModel extends ViewModel {
    public final F_2 events = new F_2();

    /** Passes one event to the car screen. */
    public final void post(Object event) {
        this.events.k(event);
    }
}
