/*
 * Base class for dispatchers that sit in a coroutine context under ContinuationKey.KEY and pass
 * runnable blocks to a subclass's dispatchCore. getElement and minusKey handle a DispatcherKey as
 * a polymorphic key. It matches when it is this element's own key or when its topmostKey is that
 * key, and then the base key's tryCast decides whether this object qualifies. Any other key
 * matches only when it is ContinuationKey.KEY itself.
 */
package app.coroutines;

import V4.Intrinsics;
import app.coroutine.context.AbstractContextElement;
import app.coroutine.context.ContinuationInterceptor;
import app.coroutine.context.ContinuationKey;
import app.coroutine.context.ContextElement;
import app.coroutine.context.CoroutineContext;
import app.coroutine.context.CoroutineContextKey;
import app.coroutine.context.EmptyCoroutineContext;

public abstract class CoroutineDispatcher
        extends AbstractContextElement
        implements ContinuationInterceptor {
    public static final DispatcherKey DEFAULT_KEY = new DispatcherKey(ContinuationKey.KEY, DispatcherCasts.DISPATCHER);

    public CoroutineDispatcher() {
        super(ContinuationKey.KEY);
    }

    @Override
    public final ContextElement getElement(CoroutineContextKey key) {
        Intrinsics.checkNotNullParameter("key", key);
        if (key instanceof DispatcherKey) {
            DispatcherKey dispatcherKey = (DispatcherKey) key;
            CoroutineContextKey ownKey = this.key;
            Intrinsics.checkNotNullParameter("key", ownKey);
            // Matching on either the exact key or the shared top key lets a lookup through a more
            // specific key still find this dispatcher.
            if (ownKey == dispatcherKey || dispatcherKey.topmostKey == ownKey) {
                ContextElement element = (ContextElement) dispatcherKey.baseKey.tryCast(this);
                // When tryCast returns null, the instanceof test fails and the element is reported
                // as absent.
                return element instanceof ContextElement ? element : null;
            }
            return null;
        }
        if (ContinuationKey.KEY == key) {
            return this;
        }
        return null;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        Intrinsics.checkNotNullParameter("key", key);
        if (key instanceof DispatcherKey) {
            DispatcherKey dispatcherKey = (DispatcherKey) key;
            CoroutineContextKey ownKey = this.key;
            Intrinsics.checkNotNullParameter("key", ownKey);
            // Removing the key gives the empty context only when the key matches and the cast
            // succeeds. Otherwise the context, which holds just this element, comes back
            // unchanged.
            return ((ownKey != dispatcherKey && dispatcherKey.topmostKey != ownKey)
                    || ((ContextElement) dispatcherKey.baseKey.tryCast(this)) == null)
                    ? this
                    : EmptyCoroutineContext.INSTANCE;
        }
        return ContinuationKey.KEY == key ? EmptyCoroutineContext.INSTANCE : this;
    }

    public abstract void dispatchCore(CoroutineContext context, Runnable block);

    /**
     * Forwards straight to dispatchCore. The method is not final, so subclasses may add steps
     * around it.
     */
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatchCore(context, block);
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        // False only for UnconfinedDispatcher instances. Every other subclass reports that a
        // dispatch is needed unless it overrides this method.
        return !(this instanceof UnconfinedDispatcher);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + DebugStrings.getHexAddress(this);
    }
}
