/*
 * Hilt-managed fragment base that builds its dependency component lazily, wraps its context and
 * injects the list fragment's adapter once. Both attach callbacks prepare the context wrapper
 * first and then inject under the injected flag, so whichever runs first does the work and the
 * other skips it. Injection casts this to MyDevicesListFragment, so any other subclass fails with
 * a ClassCastException on attach.
 */
package devicesettings2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.di2.FragmentInjector;
import app.dialog.BaseBindingFragment;
import app.util.AppHelpers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ua.branoto.auto.presentation.features.settings.my_devices.MyDevicesListFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltDevicesFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.FragmentContextWrapper componentManager;
    public boolean disableGetContext;
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void H(Activity activity) {
        this.P = true;
        dagger.hilt.android.internal.managers.FragmentContextWrapper contextWrapper = this.componentManager;
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // being attached. A second attach to a different activity fails it.
        AppHelpers.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            MyDevicesListFragment withArray = (MyDevicesListFragment) this;
            // The injector only supplies a fresh adapter for the fragment
            ((FragmentInjector) injector).getClass();
            withArray.devicesAdapter = new DevicesAdapter();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            MyDevicesListFragment withArray = (MyDevicesListFragment) this;
            ((FragmentInjector) injector).getClass();
            withArray.devicesAdapter = new DevicesAdapter();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock stops two threads from each creating a manager.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final h0_2 getDefaultViewModelProviderFactory() {
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the context fix is disabled. Otherwise it returns
        // the wrapper and creates it on first use.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        // The body runs only once, so disableGetContext is captured on that first call and never
        // refreshed.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
