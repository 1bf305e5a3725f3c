/*
 * Base for password-recovery fragments that connects them to Hilt. e() creates a g_2 component
 * manager once and returns its component. Both attach callbacks build the i_2 component context
 * and run the injection step, and the injected flag keeps that step to the first callback that
 * arrives. s() and O hand out that context and an inflater cloned with an i_2 built from it.
 */
package passwordrecovery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseViewModelFragment;

import app.util.AppHelpers;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class PasswordRecoveryFragmentBase<T> extends BaseViewModelFragment<T> implements v4.b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentContext;
    public boolean contextAvailable;
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object e() {
        // The volatile read skips the lock after creation, and the repeated check under
        // componentLock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final void H(Activity activity) {
        this.P = true;
        boolean sameContext = true;
        // Only an attach whose activity differs from what g_2.b returns for the existing
        // componentContext fails the check; the first attach always passes.
        if (componentContext != null && dagger.hilt.android.internal.managers.g_2.b(componentContext) != activity) {
            sameContext = false;
        }
        AppHelpers.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // member injection through the Hilt component
            ((PasswordRecoveryFragmentInjector) e()).getClass();
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PasswordRecoveryFragmentInjector) e()).getClass();
        }
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new dagger.hilt.android.internal.managers.i_2(super.s(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }

    @Override
    public final Context s() {
        // Returns null only when the base context is null and contextAvailable is false; otherwise
        // it returns the single componentContext.
        if (super.s() == null && !this.contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater inflater = super.O(bundle);
        // The original inflater is not returned; callers get a clone bound to a new i_2.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }
}
