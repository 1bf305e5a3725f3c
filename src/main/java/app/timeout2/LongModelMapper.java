/*
 * Converts a nullable long, optionally in seconds, to a BranotoLongModel and back: -1 marks EMPTY,
 * null marks DEFAULT, and other values become TimedLongModel.
 */
package app.timeout2;

import E5.NoWhenBranchException;

import V4.Intrinsics;

import ua.branoto.auto.domain.model.DefaultLongModel;
import ua.branoto.auto.domain.model.EmptyLongModel;
import ua.branoto.auto.domain.model.BranotoLongModel;

public class LongModelMapper {

    /**
     * Cases: -1 gives EMPTY, null gives DEFAULT, 0 gives DEFAULT when zeroIsDefault or
     * TimedLongModel(0) otherwise, anything else TimedLongModel. Example: (5, true, false) gives
     * TimedLongModel(5000), and (-5, true, false) gives TimedLongModel(-5000), since only -1 is
     * special.
     */
    public static BranotoLongModel toLongModel(Long value, boolean convertToMillis, boolean zeroIsDefault) {
        if (value == null || value.longValue() != -1) {
            if (value != null) {
                if (value.longValue() != 0) {
                    return new TimedLongModel(convertToMillis ? value.longValue() * 1000 : value.longValue());
                }
                if (!zeroIsDefault) {
                    return new TimedLongModel(0L);
                }
            }
            return DefaultLongModel.DEFAULT;
        }
        return EmptyLongModel.EMPTY;
    }

    public static BranotoLongModel toLongModel$default(LongModelMapper mapper, Long value, boolean convertToMillis, int mask) {
        // Only mask bit 2 is read, and zeroIsDefault is always passed as false, so 0 becomes
        // TimedLongModel(0).
        boolean convert = (mask & 2) != 0 ? false : convertToMillis;
        mapper.getClass();
        return toLongModel(value, convert, false);
    }

    /**
     * The same default-argument form under the name the settings mapper calls: mask bit 2 forces
     * convertToMillis to false; zeroIsDefault keeps its default, false.
     */
    public static BranotoLongModel toLongModelWithDefaults(LongModelMapper mapper, Long value, boolean convertToMillis, int mask) {
        return toLongModel$default(mapper, value, convertToMillis, mask);
    }

    /**
     * Inverse mapping: EMPTY gives -1, DEFAULT gives null, and TimedLongModel gives its millis,
     * divided by 1000 when convertToSeconds; any other subclass throws NoWhenBranchException.
     * Example: 5 to TimedLongModel(5000) and back to 5 when both flags are true.
     */
    public static Long toSeconds(BranotoLongModel model, boolean convertToSeconds) {
        Intrinsics.checkNotNullParameter("model", model);
        if (model instanceof EmptyLongModel) {
            return -1L;
        }
        if (model instanceof TimedLongModel) {
            TimedLongModel timedLongModel = (TimedLongModel) model;
            long longValue = convertToSeconds ? timedLongModel.millis / 1000 : timedLongModel.millis;
            return Long.valueOf(longValue);
        }
        if (!(model instanceof DefaultLongModel)) {
            throw new NoWhenBranchException(0);
        }
        return null;
    }

    /**
     * The companion's default-argument form (seconds or millis to a model): mask bit 2 forces
     * convertToMillis to false; zeroIsDefault keeps its default, false.
     */
    public static BranotoLongModel fromTime(BranotoLongModelCompanion companion, Long value, boolean convertToMillis, int mask) {
        return toLongModel(value, (mask & 2) != 0 ? false : convertToMillis, false);
    }
}
