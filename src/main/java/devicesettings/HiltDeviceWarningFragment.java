/*
 * Base for the device-settings warning fragment with the same Hilt wiring as the SMS-code base: a
 * lazily built component manager, a context wrapper returned from s() and used to clone the
 * inflater, and a one-time injection guarded by injected that runs from whichever of I(Context) or
 * H(Activity) comes first. Here the component is cast to CursorFilterClient and the fragment to
 * DeviceCoreSettingsWarningFragment, so either cast throws ClassCastException if the component or
 * subclass is of another type.
 */
package devicesettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;
import app.util.AppHelpers;
import app.navigation.NavUtils;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import ua.branoto.auto.presentation.features.settings.device_settings.warning.DeviceCoreSettingsWarningFragment;

public abstract class HiltDeviceWarningFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {

    public boolean contextCheckRequired;

    /**
     * Marked volatile so the unlocked check in generatedComponent sees a manager another thread
     * finished publishing.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {

        // Double-checked locking: the inner check stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {

            Object componentLock;

            componentLock = this.componentLock;

            synchronized (componentLock) {

                if (componentManager == null) {

                    componentManager = new FragmentComponentManager(this);

                }

            }

        }

        return componentManager.generatedComponent();

    }

    @Override
    public final h0_2 m() {

        return E_2.j(this, super.m());

    }

    @Override
    public final Context s() {

        FragmentContextWrapper fragmentContextWrapper;

        // Null only when super.s() is null and contextCheckRequired is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.s() != null || contextCheckRequired) {

            ensureContextWrapper();

            fragmentContextWrapper = contextWrapper;

        } else {

            fragmentContextWrapper = null;

        }

        return fragmentContextWrapper;

    }

    @Override
    public final LayoutInflater O(Bundle bundle) {

        LayoutInflater inflater = super.O(bundle);

        LayoutInflater clonedInflater = inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));

        return clonedInflater;

    }

    public FragmentContextWrapper contextWrapper;

    public final void ensureContextWrapper() {

        // Only the first call builds the wrapper and sets contextCheckRequired; H(Activity) later
        // compares against this wrapper's activity.
        if (contextWrapper == null) {

            Context context = super.s();

            contextWrapper = new dagger.hilt.android.internal.managers.i_2(context , this);

            contextCheckRequired = NavUtils.isContextCheckRequired(super.s());

        }

    }

    @Override
    public final void I(Context context) {

        super.I(context);

        ensureContextWrapper();

        // One-time injection through the generated component
        if (!injected) {

            // The flag is set before the component is fetched, so a later entry from H(Activity)
            // skips this block.
            injected = true;

            Object component = generatedComponent();

            CursorFilterClient cursorFilterClient = (CursorFilterClient) component;

            DeviceCoreSettingsWarningFragment fragment = (DeviceCoreSettingsWarningFragment) this;

            cursorFilterClient.getClass();

        }

    }

    @Override
    public final void H(Activity activity) {

        boolean sameActivity = true;

        P = true;

        FragmentContextWrapper fragmentContextWrapper = contextWrapper;

        // Reattaching the same fragment object to another activity sets sameActivity to false,
        // which is passed to checkState with the message below.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {

            sameActivity = false;

        }

        AppHelpers.checkState(sameActivity , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();

        if (!injected) {

            injected = true;

            Object component = generatedComponent();

            CursorFilterClient cursorFilterClient = (CursorFilterClient) component;

            DeviceCoreSettingsWarningFragment fragment = (DeviceCoreSettingsWarningFragment) this;

            cursorFilterClient.getClass();

        }

    }

}
