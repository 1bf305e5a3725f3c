package app.torratix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import ua.branoto.auto.presentation.features.add_device.link.TorraTixFragment;

import v4.b_2;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment<T> extends BaseBindingFragment<T> implements b_2 {
    public i_2 contextWrapper;
    /**
     * Volatile so that the unsynchronized first null check in e sees a fully built manager.
     */
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean isContextReady;

    @Override
    public final void H(Activity activity) {
        this.P = true;
        i_2 wrapper = this.contextWrapper;
        // A repeat attach passes only when there is no wrapper yet, or when the existing wrapper's
        // context, as given by g_2.b, is this same activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || g_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            TorraTixFragment_GeneratedInjector torraTixFragment_GeneratedInjector = (TorraTixFragment_GeneratedInjector) e();
            TorraTixFragment torraTixFragment = (TorraTixFragment) this;
            torraTixFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            TorraTixFragment_GeneratedInjector torraTixFragment_GeneratedInjector = (TorraTixFragment_GeneratedInjector) e();
            TorraTixFragment torraTixFragment = (TorraTixFragment) this;
            torraTixFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.O(bundle);
        // The inflater is cloned with an i_2 built from it and this fragment, so views inflated
        // through it get that i_2 as their Context.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object e() {
        Object obj;
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each creating one.
        if (this.componentManager == null) {
            obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    @Override
    public final Context s() {
        // Returns null only when the base context is null and the flag is false; otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.s() == null && !this.isContextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Runs once, so later calls keep the first wrapper even if the base context changes; H's
        // state check guards against attaching to a different activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = new i_2(super.s(), this);
            // The stored flag lets s keep returning the wrapper after the base context has become
            // null.
            this.isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }
}
