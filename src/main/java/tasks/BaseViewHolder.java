package tasks;

import java.util.concurrent.Executor;

import app.update.UpdateState;
import widgets.BottomNavMenuView;

/**
 * The app-update query (see app.work.AddDeviceFlowMapper.getInfo): the store's answer, as an
 * UpdateState, is handed to each listener on the executor it names once the query succeeds.
 */
public final class BaseViewHolder {
    public final com.google.android.gms.tasks.Task<com.google.android.play.core.appupdate.AppUpdateInfo> query;

    public BaseViewHolder(com.google.android.gms.tasks.Task<com.google.android.play.core.appupdate.AppUpdateInfo> query) {
        this.query = query;
    }

    /** Hands the answer to listener on executor; returns this query for further listeners. */
    public BaseViewHolder addListener(Executor executor, BottomNavMenuView listener) {
        query.addOnSuccessListener(executor, info -> listener.onSuccess(new UpdateState(info.updateAvailability())));
        return this;
    }
}
