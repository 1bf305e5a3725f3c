/*
 * Runs one-time setup for the activity it holds once that activity's context becomes available,
 * choosing the activity type by id. Each branch casts activity to its type and sets the injected
 * flag before doing any work, so a second callback for the same activity does nothing.
 */
package route;

import ua.branoto.auto.presentation.features.main.MainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di2.ServiceLocatorImpl;
import app.network.LazyHolder;

import ua.branoto.auto.presentation.features.auth.error.LoginErrorActivity;
import ua.branoto.auto.presentation.features.auth.login.LoginActivity;

/**
 * Injects an activity once, as soon as it has a context (before onCreate): 1 MainActivity and 7
 * LoginErrorActivity,
 * which has nothing to inject but its component; 8 LoginActivity, which gets the main component
 * manager.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object activity;
    public final int id;

    public ContextAvailableListener(Object activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Only 1 and 7 are matched by value; every other id, not just 8, falls to the default
        // branch and is cast to LoginActivity, so a mismatched id and activity throws
        // ClassCastException.
        switch (this.id) {
            case 1: {
                // MainActivity (HiltMainActivityBase): nothing to inject but its component.
                MainActivity mainActivity = (MainActivity) this.activity;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    mainActivity.e();
                }
                return;
            }
            case 7: {
                LoginErrorActivity errorActivity = (LoginErrorActivity) this.activity;
                if (!errorActivity.injected) {
                    errorActivity.injected = true;
                    errorActivity.generatedComponent();
                }
                return;
            }
            default: {
                LoginActivity loginActivity = (LoginActivity) this.activity;
                if (!loginActivity.injected) {
                    loginActivity.injected = true;
                    // The component is cast to ServiceLocatorImpl to reach the app component,
                    // whose mainComponentProvider supplies the manager stored on the activity.
                    ServiceLocatorImpl component = (ServiceLocatorImpl) loginActivity.generatedComponent();
                    loginActivity.mainComponentManager = (LazyHolder) component.appComponent.mainComponentProvider.get();
                }
            }
        }
    }
}
