/*
 * Hilt base for SelectPaymentDevicesFragment: on first attach it fetches the fragment's component,
 * it hands out a context wrapper, and it returns a view model factory from
 * FragmentViewModelFactories. The wrapper is built once in initializeComponentContext and is
 * shared by getContext and the attach path. The component manager is created lazily under
 * componentLock and cached in a volatile field. The injected flag lets the two onAttach overloads
 * run the component step at most once.
 */
package app.fenvidex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseBindingFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import app.util.AppHelpers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ua.branoto.auto.presentation.features.settings.select_pay_devices.SelectPaymentDevicesFragment;

import w3.NavUtils;

public abstract class HiltPaymentDevicesFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {

    public boolean injected = false;

    public dagger.hilt.android.internal.managers.FragmentContextWrapper fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean isContextReady;
    public volatile FragmentComponentManager generatedComponentManager;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, a later attach must come from the same activity it was built for,
        // or checkState fails.
        AppHelpers.checkState(fragmentComponentManager == null || FragmentComponentManager.findActivity(fragmentComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag stays true after the first attach, so a later or nested onAttach call skips the
        // component lookup.
        if (!injected) {
            injected = true;
            // These casts throw ClassCastException unless the component is a
            // PaymentDevicesFragmentComponent and this is a SelectPaymentDevicesFragment; the
            // getClass call below throws NullPointerException if the component is null.
            PaymentDevicesFragmentComponent component = (PaymentDevicesFragmentComponent) generatedComponent();
            SelectPaymentDevicesFragment fragment = (SelectPaymentDevicesFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            PaymentDevicesFragmentComponent component = (PaymentDevicesFragmentComponent) generatedComponent();
            SelectPaymentDevicesFragment fragment = (SelectPaymentDevicesFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterO = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a context built from that inflater and this fragment, so views
        // inflated for this fragment get that context.
        return layoutInflaterO.cloneInContext(new dagger.hilt.android.internal.managers.i_2(layoutInflaterO, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the recheck inside the lock keeps two threads from both creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null, unless isContextReady was true when the wrapper
        // was built; in that case the cached wrapper is still returned.
        if (super.getContext() == null && !isContextReady) {
            return null;
        }
        initializeComponentContext();
        return fragmentComponentManager;
    }

    public final void initializeComponentContext() {
        // Built only once, so later calls keep the first wrapper and the flag read at that moment.
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new dagger.hilt.android.internal.managers.i_2(super.getContext(), this);
            isContextReady = NavUtils.isGetContextFixDisabled(super.getContext());
        }
    }

}
