/*
 * Lets a binding fragment take part in Hilt injection. It wraps the host context in a
 * component-aware context, builds the fragment component lazily, and marks the fragment injected
 * on first attach. Both attach paths call injectOnce before checking the injected flag. getContext
 * and the layout inflater hand out the wrapped context instead of the plain one. The component
 * holder is created under a lock, so concurrent first calls share one instance.
 */
package app.device2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;

import app.util.AppHelpers;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import ua.branoto.auto.presentation.features.all_commands.AllCommandsFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {

    /**
     * Wrapped context, created once by injectOnce and kept for the fragment's life.
     */
    public i_2 componentContext;
    public boolean contextInjectable;
    /**
     * Declared volatile so the unlocked first read in generatedComponent sees a holder fully built
     * by another thread.
     */
    public volatile g_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void H(Activity activity) {
        this.P = true;
        i_2 componentContext = this.componentContext;
        // The check fails when a wrapped context already exists and g_2.b of it is not the
        // activity now being attached.
        AppHelpers.checkState(componentContext == null || g_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
        // The flag makes the injection step run at most once, whichever attach method comes first.
        if (!injected) {
            injected = true;
            // Only a null check on the component is left of the injection step.
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            AllCommandsFragment allCommandsFragment = (AllCommandsFragment) this;
            fragmentComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
        if (!injected) {
            injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            AllCommandsFragment allCommandsFragment = (AllCommandsFragment) this;
            fragmentComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context built from the inflater and this
        // fragment, not the plain host context.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads that
        // both saw null from creating two holders.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new g_2(this);
                }
            }
        }
        return this.componentHolder.e();
    }

    @Override
    public final h0_2 getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory superDefaultFactory = super.getDefaultViewModelProviderFactory();
        return androidx.fragment.app.E_2.j(this, superDefaultFactory);
    }

    @Override
    public final Context getContext() {
        // Once the base context is gone, this returns null unless FragmentGetContextFix reported
        // its fix as disabled. In that case the wrapped context is still returned.
        if (super.getContext() == null && !this.contextInjectable) {
            return null;
        }
        injectOnce();
        return this.componentContext;
    }

    public final void injectOnce() {
        // Only the first call builds the context, and later calls keep it even if the base context
        // has changed.
        if (this.componentContext == null) {
            this.componentContext = new i_2(super.getContext(), this);
            this.contextInjectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
