package app.keyboard;

import java.util.ArrayList;
import java.util.List;

/** List helpers of the device state mapping. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** A new list with list's elements in order; a null list gives an empty one. */
    public static <T> List<T> copyList(List<? extends T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * Whether a subscription row is blocked: its paid period (expiry) has passed, no later payment
     * is scheduled and it is not in a grace gap. Example: expiry yesterday, no scheduled date, the
     * default gap -> blocked; the same with a timed gap -> not blocked (the gap row shows).
     */
    public static boolean isBlocked(ua.branoto.auto.domain.model.BranotoLongModel scheduledDate,
                                    ua.branoto.auto.domain.model.BranotoLongModel expiryDate,
                                    ua.branoto.auto.domain.model.BranotoGapModel gap) {
        if (scheduledDate instanceof app.timeout2.TimedLongModel) {
            return false;
        }
        if (app.models.ObjectUtils.isExpired(gap)) {
            return false;
        }
        return expiryDate instanceof app.timeout2.TimedLongModel
                && ((app.timeout2.TimedLongModel) expiryDate).millis < System.currentTimeMillis();
    }
}
