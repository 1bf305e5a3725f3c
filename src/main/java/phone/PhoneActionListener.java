package phone;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import app.registration.phone.CheckPhoneNumberJob;
import app.registration.phone.PhoneNumberViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ua.branoto.auto.presentation.features.auth.registration.phone_number.CreatePhoneNumberFragment;

/**
 * The registration phone screen's buttons: 0 (to login) goes back to the login screen, 1 (enter)
 * checks the entered number with the server; a free number goes on to the agreement, a taken one
 * back to login with it.
 */
public final class PhoneActionListener implements View.OnClickListener {
    public final CreatePhoneNumberFragment fragment;
    public final int action;

    public PhoneActionListener(CreatePhoneNumberFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (this.action == 0) {
            NavHostFragment.findNavController(this.fragment).navigateUp();
            return;
        }
        PhoneNumberViewModel viewModel = this.fragment.getPhoneViewModel();
        String phone = viewModel.phoneNumber;
        if (phone == null || phone.trim().isEmpty()) {
            return;
        }
        CheckPhoneNumberJob job = new CheckPhoneNumberJob(viewModel, phone);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> job.run(continuation));
    }
}
