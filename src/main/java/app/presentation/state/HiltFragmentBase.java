/*
 * Sets up dependency injection for a binding fragment. A Context (hiltManager) is built lazily
 * from the host context, and a component manager is built once under a lock. The overrides route
 * attach, layout inflation and context lookup through these two objects. Both attach callbacks
 * call injectOnce before their one-time injected block, and s() returns hiltManager instead of the
 * host context once it exists.
 */
package app.presentation.state;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;
import ua.branoto.auto.presentation.features.settings.subscription.details.AccountSubscriptionFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import v4.b_2;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragmentBase<T> extends BaseBindingFragment<T>
        implements b_2 {

    /**
     * Returned by s(). injectOnce creates it on first need and keeps it, so it is tied to the
     * first host context seen.
     */
    public i_2 hiltManager;
    public boolean hiltInjected;
    /**
     * Volatile, so a thread that sees a non-null value in e()'s unlocked first check also sees the
     * fully built manager.
     */
    public volatile g_2 componentManager;
    /**
     * Monitor used only by e() to create componentManager once.
     */
    public final Object lock;
    public boolean injected;

    public HiltFragmentBase() {
        lock = new Object();
        injected = false;
    }

    @Override
    public final void H(Activity activity) {
        P = true;
        i_2 hm = hiltManager;
        // The check passes on the first attach, while hiltManager is still null. Later it passes
        // only when g_2.b of the existing manager is this same activity; otherwise it fails with
        // the message shown.
        dagger.hilt.internal.Preconditions.checkState(
                hm == null || g_2.b(hm) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectOnce();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) e();
            AccountSubscriptionFragment fragment = (AccountSubscriptionFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        injectOnce();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) e();
            AccountSubscriptionFragment fragment = (AccountSubscriptionFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater inflater = super.O(bundle);
        // The returned inflater is a clone whose context is a new i_2 built from the parent
        // inflater and this fragment, not the parent inflater's own context.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked creation: the unlocked test skips the lock once the manager exists, and
        // the second test inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    @Override
    public final Context s() {
        // Returns null only when there is no host context and the flag read in injectOnce is
        // false. Otherwise it keeps returning hiltManager, even after the host context is gone.
        if (super.s() == null && !hiltInjected) {
            return null;
        }
        injectOnce();
        return hiltManager;
    }

    public final void injectOnce() {
        if (hiltManager == null) {
            Context ctx = super.s();
            hiltManager = new i_2(ctx, this);
            // The flag comes from Hilt's FragmentGetContextFix and is read only once, when
            // hiltManager is first created.
            hiltInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }
}
