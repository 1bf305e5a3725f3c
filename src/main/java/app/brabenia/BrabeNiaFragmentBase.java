/*
 * Gives the anti-hijack fragment its Hilt wiring. It creates the fragment component lazily, wraps
 * the parent context so that inflated views and getContext resolve through that component, and
 * supplies the Hilt view-model factory. Attaching runs ensureInjected and then inject.
 * ensureInjected builds the context wrapper once, and inject asks for the component once. The
 * wrapper and the injected flag are kept for the fragment's lifetime, so a later attach to a
 * different activity fails the check in onAttach.
 */
package app.brabenia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseBindingFragment;
import app.navigation.NavUtils;
import app.util.AppHelpers;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the anti-hijack screen (what Hilt would generate): the fragment component, the injecting
 * context wrapper and the Hilt view-model factory; injection goes through BrabeNiaComponent.
 */
public abstract class BrabeNiaFragmentBase<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    public boolean hasParentContext;
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     * The lock then makes sure only one manager is created.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the component context wrapper so that views inflated by this
        // fragment see the Hilt context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models are created through the
        // Hilt factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, with no parent context and no hasParentContext, the fragment answers
        // null, as a plain fragment would. Otherwise it returns the wrapper, never the raw parent
        // context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureInjected();
        return componentManager;
    }

    public final void ensureInjected() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // hasParentContext keeps the result of NavUtils.checkContext on the parent context,
            // which lets getContext keep answering once it is set.
            hasParentContext = NavUtils.checkContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
        // A second attach is accepted only when the existing wrapper belongs to the same activity.
        AppHelpers.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        inject();
    }

    private void inject() {
        // Both onAttach overloads can run for one attach, and the flag keeps the component lookup
        // to the first of them.
        if (!injected) {
            injected = true;
            // The component has no members for this screen: its view model comes from the Hilt
            // factory above.
            BrabeNiaComponent component = (BrabeNiaComponent) generatedComponent();
        }
    }
}
