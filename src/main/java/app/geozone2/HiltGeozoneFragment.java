/*
 * Hilt base for ChangeGeozoneNameFragment. On first attach it fetches the fragment's component, it
 * hands out a context wrapper built once from the base context, and its view model factory comes
 * from FragmentViewModelFactories. The component manager is created lazily under componentLock and
 * cached in a volatile field, and bindViews forwards to the subclass's initViews.
 */
package app.geozone2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseSpannableFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import app.util.AppHelpers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ua.branoto.auto.presentation.features.main.map.geozone.name.ChangeGeozoneNameFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltGeozoneFragment<T> extends BaseSpannableFragment<T> implements GeneratedComponentManager {
    /** Fills the screen's views once the binding exists (the screen's name for bindViews). */
    public abstract void initViews();

    /**
     * Any call to bindViews on this base runs the subclass's initViews instead.
     */
    @Override
    public void bindViews() {
        initViews();
    }


    /**
     * Set on first attach and never reset, so the component step runs at most once per instance.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean isContextReady;
    public volatile FragmentComponentManager generatedComponentManager;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built for one activity may not be reused for another; checkState throws on a
        // mismatch.
        AppHelpers.checkState(fragmentComponentManager == null || FragmentComponentManager.findActivity(fragmentComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // These casts throw ClassCastException unless the component is a
            // GeozoneFragmentComponent and this is a ChangeGeozoneNameFragment; the getClass call
            // below throws NullPointerException if the component is null.
            GeozoneFragmentComponent component = (GeozoneFragmentComponent) generatedComponent();
            ChangeGeozoneNameFragment fragment = (ChangeGeozoneNameFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            GeozoneFragmentComponent component = (GeozoneFragmentComponent) generatedComponent();
            ChangeGeozoneNameFragment fragment = (ChangeGeozoneNameFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterO = super.onGetLayoutInflater(bundle);
        // Inflaters for this fragment are cloned into a context wrapper made from the inflater and
        // this fragment.
        return layoutInflaterO.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids the lock after creation, and the recheck under the lock keeps
        // concurrent callers from making two managers.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (fragmentComponentManager == null) {
            // Created once; the flag is read from the same base context at that moment and then
            // stays fixed.
            fragmentComponentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Without a base context this returns null, unless the flag was true when the wrapper was
        // created; then the cached wrapper is returned.
        if (super.getContext() == null && !isContextReady) {
            return null;
        }
        initializeComponentContext();
        return fragmentComponentManager;
    }

}
