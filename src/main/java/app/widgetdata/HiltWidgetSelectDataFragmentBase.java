/*
 * Base for the widget data selection fragment; it builds its dependency component lazily and wraps
 * the fragment's context and layout inflater. injectIfNeeded builds the context wrapper once and
 * is called from both attach overrides and from s. generatedComponent builds the component manager
 * once under componentLock. The first attach to run does the one-time lookup, which must yield a
 * WidgetDataComponent, and H refuses a second attach to a different activity.
 */
package app.widgetdata;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;

import app.util.AppHelpers;

import ua.branoto.auto.presentation.features.settings.widget.select_data.WidgetSelectDataFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import app.widget.data.WidgetDataComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltWidgetSelectDataFragmentBase<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.i_2 fragmentComponentManager;
    public boolean isHiltContext;
    /**
     * volatile so that the lock-free read in generatedComponent sees a manager another thread has
     * fully built.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // v4.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock, so two threads that both saw null build only one
                // manager.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentManager.e();
    }

    public final void injectIfNeeded() {
        // Later calls keep this first wrapper; isHiltContext is fixed from the base context seen
        // at this moment.
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = new dagger.hilt.android.internal.managers.i_2(super.s(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }

    @Override // androidx.fragment.app.t_2
    public final void I(Context context) {
        super.I(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Resolves the component once; the cast confirms the concrete fragment type
            WidgetDataComponent component = (WidgetDataComponent) generatedComponent();
            WidgetSelectDataFragment fragment = (WidgetSelectDataFragment) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.t_2
    public final Context s() {
        // Returns null only when there is no base context and isHiltContext is false; otherwise
        // every call returns the one wrapper.
        if (super.s() == null && !this.isHiltContext) {
            return null;
        }
        injectIfNeeded();
        return this.fragmentComponentManager;
    }

    @Override // androidx.fragment.app.t_2
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    @Override // androidx.fragment.app.t_2
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater layoutInflater = super.O(bundle);
        // Each call builds a fresh i_2 around the parent inflater and this fragment, then clones
        // the inflater into it.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(layoutInflater, this));
    }

    @Override // androidx.fragment.app.t_2
    public final void H(Activity activity) {
        this.P = true;
        dagger.hilt.android.internal.managers.i_2 wrapper = this.fragmentComponentManager;
        boolean sameActivity = true;
        // Reference comparison: with no wrapper the check passes; with one, g_2.b(wrapper) must be
        // this same activity object, or checkState receives false.
        if (wrapper != null && dagger.hilt.android.internal.managers.g_2.b(wrapper) != activity) {
            sameActivity = false;
        }
        AppHelpers.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // A component of any other type throws ClassCastException here, during attach.
            WidgetDataComponent component = (WidgetDataComponent) generatedComponent();
            WidgetSelectDataFragment fragment = (WidgetSelectDataFragment) this;
            component.getClass();
        }
    }
}
