package addDevice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.util.AppHelpers;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import ua.branoto.auto.presentation.features.add_device.model.AddDeviceModelsFragment;

import v4.b_2;

public abstract class BaseHiltFragment<T> extends BaseBindingFragment<T> implements b_2 {

    public i_2 contextWrapper;
    public volatile g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean hasCustomContext = false;
    public boolean injected = false;

    /**
     * Double-checked locking: the volatile field lets the unlocked check see a fully built
     * manager, and the second check inside the lock stops two threads from each creating one.
     */
    @Override
    public final Object e() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) generatedComponentManager = new g_2(this);
            }
        }
        return generatedComponentManager.e();
    }

    @Override
    public final Context s() {
        // Returns null only when the base context is null and hasCustomContext is false; otherwise
        // it returns the wrapper, creating it first if needed.
        if (super.s() == null && !hasCustomContext) return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    @Override
    public final void H(Activity activity) {
        P = true;
        i_2 contextWrapper2 = this.contextWrapper;
        // checkState fails with this message when a wrapper already exists and g_2.b of it is not
        // the activity now passed in.
        AppHelpers.checkState(contextWrapper2 == null || g_2.b(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            BaseHiltAddFragment_GeneratedInjector baseHiltAddFragment_GeneratedInjector = (BaseHiltAddFragment_GeneratedInjector) e();
            AddDeviceModelsFragment fragment = (AddDeviceModelsFragment) this;
            baseHiltAddFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        ensureContextWrapper();
        if (!injected) {
            injected =true;
            BaseHiltAddFragment_GeneratedInjector baseHiltAddFragmentGeneratedInjector = (BaseHiltAddFragment_GeneratedInjector) e();
            AddDeviceModelsFragment fragment = (AddDeviceModelsFragment) this;
            baseHiltAddFragmentGeneratedInjector.getClass();

        }

    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater O = super.O(bundle);
        // Views inflated through the returned inflater get a context built from the base inflater
        // and this fragment.
        return O.cloneInContext(new i_2(O, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once. hasCustomContext comes from the Hilt context-fix flag read on
        // the base context, and that flag lets s() return the wrapper even when the base context
        // is null.
        if (contextWrapper == null) {
            Context context = super.s();
            this.contextWrapper = new i_2(context, this);
            hasCustomContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }
}
