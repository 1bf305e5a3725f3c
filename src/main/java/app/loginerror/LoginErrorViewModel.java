/*
 * Drives the login error screen through two flows, each exposed read-only: a route flow of
 * SplashRouteModel values and a UI flow of LoginErrorState values. Construction starts the UI flow
 * at loading and at once launches the version check. handleVersion turns a versioning answer into
 * a route, and handleFailure turns a failure event into an error state. ErrorUiHandler renders
 * both kinds of value.
 */
package app.loginerror;

import androidx.lifecycle.ViewModelKt;

import app.auth.route.SplashRouteModel;
import app.dialog.BaseViewModel2;
import app.device.event.ClearEvent;
import app.device.event.DeviceEvent;
import app.device.event.PauseEvent;
import app.device.event.StartEvent;
import app.device.event.StopEvent;
import app.main.di.MainComponentSuspendFunction;
import app.work.AddDeviceFlowMapper;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import runtime.Checks;

import ua.branoto.auto.domain.model.response.app.AppVersioningModel;

public final class LoginErrorViewModel extends BaseViewModel2 {
	/**
	 * The last versioning answer passed to handleVersion; null until one arrives.
	 */
	public AppVersioningModel appVersion;
	public final MainComponentSuspendFunction repository;
	public final distinct.MutableStateFlow mutableState;
	public final StateFlow state;
	public final MutableStateFlow mutableUiState;
	public final StateFlow uiState;

	public LoginErrorViewModel(MainComponentSuspendFunction mainComponentSuspendFunction) {
		super(null);
		this.repository = mainComponentSuspendFunction;
		// The route starts with every flag false, so a type-0 ErrorUiHandler neither navigates nor
		// finishes until handleVersion sets a real route.
		distinct.StateFlowImpl stateFlow = distinct.StateFlowKt.MutableStateFlow(new SplashRouteModel(false, false, false, 7));
		this.mutableState = stateFlow;
		this.state = FlowKt.asStateFlow(stateFlow);
		MutableStateFlow uiStateFlow = StateFlowKt.MutableStateFlow(ErrorStateLoading.INSTANCE);
		this.mutableUiState = uiStateFlow;
		this.uiState = FlowKt.asStateFlow(uiStateFlow);
		checkAppVersion();
	}

	public final void handleFailure(DeviceEvent deviceEvent) {
		Checks.checkNotNullParameter("failure", deviceEvent);
		// Map the failure kind to the error screen shown to the user
		LoginErrorState loginErrorState = deviceEvent instanceof ClearEvent ? ErrorStateInvalidCredentials.INSTANCE : deviceEvent instanceof PauseEvent ? ErrorStateServer.INSTANCE : (deviceEvent instanceof StopEvent ? true : deviceEvent instanceof StartEvent) ? ErrorStateNetwork.INSTANCE : ErrorStateOther.INSTANCE;
		MutableStateFlow stateFlow = this.mutableUiState;
		stateFlow.getClass();
		// A new error replaces the loading state, so the progress bar gives way to the error
		// container; for example a StopEvent ends up as ErrorStateNetwork.
		stateFlow.setValue(loginErrorState);
	}

	/**
	 * Routes on from the backend's versioning answer: to the update screen when this app is older
	 * than the minimum version, otherwise to the login screen. A missing minimum version needs no
	 * update.
	 */
	public final void handleVersion(AppVersioningModel appVersioningModel) {
		Checks.checkNotNullParameter("p0", appVersioningModel);
		this.appVersion = appVersioningModel;
		String minimumVersion = appVersioningModel.getMinimumVersion();
		SplashRouteModel splashRouteModel;
		// The short-circuit keeps requiresUpdate from being called with null.
		if (minimumVersion != null && AddDeviceFlowMapper.requiresUpdate(minimumVersion)) {
			splashRouteModel = new SplashRouteModel(false, true, false, 5);
		} else {
			splashRouteModel = new SplashRouteModel(true, false, false, 6);
		}
		this.mutableState.setValue(splashRouteModel);
	}

	@Override
	public final boolean isProceedAllowed() {
		return false;
	}

	/**
	 * Runs from the constructor and again from the retry button. Each call resets to loading and
	 * launches another VersionCheckCollector coroutine in the view model scope.
	 */
	public final void checkAppVersion() {
		ErrorStateLoading errorStateLoading = ErrorStateLoading.INSTANCE;
		MutableStateFlow stateFlow = this.mutableUiState;
		stateFlow.getClass();
		stateFlow.setValue(errorStateLoading);
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VersionCheckCollector(this, null));
	}
}
