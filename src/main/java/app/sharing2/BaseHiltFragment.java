package app.sharing2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;

import app.util.AppHelpers;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import ua.branoto.auto.presentation.features.settings.share_device.request.ShareRequestFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragment<T> extends BaseBindingFragment<T> implements v4.b_2 {
    public volatile g_2 generatedComponent;
    public i_2 componentManager;
    public boolean hiltWrapperEnabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void H(Activity activity) {
        this.P = true;
        i_2 wrapper = this.componentManager;
        // Passes when no wrapper exists yet or when g_2.b(wrapper) is this same activity; a second
        // attach with a different activity fails AppHelpers.checkState with the retained-fragment
        // message.
        AppHelpers.checkState(wrapper == null || g_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            GeneratedInjector injector = (GeneratedInjector) e();
            ShareRequestFragment fragment = (ShareRequestFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            GeneratedInjector injector = (GeneratedInjector) e();
            ShareRequestFragment fragment = (ShareRequestFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater inflater = super.O(bundle);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // component, and the second null check stops two threads that both saw null from building
        // two.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new g_2(this);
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
        // Null only while the base context is null and the flag is false; with the flag set, the
        // wrapper is returned even without a base context.
        if (super.s() == null && !this.hiltWrapperEnabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new i_2(super.s(), this);
            // The flag is read only when the wrapper is first built, so later calls to s keep that
            // first answer.
            this.hiltWrapperEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }
}
