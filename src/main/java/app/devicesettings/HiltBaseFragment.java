/*
 * An abstract fragment base that gives itself a wrapped context for Hilt and reaches its generated
 * component. inject() builds the wrapper once, from the fragment's plain context, and getContext()
 * returns that wrapper instead of the plain context. Both attach paths call inject() and then,
 * once per instance, fetch the generated component. The component manager is created lazily under
 * double-checked locking on lock. The layout inflater is cloned onto a wrapper so that views
 * inflated here see the wrapped context.
 */
package app.devicesettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.dialog.BaseBindingFragment;
import app.util.AppHelpers;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment;

public abstract class HiltBaseFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    /**
     * True when the getContext fix is disabled. getContext() then returns the wrapper even after
     * the plain context is gone.
     */
    public boolean injected;
    public volatile FragmentComponentManager componentManagerGenerated;
    public final Object lock = new Object();
    public boolean injectCalled = false;

    @Override
    public final void H(Activity activity) {
        // P asks the base to make the library's super.onAttach(Activity) call after this one;
        // without it, the fragment manager reports that super was not called.
        this.P = true;
        dagger.hilt.android.internal.managers.i_2 contextWrapper = componentManager;
        // A repeat attach is allowed only from the same activity the existing wrapper belongs to;
        // a retained fragment re-attached elsewhere fails this check.
        AppHelpers.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // injectCalled is shared by both attach paths, so the component is fetched only once per
        // instance.
        if (!injectCalled) {
            injectCalled = true;
            SettingsFragmentComponent component = (SettingsFragmentComponent) generatedComponent();
            DeviceCoreSettingsCustomFragment deviceCoreSettingsCustomFragment = (DeviceCoreSettingsCustomFragment) this;
            // Calling getClass() throws if the component is null; no members are injected here.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injectCalled) {
            injectCalled = true;
            SettingsFragmentComponent component = (SettingsFragmentComponent) generatedComponent();
            DeviceCoreSettingsCustomFragment deviceCoreSettingsCustomFragment = (DeviceCoreSettingsCustomFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second check inside the lock ensure only one manager is
        // created and that other threads see it fully built.
        if (componentManagerGenerated == null) {
            synchronized (lock) {
                if (componentManagerGenerated == null) {
                    componentManagerGenerated = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerGenerated.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.h0_2 getDefaultViewModelProviderFactory() {
        return m();
    }

    /** The Hilt factory also under the base's name m(), which the view-model lazies ask for. */
    @Override
    public final androidx.lifecycle.h0_2 m() {
        return androidx.fragment.app.E_2.j(this, super.m());
    }

    @Override
    public final Context getContext() {
        // With no plain context and the fix enabled, this reports null, the same as an unattached
        // fragment.
        if (super.getContext() == null && !injected) {
            return null;
        }
        inject();
        return componentManager;
    }

    public final void inject() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.i_2(super.getContext(), this);
            // The flag is computed only once, alongside the wrapper.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
