/*
 * Base fragment that connects a screen to Hilt. It wraps the host context in a
 * ViewComponentManager.FragmentContextWrapper on the first attach or the first getContext call,
 * and it builds a FragmentComponentManager lazily under a lock. Both attach entry points, onAttach
 * and H, create the wrapper and then run the TrackSettingsInjector component check once, guarded
 * by the injected flag. It also mirrors the base class's binding as a typed field.
 */
package track.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.E_2;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ua.branoto.auto.presentation.features.main.map.settings.track.TrackSettingsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment<T> extends BaseViewModelFragment<T> implements v4.b_2 {
    /**
     * Created lazily by injectIfNeeded and kept for the fragment's life; getContext returns it in
     * place of the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Becomes true on the first attach, after which neither onAttach nor H repeats the component
     * check.
     */
    public boolean injected = false;
    /** The same object as the base's binding, typed for the screen; set with the view. */
    public T binding;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView must run first, because it fills super.binding, which the next line
        // reads.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.binding = (T) super.binding;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base tears down the view, so binding is null outside the view's
        // lifetime.
        this.binding = null;
    }
    /**
     * Read only by getContext; when true, getContext returns the wrapper even when the base
     * context is null.
     */
    public boolean useParentContext = false;

    @Override
    public final void H(Activity activity) {
        this.P = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Rejects a re-attach to a different activity: an existing wrapper must resolve to the
        // same activity that is passed in.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        // Set before the component check, so a later attach through either overload skips it.
        this.injected = true;
        // Nothing is injected here; only the component type is checked.
        ((TrackSettingsInjector) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /** The component, under the shrunk interface's name. */
    @Override
    public final Object e() {
        return generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside componentLock stops two threads
        // from each building a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.useParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the base context gone and useParentContext false, callers get null, as from a
        // detached fragment; otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.useParentContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing is injected here; only the component type is checked.
        ((TrackSettingsInjector) generatedComponent()).getClass();
    }
}
