/*
 * Base fragment that wires Dagger Hilt into the device list screen. It lazily creates a component
 * holder under a lock and wraps the context and the layout inflater in dagger.hilt's i_2 objects.
 * On either attach path it checks the context and runs injection at most once, guarded by the
 * injected flag. Injection casts this to DeviceListFragment, so any other subclass fails with
 * ClassCastException.
 */
package app.devices;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;
import ua.branoto.auto.presentation.features.settings.device_list.DeviceListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragmentBase<T> extends subscriptionbase.ScreenFragment<T> implements v4.b_2 {
    /**
     * volatile plus the double check in e() makes sure the holder is created only once, even when
     * several threads call e() together.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean hasValidContext;
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean injected = false;

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.s(), this);
            // hasValidContext records the FragmentGetContextFix flag; s() uses it to decide
            // whether to return null when there is no base context.
            this.hasValidContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }

    @Override
    public final Object e() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.componentHolder.e();
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    @Override
    public final Context s() {
        // With no base context and the flag false, returns null instead of building the manager.
        if (super.s() == null && !this.hasValidContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void H(Activity activity) {
        this.P = true;

        boolean validContext;
        // A manager that already exists must wrap this very activity, otherwise checkState throws;
        // with no manager yet, the check passes.
        if (this.componentManager != null) {
            boolean handle = false;
            if (dagger.hilt.android.internal.managers.g_2.b(this.componentManager) == activity) {
                handle = true;
            }
            validContext = handle;
        } else {
            validContext = true;
        }

        dagger.hilt.internal.Preconditions.checkState(validContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();

        // injected is shared by both attach paths, so whichever runs first does the injection and
        // the other returns early.
        if (this.injected) {
            return;
        }

        // The injector has no members to set on this fragment
        this.injected = true;
        DeviceListFragmentInjector injector = (DeviceListFragmentInjector) this.e();
        DeviceListFragment fragment = (DeviceListFragment) this;
        injector.getClass();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initComponentManager();

        if (this.injected) {
            return;
        }

        this.injected = true;
        DeviceListFragmentInjector injector = (DeviceListFragmentInjector) this.e();
        DeviceListFragment fragment = (DeviceListFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater layoutInflater = super.O(bundle);
        // Each inflater is cloned with a new i_2 built around the original inflater and this
        // fragment.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(layoutInflater, this));
    }
}
