package modelutil;

import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.domain.model.BranotoLongModel;

/** Date checks of a subscription slot (see app.models.ObjectUtils). */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Whether the slot's grace gap is set (a timed or an empty gap): its paid period is over. */
    public static boolean isGapSet(BranotoGapModel gap) {
        return app.models.ObjectUtils.isExpired(gap);
    }

    /** The time of a timed model in epoch milliseconds; null when it holds no time. */
    public static Long getMillis(BranotoLongModel model) {
        return app.models.ObjectUtils.timestampOf(model);
    }
}
