/*
 * Base for the theme settings fragment that connects it to Hilt. It lazily builds a single
 * FragmentComponentManager, wraps the host context in a FragmentContextWrapper, and runs its
 * one-time injection step on the first attach. Both attach paths (H with an Activity, onAttach
 * with a Context) call ensureComponentManager before the injection step. The injectedInOnAttach
 * flag makes any later attach return early. getContext and the layout inflater expose contexts
 * wrapped around this fragment, and the default ViewModel factory is passed through E_2.j.
 */
package app.settings.theme;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import ua.branoto.auto.presentation.features.settings.theme.ThemeSettingsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltSettingsFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    public FragmentContextWrapper externalContextWrapper;
    public final Object componentLock = new Object();
    public boolean injectedInOnAttach = false;

    @Override
    public final void H(Activity activity) {
        this.P = true;
        FragmentContextWrapper contextWrapper = this.externalContextWrapper;
        // The first attach always passes because no wrapper exists yet. A later attach from a
        // different activity than the one behind the existing wrapper makes checkState throw.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Guards against running injection twice when both H and onAttach are called on the same
        // fragment.
        if (this.injectedInOnAttach) {
            return;
        }
        this.injectedInOnAttach = true;
        // Requires the component to be a ThemeSettingsFragmentInjector and this fragment to be a
        // ThemeSettingsFragment, or a ClassCastException follows. injector.getClass() throws
        // NullPointerException on a null component.
        ThemeSettingsFragmentInjector injector = (ThemeSettingsFragmentInjector) generatedComponent();
        ThemeSettingsFragment fragment = (ThemeSettingsFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Must run before generatedComponent so that the context wrapper exists from the first
        // attach.
        ensureComponentManager();
        if (this.injectedInOnAttach) {
            return;
        }
        this.injectedInOnAttach = true;
        ThemeSettingsFragmentInjector injector = (ThemeSettingsFragmentInjector) generatedComponent();
        ThemeSettingsFragment fragment = (ThemeSettingsFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated by this fragment receive the
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field together with componentLock ensures that
        // racing threads create only one manager, and the outer check skips locking once it
        // exists.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before the fragment has a host context this returns null, unless contextReady was set
        // earlier. In that case the wrapper is still returned after the base context is gone.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.externalContextWrapper;
    }

    public final void ensureComponentManager() {
        // The wrapper is built only once, from the first non-null-checked super context.
        // contextReady records the FragmentGetContextFix flag read for that same context.
        if (this.externalContextWrapper == null) {
            this.externalContextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
