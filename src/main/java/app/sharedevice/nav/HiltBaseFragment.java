/*
 * Adds Hilt plumbing to a binding fragment. It provides a lazily built FragmentComponentManager, a
 * context wrapper exposed through getContext and the layout inflater, the Hilt default ViewModel
 * factory, and a one-time injection step run from onAttach. ensureInjected has to run before
 * getContext can return the wrapper, and both attach paths and the first getContext call it. Once
 * the binding is ready, setupListeners runs as a hook for subclasses.
 */
package app.sharedevice.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseBindingFragment;

import app.util.AppHelpers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.navigation.NavUtils;

import ua.branoto.auto.presentation.features.settings.share_device.data.ShareDeviceDataFragment;

public abstract class HiltBaseFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    public boolean hasParentContext;
    public boolean injected = false;
    public FragmentContextWrapper componentManager;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The field is checked once without the lock and again inside it, so two racing threads
        // build only one manager.
        if (generatedComponentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper context so that views inflated by this fragment
        // see the component context.
        return localInflater.cloneInContext(new FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach there is no host context, so null is returned unless ensureInjected has
        // set hasParentContext.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureInjected();
        return componentManager;
    }

    public final void ensureInjected() {
        // The wrapper is created once and kept, and later attaches reuse it.
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            hasParentContext = NavUtils.checkContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContextWrapper = componentManager;
        // A second attach to a different activity fails this check, because the kept wrapper still
        // points at the first activity.
        AppHelpers.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        inject();
    }

    private void inject() {
        // The flag keeps this step to a single run even though both onAttach overloads call it.
        if (!injected) {
            injected = true;
            // Both casts check the component and fragment types; nothing is injected.
            ShareDeviceDataFragment_GeneratedInjector injector = (ShareDeviceDataFragment_GeneratedInjector) generatedComponent();
            ShareDeviceDataFragment fragment = (ShareDeviceDataFragment) this;
        }
    }

    /** The screen's click listeners; run once the binding is ready (after initViews). */
    public void setupListeners() {
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        setupListeners();
    }
}
