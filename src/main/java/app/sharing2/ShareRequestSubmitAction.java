/*
 * One-argument callback that records the current request as timed now and then emits a stored
 * timestamp. j ignores its EmptyModel argument. It hands uiState.i a new ShareRequestTimedState
 * for the view model's requestModel, then passes timestamp to timeEvent.k.
 */
package app.sharing2;

import distinct.w_2;

import app.coroutines.steps.EmptyModel;

import V4.i_2;
import V4.j_2;

import U4.l_2;

import ua.branoto.auto.domain.model.response.device.SharingRequestModel;

public final class ShareRequestSubmitAction extends j_2 implements l_2 {
    public final long timestamp;
    public final ShareRequestViewModel viewModel;

    public ShareRequestSubmitAction(ShareRequestViewModel shareRequestViewModel, long timestamp) {
        super(1);
        this.viewModel = shareRequestViewModel;
        this.timestamp = timestamp;
    }

    @Override
    public final Object j(Object obj) {
        i_2.g("<anonymous parameter 0>", (EmptyModel) obj);
        ShareRequestViewModel shareRequestViewModel = this.viewModel;
        w_2 mutableStateFlow = shareRequestViewModel.uiState;
        SharingRequestModel sharingRequestModel = shareRequestViewModel.requestModel;
        if (sharingRequestModel != null) {
            mutableStateFlow.getClass();
            // Mask 4 leaves bit 2 clear, so the time stays System.currentTimeMillis() and
            // inProgress is false.
            mutableStateFlow.i(null, new ShareRequestTimedState(sharingRequestModel, System.currentTimeMillis(), 4));
            shareRequestViewModel.timeEvent.k(Long.valueOf(this.timestamp));
            return kotlin.Unit.INSTANCE;
        }
        // With no requestModel set, this path ends in i_2.m("model") followed by throw null, so
        // timeEvent receives nothing.
        i_2.m("model");
        throw null;
    }
}
