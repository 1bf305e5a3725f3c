/*
 * Sets up Hilt for the geozone settings fragment. The fragment's context and layout inflater are
 * replaced by wrappers built with this fragment, and the view model factory is passed through
 * E_2.j. The component manager is created on first use under a lock. Both onAttach overloads
 * create the context wrapper and then run inject, and the injected flag limits inject to one pass.
 */
package app.geozone.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;

import dagger.hilt.internal.GeneratedComponentManager;

import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneSettingsFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base for the geozone settings fragment: wraps the fragment context and
 * lazily creates the fragment component.
 */
public abstract class HiltFragmentBase<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    /** Whether the screen's settings differ from the loaded ones, so saving is offered. */
    public abstract boolean isSaveEnabled();

    /**
     * Created once by ensureComponentManager and then returned by getContext.
     */
    public i_2 componentManager;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context and read
     * by getContext.
     */
    public boolean hasParentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside componentLock stops two threads that
        // both saw null from each building a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and hasParentContext false this returns null; otherwise it returns
        // the wrapper, creating it first if needed.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    @Override
    public final h0_2 getDefaultViewModelProviderFactory() {
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 wrapper = componentManager;
        // Dagger's checkState throws IllegalStateException with this message when an existing
        // wrapper belongs to a different activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper, so later calls keep the first base context and
        // flag.
        if (componentManager == null) {
            componentManager = new i_2(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        // Set before the component is fetched, so a second onAttach callback skips this body.
        if (!injected) {
            injected = true;
            GeozoneSettingsFragmentInjector injector = (GeozoneSettingsFragmentInjector) generatedComponent();
            GeozoneSettingsFragment fragment = (GeozoneSettingsFragment) this;
        }
    }
}
