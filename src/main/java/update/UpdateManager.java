package update;

import android.app.Activity;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/**
 * In-app updates of the car screen: it holds the screen's activity weakly (cleared when the view
 * goes), the update manager and its install listener (both unset while in-app updates are not
 * available) and reports install states to onUpdateState.
 */
public final class UpdateManager {
    public final Object activityRef;
    public Object appUpdateManager;
    public Object installListener;
    public final Function1 onUpdateState;

    public UpdateManager(WeakReference<Activity> activityRef, Function1 onUpdateState) {
        this.activityRef = activityRef;
        this.onUpdateState = onUpdateState;
    }

    /** Starts listening to install states of the given update manager. */
    public void attach(M2.e_2 manager) {
        J9.a_2 listener = state -> onUpdateState.invoke(state);
        this.appUpdateManager = manager;
        this.installListener = listener;
        manager.b.a(listener);
    }
}
