package app.mileage.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseSpannableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt fragment base for the change-mileage screen. It holds one component manager built over the
 * host context.
 */
public abstract class HiltChangeMileageFragment<T> extends BaseSpannableFragment<T> implements v4.b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean contextIsHilt;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponentManager() {
        // The manager is created lazily and only once, and contextIsHilt is recorded from that
        // first context.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.s(), this);
            this.contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }

    @Override
    public final void H(Activity activity) {
        // Reattaching to a different activity fails the assertion, because Hilt fragments must not
        // be retained.
        this.P = true;
        dagger.hilt.internal.Preconditions.checkState(this.componentManager == null || dagger.hilt.android.internal.managers.g_2.b(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Inject only once per instance
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ChangeMileageFragmentInjector) e()).getClass();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ChangeMileageFragmentInjector) e()).getClass();
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater layoutInflater = super.O(bundle);
        // The cloned inflater carries the wrapped context into every view inflated by this
        // fragment.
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
        // This is null only before any host context exists and before a Hilt context was captured.
        if (super.s() == null && !this.contextIsHilt) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent = null;

    /** The screen's binding; {@link #createBinding} hands on to it. */
    public abstract binding.BindingHolder inflateBinding();

    /** Fills the views from the navigation arguments; runs first in {@link #bindViews}. */
    public abstract void bindArguments();

    /** Attaches the screen's listeners; runs after {@link #bindArguments}. */
    public void setupListeners() {
    }

    @Override
    public final G0.a_2 createBinding() {
        return inflateBinding();
    }

    @Override
    public final void bindViews() {
        bindArguments();
        setupListeners();
    }
}
