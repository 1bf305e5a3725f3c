package tasks;

import java.util.concurrent.Executor;

import app.update.UpdateState;
import widgets.BottomNavMenuView;

/**
 * The result of the app-update query (see app.work.AddDeviceFlowMapper.getInfo): the store's
 * answer, handed to each listener on the executor it names. The answer is known when the query
 * returns, so a listener added later still gets it.
 */
public final class BaseViewHolder {
    public final UpdateState result;

    public BaseViewHolder(UpdateState result) {
        this.result = result;
    }

    /** Hands the answer to listener on executor; returns this query for further listeners. */
    public BaseViewHolder addListener(Executor executor, BottomNavMenuView listener) {
        UpdateState result = this.result;
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
