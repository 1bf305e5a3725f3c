/*
 * Base for Hilt-injected payment fragments. It lazily builds its own Context from the fragment's
 * base context and hands it out through getContext and a cloned LayoutInflater. It also lazily
 * builds the component holder under a lock. Both attach callbacks call inject before the one-time
 * injected step, so componentManager already exists when generatedComponent is first read there.
 */
package renvario;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import subscriptionbase.PaymentScreenFragment;
import app.util.AppHelpers;

import app.navigation.NavUtils;

import ua.branoto.auto.presentation.features.settings.single_subscription.RenvaRioFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase<T> extends PaymentScreenFragment<T> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.g_2 _activity;
    public final Object componentLock = new Object();
    public boolean usesDefaultContext;

    @Override
    public final void H(Activity activity) {
        this.P = true;
        dagger.hilt.android.internal.managers.i_2 contextWrapper = this.componentManager;
        // The check passes while componentManager is still null. On a later attach, the existing
        // componentManager must map back to the same activity, otherwise checkState fails with the
        // given message.
        AppHelpers.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The injected flag makes this block run once per instance, whichever attach callback
        // comes first. The block casts the component to ClickListenerFactory and this fragment to
        // RenvaRioFragment.
        if (!injected) {
            injected = true;
            ClickListenerFactory factory = (ClickListenerFactory) generatedComponent();
            RenvaRioFragment fragment = (RenvaRioFragment) this;
            factory.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            ClickListenerFactory factory = (ClickListenerFactory) generatedComponent();
            RenvaRioFragment fragment = (RenvaRioFragment) this;
            factory.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: _activity is volatile and is read again under componentLock, so
        // concurrent first calls create only one instance.
        if (this._activity == null) {
            synchronized (this.componentLock) {
                if (this._activity == null) {
                    this._activity = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this._activity.generatedComponent();
    }

    @Override
    public final h0_2 getDefaultViewModelProviderFactory() {
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no base context and usesDefaultContext is
        // false; otherwise it returns the lazily built componentManager.
        if (super.getContext() == null && !this.usesDefaultContext) {
            return null;
        }
        inject();
        return this.componentManager;
    }

    public final void inject() {
        // Creates componentManager once, and later calls keep it even if the base context changes.
        // usesDefaultContext is computed from that same base context at the same moment.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.getContext(), this);
            this.usesDefaultContext = NavUtils.usesDefaultContext(super.getContext());
        }
    }
}
