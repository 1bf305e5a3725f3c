/*
 * Handles two clicks on the phone-number settings fragment, picked by kind. One passes TRUE to the
 * view model's mutableDone and starts ConfirmEmailCoroutine; the other opens
 * AccountSettingsActivity with the same call as AccountPhoneActionHandler's default branch.
 */
package app.accountphone;

import V4.Intrinsics;

import android.view.View;

import androidx.fragment.app.t_2;
import androidx.lifecycle.Y_2;

import app.coroutines.BuildersKt;

import app.util.HashUtils;

import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;
import ua.branoto.auto.presentation.features.settings.account_phone_number.AccountPhoneNumberFragment;

public final class AccountPhoneClickListener implements View.OnClickListener {

    // 0: confirm the e-mail, any other value: open the account settings
    public final int kind;
    public final AccountPhoneNumberFragment fragment;

    public AccountPhoneClickListener(AccountPhoneNumberFragment accountPhoneNumberFragment, int i) {
        this.kind = i;
        this.fragment = accountPhoneNumberFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AccountPhoneNumberFragment fragment = this.fragment;
                Intrinsics.g("this$0", fragment);
                AccountPhoneViewModel viewModel = fragment.getViewModel();
                // Unlike AccountPhoneActionHandler's code request, this path checks no e-mail
                // before starting. AccountPhoneViewModel.handleFailure is where mutableDone is
                // given FALSE again.
                viewModel.mutableDone.k(Boolean.TRUE);
                BuildersKt.p(Y_2.h(viewModel), null, new ConfirmEmailCoroutine(viewModel, null), 3);
                return;
            default:
                t_2 activity = this.fragment;
                Intrinsics.g("this$0", activity);
                HashUtils.startActivity(activity.b0(), AccountSettingsActivity.class, "navigation", 3);
                return;
        }
    }
}
