/*
 * Keys that identify coroutine context elements; the class has no state, so MAIN_KEY and
 * DEFAULT_KEY differ only by reference.
 */
package app.coroutines;

import app.coroutine.context.CoroutineContextKey;

public final class ContextKey implements CoroutineContextKey {
    public static final ContextKey MAIN_KEY = new ContextKey();
    public static final ContextKey DEFAULT_KEY = new ContextKey();
}
