package emailcode;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.auth.emailcode.EmailRequestLambda;
import app.auth.emailcode.RegistrationViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import ua.branoto.auto.presentation.features.auth.registration.email_code.EmailCodeFragment;

/**
 * The registration email-code screen's clicks, as on the SMS code screen: 0 (next) checks the entered
 * code, 1 (the footer) restarts the countdown and sends a new code, 2 (the code row) opens support, 3
 * (Change e-mail) goes back to the e-mail entry.
 */
public final class EmailCodeClickListener implements View.OnClickListener {
    public final EmailCodeFragment fragment;
    public final int action;

    public EmailCodeClickListener(EmailCodeFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        RegistrationViewModel viewModel = this.fragment.getViewModel();
        switch (this.action) {
            case 0:
                viewModel.onCodeComplete();
                break;
            case 1:
                viewModel.countdownTimer.start();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailRequestLambda(viewModel, null));
                break;
            case 3:
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
                break;
            default:
                viewModel.mutableNavigateToSupportEvent.k(null);
                break;
        }
    }
}
