package configupdate;

import app.ui2.ViewHolderBinding;

/**
 * One scheduled retry of fetching the template announced by a real-time update: the handler
 * reads the update stream again, and while the stored template is still older than the announced
 * version it schedules the next retry with one attempt fewer.
 */
public final class RetryFetchTask implements Runnable {
    public final ViewHolderBinding handler;
    public final int remainingRetryCount;
    public final long targetVersionNumber;

    public RetryFetchTask(ViewHolderBinding handler, int remainingRetryCount, long targetVersionNumber) {
        this.handler = handler;
        this.remainingRetryCount = remainingRetryCount;
        this.targetVersionNumber = targetVersionNumber;
    }

    @Override
    public void run() {
        handler.fetchConfig();
        Object fetchState = handler.secondLiveData;
        long current = fetchState instanceof FetchHandler
                ? ((FetchHandler) fetchState).metadata.preferences.getLong("last_template_version", 0L) : 0L;
        if (current < targetVersionNumber) {
            handler.scheduleFetch(remainingRetryCount - 1, targetVersionNumber);
        }
    }
}
