package app.loginerror;

import androidx.lifecycle.ViewModelKt;

import app.auth.route.SplashRouteModel;
import app.coroutines.CoroutineLauncher;
import app.dialog.BaseViewModel2;
import app.device.event.ClearEvent;
import app.device.event.DeviceEvent;
import app.device.event.PauseEvent;
import app.device.event.StartEvent;
import app.device.event.StopEvent;
import app.main.di.MainComponentSuspendFunction;

import distinct.GeozoneStateLiveData;
import distinct.StateFlowHolder;
import distinct.StateFlows;

import runtime.Checks;

import ua.branoto.auto.domain.model.response.app.AppVersioningModel;

/**
 * Drives the login error screen. state holds the routing result that decides the next screen, and
 * uiState holds which error, or loading, to show.
 */
public final class LoginErrorViewModel extends BaseViewModel2 {
	public AppVersioningModel appVersion;
	public final MainComponentSuspendFunction repository;
	public final StateFlowHolder mutableState;
	public final GeozoneStateLiveData state;
	public final StateFlowHolder mutableUiState;
	public final GeozoneStateLiveData uiState;

	public LoginErrorViewModel(MainComponentSuspendFunction mainComponentSuspendFunction) {
		super(null);
		this.repository = mainComponentSuspendFunction;
		StateFlowHolder stateFlow = StateFlows.MutableStateFlow(new SplashRouteModel(false, false, false, 7));
		this.mutableState = stateFlow;
		this.state = new GeozoneStateLiveData(stateFlow);
		// The UI starts in loading, so the progress bar shows before any result arrives.
		StateFlowHolder uiStateFlow = StateFlows.MutableStateFlow(ErrorStateLoading.INSTANCE);
		this.mutableUiState = uiStateFlow;
		this.uiState = new GeozoneStateLiveData(uiStateFlow);
		// The check starts as soon as the model is created. A retry goes through the same method.
		checkAppVersion();
	}

	@Override
	public final void handleFailure(DeviceEvent deviceEvent) {
		Checks.checkNotNullParameter("failure", deviceEvent);
		// Map the failure kind to the error screen shown to the user
		LoginErrorState loginErrorState = deviceEvent instanceof ClearEvent ? ErrorStateInvalidCredentials.INSTANCE : deviceEvent instanceof PauseEvent ? ErrorStateServer.INSTANCE : (deviceEvent instanceof StopEvent ? true : deviceEvent instanceof StartEvent) ? ErrorStateNetwork.INSTANCE : ErrorStateOther.INSTANCE;
		StateFlowHolder stateFlow = this.mutableUiState;
		stateFlow.getClass();
		stateFlow.updateState(null, loginErrorState);
	}

	@Override
	public final boolean isProceedAllowed() {
		return false;
	}

	public final void checkAppVersion() {
		ErrorStateLoading errorStateLoading = ErrorStateLoading.INSTANCE;
		StateFlowHolder stateFlow = this.mutableUiState;
		stateFlow.getClass();
		// Loading is set before the launch, so a retry hides the old error at once, even if the
		// check fails quickly.
		stateFlow.updateState(null, errorStateLoading);
		CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new VersionCheckCollector(this, null), 3);
	}
}
