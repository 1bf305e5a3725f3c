/*
 * Converts a nullable time in epoch seconds to a gap model and back.
 */
package app.timeout2;

import E5.NoWhenBranchException;

import V4.Intrinsics;

import ua.branoto.auto.domain.model.DefaultGapModel;
import ua.branoto.auto.domain.model.EmptyGapModel;
import ua.branoto.auto.domain.model.BranotoGapModel;

public class GapModelMapper {

    public static BranotoGapModel toGapModel(Long value) {
        if (value == null || value.longValue() == 0) {
            return DefaultGapModel.DEFAULT;
        }
        // -1 or a moment already in the past means there is no gap
        if (value.longValue() == -1 || (System.currentTimeMillis() > (value.longValue() * 1000))) {
            return EmptyGapModel.EMPTY;
        }
        return new TimedGapModel(value.longValue() * 1000);
    }

    /**
     * Inverse mapping: DEFAULT gives 0 and EMPTY gives -1, so a past time read in comes back as
     * -1, and the division drops any sub-second remainder.
     */
    public static long toSeconds(BranotoGapModel model) {
        Intrinsics.checkNotNullParameter("model", model);
        if (model instanceof DefaultGapModel) {
            return 0L;
        }
        if (model instanceof TimedGapModel) {
            return ((TimedGapModel) model).millis / 1000;
        }
        if (!(model instanceof EmptyGapModel)) {
            throw new NoWhenBranchException(0);
        }
        return -1L;
    }
}
