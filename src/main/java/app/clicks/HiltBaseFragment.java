/*
 * Wraps the fragment's context and layout inflater in Hilt component objects and runs a one-time
 * component check on the first attach. ensureComponentManager builds the context wrapper lazily
 * from the base context. Both attach paths call it before reading the component from e(), which
 * builds its manager only once, under a lock.
 */
package app.clicks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import ua.branoto.auto.presentation.features.auth.registration.email.CreateEmailFragment;

import v4.b_2;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base fragment that wraps its context for the component and runs injection on the first attach.
 */
public abstract class HiltBaseFragment<VB> extends BaseViewModelFragment<VB> implements
        b_2 {
    public i_2 componentManager;
    public boolean disableContextWrapper;
    /**
     * Marked volatile so the unlocked null check in e() sees a fully published manager.
     */
    public volatile g_2 componentManager_;
    public final Object componentLock = new Object();

    /**
     * Set on the first attach through either H or I, so the component check runs once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final void H(Activity activity) {
        P = true;
        i_2 wrapper = componentManager;
        // Passes on the first attach, when no wrapper exists yet, and afterwards only if g_2.b on
        // the wrapper yields this same activity object.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || g_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component type is checked.
            CreateEmailFragmentInjector injector = (CreateEmailFragmentInjector) e();
            // Throws ClassCastException for any subclass other than CreateEmailFragment.
            CreateEmailFragment fragment = (CreateEmailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component type is checked.
            CreateEmailFragmentInjector injector = (CreateEmailFragmentInjector) e();
            CreateEmailFragment fragment = (CreateEmailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater inflater = super.O(savedInstanceState);
        // Clones the inflater with an i_2 wrapper built from it and this fragment, so inflation
        // uses that wrapper as its context.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a g_2.
        if (componentManager_ == null) {
            synchronized (componentLock) {
                if (componentManager_ == null) {
                    componentManager_ = new g_2(this);
                }
            }
        }
        return componentManager_.e();
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    @Override
    public final Context s() {
        // Before attach super.s() is null, and unless the flag disables this, null is returned
        // instead of building a wrapper around a null context.
        if (super.s() == null && !disableContextWrapper) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        // Builds the wrapper only once; later calls keep it even if super.s() changes.
        if (componentManager == null) {
            componentManager = new i_2(super.s(), this);
            disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }
}
