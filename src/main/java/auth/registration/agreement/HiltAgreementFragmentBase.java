/*
 * Gives AgreementFragment its Hilt wiring: a lazily built component manager, a wrapped Context and
 * a one-time injection step. Whichever attach hook runs first, the Context one or the Activity
 * one, calls ensureInjected and then sets injected, so the injection step runs only once per
 * instance. The wrapper created by ensureInjected is what s() returns and what the layout inflater
 * is bound to, so views and lookups see the Hilt context.
 */
package auth.registration.agreement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import ua.branoto.auto.presentation.features.auth.registration.policy.AgreementFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltAgreementFragmentBase<T> extends BaseViewModelFragment<T> implements v4.b_2 {
    /**
     * volatile so the double-checked creation in e() publishes a fully built manager to other
     * threads.
     */
    public volatile g_2 componentManager;
    public i_2 contextWrapper;
    public boolean hasInjectedContext;
    public boolean injected = false;
    /**
     * Guards creation of componentManager.
     */
    public final Object lock = new Object();

    @Override // androidx.fragment.app.E_2
    public final void I(Context context) {
        super.I(context);
        ensureInjected();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ClickListenerFactory clickListenerFactory = (ClickListenerFactory) e();
        AgreementFragment agreementFragment = (AgreementFragment) this;
        clickListenerFactory.getClass();
    }

    @Override // androidx.fragment.app.E_2
    public final void H(Activity activity) {
        this.P = true;
        i_2 wrapper = this.contextWrapper;
        // Fails when the fragment is attached to a different activity while it still holds a
        // wrapper made for an earlier one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || g_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ClickListenerFactory clickListenerFactory = (ClickListenerFactory) e();
        AgreementFragment agreementFragment = (AgreementFragment) this;
        clickListenerFactory.getClass();
    }

    @Override // androidx.fragment.app.E_2
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater layoutInflater = super.O(bundle);
        // Inflating through a clone bound to the wrapper makes views created by this fragment
        // receive the wrapped context.
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    @Override // v4.b_2
    public final Object e() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override // androidx.fragment.app.E_2
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    public final void ensureInjected() {
        if (this.contextWrapper == null) {
            // Created once from the base context; later calls keep the first wrapper.
            this.contextWrapper = new i_2(super.s(), this);
            this.hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }

    @Override // androidx.fragment.app.E_2
    public final Context s() {
        // Returns null while the base context is null unless hasInjectedContext was set; otherwise
        // it returns the wrapper, creating it if needed.
        if (super.s() == null && !this.hasInjectedContext) {
            return null;
        }
        ensureInjected();
        return this.contextWrapper;
    }
}
