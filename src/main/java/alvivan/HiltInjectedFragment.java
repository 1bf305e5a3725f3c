/*
 * Base fragment that sets up Hilt injection for DcsChangeDataFragment. The first attach creates a
 * context wrapper, marks the fragment injected and fetches the generated component. getContext and
 * the layout inflater hand out wrappers around the real context. The component holder is built
 * lazily and only once, under a lock.
 */
package alvivan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;
import app.dialog.BaseBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataFragment;

public abstract class HiltInjectedFragment<T> extends BaseBindingFragment<T> implements v4.b_2 {
    public boolean hasBaseContext;
    /**
     * Set on the first attach so the component is fetched only once, even though both attach
     * callbacks run the same steps.
     */
    public boolean injected = false;
    /**
     * Lock for the one-time creation of generatedComponentHolder in e().
     */
    public final Object componentLock = new Object();
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    /**
     * volatile so that the unlocked first check in e() sees a holder fully built by another
     * thread.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentHolder;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to inject into this fragment
            DefaultValueCallbacks defaultValueCallbacks = (DefaultValueCallbacks) e();
            // The cast requires the concrete fragment to be DcsChangeDataFragment; any other
            // subclass fails here with ClassCastException.
            DcsChangeDataFragment dcsChangeDataFragment = (DcsChangeDataFragment) this;
            defaultValueCallbacks.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void H(Activity activity) {
        this.P = true;
        dagger.hilt.android.internal.managers.i_2 contextWrapper = this.componentManager;
        // A second attach is allowed only with the same activity as the existing wrapper's base;
        // otherwise checkState throws IllegalStateException with this message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            DefaultValueCallbacks defaultValueCallbacks = (DefaultValueCallbacks) e();
            DcsChangeDataFragment dcsChangeDataFragment = (DcsChangeDataFragment) this;
            defaultValueCallbacks.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a new wrapper built from it and this fragment, so views
        // inflated through it get that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    @Override // v4.b_2
    public final Object e() {
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock makes two threads that both passed the first
                // check build only one holder.
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentHolder.e();
    }

    @Override // androidx.fragment.app.Fragment
    public final h0_2 getDefaultViewModelProviderFactory() {
        return E_2.j(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, with no base context and the flag false, null is returned and no wrapper
        // is created.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }

    public final void injectIfNeeded() {
        if (this.componentManager == null) {
            // Built only once, so later calls keep the first wrapper; hasBaseContext records the
            // result of isFragmentGetContextFixDisabled for that same context.
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
