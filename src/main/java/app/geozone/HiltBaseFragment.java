/*
 * Base fragment that connects the add-geozone screen to its Hilt component. On attach it wraps the
 * base context once in a FragmentContextWrapper and then injects; getContext hands out that same
 * wrapper, and cloned layout inflaters use a wrapper of their own. The component manager is
 * created lazily on first use, and inject builds the screen's map holder from that component only
 * once, however many attach calls arrive.
 */
package app.geozone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;
import app.di2.FragmentInjector;
import app.network.LazyHolder;
import app.util.AppHelpers;
import dagger.hilt.internal.GeneratedComponentManager;
import maps.GeozoneMapHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.request.RequestExecutor;
import V4.Intrinsics;
import ua.branoto.auto.presentation.features.main.map.geozone.AddGeozoneFragment;

public abstract class HiltBaseFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean getContextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * This attach path receives the Activity: a wrapper that already exists must belong to this
     * same activity, otherwise checkState fails with the message below.
     */
    @Override
    public final void H(Activity activity) {
        this.P = true;
        FragmentContextWrapper wrapper = this.contextWrapper;
        boolean attachedToSameActivity = true;
        if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
            attachedToSameActivity = false;
        }
        AppHelpers.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see a wrapped context rather than the plain one.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field means only one manager is created, even if
        // two threads ask at once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so that injected view models can be
        // created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Without a base context this returns null, unless the fix flag is disabled, in which case
        // the wrapper is returned.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper and the fix flag are both set once, from the first base context seen.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Builds the map holder from the fragment component once
    public final void inject() {
        // Both attach paths call this, so the flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            GeozoneComponent component = (GeozoneComponent) generatedComponent();
            // The cast requires the concrete fragment to be an AddGeozoneFragment.
            AddGeozoneFragment fragment = (AddGeozoneFragment) this;
            FragmentInjector componentImpl = (FragmentInjector) component;
            // Two executors built on the main component provider, differing only in their int
            // argument, go into the map holder with the component's fragment as its host.
            RequestExecutor firstExecutor = new RequestExecutor((LazyHolder) componentImpl.appComponent.mainComponentProvider.get(), 5);
            RequestExecutor secondExecutor = new RequestExecutor((LazyHolder) componentImpl.appComponent.mainComponentProvider.get(), 6);
            Fragment hostFragment = componentImpl.fragmentManager;
            Intrinsics.checkNotNullParameter("fragment", hostFragment);
            fragment.mapManager = new GeozoneMapHolder(hostFragment, firstExecutor, secondExecutor);
        }
    }
}
