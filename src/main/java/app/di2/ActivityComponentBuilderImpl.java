/*
 * Builds an activity's component in the Hilt style. Call activity() first, and build() fails with
 * IllegalStateException if it wasn't called. The activity is only checked, and ServiceLocatorImpl
 * is made from the app and retained components alone.
 */
package app.di2;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds an activity's component (ServiceLocatorImpl) over the singleton and retained components.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final AppComponent appComponent;
    public final NominatimComponent retainedComponent;
    public Activity activity;

    public ActivityComponentBuilderImpl(AppComponent appComponent, NominatimComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // Returns this so the calls chain, and a second call replaces the stored activity.
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        if (this.activity == null) {
            throw new IllegalStateException("Activity must be set");
        }
        return new ServiceLocatorImpl(this.appComponent, this.retainedComponent);
    }
}
