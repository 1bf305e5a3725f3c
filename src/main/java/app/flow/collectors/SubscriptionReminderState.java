package app.flow.collectors;

/**
 * State of the subscription reminder: whether it shows, whether the user owns the device, and
 * whether a payment selection is being processed. Equality is by value, so a state flow holding it
 * can compare-and-set.
 */
public final class SubscriptionReminderState {
    public final boolean shouldShowReminder;
    public final boolean isOwner;
    public final boolean processing;

    public SubscriptionReminderState(boolean shouldShowReminder, boolean isOwner, boolean processing) {
        this.shouldShowReminder = shouldShowReminder;
        this.isOwner = isOwner;
        this.processing = processing;
    }

    /**
     * A copy of state with only processing replaced.
     */
    public static SubscriptionReminderState withProcessing(SubscriptionReminderState state, boolean processing) {
        return new SubscriptionReminderState(state.shouldShowReminder, state.isOwner, processing);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionReminderState)) {
            return false;
        }
        SubscriptionReminderState state = (SubscriptionReminderState) other;
        return shouldShowReminder == state.shouldShowReminder && isOwner == state.isOwner && processing == state.processing;
    }

    @Override
    public int hashCode() {
        return ((Boolean.hashCode(shouldShowReminder) * 31) + Boolean.hashCode(isOwner)) * 31 + Boolean.hashCode(processing);
    }

    @Override
    public String toString() {
        return "SubscriptionReminderState(shouldShowReminder=" + shouldShowReminder + ", isOwner=" + isOwner + ", processing=" + processing + ")";
    }
}
