package app.timeout2;

import ua.branoto.auto.domain.model.BranotoLongModel;

/**
 * The value is in milliseconds only if the mapper was told to convert it.
 */
public final class TimedLongModel extends BranotoLongModel {
    public final long millis;
    /** The same time (epoch milliseconds) under the name the list rows read. */
    public final long timestamp;

    public TimedLongModel(long millis) {
        super(null);
        this.millis = millis;
        this.timestamp = millis;
    }

    /** The date, in epoch milliseconds (millis). */
    public long getValue() {
        return this.millis;
    }
}
