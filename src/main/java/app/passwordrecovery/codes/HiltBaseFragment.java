/*
 * Attaches a Hilt fragment component to this fragment and routes the base SMS-code screen's setup
 * hooks to overridable names. On attach, ensureComponentManager wraps the host context once in a
 * component context wrapper, and the injected flag lets the component step run only on the first
 * attach. generatedComponent lazily creates the FragmentComponentManager under componentLock,
 * while getContext and onGetLayoutInflater hand out the wrapped context. The final initViews,
 * observeViewModel and createViewModel forward to initScreen, observeEvents and
 * getScreenViewModel, which subclasses may override.
 */
package app.passwordrecovery.codes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.ViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseViewModel2;

import app.sms.verify.SmsCodeBaseFragment;

import app.util.AppHelpers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import ua.branoto.auto.presentation.features.auth.password_recovery.codes.PasswordRecoveryCodesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment<T> extends SmsCodeBaseFragment<T> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // The plain Fragment step, so the Fragment's check that the super method was called
        // passes.
        super.onAttach(activity);
        // A wrapper left by an earlier attach must belong to this same activity, or checkState
        // throws, so a retained instance reattached to a new activity fails here.
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        AppHelpers.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so that super.getContext() already returns the host context
        // the wrapper is built on.
        ensureComponentManager();
        // injected is set before the component is fetched and is never cleared here, so a later
        // attach through either onAttach overload skips this block.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // The cast throws ClassCastException for any subclass other than
            // PasswordRecoveryCodesFragment.
            PasswordRecoveryCodesFragment fragment = (PasswordRecoveryCodesFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, no same-activity check is made here.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            PasswordRecoveryCodesFragment fragment = (PasswordRecoveryCodesFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the component context wrapper, so views inflated through it get the
        // wrapper as their context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check under componentLock keeps two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public BaseViewModel2 createViewModel() {
        // Goes through getScreenViewModel so a subclass can change the view model under that name.
        return getScreenViewModel();
    }

    /** The screen's view model, as PasswordRecoveryCodesFragment names it. */
    public BaseViewModel2 getScreenViewModel() {
        return getViewModel();
    }

    /** PasswordRecoveryCodesFragment's names for the base's setup steps. */
    @Override
    public final void initViews() {
        initScreen();
    }

    /**
     * Override point for the final initViews; an override should call super.initScreen() to keep
     * the base setup.
     */
    public void initScreen() {
        super.initViews();
    }

    @Override
    public final void observeViewModel() {
        observeEvents();
    }

    /**
     * Override point for the final observeViewModel; an override should call super.observeEvents()
     * to keep the base observers.
     */
    public void observeEvents() {
        super.observeViewModel();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's fragment factory helper as its delegate.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Built only once, so later calls keep the first wrapper; the fix flag is read from the
        // same host context.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host attached this returns null unless the context fix is disabled, in which
        // case it falls through to the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }
}
