/*
 * Gives a fragment Hilt-style setup. It lazily builds a context wrapper (componentManager) and a
 * component holder (componentGenerator), and injects once on the first attach. The layout
 * inflater, the default view model factory and getContext are all routed through that setup.
 * generatedComponent uses double-checked locking on componentLock so the holder is built once
 * across threads. Injection casts the fragment to ChangeDeviceNameFragment and the component to
 * ChangeDeviceNameInjector, so the concrete subclass must match both.
 */
package app.devicedetails.args;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseViewModelFragment;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;
import app.util.AppHelpers;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import ua.branoto.auto.presentation.features.settings.device_change_name.ChangeDeviceNameFragment;

public abstract class HiltBaseFragment<T> extends BaseViewModelFragment<T> implements GeneratedComponentManager {

    /**
     * Created at most once by createComponentManager, around the base context; getContext returns
     * it.
     */
    public i_2 componentManager;

    /**
     * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext still
     * builds and returns the wrapper even if the base context is null.
     */
    public boolean hasContext;

    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built instance.
     */
    public volatile g_2 componentGenerator;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads so the injection block runs at most once per fragment.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        P = true;
        i_2 contextWrapper = componentManager;
        // A repeated attach passes only when there is no wrapper yet or the existing one matches
        // this activity; otherwise checkState fails with the message below.
        AppHelpers.checkState(contextWrapper == null || g_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        createComponentManager();
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException if the component or the fragment is of another
            // type.
            ChangeDeviceNameInjector injector = (ChangeDeviceNameInjector) generatedComponent();
            ChangeDeviceNameFragment fragment = (ChangeDeviceNameFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first because createComponentManager reads super.getContext(),
        // which attach provides.
        super.onAttach(context);
        createComponentManager();
        if (!injected) {
            injected = true;
            ChangeDeviceNameInjector injector = (ChangeDeviceNameInjector) generatedComponent();
            ChangeDeviceNameFragment fragment = (ChangeDeviceNameFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a context built from the inflater and this fragment, so views inflated
        // for this fragment get that context instead of the plain one.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the holder exists; the second, inside the lock,
        // stops two threads from both creating it.
        if (componentGenerator == null) {
            synchronized (componentLock) {
                if (componentGenerator == null) {
                    componentGenerator = new g_2(this);
                }
            }
        }
        return componentGenerator.e();
    }

    @Override
    public final h0_2 getDefaultViewModelProviderFactory() {
        // The base factory is passed to E_2.j together with the fragment, and its result replaces
        // the default.
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    public final void createComponentManager() {
        if (componentManager == null) {
            Context parentContext = super.getContext();
            componentManager = new i_2(parentContext, this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is off; in every other case
        // the wrapper is ensured and returned.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        createComponentManager();
        return componentManager;
    }
}
