/*
 * Base fragment adding Hilt support to a BaseViewModelFragment. Both attach callbacks, H and I,
 * call ensureComponentManager, which builds componentManager from the host context and this
 * fragment; they then mark the fragment injected once. s hands out componentManager in place of
 * the host context. e creates the generated component manager lazily, and setupViews ends with the
 * onAfterCreate hook.
 */
package app.sharing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseViewModelFragment;

import ua.branoto.auto.presentation.features.settings.share_device.change_name.SharingChangeNameFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragmentBase<T> extends BaseViewModelFragment<T> implements v4.b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    /**
     * Created at most once by e under componentManagerLock. It is volatile so that the
     * unsynchronized first null check in e sees a fully published manager.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public boolean injected = false;

    @Override
    public final void H(Activity activity) {
        // Marks the superclass callback as called.
        P = true;
        dagger.hilt.android.internal.managers.i_2 contextWrapper = this.componentManager;
        // Passes on the first attach. After that, g_2.b of the existing manager must return this
        // same activity, or the state check fails.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SharingChangeNameFragmentInjector injector = (SharingChangeNameFragmentInjector) e();
        SharingChangeNameFragment fragment = (SharingChangeNameFragment) this;
        injector.getClass();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            SharingChangeNameFragmentInjector injector = (SharingChangeNameFragmentInjector) e();
            SharingChangeNameFragment fragment = (SharingChangeNameFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.O(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object e() {
        if (this.generatedComponentManager == null) {
            // The second null test inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentManager.e();
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.s();
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }

    @Override
    public final Context s() {
        // With no host context and the fix not disabled, s returns null instead of building a
        // manager from a null context.
        if (super.s() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    /** The screen's one-time start (its state collector); run from setupViews. */
    public void onAfterCreate() {
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Runs only after super.setupViews has returned.
        onAfterCreate();
    }
}
