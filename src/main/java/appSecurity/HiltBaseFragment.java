/*
 * Base class that sets up Hilt for AppSecurityFragment. It lazily creates one
 * FragmentComponentManager, wraps the context and the layout inflater in FragmentContextWrapper,
 * and runs the injection step on the first attach only. onAttach(Context) and H(Activity) both go
 * through ensureComponentManager and the injected flag, so whichever attach path runs first does
 * the work and the later one skips it. The casts in both paths mean only an AppSecurityFragment
 * attaches without ClassCastException.
 */
package appSecurity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import ua.branoto.auto.presentation.features.security.app_security.AppSecurityFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.dialog.BaseBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import app.util.AppHelpers;

public abstract class HiltBaseFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * volatile so the unsynchronized first check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector is fetched, so a second attach through either path does not repeat
     * injection.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a clone of the base inflater whose context is a FragmentContextWrapper around
        // the base inflater and this fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // getClass on the injector only null-checks the component. The cast on the next line
            // throws ClassCastException for any subclass other than AppSecurityFragment.
            AppSecurityFragmentInjector injector = (AppSecurityFragmentInjector) generatedComponent();
            AppSecurityFragment appSecurityFragment = (AppSecurityFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentManager() {
        // Builds the wrapper and reads the context-fix flag only on the first call. Later calls
        // keep both.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void H(Activity activity) {
        boolean sameActivity;
        // P asks the base to make the library's super.onAttach(Activity) call after this one.
        this.P = true;
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means no earlier attach. Otherwise the activity must be the one the
        // wrapper was built under, or checkState fails with the message below.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        AppHelpers.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            AppSecurityFragmentInjector injector = (AppSecurityFragmentInjector) generatedComponent();
            AppSecurityFragment appSecurityFragment = (AppSecurityFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context and the fix is not disabled, so callers must
        // handle a detached fragment. Otherwise it builds the wrapper if needed and returns it in
        // place of the base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }
}
