/*
 * Dialog button listener that sends a tapped in-app notification button, together with its
 * notification, to the fragment's view model through handleNotificationAction. All three variants
 * run identical code, and the which argument is never read.
 */
package app.dialog;

import android.content.DialogInterface;

import V4.Intrinsics;

import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.domain.model.response.user.InAppNotificationModel;

/**
 * Holds the fragment whose view model receives the action, plus the button and the notification
 * that were shown when the dialog was built.
 */
public final class InAppButtonClickListener implements DialogInterface.OnClickListener {
    public final InAppNotificationButtonModel button;

    public final InAppNotificationModel notification;

    /**
     * Only selects a switch branch. Since every branch behaves the same, any value gives the same
     * result.
     */
    public final int variant;

    public final BaseBindingFragment fragment;

    public InAppButtonClickListener(BaseBindingFragment fragment, InAppNotificationButtonModel inAppNotificationButtonModel, InAppNotificationModel inAppNotificationModel, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.button = inAppNotificationButtonModel;
        this.notification = inAppNotificationModel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                BaseBindingFragment target = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", target);
                InAppNotificationButtonModel button = this.button;
                Intrinsics.checkNotNullParameter("$button", button);
                BaseViewModel baseViewModel = target.viewModel;
                // An unassigned viewModel throws an uninitialized-property exception instead of
                // dropping the click.
                if (baseViewModel != null) {
                    // The notification is forwarded without a null check of its own.
                    baseViewModel.handleNotificationAction(button, this.notification);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 1:
                BaseBindingFragment target2 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", target2);
                InAppNotificationButtonModel button2 = this.button;
                Intrinsics.checkNotNullParameter("$button", button2);
                BaseViewModel baseViewModel2 = target2.viewModel;
                if (baseViewModel2 != null) {
                    baseViewModel2.handleNotificationAction(button2, this.notification);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                BaseBindingFragment target3 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", target3);
                InAppNotificationButtonModel button3 = this.button;
                Intrinsics.checkNotNullParameter("$button", button3);
                BaseViewModel baseViewModel3 = target3.viewModel;
                if (baseViewModel3 != null) {
                    baseViewModel3.handleNotificationAction(button3, this.notification);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
    }
}
