package app.settings.codes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.auth.login.DeviceCodeFragment;
import app.navigation.NavUtils;
import app.util.AppHelpers;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

/**
 * Hilt base of CodesDeleteDataFragment: builds the fragment's component on first use, hands its views a context
 * wrapped by the component and gives view models the Hilt factory. Both onAttach overloads funnel
 * into the same lazy setup, so wrapping and injection happen at most once per instance.
 */
public abstract class HiltCodesDeleteDataFragment extends DeviceCodeFragment implements v4.b_2 {
    public final Object componentLock = new Object();
    public volatile g_2 generatedComponentManager;
    public i_2 componentManager;
    public boolean disableContextWrapping;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 contextWrapper = componentManager;
        AppHelpers.checkState(
                contextWrapper == null || g_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContextIfNeeded();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking on a volatile field: only one component manager is ever built.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new g_2(this);
                }
            }
        }
        return generatedComponentManager.e();
    }

    @Override
    public final h0_2 getDefaultViewModelProviderFactory() {
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null before attach, unless the wrapper was already built.
        if (super.getContext() != null || disableContextWrapping) {
            initContextIfNeeded();
            return componentManager;
        }
        return null;
    }

    public final void initContextIfNeeded() {
        if (componentManager == null) {
            componentManager = new i_2(super.getContext(), this);
            disableContextWrapping = NavUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        if (!injected) {
            injected = true;
            // The screen has no injected members; building the component is all there is to do.
            e();
        }
    }
}
