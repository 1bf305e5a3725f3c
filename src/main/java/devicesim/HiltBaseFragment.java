/*
 * Adds Hilt wiring to a binding-based fragment. The component holder is built lazily under a lock,
 * and injectIfNeeded builds the context wrapper once. Both attach callbacks, H and I, build that
 * wrapper and run inject at most once, guarded by the injected flag. s() hands out the wrapper as
 * the fragment's context, and O wraps the layout inflater. Once the binding is ready,
 * setupListeners runs before observeState.
 */
package devicesim;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;
import app.util.AppHelpers;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ua.branoto.auto.presentation.features.settings.device_change_sim.ChangeDeviceSimFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean contextWrapped;
    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully built holder;
     * componentLock guards its creation.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so whichever attach callback fires first injects and the other
     * skips.
     */
    public boolean injected = false;

    // The generated injector has nothing to inject into this fragment.
    private void inject() {
        // The cast requires the generated component to be the ChangeDeviceSimFragment injector,
        // and the next cast requires this to be a ChangeDeviceSimFragment.
        ChangeDeviceSimFragment_GeneratedInjector injector = (ChangeDeviceSimFragment_GeneratedInjector) generatedComponent();
        ChangeDeviceSimFragment fragment = (ChangeDeviceSimFragment) this;
        injector.getClass();
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    @Override
    public final Context s() {
        // Returns null only while there is no host context and contextWrapped is false; once
        // contextWrapped is true, the existing wrapper is returned even without one.
        if (super.s() == null && !this.contextWrapped) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }

    // Wraps the host context once so that Hilt can resolve the fragment component.
    public final void injectIfNeeded() {
        // componentManager is the guard, so the wrapper and contextWrapped are computed once, from
        // the host context at the first call.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.s(), this);
            this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }

    @Override
    public final void H(Activity activity) {
        this.P = true;
        dagger.hilt.android.internal.managers.i_2 wrapper = this.componentManager;
        // A null wrapper means a first attach; otherwise the wrapper's activity must be this one,
        // and checkState rejects any other.
        boolean sameActivity = wrapper == null || dagger.hilt.android.internal.managers.g_2.b(wrapper) == activity;
        AppHelpers.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            inject();
        }
    }

    @Override
    public final void I(Context context) {
        // super.I runs first; injectIfNeeded then reads super.s() to build the wrapper.
        super.I(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            inject();
        }
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.O(bundle);
        // Each call builds a fresh wrapper around the inflater instead of reusing
        // componentManager.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    /** The screen's listeners; attached once the binding is ready. */
    public void setupListeners() {
    }

    /** Starts collecting the screen's state; runs after {@link #setupListeners}. */
    public void observeState() {
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        setupListeners();
        observeState();
    }
}
