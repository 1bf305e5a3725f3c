/*
 * Handles the buttons of the password screen's dialogs, chosen by index, and ignores the dialog
 * and the pressed button. Index 0 hands null to the view model's errorLiveData, and any other
 * index opens RouteActivity.
 */
package app.account;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import V4.Intrinsics;

import ua.branoto.auto.presentation.features.auth.route.RouteActivity;
import ua.branoto.auto.presentation.features.settings.password.AccountPasswordFragment;

public final class AccountPasswordDialogListener implements DialogInterface.OnClickListener {

    public final int index;

    public final AccountPasswordFragment fragment;
    

    public AccountPasswordDialogListener(AccountPasswordFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        switch (index) {
            case 0 -> {
                AccountPasswordFragment passwordFragment = fragment;
                Intrinsics.checkNotNullParameter("this$0", passwordFragment);
                passwordFragment.getViewModel().errorLiveData.k(null);

            }
            default -> {
                Fragment hostFragment = fragment;
                Intrinsics.checkNotNullParameter("this$0", hostFragment);
                Intent intent = new Intent(hostFragment.requireContext(),
                        RouteActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so if RouteActivity is already in
                // the task, the activities above it are closed instead of stacking a new copy on
                // top.
                intent.addFlags(67108864);
                hostFragment.startActivity(intent);
            }
        }
    }

}
