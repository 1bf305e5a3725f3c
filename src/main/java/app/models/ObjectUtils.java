package app.models;

import app.timeout2.TimedGapModel;
import app.timeout2.TimedLongModel;

import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.domain.model.EmptyGapModel;

/** Date checks of the subscription rows (device list). */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /**
     * Whether the paid period is over and the slot runs in its grace gap: the gap is a timed one
     * (the gap end is known) or an empty one (a gap without a date). The default gap means none.
     */
    public static boolean isExpired(BranotoGapModel gap) {
        return gap instanceof TimedGapModel || gap instanceof EmptyGapModel;
    }

    /** The time of a timed model in epoch milliseconds; null when it holds no time. */
    public static Long timestampOf(BranotoLongModel model) {
        if (model instanceof TimedLongModel) {
            return Long.valueOf(((TimedLongModel) model).millis);
        }
        return null;
    }
}
