/*
 * Edits the access another user has to a shared device. A SharedDeviceDetailsState flow holds the
 * displayed values and flags, and the access field holds the stored SharedUserAccess to compare
 * against. refreshChangesFlag turns the save flag on only when the state differs from that access
 * and the access is editable. A positive answer to onConfirmResult sets confirmed and calls
 * submit, which updates the state and launches a SubmitChangesJob; stopLoading clears
 * pendingRequest and rewrites the state, and failure handling calls it after the base class runs.
 * getRetryAction returns the retryAction field.
 */
package ua.branoto.auto.presentation.features.settings.share_device.details;

import android.app.Application;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import app.dialog.BaseViewModel;

import coroutines.CoroutineLauncher;

import deviceaccess.SharedUserAccess;

import app.coroutines.DispatcherProvider;

import handler.ErrorHandler;

import failure.FailureModel;

import flow.MutableStateFlowHolder;
import flow.StateFlowHolder;
import flow.ReadOnlyStateFlow;

import functions.Action;

import interactor.UpdateDeviceUseCase;
import interactor.UpdatePasswordUseCase;

import runtime.Checks;

import navigation.WebViewExtra;

import repository.AppRepository;

import scope.ScopeProvider;

import sharedetails.SharedDeviceDetailsState;
import sharedetails.SubmitChangesJob;

import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.presentation.features.model.device.SharedDeviceDetailsUserModel;

public final class SharedDeviceDetailsViewModel extends BaseViewModel {

    public final UpdatePasswordUseCase editAccessUseCase;
    public final UpdateDeviceUseCase getDeviceUseCase;
    public final UpdateDeviceUseCase updateDeviceUseCase;
    public final UpdatePasswordUseCase removeAccessUseCase;
    public final ReadOnlyStateFlow mutableState;
    public final StateFlowHolder state;
    public final g0_2 openEvent;
    public final g0_2 confirmEvent;
    public final i0_2 mutableUserData;
    public final i0_2 userData;
    public final g0_2 successEvent;
    public final g0_2 removedEvent;
    public final g0_2 errorEvent;
    /**
     * Built once with this view model and the number shown; getRetryAction hands out this same
     * instance on every call.
     */
    public final d1_2 retryAction;
    public SharedDeviceDetailsUserModel user;
    public SharedUserAccess access;
    /**
     * Set to true only by a positive confirmation, just before submit runs.
     */
    public boolean confirmed;
    public boolean pendingRequest;

    public SharedDeviceDetailsViewModel(
        final Application application,
        final DispatcherProvider dispatcherProvider,
        final ErrorHandler errorHandler,
        final UpdateDeviceUseCase getDeviceUseCase,
        final UpdateDeviceUseCase updateDeviceUseCase,
        final UpdatePasswordUseCase editAccessUseCase,
        final UpdatePasswordUseCase removeAccessUseCase,
        final AppRepository appRepository
    ) {
        super(application, dispatcherProvider, errorHandler, appRepository, null, 16);
        this.editAccessUseCase = editAccessUseCase;
        this.getDeviceUseCase = getDeviceUseCase;
        this.updateDeviceUseCase = updateDeviceUseCase;
        this.removeAccessUseCase = removeAccessUseCase;
        // The initial state holds null for each of the four object values and false for each of
        // the flags.
        final ReadOnlyStateFlow stateFlow = MutableStateFlowHolder.create(
            new SharedDeviceDetailsState(null, null, null, null, false, false, false, false, false, false, false, false, 16383)
        );
        this.mutableState = stateFlow;
        this.state = new StateFlowHolder(stateFlow);
        this.openEvent = new g0_2(1);
        this.confirmEvent = new g0_2(1);
        final i0_2 userData = new i0_2();
        this.mutableUserData = userData;
        this.userData = userData;
        this.successEvent = new g0_2(1);
        this.removedEvent = new g0_2(1);
        this.errorEvent = new g0_2(1);
        this.retryAction = new d1_2(17, this);
    }

    @Override
    public Action getRetryAction() {
        return this.retryAction;
    }

    @Override
    public void onFailure(final FailureModel failureModel) {
        super.onFailure(failureModel);
        // stopLoading runs after the base handler, so the state is rewritten whatever kind of
        // failure arrived.
        this.stopLoading();
    }

    @Override
    public void onConfirmResult(final boolean confirmed) {
        // Only a positive answer reaches submit; on a negative one nothing is submitted and
        // confirmed keeps its value.
        if (confirmed) {
            this.confirmed = true;
            this.submit();
        }
        else {
            closeEvent.k(null);
        }
    }

    public final void submit() {
        final ReadOnlyStateFlow stateFlow = this.mutableState;
        Object value;
        // Same compare-and-set retry as stopLoading, but the last boolean argument is true where
        // stopLoading passes false. Because this write finishes before the launch, readers of the
        // state see it before the job can change anything.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(
            value,
            SharedDeviceDetailsState.copy((SharedDeviceDetailsState)value, null, null, false, false, false, false, false, false, false, true, 8191)
        ));
        // The job receives this view model, so it works with the same state flow, access and use
        // cases.
        CoroutineLauncher.launch(
            ScopeProvider.scopeOf(this),
            null,
            new SubmitChangesJob(this, null),
            3
        );
    }

    /**
     * The WebViewExtra is built from the user id and user name currently held in the state.
     */
    public final void openDetails() {
        final StateFlowHolder state = this.state;
        this.openEvent.k(new WebViewExtra(
            ((SharedDeviceDetailsState)state.flow.getValue()).userId,
            ((SharedDeviceDetailsState)state.flow.getValue()).userName
        ));
    }

    // Сохранение доступно, только если данные отличаются от исходных и доступ можно редактировать.
    public final void refreshChangesFlag() {
        // Without a stored access there is nothing to compare with, so the method returns without
        // touching the state.
        final SharedUserAccess access = this.access;
        if ((access != null)) {
            final StateFlowHolder state = this.state;
            boolean changed = true;
            // The labelled block compares the name, the access end and the six permission flags in
            // order. changed becomes false only when all eight match; the first mismatch leaves it
            // true. Example: the same name and date, but allowLocation true in the state and false
            // in access, gives changed = true.
            compare: {
                // areEqual is used for the two object values, while the six boolean flags are
                // compared with ==.
                if (Checks.areEqual(access.userName, ((SharedDeviceDetailsState)state.flow.getValue()).userName)) {
                    final BranotoLongModel accessUntil = ((SharedDeviceDetailsState)state.flow.getValue()).accessUntil;
                    if (Checks.areEqual(access.accessUntil, accessUntil)) {
                        final boolean allowControl = ((SharedDeviceDetailsState)state.flow.getValue()).allowControl;
                        if (access.allowControl == allowControl) {
                            final boolean allowLocation = ((SharedDeviceDetailsState)state.flow.getValue()).allowLocation;
                            if (access.allowLocation == allowLocation) {
                                final boolean allowHistory = ((SharedDeviceDetailsState)state.flow.getValue()).allowHistory;
                                if (access.allowHistory == allowHistory) {
                                    final boolean allowNotifications = ((SharedDeviceDetailsState)state.flow.getValue()).allowNotifications;
                                    if (access.allowNotifications == allowNotifications) {
                                        final boolean allowSettings = ((SharedDeviceDetailsState)state.flow.getValue()).allowSettings;
                                        if (access.allowSettings == allowSettings) {
                                            final boolean allowSharing = ((SharedDeviceDetailsState)state.flow.getValue()).allowSharing;
                                            if (access.allowSharing == allowSharing) {
                                                changed = false;
                                                break compare;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The state is written only when changed differs from the stored saveEnabled. The
            // value written is enabled, which also requires access.editable. Example: changed
            // true, saveEnabled false and editable true writes true; with editable false, false is
            // written.
            final boolean saveEnabled = ((SharedDeviceDetailsState)state.flow.getValue()).saveEnabled;
            if (changed != saveEnabled) {
                final ReadOnlyStateFlow stateFlow = this.mutableState;
                Object value;
                boolean enabled;
                SharedDeviceDetailsState current;
                do {
                    value = stateFlow.getValue();
                    current = (SharedDeviceDetailsState)value;
                    // access is read again inside the loop and may be null. The ternary turns null
                    // into a null Boolean, so areEqual against TRUE gives false instead of
                    // throwing.
                    if (changed) {
                        final SharedUserAccess latest = this.access;
                        enabled = Checks.areEqual(latest != null ? Boolean.valueOf(latest.editable) : null, Boolean.TRUE);
                    }
                    else {
                        enabled = false;
                    }
                } while (!stateFlow.compareAndSet(value, SharedDeviceDetailsState.copy(current, null, null, false, false, false, false, false, false, enabled, false, 12287)));
            }
        }
    }

    public final void stopLoading() {
        // pendingRequest is a plain field, so it is set once, outside the retry loop that rewrites
        // the flow.
        this.pendingRequest = false;
        final ReadOnlyStateFlow stateFlow = this.mutableState;
        Object value;
        // Passes false in the last boolean position where submit passes true, so that argument
        // goes back to false after a finished or failed request.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(
            value,
            SharedDeviceDetailsState.copy((SharedDeviceDetailsState)value, null, null, false, false, false, false, false, false, false, false, 8191)
        ));
    }
}
