/*
 * Share-request state built by the submit action, the view model's time-request handler and
 * FragmentResultHandler's non-zero branch. The view model starts from mask 6 with a null time,
 * which becomes time 0 with inProgress false.
 */
package app.sharing2;

import V4.i_2;

import ua.branoto.auto.domain.model.response.device.SharingRequestModel;

public final class ShareRequestTimedState extends ShareRequestState {
    public ShareRequestTimedState(SharingRequestModel sharingRequestModel, Long time, int mask) {
        // bit 2 of the mask selects the default time of zero
        this(sharingRequestModel, (mask & 2) != 0 ? Long.valueOf(0L) : time, false);
    }

    public ShareRequestTimedState(SharingRequestModel sharingRequestModel, Long time, boolean inProgress) {
        super(sharingRequestModel, time, inProgress);
        i_2.g("model", sharingRequestModel);
    }
}
