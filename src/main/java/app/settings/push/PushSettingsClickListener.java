/*
 * Click listener tied to a PushNotificationsSetupFragment and an action code. Code 0 tells the
 * fragment's view model to save; every other code starts the system screen for this app's
 * notification settings.
 */
package app.settings.push;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import ua.branoto.auto.presentation.features.settings.push_notifications.PushNotificationsSetupFragment;

import V4.Intrinsics;

public final class PushSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final PushNotificationsSetupFragment fragment;

    public PushSettingsClickListener(PushNotificationsSetupFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so any other code falls into the settings branch.
        switch (this.action) {
            case 0: {
                PushNotificationsSetupFragment fragment = this.fragment;
                Intrinsics.checkNotNull("this$0", fragment);
                fragment.getViewModel2().save();
                return;
            }
            default: {
                androidx.fragment.app.t_2 host = this.fragment;
                Intrinsics.checkNotNull("this$0", host);
                // opens the app's notification settings in a new task
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.addFlags(268435456);
                // The package is sent under the older app_package and app_uid keys and again under
                // the standard APP_PACKAGE extra, so a settings screen that reads either form
                // finds this app.
                intent.putExtra("app_package", host.b0().getPackageName());
                intent.putExtra("app_uid", host.b0().getApplicationInfo().uid);
                intent.putExtra("android.provider.extra.APP_PACKAGE", host.b0().getPackageName());
                host.startActivity(intent);
                return;
            }
        }
    }
}
