/*
 * An EventListener that hands each event and its integer argument, unchanged, to the single
 * EventDispatcher given at construction.
 */
package app.flow2;

import app.coroutines.EventDispatcher;
import app.coroutines.EventListener;
import coroutines.internal.Event;

public final class ForwardingListener implements EventListener {
    public final EventDispatcher target;

    public ForwardingListener(EventDispatcher eventDispatcher) {
        this.target = eventDispatcher;
    }

    @Override
    public final void onEvent(Event event, int i) {
        this.target.dispatch(event, i);
    }
}
