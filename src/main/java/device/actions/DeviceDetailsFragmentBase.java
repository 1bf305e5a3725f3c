/*
 * Base for device-details fragments that ties them to Hilt. It creates one component manager
 * lazily through e(), builds an i_2 context from the base context, and hands out an i_2-backed
 * clone of the layout inflater. Both attach callbacks, H and I, call initializeComponentContext
 * before the injection step, and the injected flag limits that step to whichever runs first.
 * Subclasses set their listeners in initListeners, which onBindingReady calls.
 */
package device.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;

import app.util.AppHelpers;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class DeviceDetailsFragmentBase<T> extends BaseBindingFragment<T> implements v4.b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentContext;
    public boolean contextAvailable;
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object e() {
        // The field is checked twice: the outer read of the volatile field skips locking once the
        // manager exists, and the inner read under componentLock stops two threads from each
        // creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final void H(Activity activity) {
        this.P = true;
        boolean sameContext = true;
        // Only an attach whose activity differs from what g_2.b returns for the existing
        // componentContext fails the check. The first attach, while componentContext is still
        // null, always passes.
        if (componentContext != null && dagger.hilt.android.internal.managers.g_2.b(componentContext) != activity) {
            sameContext = false;
        }
        AppHelpers.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both attach callbacks reach this step, and the flag keeps it to the first one.
        if (!injected) {
            injected = true;
            // member injection through the Hilt component
            ((WeatherStore) e()).getClass();
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((WeatherStore) e()).getClass();
        }
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new dagger.hilt.android.internal.managers.i_2(super.s(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }

    @Override
    public final Context s() {
        // Returns null only when the base context is null and contextAvailable is false; otherwise
        // it returns the same componentContext object every time.
        if (super.s() == null && !this.contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater inflater = super.O(bundle);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    /** Sets the screen's listeners once its views are bound. */
    public void initListeners() {
    }

    @Override
    public void onBindingReady() {
        initListeners();
    }
}
