/*
 * Gives the share-device settings fragment its dependency-injection setup: a context wrapper tied
 * to the fragment, a lazily built component manager and a one-time injection step. The two attach
 * overrides both build the wrapper and run injection, and the injected flag lets only the first of
 * them inject. The context getter and the inflater override hand out contexts wrapped with this
 * fragment.
 */
package app.sharedevice2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;
import app.util.AppHelpers;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;
import ua.branoto.auto.presentation.features.settings.share_device.settings.ShareDeviceSettingsFragment;

public abstract class ShareDeviceSettingsBaseFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {

    /**
     * Created once by ensureContextWrapper and reused afterwards; it is also the value that s()
     * returns.
     */
    public FragmentContextWrapper contextWrapper;

    public boolean contextFixDisabled;

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by H and I, so the injection block runs once however many attach callbacks arrive.
     */
    public boolean injected = false;

    @Override
    public final void H(Activity activity) {
        this.P = true;
        FragmentContextWrapper wrapper = this.contextWrapper;
        // An existing wrapper must belong to the same activity that is being attached; a different
        // activity fails the state check with the given message.
        AppHelpers.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Injection has no members here; only the casts remain.
            ShareDeviceSettingsFragmentInjector injector = (ShareDeviceSettingsFragmentInjector) generatedComponent();
            ShareDeviceSettingsFragment fragment = (ShareDeviceSettingsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ShareDeviceSettingsFragmentInjector injector = (ShareDeviceSettingsFragmentInjector) generatedComponent();
            ShareDeviceSettingsFragment fragment = (ShareDeviceSettingsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater inflater = super.O(bundle);
        // Wraps the inflater from super.O in a context tied to this fragment, so views inflated
        // through it see that wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    @Override
    public final Context s() {
        // Returns null when the base context is gone, unless the context fix is disabled; in that
        // case it returns the existing wrapper or builds a new one.
        if (super.s() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper, and the context-fix flag is read at that same
        // moment from the base context.
        if (this.contextWrapper == null) {
            Context context = super.s();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }
}
