package app.timeout2;

import ua.branoto.auto.domain.model.BranotoLongModel;

/**
 * The value is in milliseconds only if the mapper was told to convert it.
 */
public final class TimedLongModel extends BranotoLongModel {
    public final long millis;

    public TimedLongModel(long millis) {
        super(null);
        this.millis = millis;
    }

    /** The date, in epoch milliseconds (millis). */
    public long getValue() {
        return this.millis;
    }
}
