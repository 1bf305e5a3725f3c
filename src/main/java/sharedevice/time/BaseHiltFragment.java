/*
 * Adds dependency-injection plumbing to a screen fragment. Both onAttach overloads build one
 * FragmentContextWrapper around the base context through injectOnce. On the first attach they
 * fetch the generated component through e() and cast it and the fragment to their concrete screen
 * types. getContext returns that wrapper instead of the base context, and onGetLayoutInflater
 * re-clones inflaters onto a fresh wrapper. The component holder is created lazily under
 * double-checked locking, and the injected flag keeps the attach work from repeating if both
 * overloads run.
 */
package sharedevice.time;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.ViewModelProvider;

import app.util.a_2;
import subscriptionbase.ScreenFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;
import v4.b_2;
import dagger.hilt.android.flags.FragmentGetContextFix;

import ua.branoto.auto.presentation.features.settings.share_device.time.ShareDeviceTimeFragment;

public abstract class BaseHiltFragment<T> extends ScreenFragment<T> implements b_2 {
    public FragmentContextWrapper componentManager;
    public boolean hiltContextReady;
    /**
     * volatile is what makes the double-checked locking in e() work: without it, another thread
     * could see a reference to a manager that is not fully built yet.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach, so the casts below run once per fragment instance, even when both
     * onAttach overloads are called.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach, when no wrapper exists yet, or when re-attaching to the same
        // activity the wrapper was built for. A different activity means the fragment outlived its
        // host.
        boolean condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
        a_2.c(condition, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        injectOnce();
        if (!injected) {
            injected = true;
            // The component has nothing to inject; it is only checked for null.
            ShareDeviceTimeComponent component = (ShareDeviceTimeComponent) e();
            // This cast throws ClassCastException for any subclass other than
            // ShareDeviceTimeFragment, so this base serves that fragment alone.
            ShareDeviceTimeFragment fragment = (ShareDeviceTimeFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
        if (!injected) {
            injected = true;
            // The component has nothing to inject; it is only checked for null.
            ShareDeviceTimeComponent component = (ShareDeviceTimeComponent) e();
            ShareDeviceTimeFragment fragment = (ShareDeviceTimeFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the parent inflater in a new FragmentContextWrapper bound to this fragment and
        // clones the inflater onto it, so views inflated here get the wrapper as their context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object e() {
        // The unsynchronized test skips the lock once the holder exists. The second test, under
        // the lock, keeps two racing threads from each building a manager.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context (before attach or after detach), null is returned unless
        // hiltContextReady was set true. In that case the wrapper built earlier is returned, and
        // if none was ever built, injectOnce builds one around the null base.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        injectOnce();
        return componentManager;
    }

    public final void injectOnce() {
        // Built only on the first call; hiltContextReady keeps what FragmentGetContextFix reported for the base
        // context at that moment.
        if (componentManager == null) {
            Context parentContext = super.getContext();
            this.componentManager = new FragmentContextWrapper(parentContext, this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
