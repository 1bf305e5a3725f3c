package app.tasks;

import app.socket.SocketManager;

/**
 * A delayed task posted on a Handler; kind picks what it does with target.
 * <ul>
 * <li>18: the socket connection's retry. The handler that posted it is done, the next retry
 * waits twice as long (at most a minute; a connection resets it to one second), and the
 * connection is started again.</li>
 * </ul>
 */
public final class TimeoutRunnable implements Runnable {
    private static final long MAX_RETRY_DELAY_MS = 60_000L;

    public final int kind;
    public final Object target;

    public TimeoutRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 18: {
                SocketManager socketManager = (SocketManager) this.target;
                socketManager.handler = null;
                socketManager.retryDelayMs = Math.min(socketManager.retryDelayMs * 2, MAX_RETRY_DELAY_MS);
                socketManager.restartConnection();
                return;
            }
            default:
                throw new IllegalStateException("Unknown timeout kind " + this.kind);
        }
    }
}
