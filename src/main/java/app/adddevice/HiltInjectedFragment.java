/*
 * Base for a fragment that takes its dependencies from a Hilt component. On attach it builds an
 * i_2 context wrapper and, only once, fetches the generated component and casts it to
 * AddDeviceTypesFragmentInjector. The component manager is created lazily with double-checked
 * locking, so each fragment gets one FragmentComponentManager whichever thread asks first. The
 * inflater from O and the context from s both go through the same wrapper, which
 * ensureComponentManager builds on first need.
 */
package app.adddevice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.util.AppHelpers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;

import ua.branoto.auto.presentation.features.add_device.type.AddDeviceTypesFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltInjectedFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    public i_2 componentManager;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * once another thread has assigned it.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, s returns the wrapper
     * even after the base context has become null.
     */
    public boolean hasParentHiltContext;
    public boolean injected;
    public final Object componentLock = new Object();

    public HiltInjectedFragment() {
        injected = false;
    }

    @Override
    public final void H(Activity activity) {
        P = true;
        i_2 manager = this.componentManager;
        // Rejects a second attach to a different activity, because the cached wrapper was built
        // around the first one and would hand out a stale context.
        AppHelpers.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Both casts throw ClassCastException if the component is not an
            // AddDeviceTypesFragmentInjector or this fragment is not an AddDeviceTypesFragment.
            AddDeviceTypesFragmentInjector injector = (AddDeviceTypesFragmentInjector) generatedComponent();
            AddDeviceTypesFragment fragment = (AddDeviceTypesFragment) this;
            // Only requires the component to be present; nothing is injected into the fragment.
            injector.getClass();
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        ensureComponentManager();
        // This is the same once-only lookup as in H, so the fragment is covered whichever attach
        // path runs.
        if (!this.injected) {
            this.injected = true;
            AddDeviceTypesFragmentInjector injector = (AddDeviceTypesFragmentInjector) generatedComponent();
            AddDeviceTypesFragment fragment = (AddDeviceTypesFragment) this;
            // Only requires the component to be present; nothing is injected into the fragment.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater inflater = super.O(savedInstanceState);
        // Cloning the inflater around the wrapper makes views inflated by this fragment get the
        // wrapper as their context instead of the bare inflater's.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager is set, and the inner check stops two
        // threads that both passed the outer check from building two managers.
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
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    @Override
    public final Context s() {
        // The result is null only when there is no base context and the flag is unset; otherwise
        // the wrapper is returned, built on demand.
        if (super.s() == null && !this.hasParentHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // The wrapper is built once and later calls keep it, which is why H checks that it still
        // belongs to the activity being attached.
        if (this.componentManager == null) {
            this.componentManager = new i_2(super.s(), this);
            this.hasParentHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }
}
