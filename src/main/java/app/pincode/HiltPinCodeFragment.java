package app.pincode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.util.AppHelpers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.dialog.BaseBindingFragment;

import ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltPinCodeFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {

    /**
     * Created once by ensureComponentManager and not replaced afterwards; H compares the activity
     * behind it with the incoming one.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, s keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean hasBaseContext;
    public boolean injected = false;

    @Override
    public final void H(Activity activity) {
        this.P = true;
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // The check fails when a wrapper already exists and was built for a different activity.
        AppHelpers.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((PinCodeFragmentInjector) generatedComponent()).getClass();
            PinCodeLoginFragment pinCodeLoginFragment = (PinCodeLoginFragment) this;
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((PinCodeFragmentInjector) generatedComponent()).getClass();
            PinCodeLoginFragment pinCodeLoginFragment = (PinCodeLoginFragment) this;
        }
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater inflater = super.O(bundle);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    @Override
    public final Context s() {
        // Returns null only when there is no base context and hasBaseContext is false; otherwise
        // the wrapper is built on demand and returned.
        if (super.s() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.s(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }
}
