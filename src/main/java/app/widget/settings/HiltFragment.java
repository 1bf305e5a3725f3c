/*
 * Base fragment that wires a binding fragment into Hilt's fragment component. Attaching creates a
 * context wrapper around the host context, lazily builds the component manager and runs injection
 * once. getContext hands out that wrapper, and the layout inflater is cloned onto a Hilt context.
 * The injection step casts the component and this fragment to widget settings types, so attaching
 * anything other than a WidgetSettingsFragment throws ClassCastException.
 */
package app.widget.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;
import app.util.AppHelpers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import ua.branoto.auto.presentation.features.settings.widget.settings.WidgetSettingsFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {

    public FragmentContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Volatile so that the double-checked lock in generatedComponent sees a fully built manager
     * without taking the lock on later calls.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapperManager = componentManager;
        // Rejects attaching to a different activity: a wrapper left from an earlier attach must
        // wrap this same activity, otherwise checkState fails with the message.
        AppHelpers.checkState(contextWrapperManager == null || FragmentComponentManager.findActivity(contextWrapperManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The flag keeps injection to one run even when both onAttach overloads execute for the
        // same attach.
        if (!componentInjected) {
            componentInjected = true;
            WidgetSettingsFragmentInjector injector = (WidgetSettingsFragmentInjector) generatedComponent();
            WidgetSettingsFragment fragment = (WidgetSettingsFragment) this;
            // null check on the injector
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!componentInjected) {
            componentInjected = true;
            WidgetSettingsFragmentInjector injector = (WidgetSettingsFragmentInjector) generatedComponent();
            WidgetSettingsFragment fragment = (WidgetSettingsFragment) this;
            // null check on the injector
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
    public final h0_2 getDefaultViewModelProviderFactory() {
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, when the base context is null and contextReady is false, this returns
        // null as a plain fragment would. Once contextReady is true, it returns the wrapper even
        // without a base context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            // contextReady becomes true only when the library reports the get-context fix as
            // disabled for this context.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
