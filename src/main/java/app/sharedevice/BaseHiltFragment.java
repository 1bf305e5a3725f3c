package app.sharedevice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;
import app.navigation.NavUtils;
import app.util.AppHelpers;

import ua.branoto.auto.presentation.features.settings.share_device.response.ShareDeviceResponseFragment;

public abstract class BaseHiltFragment<T> extends BaseBindingFragment<T> implements v4.b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean isGeneratedContext;
    /**
     * Volatile so that the unlocked null check in e() sees a fully built holder that another
     * thread set.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void H(Activity activity) {
        boolean z10 = true;
        this.P = true;
        dagger.hilt.android.internal.managers.i_2 fragmentComponentManager = this.componentManager;
        // Passes only when no Context exists yet or g_2.b gives back this same activity, so a
        // second attach with a different activity fails checkState.
        if (fragmentComponentManager != null && dagger.hilt.android.internal.managers.g_2.b(fragmentComponentManager) != activity) {
            z10 = false;
        }
        AppHelpers.checkState(z10, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((HiltComponentHolder) e()).getClass();
            ((ShareDeviceResponseFragment) this).getClass();
        }
    }

    @Override
    public final void I(final Context context) {
        super.I(context);
        this.initializeComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((HiltComponentHolder)this.e()).getClass();
            ((ShareDeviceResponseFragment)this).getClass();
        }
    }

    @Override
    public final LayoutInflater O(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.O(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object e() {
        if (this.generatedComponentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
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

    @Override
    public final Context s() {
        // Gives null only while super.s() is null and no generated context was recorded; in every
        // other case the fragment's context is componentManager, not the parent's.
        if (super.s() == null && !this.isGeneratedContext) {
            return null;
        }
        this.initializeComponentManager();
        return this.componentManager;
    }

    public final void initializeComponentManager() {
        if (this.componentManager == null) {
            // Reads super.s() rather than s(), because s() calls this method and would recurse.
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.s(), this);
            this.isGeneratedContext = NavUtils.isGeneratedContext(super.s());
        }
    }
}
