package app.subscription;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;

import ua.branoto.auto.presentation.features.settings.subscription.select_devices.SelectSubscriptionDevicesFragment;

public abstract class BaseHiltFragment<T> extends BaseBindingFragment<T> implements v4.b_2 {
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean contextCheckRequired;
    public boolean injectionDone = false;

    @Override
    public final Object e() {
        // Double-checked creation: the volatile field plus the lock make sure only one component
        // manager is built, even when threads race.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponentManager.e();
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    @Override
    public final Context s() {
        // With no host context and no pending check, null is returned. Otherwise the wrapped
        // context from inject is returned.
        if (super.s() == null && !contextCheckRequired) {
            return null;
        }
        inject();
        return componentManager;
    }

    @Override
    public final void H(Activity activity) {
        boolean valid = true;
        P = true;

        // An existing wrapper tied to another activity means the fragment was reused across hosts,
        // and the assertion below fails.
        if (componentManager != null && dagger.hilt.android.internal.managers.g_2.b(componentManager) != activity) {
            valid = false;
        }

        a.a_2.c(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();

        if (!injectionDone) {
            injectionDone = true;
            SelectSubscriptionDevicesContract hiltEntryPoint = (SelectSubscriptionDevicesContract) e();
            // The base is shared by the select-devices and payment-page screens; neither takes members.
            hiltEntryPoint.getClass();
        }
    }

    @Override
    public final void I(Context ctx) {
        super.I(ctx);
        inject();

        if (!injectionDone) {
            injectionDone = true;
            SelectSubscriptionDevicesContract hiltEntryPoint = (SelectSubscriptionDevicesContract) e();
            // The base is shared by the select-devices and payment-page screens; neither takes members.
            hiltEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater inflater = super.O(savedInstanceState);
        // The inflater is cloned with the wrapping context so that views inflated for this
        // fragment resolve through it.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    // Wraps the host context once so Hilt can resolve the fragment's component
    public final void inject() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.i_2(super.s(), this);
            // Computed only once, from the host context present when the wrapper is first built.
            contextCheckRequired = w3.d0_2.m(super.s());
        }
    }

    /**
     * A screen that needs a signed-in user checks it here each time it starts (onStart) and leaves
     * for the sign-in flow when there is none; by default a screen needs no sign-in.
     */
    public void checkAuthorization() {
    }

    /**
     * Whether the screen fills the window: the activity's action bar is hidden while the screen is
     * started and shown again when it stops. False by default.
     */
    public boolean hasFullScreenLayout() {
        return false;
    }

    @Override
    public void U() {
        super.U();
        checkAuthorization();
        if (hasFullScreenLayout() && getActivity() instanceof androidx.appcompat.app.AppCompatActivity) {
            androidx.appcompat.app.ActionBar actionBar = ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    @Override
    public void V() {
        super.V();
        if (hasFullScreenLayout() && getActivity() instanceof androidx.appcompat.app.AppCompatActivity) {
            androidx.appcompat.app.ActionBar actionBar = ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
    }
}
