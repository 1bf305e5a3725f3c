/*
 * No-argument callbacks bound to a PushNotificationsSetupFragment, where the action code chooses
 * the behaviour. Codes 0, 2 and 4 first set a handled flag on the view model. They then rewrite
 * the view model's state flow in a compare-and-set loop, using SettingsState.copy to change one
 * part of the state. Code 1 checks Google Play services and may show a resolution dialog, and code
 * 3 opens this app's details screen. Every other code opens the notification settings for channel
 * alarm_1. Each path returns Unit.
 */
package app.settings.push;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import distinct.MutableStateFlow;

import playservices.PlayServicesAvailability;
import playservices.PlayServicesVersion;

import support.utils.GoogleServicesAvailability;

import kotlin.Unit;

import U4.ActionCallback;

import V4.Intrinsics;
import runtime.LambdaBase;

import ua.branoto.auto.presentation.features.settings.push_notifications.PushNotificationsSetupFragment;

public final class PushSetupActions extends LambdaBase implements ActionCallback {
    public final int action;
    public final PushNotificationsSetupFragment fragment;

    public PushSetupActions(PushNotificationsSetupFragment fragment, int action) {
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                PushNotificationsSetupViewModel viewModel = this.fragment.getViewModel2();
                // The flag is set even when the state is not a SettingsState and the loop below
                // leaves the state as it is.
                viewModel.servicesIssueHandled = true;
                MutableStateFlow state;
                Object current;
                ScreenState next;
                do {
                    state = viewModel.state;
                    Object value;
                    // The loop retries when another writer changes the value between getValue and
                    // compareAndSet; a state that is not a SettingsState, such as LoadingState, is
                    // written back unchanged and the loop ends at once.
                    current = value = state.getValue();
                    next = (ScreenState) value;
                    // Mask 383 is 0x17F: every keep bit except 0x80 is set, so only the
                    // availability is replaced, by a new GoogleServicesAvailability, and the false
                    // arguments are ignored.
                    if (next instanceof SettingsState) {
                        // replaces the services availability, keeps the rest
                        next = SettingsState.copy((SettingsState) next, false, false, false, false,
                                new GoogleServicesAvailability(), 383);
                    }
                } while (!state.compareAndSet(current, next));
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.fragment.app.t_2 host = this.fragment;
                Intrinsics.checkNotNull("fragment", host);
                PlayServicesAvailability availability = PlayServicesAvailability.INSTANCE;
                int status = availability.getAvailabilityStatus(host.b0(), PlayServicesVersion.VERSION_CODE);
                // Status 0 and statuses that cannot be resolved show nothing; only a nonzero
                // status that can be resolved opens the error dialog over this fragment.
                if (status != 0 && availability.isResolvable(status)) {
                    availability.showErrorDialog(status, host);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PushNotificationsSetupViewModel viewModel = this.fragment.getViewModel2();
                viewModel.restrictionsHandled = true;
                MutableStateFlow state;
                Object current;
                ScreenState next;
                do {
                    state = viewModel.state;
                    Object value;
                    current = value = state.getValue();
                    next = (ScreenState) value;
                    // Mask 479 is 0x1DF: only bit 0x20 is clear, so copy sets
                    // isRestrictionsVisible to false and keeps every other field, availability
                    // included, so the null argument is never used.
                    if (next instanceof SettingsState) {
                        // hides the restrictions block
                        next = SettingsState.copy((SettingsState) next, false, false, false, false, null, 479);
                    }
                } while (!state.compareAndSet(current, next));
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.fragment.app.t_2 host = this.fragment;
                host.getClass();
                // Any exception thrown while building or starting this intent is swallowed, so the
                // tap then has no effect.
                try {
                    // The data URI is package: followed by this app's package name, which selects
                    // the details screen for this app.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:" + host.b0().getPackageName()));
                    intent.addFlags(268435456);
                    intent.putExtra("app_package", host.b0().getPackageName());
                    intent.putExtra("app_uid", host.b0().getApplicationInfo().uid);
                    intent.putExtra("android.provider.extra.APP_PACKAGE", host.b0().getPackageName());
                    host.startActivity(intent);
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PushNotificationsSetupViewModel viewModel = this.fragment.getViewModel2();
                viewModel.doNotDisturbHandled = true;
                MutableStateFlow state;
                Object current;
                ScreenState next;
                do {
                    state = viewModel.state;
                    Object value;
                    current = value = state.getValue();
                    next = (ScreenState) value;
                    // Mask 447 is 0x1BF: only bit 0x40 is clear, so isDoNotDisturbVisible becomes
                    // false and everything else, availability included, is kept.
                    if (next instanceof SettingsState) {
                        // hides the do-not-disturb block
                        next = SettingsState.copy((SettingsState) next, false, false, false, false, null, 447);
                    }
                } while (!state.compareAndSet(current, next));
                return Unit.INSTANCE;
            }
            default: {
                androidx.fragment.app.t_2 host = this.fragment;
                host.getClass();
                // The extras name this app's package and channel alarm_1 as the channel whose
                // settings screen opens.
                Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", host.b0().getPackageName())
                        .putExtra("android.provider.extra.CHANNEL_ID", "alarm_1");
                Intrinsics.checkNotNullValue("putExtra(...)", intent);
                host.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
