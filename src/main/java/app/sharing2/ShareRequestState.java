/*
 * Base of the share-request UI states, holding the request model, a nullable Long time and an
 * inProgress flag. Both subclasses add only constructors.
 */
package app.sharing2;

import ua.branoto.auto.domain.model.response.device.SharingRequestModel;

public abstract class ShareRequestState {
    public final boolean inProgress;
    public final SharingRequestModel model;
    public final Long time;

    public ShareRequestState(SharingRequestModel sharingRequestModel, Long time, boolean inProgress) {
        this.model = sharingRequestModel;
        this.time = time;
        this.inProgress = inProgress;
    }
}
