package app.timeout2;

import ua.branoto.auto.domain.model.BranotoGapModel;

/**
 * Holds the gap end as epoch milliseconds, so it compares directly with currentTimeMillis.
 */
public final class TimedGapModel extends BranotoGapModel {
    public final long millis;
    /** The same time (epoch milliseconds) under the name the list rows read. */
    public final long timestamp;

    public TimedGapModel(long millis) {
        super(null);
        this.millis = millis;
        this.timestamp = millis;
    }

    /** The end of the gap, in epoch milliseconds (millis). */
    public long getTime() {
        return this.millis;
    }
}
