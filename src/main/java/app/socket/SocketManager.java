/*
 * Manages a TcpSocketManager session on its own coroutine scope, built from a default context and
 * the caller's context plus the IO dispatcher. restartConnection clears active and stops when
 * AppState.sharedValue is null or blank or App reports no connection. Otherwise it cancels the
 * scope's child jobs, removes anything pending on the retry handler, and launches a
 * SocketConnector. scheduleTimeout posts a TimeoutRunnable to the main looper after retryDelayMs
 * and keeps the handler, so restartConnection can cancel it.
 */
package app.socket;

import android.os.Handler;
import android.os.Looper;

import api.AppState;
import api.LocaleHolder;

import app.analytics.Analytics;
import app.cache.SharedPool;
import app.coroutines.BuildersKt;
import app.coroutines.DispatcherHolder;
import V4.Intrinsics;
import app.net.tls.ContextChecks;
import app.tasks.TimeoutRunnable;
import text.StringUtils;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import java.util.concurrent.CancellationException;

import ua.branoto.auto.App;

public final class SocketManager {
    /**
     * restartConnection sets this to false when it gives up; otherwise this class changes it only
     * through setActive.
     */
    public boolean active;
    public Handler handler;
    public final LocaleHolder localeHolder;
    public long retryDelayMs;
    public Function2 job;
    public final CoroutineScope scope;
    public TcpSocketManager session;

    public SocketManager(CoroutineScope coroutineScope, LocaleHolder localeHolder) {
        Intrinsics.checkNotNullParameter("localeHolder", localeHolder);
        this.localeHolder = localeHolder;
        Analytics analyticsReporter = SharedPool.pool;
        analyticsReporter.log("AppSocketManagerImpl");
        Analytics.flush();
        // Delay before the TimeoutRunnable posted by scheduleTimeout runs.
        this.retryDelayMs = 1000L;
        this.job = new ConnectSuspendLambda(2, null);
        this.scope = BuildersKt.CoroutineScope(ContextChecks.combineContexts(BuildersKt.defaultContext(), coroutineScope.getCoroutineContext()).plus(DispatcherHolder.IO));
    }

    public static final void scheduleTimeout(SocketManager socketManager) {
        Analytics analyticsReporter = SharedPool.pool;
        analyticsReporter.log("TcpSocketManager");
        Analytics.flush();
        // Keeps at most one retry pending: while handler is set, further calls only log, and
        // restartConnection clears it to allow the next one.
        if (socketManager.handler == null) {
            analyticsReporter.log("TcpSocketManager");
            Analytics.flush();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new TimeoutRunnable(18, socketManager), socketManager.retryDelayMs);
            socketManager.handler = handler;
        }
    }

    public final void restartConnection() {
        String str = AppState.sharedValue;
        if (str == null || StringUtils.isBlank(str) || !App.Companion.getConnected()) {
            this.active = false;
            return;
        }
        Analytics analyticsReporter = SharedPool.pool;
        analyticsReporter.log("TcpSocketManager");
        CoroutineScope coroutineScope = this.scope;
        // Cancelling only the children keeps the scope itself usable for the launch below.
        JobKt.cancelChildren(coroutineScope.getCoroutineContext(), (CancellationException) null);
        Analytics.flush();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Clearing the reference lets scheduleTimeout arm a new retry.
        this.handler = null;
        BuildersKt.launch(coroutineScope, null, new SocketConnector(this, null), 3);
    }

    // Property accessors for Kotlin callers (App: isActive, connection).
    public final boolean isActive() {
        return this.active;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    /** The running connection, or null. */
    public final TcpSocketManager getConnection() {
        return this.session;
    }

    public final void setConnection(TcpSocketManager connection) {
        this.session = connection;
    }
}
