package ua.branoto.auto.domain.model;

/**
 * The status of a subscription whose paid period is over; there is one instance, compared by
 * equality.
 */
public final class ExpiredStatus {

    public static final ExpiredStatus INSTANCE = new ExpiredStatus();

    private ExpiredStatus() {
    }
}
