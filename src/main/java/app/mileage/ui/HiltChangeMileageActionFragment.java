package app.mileage.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import subscriptionbase.ScreenFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt fragment base. The component manager wraps the host context and is created once per
 * instance.
 */
public abstract class HiltChangeMileageActionFragment<T> extends ScreenFragment<T> implements v4.b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean contextIsHilt;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponentManager() {
        // Only the first call creates the manager, and contextIsHilt is taken from that same
        // context.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.s(), this);
            this.contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }

    @Override
    public final void H(Activity activity) {
        // Fails if the fragment is attached again to a different activity, which rejects retained
        // fragments.
        this.P = true;
        dagger.hilt.internal.Preconditions.checkState(this.componentManager == null || dagger.hilt.android.internal.managers.g_2.b(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Inject only once per instance
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ChangeMileageActionFragmentInjector) e()).getClass();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ChangeMileageActionFragmentInjector) e()).getClass();
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater layoutInflater = super.O(bundle);
        // The inflater is cloned so views inflated by this fragment receive the wrapped context.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(layoutInflater, this));
    }

    @Override
    public final Object e() {
        // Lazily create the component manager with double-checked locking
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponent.e();
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    @Override
    public final Context s() {
        // Returns null only when there is no host context and none was wrapped earlier.
        if (super.s() == null && !this.contextIsHilt) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent = null;
}
