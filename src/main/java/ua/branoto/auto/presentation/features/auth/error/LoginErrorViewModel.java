/*
 * Backs the login error screen with two observable states, each exposed through a read-only
 * wrapper: a version check state and a login error state that starts at NoLoginError. The
 * constructor launches LoadVersioningJob with this view model in the scope tied to it, so that job
 * starts as soon as the object exists. Failures passed to handleFailure replace the error state
 * with the matching LoginError, and the screen works without sign-in.
 */
package ua.branoto.auto.presentation.features.auth.error;

import appversion.AppVersionRepository;

import base.BaseViewModel;

import failure.ConnectionFailure;
import failure.Failure;
import failure.ServerFailure;
import failure.ServiceFailure;
import failure.UnavailableFailure;

import flow.MutableState;
import flow.ReadOnlyState;
import flow.StateFactory;

import loginerror.ConnectionLoginError;
import loginerror.GenericLoginError;
import loginerror.LoadVersioningJob;
import loginerror.LoginError;
import loginerror.NoLoginError;
import loginerror.ServerLoginError;
import loginerror.ServiceLoginError;

import scopes.ScopeProvider;

import ua.branoto.auto.domain.model.response.app.AppVersioningModel;

import utils.CommonUtils;

import versioncheck.VersionCheckState;

public final class LoginErrorViewModel extends BaseViewModel {

    public final ReadOnlyState errorState;
    public final MutableState mutableErrorState;
    public final AppVersionRepository source;
    public final ReadOnlyState state;
    public final MutableState mutableState;
    public AppVersioningModel versioningModel;

    public LoginErrorViewModel(
        AppVersionRepository source
    ) {
        super(null);
        this.source = source;

        mutableState = StateFactory.create(new VersionCheckState(false, false, 3));
        state = new ReadOnlyState(mutableState);

        mutableErrorState = StateFactory.create(NoLoginError.INSTANCE);
        errorState = new ReadOnlyState(mutableErrorState);
        mutableErrorState.setValue(NoLoginError.INSTANCE);


        CommonUtils.launch(ScopeProvider.of(this), null, new LoadVersioningJob(this, null), 3);
    }

    // Maps the failure to the error shown on this screen.
    @Override
    public final void handleFailure(Failure failure) {
        // The checks run in order and the first match wins. ServiceFailure and UnavailableFailure
        // both map to ServiceLoginError. Any other failure falls through to GenericLoginError,
        // including null, because instanceof is false for null.
        LoginError error = failure instanceof ConnectionFailure ? ConnectionLoginError.INSTANCE
                : failure instanceof ServerFailure ? ServerLoginError.INSTANCE
                : failure instanceof ServiceFailure || failure instanceof UnavailableFailure ? ServiceLoginError.INSTANCE
                : GenericLoginError.INSTANCE;
        mutableErrorState.setValue(error);
    }

    @Override
    public final boolean isAuthorizationRequired() {
        return false;
    }
}
