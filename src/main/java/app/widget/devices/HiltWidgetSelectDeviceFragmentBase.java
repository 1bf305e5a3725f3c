/*
 * Base fragment for the widget device-selection screen that wires in Hilt. On attach it builds the
 * context wrapper once and runs the injection step at most once, and it creates the component
 * holder lazily under a lock. s() and O() hand out the wrapped context and an inflater cloned into
 * it.
 */
package app.widget.devices;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import app.dialog.BaseBindingFragment;

import ua.branoto.auto.presentation.features.settings.widget.select_device.WidgetSelectDeviceFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltWidgetSelectDeviceFragmentBase<T> extends BaseBindingFragment<T> implements v4.b_2 {
    public volatile g_2 componentHolder;
    public i_2 componentManager;
    public final Object lock = new Object();
    public boolean wrapperDisabled;

    /**
     * Only the first call does any work. Later calls see a non-null componentManager, so
     * wrapperDisabled is read from the first host context only.
     */
    public final void initContextWrapper() {
        if (this.componentManager == null) {
            this.componentManager = new i_2(super.s(), this);
            this.wrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }

    @Override
    public final void H(Activity activity) {
        this.P = true;
        i_2 companion = this.componentManager;
        // This fails if the fragment was attached earlier to a different activity. The first
        // attach always passes because componentManager is still null.
        dagger.hilt.internal.Preconditions.checkState(companion == null || g_2.b(companion) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // injectionDone is shared with I(Context), so whichever attach callback runs first does
        // this step and the other skips it.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((WidgetSelectDeviceComponent) e()).getClass();
            ((WidgetSelectDeviceFragment) this).getClass();
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((WidgetSelectDeviceComponent) this.e()).getClass();
            ((WidgetSelectDeviceFragment) this).getClass();
        }
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        final LayoutInflater z = super.O(bundle);
        return z.cloneInContext(new i_2(z, this));
    }

    @Override
    public final Object e() {
        // componentHolder is volatile, so the unlocked read sees a fully built holder. The second
        // check inside the lock stops two threads from each creating one.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new g_2(this);
                }
            }
        }
        return this.componentHolder.e();
    }

    @Override
    public final Context s() {
        if (super.s() == null && !this.wrapperDisabled) {
            return null;
        }
        initContextWrapper();
        return this.componentManager;
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    public boolean injectionDone = false;
}
