/*
 * Gives the map screen fragment its Hilt wiring. It wraps the host context in a Hilt fragment
 * context wrapper, builds the fragment component lazily and fills the screen's map manager once on
 * attach. Both attach paths, the Activity one and the Context one, run initComponentManager before
 * injectOnce, so the wrapper exists before anything is injected. getContext and the cloned layout
 * inflater hand out that wrapper instead of the raw host context. The typed binding mirrors the
 * base class's binding from onCreateView until onDestroyView.
 */
package app.map;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseBindingFragment;
import app.di2.FragmentInjector;
import app.util.AppHelpers;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.request.RequestExecutor;
import app.network.LazyHolder;
import ua.branoto.auto.presentation.features.main.map.MapFragment;
import ua.branoto.auto.presentation.features.main.map.logic.MapManager;
import dagger.hilt.internal.GeneratedComponentManager;
import V4.Intrinsics;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    /**
     * Built once by initComponentManager from the host context and kept across reattach; the check
     * in H requires that it belong to the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean hasHiltContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent shows a fully built
     * manager to every thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectOnce, so a second attach does not replace the map manager.
     */
    public boolean injected = false;
    /**
     * The screen's own binding type over the base's untyped field: it is the same object, set once
     * the view is created and cleared with the view, so the map screen reads its views directly.
     */
    public T binding;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base inflates and stores its binding first, so the cast below reads the value it has
        // just set.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.binding = (T) super.binding;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base tears down, so the fragment does not hold the old view tree past
        // the view's life.
        this.binding = null;
    }

    @Override 
    public final void H(Activity activity) {
        this.P = true;
        ViewComponentManager.FragmentContextWrapper contextComponentManager = this.componentManager;
        // A wrapper built earlier must belong to this same activity. A first attach, with no
        // wrapper yet, always passes.
        AppHelpers.checkState(contextComponentManager == null || FragmentComponentManager.findActivity(contextComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters taken from this fragment carry the Hilt context wrapper, so views inflated for
        // the screen can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override 
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read inside the lock keeps two threads from each building one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.fragment.app.E_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    @Override 
    public final Context getContext() {
        // Before attach the base has no context. Unless an earlier initComponentManager set
        // hasHiltContext, null is returned, as the base would return.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        // Otherwise the wrapper is built on first use and returned in place of the host context.
        initComponentManager();
        return this.componentManager;
    }

    /** Follows a navigation action of the screen's graph. */
    public final void goTo(androidx.navigation.NavDirections directions) {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(directions);
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Built from the base class's context, not from this class's getContext, which would
            // call back into this method.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // hasHiltContext takes the flag read from that same context; getContext consults it
            // when the base context is null.
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // The flag is set before the work, so a repeated attach cannot inject twice.
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the injector types the map screen uses, and this instance
            // is cast to the map fragment, so only that subclass can pass through here.
            ScanStore injector = (ScanStore) generatedComponent();
            MapFragment mapFragment = (MapFragment) this;
            FragmentInjector component = (FragmentInjector) injector;
            // The request executor is built from the app component's provider with the fixed
            // argument 5.
            RequestExecutor requestExecutor = new RequestExecutor((LazyHolder) component.appComponent.mainComponentProvider.get(), 5);
            Fragment hostFragment = component.fragmentManager;
            // Fails fast if the component carries no host fragment, before the manager is built.
            Intrinsics.checkNotNullParameter("fragment", hostFragment);
            // The result lands in the screen's mapManager field, which the click handlers reach
            // through getMapManager.
            mapFragment.mapManager = new MapManager(hostFragment, requestExecutor);
        }
    }
}
