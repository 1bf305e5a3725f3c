package route;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injects an activity as soon as it has a context, before onCreate (id 0: RouteActivity). The
 * activity has no injected fields, so injecting it means building its component.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final GeneratedComponentManager<?> owner;
    public final int id;

    public ContextListener(GeneratedComponentManager<?> owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.owner.generatedComponent();
    }
}
