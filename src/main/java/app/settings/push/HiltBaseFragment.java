/*
 * Base fragment that plugs a subclass into Hilt's generated component. On first attach, or on the
 * first getContext call after attach, inject builds one context wrapper around the fragment's
 * context; getContext and the cloned layout inflater then hand out that wrapper.
 * generatedComponent creates the component manager once, under a lock. Each attach path asks that
 * manager for the component and casts it and the fragment, and the injected flag keeps this to one
 * run. The default ViewModel factory is passed through E_2.j together with the fragment.
 */
package app.settings.push;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;
import app.util.AppHelpers;

import ua.branoto.auto.presentation.features.settings.push_notifications.PushNotificationsSetupFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {

    /**
     * Created once by inject and never replaced, so every later getContext returns the same
     * wrapper.
     */
    public dagger.hilt.android.internal.managers.i_2 fragmentContextWrapper;

    /**
     * Holds the flag read in inject; when it is true, getContext still returns the wrapper after
     * the fragment's own context is gone.
     */
    public boolean contextInitialized;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * once another thread has set it.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * Both attach overrides run the injection block; this flag limits it to a single run per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final void H(Activity activity) {
        this.P = true;

        dagger.hilt.android.internal.managers.i_2 contextWrapper = this.fragmentContextWrapper;
        // A wrapper left from an earlier attach must wrap this same activity, otherwise checkState
        // fails with the message below.
        AppHelpers.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        inject();

        if (!injected) {
            injected = true;
            // member injection of the concrete fragment
            ComponentManagerOwner owner = (ComponentManagerOwner) generatedComponent();
            // The cast throws ClassCastException for any subclass other than
            // PushNotificationsSetupFragment.
            PushNotificationsSetupFragment fragment = (PushNotificationsSetupFragment) this;
            owner.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        inject();

        if (!injected) {
            injected = true;
            // member injection of the concrete fragment
            ComponentManagerOwner owner = (ComponentManagerOwner) generatedComponent();
            PushNotificationsSetupFragment fragment = (PushNotificationsSetupFragment) this;
            owner.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive the wrapper context instead of the plain one.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final h0_2 getDefaultViewModelProviderFactory() {
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, with no context and the flag unset, callers get null rather than a
        // wrapper around a null context.
        if (super.getContext() == null && !contextInitialized) return null;

        inject();
        return fragmentContextWrapper;
    }

    public final void inject() {
        // Later calls return at once, so the context captured on the first call is kept for the
        // rest of this instance.
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();
            fragmentContextWrapper =
                    new dagger.hilt.android.internal.managers.i_2(context, this);
            contextInitialized =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
