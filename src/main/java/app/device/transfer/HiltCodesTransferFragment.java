/*
 * Sets up Hilt injection and a component-aware Context for the code-transfer fragment. On first
 * attach it wraps the host context in a FragmentContextWrapper and marks injection as done. It
 * then fetches the generated component, whose manager is created once under a lock. Later attaches
 * only check that the host activity is unchanged. getContext and the layout inflater both hand out
 * the wrapped context. Subclasses must be CodesTransferFragment, because injection casts this to
 * that type.
 */
package app.device.transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentUtils;
import androidx.lifecycle.ViewModelProvider;

import app.util.AppHelpers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import app.auth.login.DeviceCodeFragment;
import app.dialog.BaseViewModel2;
import app.sms.verify.DigitInputViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ua.branoto.auto.presentation.features.settings.double_codes.transfer.CodesTransferFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCodesTransferFragment extends DeviceCodeFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    /**
     * Set once in ensureComponentManager from the host context. When true, getContext keeps
     * returning the wrapper even while the base context is null.
     */
    public boolean hiltContextSet;
    /**
     * volatile so that the unsynchronized first null check in generatedComponent sees a fully
     * built manager created by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads. The androidx Context overload also calls the Activity
     * overload whenever a host activity exists, so without this flag injection would run twice.
     */
    public boolean hiltInjected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // Marks the base attach callback as called
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to the same activity, so a retained
        // fragment moved to a new activity fails this check.
        AppHelpers.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.hiltInjected) {
            return;
        }
        this.hiltInjected = true;
        // The cast throws ClassCastException if the component is not a
        // CodesTransferFragmentInjector, and getClass throws if it is null.
        CodesTransferFragmentInjector injector = (CodesTransferFragmentInjector) generatedComponent();
        CodesTransferFragment fragment = (CodesTransferFragment) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (this.hiltInjected) {
            return;
        }
        this.hiltInjected = true;
        CodesTransferFragmentInjector injector = (CodesTransferFragmentInjector) generatedComponent();
        CodesTransferFragment fragment = (CodesTransferFragment) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper gives views inflated by this fragment the
        // component context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists. The second check inside it stops two
        // threads from both creating one.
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
    public BaseViewModel2 createViewModel() {
        return super.getViewModel3();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public DigitInputViewModel getViewModel() {
        return super.getViewModel3();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and hiltContextSet is false. Otherwise
        // it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.hiltContextSet) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            // Built once, so later calls keep the first wrapper even if the base context changes.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.hiltContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
