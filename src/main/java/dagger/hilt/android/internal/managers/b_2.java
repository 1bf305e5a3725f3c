package dagger.hilt.android.internal.managers;

import android.app.Activity;

/**
 * Hilt's ActivityComponentManager under its shrunk name: e is the activity's component, c the
 * holder of its SavedStateHandle.
 */
public class b_2 extends ActivityComponentManager {
    public b_2(Activity activity) {
        super(activity);
    }

    public final Object e() {
        return generatedComponent();
    }

    public final SavedStateHandleHolder c() {
        return getSavedStateHandleHolder();
    }
}
