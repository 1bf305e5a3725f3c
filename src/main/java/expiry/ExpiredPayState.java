package expiry;

/**
 * State of the expired-payment banner: whether it is shown, whether the payment has expired (which
 * picks the text and shows the pay button) and whether the payment is in progress.
 */
public final class ExpiredPayState {
    public final boolean visible;
    public final boolean expired;
    public final boolean loading;

    public ExpiredPayState(boolean visible, boolean expired, boolean loading) {
        this.visible = visible;
        this.expired = expired;
        this.loading = loading;
    }

    @Override
    public final String toString() {
        return "ExpiredPayState(visible=" + this.visible + ", expired=" + this.expired + ", loading=" + this.loading + ")";
    }
}
