/*
 * Runs a six-digit SMS code step on top of SmsViewModel. It fills the credentials with the
 * session's formatted phone number. When a code is complete it launches ConfirmDoubleCodesAction,
 * and when a resend is asked for it launches DeleteCodeAction. Field initializers run after the
 * superclass constructor, so timer holds the countdownTimer the superclass had set by then.
 */
package app.settings.deletecodes;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;
import app.usecase.DeviceEventsUseCase;
import app.usecase.ListenerProvider;
import app.device.remote.SessionRepository;
import app.di.ComponentHolder;
import app.request.RequestExecutor;
import app.sms.verify.SmsViewModel;
import phone.PhoneNumberUtils;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class DeleteNotOwnerDeviceCodesViewModel extends SmsViewModel {
	public final ComponentHolder codesRepository;
	public final ListenerProvider deviceRepository;
	public final DeviceEventsUseCase deleteUseCase;
	public DeviceIdentifierModel deviceIdentifier;
	public final E_2 eventQueue;
	/** Fires when the screen should close (the success dialog was dismissed). */
	public final E_2 closeEvent = new E_2(1);
	/** The resend countdown, under the name the screen uses. */
	public final app.auth.emailcode.CountdownTickTimer timer = this.countdownTimer;
	/** The server's message after the codes were deleted, shown to the user. */
	public final F_2 mutableMessage = new F_2();

	public DeleteNotOwnerDeviceCodesViewModel(RequestExecutor requestExecutor, ComponentHolder componentHolder, ListenerProvider listenerProvider, DeviceEventsUseCase deviceEventsUseCase) {
		this.codesRepository = componentHolder;
		this.deviceRepository = listenerProvider;
		this.deleteUseCase = deviceEventsUseCase;
		this.eventQueue = new E_2(1);
		F_2 credentials = this.mutableCredentials;
		// A missing phone number is formatted as an empty string instead of being passed as null.
		String phoneNumber = ((SessionRepository) requestExecutor.sessionRepository).getPhoneNumber();
		credentials.k(PhoneNumberUtils.format(phoneNumber == null ? "" : phoneNumber));
	}

	@Override
	public final void onReady() {
		this.mutableShowLoading.k(null);
	}

	@Override
	public final void onCodeComplete() {
		// Both actions run in the view model scope, so they are cancelled when the view model is
		// cleared.
		CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ConfirmDoubleCodesAction(this, null), 3);
	}

	@Override
	public final int getCodeLength() {
		return 6;
	}

	@Override
	public final void resendSmsCode() {
		CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DeleteCodeAction(this, null), 3);
	}
}
