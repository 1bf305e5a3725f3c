/*
 * A single click listener serves three actions of the SMS code screen, chosen by the type given at
 * construction. 0 submits the entered code. 1 restarts the countdown and launches a
 * ShareByIdHandler coroutine. Any other value navigates up. Each branch checks the fragment for
 * null before using it.
 */
package app.sharesms;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.BuildersKt;
import runtime.Checks;
import app.navhost.BooleanUtils;

import ua.branoto.auto.presentation.features.settings.share_device.sms.ShareSmsCodeFragment;

public final class ShareSmsClickListener implements View.OnClickListener {
    public final int type;
    public final ShareSmsCodeFragment fragment;

    public ShareSmsClickListener(ShareSmsCodeFragment shareSmsCodeFragment, int type) {
        this.type = type;
        this.fragment = shareSmsCodeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ShareSmsCodeFragment shareSmsCodeFragment = this.fragment;
                Checks.checkNotNullParameter("this$0", shareSmsCodeFragment);
                ShareSmsCodeViewModel viewModel = shareSmsCodeFragment.getViewModel();
                // With no code yet the click is ignored, because onCodeComplete runs only when
                // code is non-null.
                if (viewModel.code != null) {
                    viewModel.onCodeComplete();
                }
                break;
            }
            case 1: {
                ShareSmsCodeFragment shareSmsCodeFragment = this.fragment;
                Checks.checkNotNullParameter("this$0", shareSmsCodeFragment);
                ShareSmsCodeViewModel viewModel = shareSmsCodeFragment.getViewModel();
                // The countdown starts before the coroutine is launched, so it runs whatever the
                // launched job does.
                viewModel.countdownTimer.start();
                // The job runs in the view model's scope, so it is cancelled when that view model
                // is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, new ShareByIdHandler(viewModel, null), 3);
                break;
            }
            default: {
                ShareSmsCodeFragment shareSmsCodeFragment = this.fragment;
                Checks.checkNotNullParameter("this$0", shareSmsCodeFragment);
                // Any type other than 0 or 1 ends up here: one step up, to the share list the code
                // screen was opened from (no graph holds an action from this screen).
                BooleanUtils.findNavController(shareSmsCodeFragment).navigateUp();
                break;
            }
        }
    }
}
