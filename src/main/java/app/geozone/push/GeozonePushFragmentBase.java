/*
 * Hilt component plumbing for the geozone push notifications fragment. getContext and both
 * onAttach overloads call ensureComponentManager, which creates one FragmentContextWrapper around
 * the host context and reads the get-context fix flag. generatedComponent lazily builds a
 * FragmentComponentManager under double-checked locking, so the component is created once even
 * across threads. On first attach the component is cast to GeozonePushEntryPoint and the fragment
 * to GeozonePushNotificationsFragment, so these casts fail for any other component or subclass.
 * The layout inflater is cloned around a fresh wrapper, and the default ViewModel factory is
 * routed through E_2.j.
 */
package app.geozone.push;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseBindingFragment;

import app.util.AppHelpers;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import ua.branoto.auto.presentation.features.main.map.geozone.settings.push.GeozonePushNotificationsFragment;

public abstract class GeozonePushFragmentBase<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    /** Whether the screen's settings differ from the loaded ones, so saving is offered. */
    public abstract boolean isSaveEnabled();


    /**
     * Created lazily by ensureComponentManager and returned by getContext in place of the host
     * context.
     */
    public dagger.hilt.android.internal.managers.FragmentContextWrapper componentManager;

    /**
     * Set from FragmentGetContextFix when the wrapper is built, and lets getContext keep returning
     * the wrapper after the host context is gone.
     */
    public boolean contextWrapped;

    /**
     * Volatile so the unlocked first read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so the component casts run at most once per fragment
     * instance.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and the flag is unset. Otherwise the
        // wrapper is created on demand and returned.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.FragmentContextWrapper(super.getContext(), this);
            contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.FragmentContextWrapper componentManager = this.componentManager;
        // Rejects a second attach to a different activity when a wrapper already exists. The first
        // attach passes because the wrapper is still null.
        AppHelpers.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            app.geozone.push.GeozonePushEntryPoint geozonePushEntryPoint = (app.geozone.push.GeozonePushEntryPoint) generatedComponent();
            GeozonePushNotificationsFragment geozonePushNotificationsFragment = (GeozonePushNotificationsFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            app.geozone.push.GeozonePushEntryPoint geozonePushEntryPoint = (app.geozone.push.GeozonePushEntryPoint) generatedComponent();
            GeozonePushNotificationsFragment geozonePushNotificationsFragment = (GeozonePushNotificationsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new wrapper tied to this fragment, so views inflated
        // from it see the wrapped context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once built, and the second, under componentLock, stops
        // two threads from both creating a manager.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }
}
