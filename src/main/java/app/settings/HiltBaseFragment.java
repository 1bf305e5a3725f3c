/*
 * Gives the settings fragment a wrapped context and a lazily built component manager, and guards a
 * one-time component step on attach. ensureComponentManager builds the wrapping context from the
 * superclass context the first time it is needed, and getContext and both attach callbacks go
 * through it. generatedComponent builds the manager once under a lock and asks it for the
 * component. Both attach paths share the injected flag, so whichever runs first does the
 * cast-and-call step and the other skips it.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.util.AppHelpers;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import ua.branoto.auto.presentation.features.main.settings.SettingsFragment;

/**
 * Base for the settings fragment that wraps its context for Hilt and runs injection once on attach.
 */
public abstract class HiltBaseFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    /**
     * Wrapper around the superclass context, created once by ensureComponentManager and then
     * returned by getContext.
     */
    public i_2 componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean isHiltContext;

    @Override
    public final void H(Activity activity) {
        this.P = true;
        i_2 contextWrapper = this.componentContext;
        // A first attach passes because no wrapper exists yet; a later attach fails when g_2.b of
        // the existing wrapper is not this activity.
        AppHelpers.checkState(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The flag is set before the block runs, so a second attach through either callback does
        // not repeat it.
        if (!this.injected) {
            this.injected = true;
            SettingsFragmentComponent component = (SettingsFragmentComponent) generatedComponent();
            // Each cast throws ClassCastException unless the component and this fragment are of
            // those types.
            SettingsFragment fragment = (SettingsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            SettingsFragmentComponent component = (SettingsFragmentComponent) generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated for this fragment get a context wrapping the
        // original inflater and this fragment.
        return original.cloneInContext(new i_2(original, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked: the lock is taken only while the manager is unset, and the second
            // check stops two threads from each building a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final h0_2 getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return E_2.j(this, defaultFactory);
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context, unless an earlier ensureComponentManager
        // call set isHiltContext.
        if ((super.getContext() == null) && !this.isHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    public final void ensureComponentManager() {
        // Runs once; later calls keep the first wrapper even if the superclass context changes.
        if (this.componentContext == null) {
            this.componentContext = new i_2(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
