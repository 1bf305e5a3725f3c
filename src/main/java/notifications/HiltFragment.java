package notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;
import app.notifications.NotificationsComponent;
import app.util.AppHelpers;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base of the in-app notifications list: builds the fragment's component on demand and
 * injects once, whichever attach callback comes first.
 */
public abstract class HiltFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    public i_2 componentManager;
    public volatile g_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean hasActivityContext;
    public boolean injected = false;

    @Override
    public void I(Context context) {
        super.I(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void H(Activity activity) {
        this.P = true;
        i_2 contextWrapper = this.componentManager;
        // A component manager tied to another activity fails this check, so a retained fragment
        // cannot be reattached elsewhere.
        AppHelpers.checkState(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    /**
     * The screen's fields are set by the screen itself; injection only checks that the fragment's
     * component serves this screen.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            NotificationsComponent component = (NotificationsComponent) generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final Context s() {
        if (super.s() == null && !this.hasActivityContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    @Override
    public final LayoutInflater O(Bundle savedInstance) {
        LayoutInflater inflater = super.O(savedInstance);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new g_2(this);
                }
            }
        }
        return this.componentHolder.e();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new i_2(super.s(), this);
            this.hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.s());
        }
    }
}
