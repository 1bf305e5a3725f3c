/*
 * Hilt base for the delete-device fragment. It builds one i_2 from the fragment's base context and
 * this fragment, then returns it as the fragment's context and uses it again in a cloned
 * LayoutInflater. The generated component is created lazily under a lock. Both attach paths,
 * I(Context) and H(Activity), call injectIfNecessary first and then run the one-time injection
 * step, which the injected flag keeps from repeating.
 */
package app.devicedelete;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;
import app.util.AppHelpers;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    /**
     * volatile, together with componentLock, lets generatedComponent check without locking once
     * the component exists, while still creating at most one g_2.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 component;
    public final Object componentLock = new Object();
    /**
     * Holds the FragmentGetContextFix result; s() reads it to decide whether to return the wrapper
     * when the base context is null.
     */
    public boolean contextInjected;
    /**
     * Shared by both attach overrides, so injection happens once even when both run.
     */
    public boolean injected = false;

    /**
     * Calls super first so the base context exists before injectIfNecessary wraps it.
     */
    @Override
    public final void I(Context context) {
        super.I(context);
        injectIfNecessary();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DeleteDeviceFragmentInjector) generatedComponent()).getClass();
        ua.branoto.auto.presentation.features.settings.delete_device.DeleteDeviceFragment deleteDeviceFragment = (ua.branoto.auto.presentation.features.settings.delete_device.DeleteDeviceFragment) this;
    }

    @Override
    public final void H(Activity activity) {
        this.P = true;
        dagger.hilt.android.internal.managers.i_2 contextWrapper = this.componentManager;
        // A second attach is accepted only if the existing componentManager, passed through g_2.b,
        // matches this activity; otherwise it fails with the message shown.
        AppHelpers.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DeleteDeviceFragmentInjector) generatedComponent()).getClass();
        ua.branoto.auto.presentation.features.settings.delete_device.DeleteDeviceFragment deleteDeviceFragment = (ua.branoto.auto.presentation.features.settings.delete_device.DeleteDeviceFragment) this;
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater inflater = super.O(bundle);
        // The clone is bound to a new i_2 built around the inflater and this fragment, so views
        // inflated through it get that context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads from both
        // creating a component.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.component.e();
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    @Override
    public final Context s() {
        // With no base context, null is returned unless contextInjected is true; in that case the
        // wrapper is created or reused and returned.
        if (super.s() == null && !this.contextInjected) {
            return null;
        }
        injectIfNecessary();
        return this.componentManager;
    }

    // Wraps the base context once, on first use.
    public final void injectIfNecessary() {
        // The first wrapper is kept for the fragment's lifetime, which is why H compares it
        // against a later activity.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.s(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }
}
