/*
 * Base for the main activity that lazily creates one ActivityComponentManager per instance and
 * exposes its generated component. It sends view model creation through Hilt's default activity
 * factory. It also ties a SavedStateHandleHolder to the activity lifecycle: the holder is fetched
 * in onCreate only when the Application implements b_2, and it is cleared in onDestroy if it was
 * set.
 */
package app.devices.state;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import route.ContextAvailableListener;
import app.dialog.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import v4.b_2;

import ua.branoto.auto.presentation.features.main.MainActivity;

public abstract class HiltMainActivityBase extends BaseActivity implements b_2 {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder firebaseMessagingRef;
    public boolean injected = false;

    public HiltMainActivityBase() {
        // The cast ties this base to MainActivity, so constructing any other subclass throws
        // ClassCastException.
        addOnContextAvailableListener(new ContextAvailableListener((MainActivity)this, 1));
    }

    /**
     * Double-checked locking on a volatile field means concurrent first calls create the manager
     * once, and later calls skip the lock entirely.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity)this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object e() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to Hilt's activity factory, which then decides how
        // view models are built.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application application = this.getApplication();
        if (application instanceof b_2) {
            this.firebaseMessagingRef = this.componentManager().getSavedStateHandleHolder();
            // Extras are set only when isInvalid() reports true, so a holder that is already valid
            // keeps what it has.
            if (this.firebaseMessagingRef.isInvalid()) {
                this.firebaseMessagingRef.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder firebaseMessagingRef = this.firebaseMessagingRef;
        // The null check covers activities whose Application is not a b_2, because onCreate never
        // assigns the holder for them.
        if (firebaseMessagingRef != null) {
            firebaseMessagingRef.clear();
        }
    }
}
