/*
 * Base for DeleteNotOwnerDeviceCodesFragment that adds Hilt component handling on top of
 * SmsCodeInputFragment. On the first attach it builds a context wrapper, creates the component
 * manager with double-checked locking, and casts the component to the screen's injector, once per
 * instance. After that, getContext and the layout inflater hand out FragmentContextWrapper
 * contexts instead of the raw one. It also sends back presses to showExitConfirmation.
 */
package app.settings.deletecodes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import app.dialog.BaseViewModel2;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.sms.verify.DigitInputViewModel;
import app.sms.verify.SmsCodeInputFragment;
import app.util.AppHelpers;

import ua.branoto.auto.presentation.features.settings.delete_account.not_owner.DeleteNotOwnerDeviceCodesFragment;

public abstract class DeleteNotOwnerDeviceCodesBaseFragment extends SmsCodeInputFragment implements GeneratedComponentManager {
	public FragmentContextWrapper componentContext;
	public boolean contextReady;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	@Override // androidx.fragment.app.Fragment
	public final void onAttach(Activity activity) {
		super.H(activity);
		FragmentContextWrapper fragmentContextWrapper = this.componentContext;
		// Attaching to a different activity while the old wrapper is kept fails this check; the
		// first attach, with no wrapper yet, always passes.
		AppHelpers.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponentManager();
		// Both onAttach overloads share this flag, so the component is fetched and cast once even
		// if both run. The cast requires the concrete class to be
		// DeleteNotOwnerDeviceCodesFragment.
		if (!this.injected) {
			this.injected = true;
			DeleteNotOwnerDeviceCodesFragmentInjector injector = (DeleteNotOwnerDeviceCodesFragmentInjector) generatedComponent();
			DeleteNotOwnerDeviceCodesFragment deleteNotOwnerDeviceCodesFragment = (DeleteNotOwnerDeviceCodesFragment) this;
			injector.getClass();
		}
	}

	@Override // androidx.fragment.app.Fragment
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentManager();
		if (!this.injected) {
			this.injected = true;
			DeleteNotOwnerDeviceCodesFragmentInjector injector = (DeleteNotOwnerDeviceCodesFragmentInjector) generatedComponent();
			DeleteNotOwnerDeviceCodesFragment deleteNotOwnerDeviceCodesFragment = (DeleteNotOwnerDeviceCodesFragment) this;
			injector.getClass();
		}
	}

	@Override // androidx.fragment.app.Fragment
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Inflated views get a context wrapped around this fragment, so they see a
		// FragmentContextWrapper just as getContext callers do.
		return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
	}

	@Override // component.GeneratedComponentProvider
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field lets later callers skip the lock, and the
		// second null test stops two threads from each creating a manager.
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
		// createViewModel and getViewModel both return the superclass's getViewModel4, so the two
		// always agree.
		return super.getViewModel4();
	}

	@Override // androidx.fragment.app.Fragment
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return E_2.j(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public DigitInputViewModel getViewModel() {
		return super.getViewModel4();
	}

	@Override // androidx.fragment.app.Fragment
	public final Context getContext() {
		// With no base context and contextReady false, this returns null rather than building a
		// wrapper.
		if (super.getContext() == null && !this.contextReady) {
			return null;
		}
		ensureComponentManager();
		return this.componentContext;
	}

	public final void ensureComponentManager() {
		// The wrapper is built once. contextReady records what FragmentGetContextFix reported for the base
		// context at that moment.
		if (this.componentContext == null) {
			Context context = super.getContext();
			this.componentContext = new FragmentContextWrapper(context, this);
			this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * Runs when the user leaves the screen with back: by default one step up. The screen overrides
	 * it to ask first.
	 */
	public void showExitConfirmation() {
		goBack();
	}

	/** Back presses go to showExitConfirmation while the screen exists. */
	@Override
	public void J(Bundle savedInstanceState) {
		super.J(savedInstanceState);
		// Registered with this fragment as lifecycle owner, so the callback is removed when the
		// fragment is destroyed; it starts enabled.
		requireActivity().getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				showExitConfirmation();
			}
		});
	}
}
