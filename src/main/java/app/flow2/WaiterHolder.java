/*
 * Holds one EventListener, and toString prints it wrapped as WaiterEB(listener).
 */
package app.flow2;

import app.coroutines.EventListener;

public final class WaiterHolder {
    public final EventListener waiter;

    public WaiterHolder(EventListener eventListener) {
        this.waiter = eventListener;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
