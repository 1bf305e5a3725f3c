/*
 * Builds one fragment's component. Call fragment() before build(), which throws
 * IllegalStateException otherwise. The activity builder only checks its activity, but here the
 * fragment is passed into FragmentInjector together with the app, activity and retained
 * components.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the component of one fragment (FragmentInjector) over its activity's components.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final AppComponent appComponent;
    public final ServiceLocatorImpl activityComponent;
    public final NominatimComponent retainedComponent;
    public Fragment fragment;

    public FragmentComponentBuilderImpl(AppComponent appComponent, ServiceLocatorImpl activityComponent, NominatimComponent retainedComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // Returns this so the calls chain as fragment(f).build(). A second call replaces the
        // stored fragment.
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        if (this.fragment == null) {
            throw new IllegalStateException("Fragment must be set");
        }
        return new FragmentInjector(this.appComponent, this.activityComponent, this.retainedComponent, this.fragment);
    }
}
