/*
 * Base for the phone-number fragment; it builds its dependency component lazily and wraps the
 * fragment's context and layout inflater. injectIfNeeded builds the context wrapper once and is
 * called from both attach overrides and from s. e builds the component manager once under a lock.
 * Whichever attach override runs first does the one-time lookup guarded by injected, and H refuses
 * a second attach to a different activity.
 */
package app.accountphone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseViewModelFragment;

import app.util.AppHelpers;

import ua.branoto.auto.presentation.features.settings.account_phone_number.AccountPhoneNumberFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltAccountPhoneFragmentBase<T> extends BaseViewModelFragment<T> implements v4.b_2 {
    public dagger.hilt.android.internal.managers.i_2 fragmentComponentManager;
    public boolean isHiltContext;
    /**
     * volatile so that the unlocked null check in e sees a manager that another thread has fully
     * built.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // v4.GeneratedComponentManager
    public final Object e() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each building one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentManager.e();
    }

    public final void injectIfNeeded() {
        if (this.fragmentComponentManager == null) {
            // Built only on the first call; later calls keep this wrapper and the isHiltContext
            // value even if super.s() has changed.
            this.fragmentComponentManager = new dagger.hilt.android.internal.managers.i_2(super.s(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }

    @Override // androidx.fragment.app.t_2
    public final void I(Context context) {
        super.I(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Resolves the component once; the cast confirms the concrete fragment type
            Object component = e();
            AccountPhoneNumberFragment fragment = (AccountPhoneNumberFragment) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.t_2
    public final Context s() {
        // Returns null only when the base context is null and isHiltContext is false; otherwise
        // every call returns the one wrapper from injectIfNeeded.
        if (super.s() == null && !this.isHiltContext) {
            return null;
        }
        injectIfNeeded();
        return this.fragmentComponentManager;
    }

    @Override // androidx.fragment.app.t_2
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    @Override // androidx.fragment.app.t_2
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater layoutInflater = super.O(bundle);
        // Each call clones the parent inflater into a new i_2 built from that inflater and this
        // fragment.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(layoutInflater, this));
    }

    @Override // androidx.fragment.app.t_2
    public final void H(Activity activity) {
        this.P = true;
        dagger.hilt.android.internal.managers.i_2 wrapper = this.fragmentComponentManager;
        boolean sameActivity = true;
        // A first attach, with no wrapper yet, always passes; a later one passes only when
        // g_2.b(wrapper) is the very same activity object, compared by reference.
        if (wrapper != null && dagger.hilt.android.internal.managers.g_2.b(wrapper) != activity) {
            sameActivity = false;
        }
        AppHelpers.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            Object component = e();
            AccountPhoneNumberFragment fragment = (AccountPhoneNumberFragment) this;
            component.getClass();
        }
    }
}
