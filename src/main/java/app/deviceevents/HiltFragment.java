/*
 * Wires Hilt dependency injection into a BaseBindingFragment. On attach, it builds a context
 * wrapper once. On the first attach only, it injects the subclass by giving it a new
 * DeviceEventsAdapter, while the component itself is created lazily under a lock. getContext and
 * onGetLayoutInflater both hand out that wrapper, so views and lookups see the Hilt context.
 * Subclasses must be DeviceEventsFragment, because injection casts this to that type.
 */
package app.deviceevents;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.di2.FragmentInjector;
import app.dialog.BaseBindingFragment;
import app.util.AppHelpers;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ua.branoto.auto.presentation.features.main.events.DeviceEventsFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    /**
     * Created once by ensureComponentManager and returned from getContext afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the framework context is gone.
     */
    public boolean isHiltContext;
    public volatile FragmentComponentManager activityComponent;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it runs once per instance, whichever attach method arrives first.
     */
    public boolean componentInjected = false;

    @Override
    public final void H(Activity activity) {
        this.P = true;
        // A repeated attach must bring the same activity as the stored wrapper; otherwise
        // checkState fails with the message shown.
        AppHelpers.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!componentInjected) {
            componentInjected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            DeviceEventsFragment fragment = (DeviceEventsFragment) this;
            ((FragmentInjector) component).getClass();
            fragment.eventAdapter = new DeviceEventsAdapter();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!componentInjected) {
            componentInjected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            DeviceEventsFragment fragment = (DeviceEventsFragment) this;
            ((FragmentInjector) component).getClass();
            fragment.eventAdapter = new DeviceEventsAdapter();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflaterC = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a Hilt context wrapper, so inflated views get their context
        // through the fragment's component.
        return inflaterC.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterC, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built manager, and the lock stops two threads from each creating one.
        if (activityComponent == null) {
            synchronized (componentLock) {
                if (activityComponent == null) {
                    activityComponent = new FragmentComponentManager(this);
                }
            }
        }

        return activityComponent.generatedComponent();
    }

    @Override
    public final h0_2 getDefaultViewModelProviderFactory() {
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the framework context is null and isHiltContext is false;
        // otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Wraps the current framework context, and reads the flag from that same context at
            // that moment.
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
