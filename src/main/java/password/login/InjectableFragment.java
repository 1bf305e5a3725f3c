/*
 * A generic binding fragment base that hooks into Hilt by wrapping the fragment's context in a
 * component-aware context wrapper. That wrapper is what getContext and the cloned layout inflater
 * hand out. Both onAttach overloads build the wrapper first and then enter the injected block only
 * once, so later attaches skip it. generatedComponent builds its component manager lazily under
 * double-checked locking. The Activity overload also rejects a reattach to a different activity
 * than the one the existing wrapper belongs to.
 */
package password.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;
import app.util.AppHelpers;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ua.branoto.auto.presentation.features.auth.login.password.PasswordLoginFragment;

public abstract class InjectableFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    /**
     * This is created once, by the first injectIfNeeded call, and is not replaced afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Holds the result of the getContext fix flag check. getContext reads it when the base context
     * is null.
     */
    public boolean hasAttachedContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A first attach has no wrapper yet and passes. A later attach passes only if the
        // wrapper's activity is the activity being attached.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        AppHelpers.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Builds the wrapper before the injected flag is checked, so getContext has a wrapper from
        // the first attach on.
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Only the type checks of the component and of this fragment remain here.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            PasswordLoginFragment fragment = (PasswordLoginFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Only the type checks of the component and of this fragment remain here.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            PasswordLoginFragment fragment = (PasswordLoginFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper built from it and this fragment, so views inflated
        // through it get that wrapper as their context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads that both saw null from each building a manager. The field is
        // volatile so a finished manager is seen by other threads.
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
    public final h0_2 getDefaultViewModelProviderFactory() {
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before any attach, with no base context and the flag false, this returns null rather
        // than building a wrapper.
        if (super.getContext() == null && !this.hasAttachedContext) {
            return null;
        }
        injectIfNeeded();
        // Returns the wrapper, not the base context, so callers get the component-aware context.
        return this.componentManager;
    }

    public final void injectIfNeeded() {
        // Only the first call builds the wrapper. The flag is also computed only then, from the
        // base context at that moment.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasAttachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
