/*
 * Base fragment that sets up Hilt injection and wraps its context: the first onAttach builds
 * componentManager around the plain context, then fetches the generated component once, guarded by
 * injected. e() creates the FragmentComponentManager lazily with double-checked locking on
 * componentLock over the volatile field, and getContext, onGetLayoutInflater and the view-model
 * factory hand out wrapped versions instead of the plain ones.
 */
package adddevice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.dialog.BaseBindingFragment;

import ua.branoto.auto.presentation.features.add_device.custom.AddDeviceCustomFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment<T> extends BaseBindingFragment<T> implements v4.b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean contextAttached;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.i_2 contextWrapper = this.componentManager;
        // A second attach to a different activity fails this precondition, since componentManager
        // was built for the first one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // These casts make the first attach throw ClassCastException unless the component and
            // this fragment have the expected types.
            AddDeviceCustomFragmentInjector injector = (AddDeviceCustomFragmentInjector) e();
            AddDeviceCustomFragment fragment = (AddDeviceCustomFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            AddDeviceCustomFragmentInjector injector = (AddDeviceCustomFragmentInjector) e();
            AddDeviceCustomFragment fragment = (AddDeviceCustomFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a context wrapping this fragment lets inflated views receive
        // that context.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object e() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no plain context and contextAttached is false; with
        // contextAttached true the wrapper keeps being returned even after the plain context goes
        // null.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // Built once; later attaches reuse the first wrapper, which is why onAttach(Activity)
        // checks the activity.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
