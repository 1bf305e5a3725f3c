/*
 * A DataState that always reports isValid as false and carries an event's name, timestamp, payload
 * and active flag. label is always null, and processed starts false and is the only field that can
 * change.
 */
package model;

import app.device.EventType;

public final class InvalidState implements DataState {
    public final boolean active;

    public final String label = null;
    public final String name;
    public final EventType payload;
    public boolean processed;
    public final long timestamp;

    public InvalidState(String name, long timestamp, EventType payload, boolean active) {
        this.name = name;
        this.timestamp = timestamp;
        this.payload = payload;
        this.active = active;
        this.processed = false;
    }

    @Override
    public final boolean isValid() {
        return false;
    }
}
