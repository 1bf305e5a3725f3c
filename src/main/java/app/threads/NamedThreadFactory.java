/*
 * Thread factory that gives every thread it creates the same fixed name and the daemon flag set at
 * construction.
 */
package app.threads;

import V4.Intrinsics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String str, boolean z) {
        this.name = str;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Intrinsics.g("$name", this.name);
        Thread thread = new Thread(runnable, this.name);
        // Daemon threads do not keep the JVM alive once all non-daemon threads have ended.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
