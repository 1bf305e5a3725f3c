package app.auth.emailcode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseViewModel2;

import app.sms.verify.SmsCodeBaseFragment;

import ua.branoto.auto.presentation.features.auth.registration.email_code.EmailCodeFragment;

import v4.b_2;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class EmailCodeHiltFragment<T> extends SmsCodeBaseFragment<T> implements b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    /**
     * Volatile so that the unlocked null check in e sees a component published by another thread.
     * The second check under componentLock keeps it from being built twice.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;

    @Override
    public final void H(Activity activity) {
        P = true;
        dagger.hilt.android.internal.managers.i_2 componentManager = this.componentManager;
        // The first call has no manager yet and always passes. Later calls throw unless g_2.b of
        // the existing manager is this very activity object.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Members are injected once, through the generated component.
        if (!injected) {
            injected = true;
            EmailCodeFragmentInjector injector = (EmailCodeFragmentInjector) e();
            EmailCodeFragment fragment = (EmailCodeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initComponentManager();
        // Shares the injected flag with H, so the guarded step runs once, whichever of the two is
        // called first.
        if (!injected) {
            injected = true;
            EmailCodeFragmentInjector injector = (EmailCodeFragmentInjector) e();
            EmailCodeFragment fragment = (EmailCodeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.O(savedInstanceState);
        // Views inflated through the clone get the new manager as their context; that manager is
        // built from the parent inflater and this fragment.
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
            // Read only when the manager is first made, so s keeps that answer even if the base
            // context changes later.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }

    @Override
    public final Context s() {
        // Before any base context exists, s returns null unless the fix is disabled. When it is
        // disabled, s goes on and may build the manager on a null base.
        if (super.s() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    /** The screen's view model as the base view-model type. */
    public BaseViewModel2 getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }
}
