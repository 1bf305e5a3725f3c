package app.auth.registration;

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

import ua.branoto.auto.presentation.features.auth.registration.password.CreatePasswordFragment;

public abstract class CreatePasswordFragmentBase<T> extends BaseViewModelFragment<T> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.g_2 componentManagerHolder;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;
    public boolean injected;

    @Override
    public final void H(Activity activity) {
        this.P = true;
        dagger.hilt.android.internal.managers.i_2 i_2 = this.componentManager;
        // This fails if a wrapper already exists for a different activity, so one fragment
        // instance cannot be reattached to a new host while keeping the old wrapper.
        AppHelpers.checkState(i_2 == null || dagger.hilt.android.internal.managers.g_2.b(i_2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // The injector has no members to inject into this fragment.
            CreatePasswordFragmentInjector injector = (CreatePasswordFragmentInjector) generatedComponent();
            CreatePasswordFragment fragment = (CreatePasswordFragment) this;
            // Calling getClass dereferences the cast component, so a null component throws here
            // instead of passing silently.
            injector.getClass();
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            CreatePasswordFragmentInjector injector = (CreatePasswordFragmentInjector) generatedComponent();
            CreatePasswordFragment fragment = (CreatePasswordFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater O = super.O(bundle);
        // Each inflater is cloned around a fresh wrapper built from it, so views inflated through
        // it get that wrapper as their context rather than the bare one.
        return O.cloneInContext(new dagger.hilt.android.internal.managers.i_2(O, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile holder is tested once without the lock and again
        // under componentLock, so concurrent callers end up with a single holder.
        if (this.componentManagerHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.componentManagerHolder.e();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The wrapper is built from super.s() only once; later calls keep this first wrapper.
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.s(), this);
            // The flag is captured at the same moment, so s() can decide whether to return the
            // wrapper when the base context is absent.
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    @Override
    public final Context s() {
        // With no base context and the flag false, this returns null instead of building a wrapper
        // around a null context.
        if (super.s() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
