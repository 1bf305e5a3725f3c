package app.auth.route;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injects an activity as soon as it has a context, before onCreate (id 3: AddDeviceActivity):
 * its component is built then.
 */
public final class RouteListener implements OnContextAvailableListener {
    public final GeneratedComponentManager<?> owner;
    public final int id;

    public RouteListener(GeneratedComponentManager<?> owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.owner.generatedComponent();
    }
}
