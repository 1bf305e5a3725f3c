package app.adddevice.manufacture;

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

import ua.branoto.auto.presentation.features.add_device.manufacture.AddDeviceManufacturesFragment;

public abstract class AddDeviceManufacturesHiltBase<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    /**
     * Stays null until ensureComponentManager runs. Once set, H requires that g_2.b of it is the
     * activity passed in.
     */
    public i_2 componentManager;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a holder that another thread
     * has fully published.
     */
    public volatile g_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean hasActivityContext;
    public boolean injected = false;

    @Override
    public final void I(Context context) {
        super.I(context);
        ensureComponentManager();
        if (!this.injected) {

            this.injected = true;

            // The cast throws ClassCastException if the generated component is not an
            // AddDeviceManufacturesFragmentInjector.
            AddDeviceManufacturesFragmentInjector injector = (AddDeviceManufacturesFragmentInjector) generatedComponent();

            AddDeviceManufacturesFragment fragment = (AddDeviceManufacturesFragment)this;
   
            injector.getClass();
        }
    }

    @Override
    public final void H(Activity activity) {
        this.P = true;
        i_2 contextWrapper = this.componentManager;
        // Passes on first attach, when no manager exists. It fails with the quoted message if a
        // later call brings an activity other than the one the existing manager maps to.
        AppHelpers.checkState(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {

            this.injected = true;

            AddDeviceManufacturesFragmentInjector injector = (AddDeviceManufacturesFragmentInjector) generatedComponent();

            AddDeviceManufacturesFragment fragment = (AddDeviceManufacturesFragment)this;

            injector.getClass();
        }
    }

    @Override
    public final Context s() {
        // Returns null only when the base has no context and hasActivityContext is false; in every
        // other case the manager is created if needed and returned.
        if (super.s() == null && !this.hasActivityContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    @Override
    public final LayoutInflater O(Bundle savedInstance) {
        LayoutInflater inflater = super.O(savedInstance);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a holder.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new g_2(this);
                }
            }
        }
        return this.componentHolder.e();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {

            Context context = super.s();
      
            this.componentManager = new i_2(context, this);
      
            // Computed only when the manager is first built, from the base context at that moment,
            // and then reused by every later call to s.
            this.hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
      
        }
    }
}
