/*
 * Wires Hilt dependency injection into the SMS code fragment. It wraps the fragment's context in a
 * FragmentContextWrapper, builds one FragmentComponentManager lazily under a lock, and marks
 * injection done only once per instance from either onAttach overload. getContext and the layout
 * inflater return the wrapped context. The view-model factory goes through ViewModelFactories so
 * that Hilt can supply view models.
 */
package app.sharesms;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.ViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.dialog.BaseViewModel;
import app.navigation.NavUtils;
import app.sms.verify.SmsCodeBaseFragment;
import app.util.AppHelpers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import ua.branoto.auto.presentation.features.settings.share_device.sms.ShareSmsCodeFragment;

public abstract class HiltBaseFragment<T> extends SmsCodeBaseFragment<T> implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public FragmentContextWrapper componentManager;
    /**
     * volatile lets the double-checked locking in generatedComponent publish a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    public boolean needsInjection;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context means views inflated here see the
        // fragment's component context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first read skips the lock once the manager exists, and the second read under the
        // lock stops two threads from each creating a manager.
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
    public app.dialog.BaseViewModel2 createViewModel() {
        return getViewModel();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.H(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // Precondition: if a wrapper already exists, its activity must be the one attaching now;
        // attaching again to a different activity fails this check.
        AppHelpers.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The flag makes the injection step run once per instance, even though both onAttach
        // overloads reach it.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ShareSmsCodeFragment_GeneratedInjector injector = (ShareSmsCodeFragment_GeneratedInjector) generatedComponent();
        ShareSmsCodeFragment fragment = (ShareSmsCodeFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ShareSmsCodeFragment_GeneratedInjector injector = (ShareSmsCodeFragment_GeneratedInjector) generatedComponent();
        ShareSmsCodeFragment fragment = (ShareSmsCodeFragment) this;
        injector.getClass();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attachment, when nothing needs injection, this returns null as a plain fragment
        // would; otherwise it makes sure the wrapper exists and returns it instead of the raw
        // context.
        if (super.getContext() == null && !this.needsInjection) {
            return null;
        }
        inject();
        return this.componentManager;
    }

    public final void inject() {
        // The wrapper is built only once. needsInjection records whether the base context can be
        // injected, and that lets getContext keep returning the wrapper after super.getContext()
        // becomes null.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new FragmentContextWrapper(context, this);
            this.needsInjection = NavUtils.isContextInjectable(super.getContext());
        }
    }
}
