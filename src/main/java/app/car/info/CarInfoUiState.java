/*
 * Holds the car screen's boolean flags as one immutable value, so changing any flag means building
 * a new instance. The thirteen constructor flags drive equals, hashCode and toString.
 * paymentStarted is not read by them, but it is always set from showSubscriptionLoading, so it
 * never disagrees with a flag they compare. New states come from the constructor, from copy(), or
 * from the static copy, which mixes an old state with new values under a bit mask.
 */
package app.car.info;

import util.HashUtils;

public final class CarInfoUiState {
    public final boolean showAddDeviceState;
    public final boolean showHiddenDeviceState;
    public final boolean isAddDeviceLoading;
    public final boolean isBlocked;
    public final boolean isControlBlocked;
    public final boolean isOwner;
    public final boolean isLocationBlocked;
    public final boolean isEditMode;
    public final boolean hasNotifications;
    public final boolean showNotifications;
    public final boolean showSubscriptionContinue;
    public final boolean showSubscriptionUnpaid;
    public final boolean showSubscriptionLoading;
    /** A payment was started and has not finished (the subscription buttons show loading). */
    public final boolean paymentStarted;

    public CarInfoUiState(boolean showAddDeviceState, boolean showHiddenDeviceState, boolean isAddDeviceLoading, boolean isBlocked, boolean isControlBlocked, boolean isOwner, boolean isLocationBlocked, boolean isEditMode, boolean hasNotifications, boolean showNotifications, boolean showSubscriptionContinue, boolean showSubscriptionUnpaid, boolean showSubscriptionLoading) {
        this.showAddDeviceState = showAddDeviceState;
        this.showHiddenDeviceState = showHiddenDeviceState;
        this.isAddDeviceLoading = isAddDeviceLoading;
        this.isBlocked = isBlocked;
        this.isControlBlocked = isControlBlocked;
        this.isOwner = isOwner;
        this.isLocationBlocked = isLocationBlocked;
        this.isEditMode = isEditMode;
        this.hasNotifications = hasNotifications;
        this.showNotifications = showNotifications;
        this.showSubscriptionContinue = showSubscriptionContinue;
        this.showSubscriptionUnpaid = showSubscriptionUnpaid;
        this.showSubscriptionLoading = showSubscriptionLoading;
        // paymentStarted has no parameter of its own, so any state showing subscription loading
        // also reports a started payment.
        this.paymentStarted = showSubscriptionLoading;
    }

    /** A new state with the same flags (the screen state is emitted again through it). */
    public final CarInfoUiState copy() {
        // This goes through the constructor, so paymentStarted is recomputed from
        // showSubscriptionLoading and the result equals this state.
        return new CarInfoUiState(showAddDeviceState, showHiddenDeviceState, isAddDeviceLoading, isBlocked, isControlBlocked, isOwner, isLocationBlocked, isEditMode, hasNotifications, showNotifications, showSubscriptionContinue, showSubscriptionUnpaid, showSubscriptionLoading);
    }

    /*
     * Each set bit in mask keeps the matching field of state; a clear bit takes the argument.
     * The add-device loading flag has no argument and becomes false unless its bit (4) is set.
     */
    public static CarInfoUiState copy(CarInfoUiState state, boolean showAddDeviceState, boolean showHiddenDeviceState, boolean isBlocked, boolean isControlBlocked, boolean isOwner, boolean isLocationBlocked, boolean isEditMode, boolean hasNotifications, boolean showNotifications, boolean showSubscriptionContinue, boolean showSubscriptionUnpaid, boolean showSubscriptionLoading, int mask) {
        // Bits run in parameter order, from 1 for showAddDeviceState up to 4096 for
        // showSubscriptionLoading. Example: mask 4097 (4096 + 1) keeps showAddDeviceState and
        // showSubscriptionLoading from state, sets isAddDeviceLoading to false because bit 4 is
        // clear, and takes the other ten flags from the arguments. Mask 8191 sets all thirteen
        // bits and returns a copy equal to state.
        return new CarInfoUiState((mask & 1) != 0 ? state.showAddDeviceState : showAddDeviceState, (mask & 2) != 0 ? state.showHiddenDeviceState : showHiddenDeviceState, (mask & 4) != 0 ? state.isAddDeviceLoading : false, (mask & 8) != 0 ? state.isBlocked : isBlocked, (mask & 16) != 0 ? state.isControlBlocked : isControlBlocked, (mask & 32) != 0 ? state.isOwner : isOwner, (mask & 64) != 0 ? state.isLocationBlocked : isLocationBlocked, (mask & 128) != 0 ? state.isEditMode : isEditMode, (mask & 256) != 0 ? state.hasNotifications : hasNotifications, (mask & 512) != 0 ? state.showNotifications : showNotifications, (mask & 1024) != 0 ? state.showSubscriptionContinue : showSubscriptionContinue, (mask & 2048) != 0 ? state.showSubscriptionUnpaid : showSubscriptionUnpaid, (mask & 4096) != 0 ? state.showSubscriptionLoading : showSubscriptionLoading);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and any other type fail the instanceof test and are unequal.
        if (!(obj instanceof CarInfoUiState)) {
            return false;
        }
        CarInfoUiState carInfoUiState = (CarInfoUiState) obj;
        // All thirteen constructor flags are compared. paymentStarted is left out, but it always
        // equals showSubscriptionLoading, which is compared.
        return this.showAddDeviceState == carInfoUiState.showAddDeviceState && this.showHiddenDeviceState == carInfoUiState.showHiddenDeviceState && this.isAddDeviceLoading == carInfoUiState.isAddDeviceLoading && this.isBlocked == carInfoUiState.isBlocked && this.isControlBlocked == carInfoUiState.isControlBlocked && this.isOwner == carInfoUiState.isOwner && this.isLocationBlocked == carInfoUiState.isLocationBlocked && this.isEditMode == carInfoUiState.isEditMode && this.hasNotifications == carInfoUiState.hasNotifications && this.showNotifications == carInfoUiState.showNotifications && this.showSubscriptionContinue == carInfoUiState.showSubscriptionContinue && this.showSubscriptionUnpaid == carInfoUiState.showSubscriptionUnpaid && this.showSubscriptionLoading == carInfoUiState.showSubscriptionLoading;
    }

    public int hashCode() {
        // The flags act as base-31 digits, with the first flag weighted highest. With only
        // showSubscriptionLoading true the hash is 1, with only showSubscriptionUnpaid true it is
        // 31, and with only showSubscriptionContinue true it is 961. Weights for the first flags
        // pass the int range and wrap, as Java int arithmetic allows. Equal states still hash
        // alike, because the same thirteen flags feed both methods.
        int result = (this.showAddDeviceState ? 1 : 0) * 31;
        result = (result + (this.showHiddenDeviceState ? 1 : 0)) * 31;
        result = (result + (this.isAddDeviceLoading ? 1 : 0)) * 31;
        result = (result + (this.isBlocked ? 1 : 0)) * 31;
        result = (result + (this.isControlBlocked ? 1 : 0)) * 31;
        result = (result + (this.isOwner ? 1 : 0)) * 31;
        result = (result + (this.isLocationBlocked ? 1 : 0)) * 31;
        result = (result + (this.isEditMode ? 1 : 0)) * 31;
        result = (result + (this.hasNotifications ? 1 : 0)) * 31;
        result = (result + (this.showNotifications ? 1 : 0)) * 31;
        result = (result + (this.showSubscriptionContinue ? 1 : 0)) * 31;
        result = (result + (this.showSubscriptionUnpaid ? 1 : 0)) * 31;
        return result + (this.showSubscriptionLoading ? 1 : 0);
    }

    public String toString() {
        // Prints each of the thirteen compared flags as name=value in field order. The last value
        // and the closing parenthesis are handed to HashUtils.finish, whose result is returned.
        StringBuilder builder = new StringBuilder("CarInfoUiState(showAddDeviceState=");
        builder.append(this.showAddDeviceState);
        builder.append(", showHiddenDeviceState=");
        builder.append(this.showHiddenDeviceState);
        builder.append(", isAddDeviceLoading=");
        builder.append(this.isAddDeviceLoading);
        builder.append(", isBlocked=");
        builder.append(this.isBlocked);
        builder.append(", isControlBlocked=");
        builder.append(this.isControlBlocked);
        builder.append(", isOwner=");
        builder.append(this.isOwner);
        builder.append(", isLocationBlocked=");
        builder.append(this.isLocationBlocked);
        builder.append(", isEditMode=");
        builder.append(this.isEditMode);
        builder.append(", hasNotifications=");
        builder.append(this.hasNotifications);
        builder.append(", showNotifications=");
        builder.append(this.showNotifications);
        builder.append(", showSubscriptionContinue=");
        builder.append(this.showSubscriptionContinue);
        builder.append(", showSubscriptionUnpaid=");
        builder.append(this.showSubscriptionUnpaid);
        builder.append(", showSubscriptionLoading=");
        return HashUtils.finish(builder, this.showSubscriptionLoading, ')');
    }
}
