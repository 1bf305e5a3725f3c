package app.notifications.details;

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

import ua.branoto.auto.presentation.features.notifications.details.InAppNotificationDetailsFragment;

public abstract class InAppNotificationDetailsHiltBase<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    /**
     * Null until ensureComponentManager first runs. After that, H insists that g_2.b of it equals
     * the activity it receives.
     */
    public i_2 componentManager;
    /**
     * Volatile so the first, unlocked null check in generatedComponent never sees a half-built
     * holder.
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

            // The cast throws ClassCastException if the component is not an
            // InAppNotificationDetailsFragmentInjector.
            InAppNotificationDetailsFragmentInjector injector = (InAppNotificationDetailsFragmentInjector) generatedComponent();

            InAppNotificationDetailsFragment fragment = (InAppNotificationDetailsFragment)this;
   
            injector.getClass();
        }
    }

    @Override
    public final void H(Activity activity) {
        this.P = true;
        i_2 contextWrapper = this.componentManager;
        // Fails with the quoted message when a manager already exists for a different activity;
        // the first call always passes.
        AppHelpers.checkState(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {

            this.injected = true;

            InAppNotificationDetailsFragmentInjector injector = (InAppNotificationDetailsFragmentInjector) generatedComponent();

            InAppNotificationDetailsFragment fragment = (InAppNotificationDetailsFragment)this;

            injector.getClass();
        }
    }

    @Override
    public final Context s() {
        // Null is returned only when both the base context is missing and hasActivityContext is
        // false; otherwise the manager is built if needed and returned.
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
        // The second null check inside the lock keeps two racing threads from each creating a
        // holder.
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
      
            // Read once, when the manager is created, from the base context at that moment, and
            // reused by every later call to s.
            this.hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
      
        }
    }
}
