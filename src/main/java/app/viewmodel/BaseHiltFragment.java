/*
 * Gives a fragment i_2 contexts built around its host context, and a g_2 made at most once for
 * e(). Each attach first runs initContextIfNeeded, which creates componentManager once, then
 * inject, which casts e() and this fragment a single time per instance. getContext keeps returning
 * that componentManager, while onGetLayoutInflater clones the inflater into a fresh i_2 on every
 * call.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.device.users.DeviceUsersBaseFragment;
import app.dialog.BaseViewModel;
import app.navigation.NavUtils;
import app.util.AppHelpers;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import ua.branoto.auto.presentation.features.settings.share_device.all.ShareAllDevicesFragment;

public abstract class BaseHiltFragment extends DeviceUsersBaseFragment implements v4.b_2 {

    public final Object componentLock = new Object();
    /**
     * Volatile, so a thread that sees it non-null in the unlocked test of e() also sees the fully
     * built object; it stays null until e() first runs.
     */
    public volatile g_2 generatedComponentManager;
    public i_2 componentManager;
    /**
     * Read from NavUtils when componentManager is created; while true, getContext returns
     * componentManager even when the host context is null.
     */
    public boolean disableContextWrapping;

    /**
     * Both onAttach overloads can run during one attach, so this flag keeps the body of inject to
     * a single run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 contextWrapper = componentManager;
        // Passes on the first attach, while no i_2 exists yet, or when g_2.b of the kept i_2 is
        // this same activity; attaching to a different activity fails the check.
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
        // The unlocked test skips the lock once the manager exists; the second test under the lock
        // stops two threads that both saw null from each building one.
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
    public BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public final h0_2 getDefaultViewModelProviderFactory() {
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: before the first attach, with the flag false, both tests fail, so null is
        // returned and nothing is created; once attached, the same componentManager comes back on
        // every call.
        if (super.getContext() != null || disableContextWrapping) {
            initContextIfNeeded();
            return componentManager;
        } else {
            return null;
        }
    }

    public final void initContextIfNeeded() {
        if (componentManager == null) {
            // Runs only while componentManager is null, so a later host context never replaces the
            // first i_2.
            componentManager = new i_2(super.getContext(), this);
            disableContextWrapping = NavUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        if (!injected) {
            injected = true;
            // The casts check that the component and this fragment have the injector's types.
            ShareAllDevicesFragment_GeneratedInjector injector = (ShareAllDevicesFragment_GeneratedInjector) e();
            ShareAllDevicesFragment fragment = (ShareAllDevicesFragment) this;
        }
    }
}
