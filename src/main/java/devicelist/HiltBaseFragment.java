/*
 * Base for a Hilt-enabled binding fragment; its attach code casts this to
 * DevicesPresentationFragment. It caches a context object in componentManager, built from the host
 * context. getContext returns that object, and layout inflation is also routed through the
 * fragment. A FragmentComponentManager, created lazily under a lock, supplies the generated
 * component. Both onAttach overloads create the context if needed, and on the first attach only
 * they fetch the component and cast it.
 */
package devicelist;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.util.AppHelpers;

import ua.branoto.auto.presentation.features.all_devices.DevicesPresentationFragment;

public abstract class HiltBaseFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    public i_2 componentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        this.P = true;
        i_2 componentManager = this.componentManager;
        // Re-attaching to a different activity than the cached context's one fails checkState with
        // the message below.
        if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
            attachedToSameActivity = false;
        }
        AppHelpers.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            // The flag is set before the lookup, so the component fetch and cast run once per
            // instance. The cast to DevicesPresentationFragment throws for any other subclass.
            injected = true;
            DevicesPresentationFragment devicesPresentationFragment = (DevicesPresentationFragment) this;
            ((DefaultValueCallbacks) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Same one-time step as the Activity overload; it runs after the base onAttach has handled
        // the context.
        if (!injected) {
            injected = true;
            DevicesPresentationFragment devicesPresentationFragment = (DevicesPresentationFragment) this;
            ((DefaultValueCallbacks) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every view inflated for this fragment uses a clone of the base inflater, combined with
        // the fragment itself.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // double-checked lazy creation of the component manager
        if (generatedComponentManager == null) {
            // Only one thread creates the manager, even under a race; the volatile field makes the
            // finished instance visible to threads that skip the lock.
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final h0_2 getDefaultViewModelProviderFactory() {
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When detached, this returns null unless the app opted out of Hilt's getContext fix; then
        // the cached manager is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // The first call after attach builds the cached context; later calls return the same
        // object.
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Built once from whatever host context is current at the first call. The opt-out flag
            // is read at the same moment and never refreshed.
            componentManager = new i_2(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Whether the screen handles back itself; screens override this (false unless they do). */
    public boolean getHasBackPressHandler() {
        return false;
    }

    @Override
    public boolean hasBackPressHandler() {
        // Subclasses override getHasBackPressHandler only; this override forwards to it.
        return getHasBackPressHandler();
    }
}
