/*
 * Base fragment that gives the code-deletion screen its Hilt component. It lazily creates a
 * FragmentComponentManager, wraps the fragment's context in a FragmentContextWrapper, and performs
 * the injection step once, on the first onAttach. getContext and onGetLayoutInflater hand out that
 * wrapper instead of the plain host context, while the view-model accessors forward to the parent
 * class. ensureComponentManager must run before the wrapper is read, and both onAttach overloads
 * and getContext call it.
 */
package app.device.codes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import app.dialog.BaseViewModel2;
import app.auth.login.DeviceCodeFragment;
import app.sms.verify.DigitInputViewModel;
import app.util.AppHelpers;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ua.branoto.auto.presentation.features.settings.double_codes.delete.CodesDeleteFragment;

public abstract class HiltFragmentBase extends DeviceCodeFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public boolean contextChecked;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(final Activity activity) {
        // super only sets the flag the fragment framework checks to confirm onAttach ran.
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        boolean z = false;
        // A repeat attach passes only if the existing wrapper still resolves to the same activity.
        // A different activity means the fragment was kept across hosts, and checkState rejects
        // that.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            z = true;
        }
        AppHelpers.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag makes this step run once, however often either onAttach overload is
        // called. The casts throw if the component or the subclass is of another type.
        if (!injected) {
            injected = true;
            CodesDeleteFragmentInjector injector = (CodesDeleteFragmentInjector) generatedComponent();
            CodesDeleteFragment fragment = (CodesDeleteFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            CodesDeleteFragmentInjector injector = (CodesDeleteFragmentInjector) generatedComponent();
            CodesDeleteFragment fragment = (CodesDeleteFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive a FragmentContextWrapper tied to this
        // fragment rather than the plain host context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the first check skip the lock once the
        // manager exists. The second check, under componentLock, stops two threads from each
        // creating a manager.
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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public DigitInputViewModel getViewModel() {
        return super.getViewModel3();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no host context and the flag unset, this returns null as a plain
        // fragment would. Once the FragmentGetContextFix flag is set, the wrapper is returned even
        // after the host context is gone.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context superContext = super.getContext();
            componentManager = new FragmentContextWrapper(superContext, this);
            // The flag is read once, when the wrapper is first created, and getContext consults it
            // afterwards.
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
