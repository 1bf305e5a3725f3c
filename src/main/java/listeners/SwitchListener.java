/*
 * Runs on the context-available callback: the held object is cast to AccountSettingsActivity, and
 * its injected flag is set before the component lookup, so a repeated callback skips the lookup.
 */
package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;

/**
 * Injects an activity once, as soon as it has a context (before onCreate): 4 AccountSettingsActivity.
 */
public final class SwitchListener implements OnContextAvailableListener {
    public final Object activity;
    public final int id;

    public SwitchListener(Object activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onContextAvailable(Context context) {
        // A holder of any other type fails here with ClassCastException.
        AccountSettingsActivity settingsActivity = (AccountSettingsActivity) this.activity;
        if (!settingsActivity.injected) {
            settingsActivity.injected = true;
            settingsActivity.generatedComponent();
        }
    }
}
