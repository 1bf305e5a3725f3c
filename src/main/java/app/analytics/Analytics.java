package app.analytics;

import android.content.Context;

import app.context.AppContextHolder;
import app.di2.AppComponent;
import app.di2.RepositoryProvider;
import app.network.LazyHolder;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Several small roles share this class.
 * <ul>
 * <li>As a ComponentSupplier (id 15, capturing the application) it builds the application's
 * singleton component the first time ApplicationComponentManager asks for it.</li>
 * <li>Over the main component manager (AppComponentImpl.provideAnalytics) it carries the
 * signed-in user's session repository.</li>
 * <li>As the debug log (SharedPool.pool and the static calls): tag(...) and its synonyms set a
 * one-shot tag for the calling thread, and the next static log call consumes it. No log tree is
 * planted in this app, so the messages themselves go nowhere.</li>
 * </ul>
 */
public final class Analytics implements ComponentSupplier {
    private static final ThreadLocal<String> explicitTag = new ThreadLocal<>();

    public final int id;
    public final Object capture;
    public final Object repository;

    public Analytics(int id, Object capture) {
        this.id = id;
        this.capture = capture;
        this.repository = null;
    }

    public Analytics(LazyHolder mainComponentManager) {
        this.id = -1;
        this.capture = mainComponentManager;
        this.repository = EntryPoints.get(mainComponentManager.getInstance(), RepositoryProvider.class).getDeviceStore();
    }

    /**
     * Only id 15 supplies a component: a new AppComponent over the captured application.
     */
    @Override
    public Object get() {
        switch (this.id) {
            case 15:
                return new AppComponent(new AppContextHolder((Context) this.capture));
            default:
                throw new AssertionError(this.id);
        }
    }

    // One-shot tag for the next log call of this thread.
    public Analytics tag(String tag) {
        explicitTag.set(tag);
        return this;
    }

    public Analytics log(String tag) {
        return tag(tag);
    }

    public Analytics logEvent(String tag) {
        return tag(tag);
    }

    public Analytics put(String tag) {
        return tag(tag);
    }

    public Analytics trackScreen(String tag) {
        return tag(tag);
    }

    /**
     * The tag set for this thread, or null. Reading it clears it, as a tag applies to one message.
     */
    public static String consumeTag() {
        String tag = explicitTag.get();
        if (tag != null) {
            explicitTag.remove();
        }
        return tag;
    }

    public static void d(String message) {
        consumeTag();
    }

    public static void log() {
        consumeTag();
    }

    public static void flush() {
        consumeTag();
    }

    public static void mark() {
        consumeTag();
    }

    public static void flushEvents() {
        consumeTag();
    }

    public static void track() {
        consumeTag();
    }

    public static void sendEvent() {
        consumeTag();
    }

    public static void reset() {
        consumeTag();
    }

    public static void record() {
        consumeTag();
    }

    public static void init() {
        consumeTag();
    }
}
