/*
 * Base class that plugs SharedDeviceDetailsFragment into Hilt. It wraps the host context in a
 * component manager, builds the generated component once and runs the injection step once, on the
 * first attach. getContext and onGetLayoutInflater hand out wrappers tied to this fragment, and
 * the view model factory is wrapped as well. initComponentManager has to run before getContext
 * returns a value; both onAttach overloads and getContext itself call it.
 */
package pelmeria.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.util.AppHelpers;

import ua.branoto.auto.presentation.features.settings.share_device.details.SharedDeviceDetailsFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SharedDeviceDetailsHiltFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public final Object componentLock;
    /**
     * Volatile, so that the null check outside the lock in generatedComponent sees a holder
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentHolder;
    /**
     * Taken from the context-fix flag; when true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    public boolean hasValidContext;
    public boolean componentInjected;

    public SharedDeviceDetailsHiltFragment() {
        super();
        this.componentLock = new Object();
        this.componentInjected = false;
    }

    @Override
    public final Context getContext() {
        // With no base context and hasValidContext false, null is returned instead of a wrapper
        // built around a null context.
        if (super.getContext() == null && !this.hasValidContext) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        // Created once, so later calls keep the wrapper from the first attach and its context.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.getContext(), this);
            this.hasValidContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        boolean b = true;
        // A repeated attach is accepted only for the activity obtained from the existing manager;
        // with no manager yet, the check passes.
        if (this.componentManager != null && dagger.hilt.android.internal.managers.g_2.b(this.componentManager) != activity) {
            b = false;
        }
        AppHelpers.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a wrapper tied to this fragment, so views inflated through
        // it get the wrapped context and not the plain host one.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    private void inject() {
        // The guard makes the injection step run only once, even when both onAttach overloads are
        // called.
        if (!this.componentInjected) {
            this.componentInjected = true;
            SharedDeviceDetailsEntryPoint entryPoint = (SharedDeviceDetailsEntryPoint) this.generatedComponent();
            // nothing is injected; only the component and fragment types are checked
            SharedDeviceDetailsFragment fragment = (SharedDeviceDetailsFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentHolder == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a holder.
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentHolder.e();
    }

    @Override
    public final h0_2 getDefaultViewModelProviderFactory() {
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }
}
