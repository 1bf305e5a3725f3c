package app.presentation.state;

/**
 * State of the subscription screen: whether it loads, whether the confirmation shows, the device
 * count shown, the title and button texts (string resources) and whether a payment is processing.
 */
public final class ScreenState {
    public final boolean isLoading;
    public final boolean isConfirming;
    public final int amount;
    public final int titleRes;
    public final int buttonRes;
    public final boolean isProcessing;

    public ScreenState(boolean isLoading, boolean isConfirming, int amount, int titleRes, int buttonRes, boolean isProcessing) {
        this.isLoading = isLoading;
        this.isConfirming = isConfirming;
        this.amount = amount;
        this.titleRes = titleRes;
        this.buttonRes = buttonRes;
        this.isProcessing = isProcessing;
    }

    /**
     * A copy with the given values; each set bit of mask keeps the old value instead (1 isLoading,
     * 2 isConfirming, 4 amount, 8 titleRes, 16 buttonRes, 32 isProcessing).
     */
    public static ScreenState copy(ScreenState state, boolean isLoading, boolean isConfirming, int amount, int titleRes,
                                   int buttonRes, boolean isProcessing, int mask) {
        return new ScreenState(
                (mask & 1) != 0 ? state.isLoading : isLoading,
                (mask & 2) != 0 ? state.isConfirming : isConfirming,
                (mask & 4) != 0 ? state.amount : amount,
                (mask & 8) != 0 ? state.titleRes : titleRes,
                (mask & 16) != 0 ? state.buttonRes : buttonRes,
                (mask & 32) != 0 ? state.isProcessing : isProcessing);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenState)) {
            return false;
        }
        ScreenState o = (ScreenState) other;
        return isLoading == o.isLoading && isConfirming == o.isConfirming && amount == o.amount
                && titleRes == o.titleRes && buttonRes == o.buttonRes && isProcessing == o.isProcessing;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(isLoading);
        result = result * 31 + Boolean.hashCode(isConfirming);
        result = result * 31 + amount;
        result = result * 31 + titleRes;
        result = result * 31 + buttonRes;
        return result * 31 + Boolean.hashCode(isProcessing);
    }
}
