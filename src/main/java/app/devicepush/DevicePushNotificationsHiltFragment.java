package app.devicepush;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;

import ua.branoto.auto.presentation.features.settings.device_push_notifications.DevicePushNotificationsSetupFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import v4.b_2;

public abstract class DevicePushNotificationsHiltFragment<T> extends subscriptionbase.ScreenFragment<T> implements b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    /**
     * Volatile so that the unlocked read in e sees a component built by another thread; the locked
     * recheck prevents a second build.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;

    @Override
    public final void H(Activity activity) {
        P = true;
        dagger.hilt.android.internal.managers.i_2 componentManager = this.componentManager;
        // Passes on the first call, when no manager exists. Afterwards it throws unless g_2.b of
        // the existing manager is the same activity object.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Members are injected once, through the generated component.
        if (!injected) {
            injected = true;
            DevicePushNotificationsSetupFragmentInjector injector = (DevicePushNotificationsSetupFragmentInjector) e();
            DevicePushNotificationsSetupFragment fragment = (DevicePushNotificationsSetupFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initComponentManager();
        // Uses the same injected flag as H, so the guarded step runs only for whichever of the two
        // comes first.
        if (!injected) {
            injected = true;
            DevicePushNotificationsSetupFragmentInjector injector = (DevicePushNotificationsSetupFragmentInjector) e();
            DevicePushNotificationsSetupFragment fragment = (DevicePushNotificationsSetupFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.O(savedInstanceState);
        // Views inflated through the clone get this new manager, built from the parent inflater
        // and this fragment, as their context.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object e() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponent.e();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.s(), this);
            // Read only when the manager is created, so s keeps this answer even if the base
            // context changes later.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }

    @Override
    public final Context s() {
        // Without a base context, s returns null unless the fix is disabled. When it is disabled,
        // s continues and may create the manager on a null base.
        if (super.s() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }
}
