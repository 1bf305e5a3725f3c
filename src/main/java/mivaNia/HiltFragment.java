/*
 * Base fragment that wires Hilt injection. It lazily builds a component manager and replaces the
 * fragment's context and layout inflater with a FragmentContextWrapper. On the first attach it
 * fetches the generated component once, guarded by injectionDone. The context wrapper is created
 * on demand by ensureComponentManager, which both onAttach overloads and getContext call. On a
 * later attach the wrapper's activity is compared with the new one, so attaching to a different
 * activity fails the state check. setupViews is fixed to call observeState, which subclasses
 * override.
 */
package mivaNia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentHelper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.dialog.BaseViewModelFragment;
import app.hilt.ComponentOwner;
import app.util.AppHelpers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import ua.branoto.auto.presentation.features.add_device.send_sms.AddDeviceSendSmsFragment;

public abstract class HiltFragment<T> extends BaseViewModelFragment<T> implements ComponentOwner {
    public FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Built at most once by double-checked locking in generatedComponent(); volatile lets threads
     * that skip the lock see the fully constructed manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is first
     * made; getContext reads it to decide whether a null base context gives null.
     */
    public boolean hasContextFallback;
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentHelper.withHiltStore(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager2 = this.componentManager;
        boolean z = false;
        // True on the first attach, when no wrapper exists yet, or when the wrapper resolves to
        // this same activity; a fragment re-attached to another activity gives false.
        if (componentManager2 == null || FragmentComponentManager.findActivity(componentManager2) == activity) {
            z = true;
        }
        AppHelpers.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // injectionDone makes the component lookup happen only once, even though both onAttach
        // overloads may run.
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Both casts throw ClassCastException unless the component and this fragment have the
            // expected concrete types.
            SendSmsFragment_GeneratedInjector injector = (SendSmsFragment_GeneratedInjector) generatedComponent();
            AddDeviceSendSmsFragment fragment = (AddDeviceSendSmsFragment) this;
            // null check on the injector
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            SendSmsFragment_GeneratedInjector injector = (SendSmsFragment_GeneratedInjector) generatedComponent();
            AddDeviceSendSmsFragment fragment = (AddDeviceSendSmsFragment) this;
            // null check on the injector
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned around a fresh wrapper, so views inflated by this fragment get a
        // FragmentContextWrapper as their context instead of the base one.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // With no base context, null comes back only when the flag is false; otherwise the wrapper
        // is returned, built here if needed, even around a null base context.
        if (super.getContext() == null && !this.hasContextFallback) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    /** AddDeviceSendSmsFragment names its setupViews step (collecting the UI state) this way. */
    public void observeState() {
    }

    @Override
    public final void setupViews() {
        observeState();
    }
}
