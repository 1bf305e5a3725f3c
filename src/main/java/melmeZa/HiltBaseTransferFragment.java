/*
 * Base class that sets up Hilt for the MelmeZa fragment. It mirrors the app-security base class
 * but wraps the context and inflater in i_2 objects built from this fragment. One
 * FragmentComponentManager is created lazily under a lock. The injection step runs once, guarded
 * by the injected flag, whether attach arrives through onAttach(Context) or through H(Activity).
 * getContext hands out the i_2 wrapper, creating it on demand.
 */
package melmeZa;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ua.branoto.auto.presentation.features.settings.tansfer_device.MelmeZaFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.dialog.BaseBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import app.util.AppHelpers;

/**
 * Hilt base for MelmeZaFragment. onAttach casts this to that class, so another subclass
 * fails with ClassCastException when first attached.
 */
public abstract class HiltBaseTransferFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.i_2 contextWrapper;
    public boolean disableGetContextFix;
    /**
     * volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before the component is fetched, so whichever attach path runs second skips
     * injection.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is a clone whose context is a new i_2 around the base inflater and
        // this fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first null test avoids the lock on later calls. The second test, under the lock,
        // makes sure two racing threads create only one manager.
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
            // getClass on the component only null-checks it. The cast to ClickListenerFactory
            // throws if the component does not implement that type.
            ClickListenerFactory clickListenerFactory = (ClickListenerFactory) generatedComponent();
            MelmeZaFragment melmeZaFragment = (MelmeZaFragment) this;
            clickListenerFactory.getClass();
        }
    }

    public final void ensureComponentManager() {
        // The wrapper and the context-fix flag are set together, once. Later calls return early
        // and keep the first values.
        if (this.contextWrapper == null) {
            this.contextWrapper = new dagger.hilt.android.internal.managers.i_2(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void H(Activity activity) {
        boolean sameActivity;
        // P asks the base to make the library's super.onAttach(Activity) call after this one.
        this.P = true;
        dagger.hilt.android.internal.managers.i_2 contextWrapper = this.contextWrapper;
        // With no wrapper yet, any activity is accepted. Otherwise a different activity makes
        // checkState fail with the message below.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        AppHelpers.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ClickListenerFactory clickListenerFactory = (ClickListenerFactory) generatedComponent();
            MelmeZaFragment melmeZaFragment = (MelmeZaFragment) this;
            clickListenerFactory.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context and the fix is not disabled. In every other
        // case it makes sure the wrapper exists and returns the wrapper rather than the base
        // context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }
}
