package app.parcel;

/** A row of the subscription-devices list: a gap header, a device or one of its users. */
public interface SubscriptionViewState2 {
    /** True only for the gap header row. */
    boolean isGapHeader();
}
