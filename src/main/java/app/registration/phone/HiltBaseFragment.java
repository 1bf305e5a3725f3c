/*
 * A base for Hilt fragments that wraps the fragment's context and layout inflater in a
 * FragmentContextWrapper and builds its component lazily. On attach, a check first confirms that a
 * re-attach uses the same activity. inject then creates the wrapper once, and the injected flag
 * limits the component lookup to the first attach. That lookup casts the component to
 * CreatePhoneNumberFragmentInjector and this to CreatePhoneNumberFragment, so a subclass of any
 * other type fails with ClassCastException.
 */
package app.registration.phone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseViewModelFragment;

import app.navigation.NavUtils;

import app.util.AppHelpers;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import ua.branoto.auto.presentation.features.auth.registration.phone_number.CreatePhoneNumberFragment;

public abstract class HiltBaseFragment<T> extends BaseViewModelFragment<T> implements GeneratedComponentManager {
    /**
     * volatile for the double-checked locking in generatedComponent, so other threads see a fully
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public FragmentContextWrapper componentManager;
    public boolean hasParentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentManager;
        // Passes on the first attach and on any re-attach with the same activity; a different
        // activity fails with the message below.
        AppHelpers.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            CreatePhoneNumberFragmentInjector injector = (CreatePhoneNumberFragmentInjector) generatedComponent();
            CreatePhoneNumberFragment fragment = (CreatePhoneNumberFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            CreatePhoneNumberFragmentInjector injector = (CreatePhoneNumberFragmentInjector) generatedComponent();
            CreatePhoneNumberFragment fragment = (CreatePhoneNumberFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a wrapper context, so views inflated for this fragment see
        // the component context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            // The lock is taken only while the manager is still null, and the second check inside
            // stops two threads from each building one.
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.h0_2 m() {
        // The view-model lazies ask m() (the base's getDefaultViewModelProviderFactory hands on to it).
        return androidx.fragment.app.E_2.j(this, super.m());
    }

    public final void inject() {
        // Created only once; later calls keep the first wrapper and the first hasParentContext
        // value.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new FragmentContextWrapper(context, this);
            hasParentContext = NavUtils.hasParentContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless hasParentContext was recorded; otherwise it always
        // returns the wrapper, never the raw context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        inject();
        return componentManager;
    }
}
