/*
 * Immutable snapshot of the MelmeZa screen: a button-enabled flag, the device name and three
 * switch flags. copy$default builds an updated instance in which each set mask bit keeps the
 * original field. equals, hashCode and toString cover all five fields, and deviceName is rejected
 * when null.
 */
package melmeZa;

import app.util.HashUtils;

import V4.Intrinsics;

public final class MelmeZaUiState {
    public final boolean allowTransferSlot;
    public final String deviceName;
    public final boolean isButtonEnabled;
    public final boolean showDeletePhones;
    public final boolean showTransferSlot;

    public MelmeZaUiState(boolean isButtonEnabled, String deviceName, boolean showDeletePhones, boolean allowTransferSlot, boolean showTransferSlot) {
        Intrinsics.checkNotNullParameter("deviceName", deviceName);
        this.isButtonEnabled = isButtonEnabled;
        this.deviceName = deviceName;
        this.showDeletePhones = showDeletePhones;
        this.allowTransferSlot = allowTransferSlot;
        this.showTransferSlot = showTransferSlot;
    }

    /**
     * Each set mask bit keeps one field from the original: 1 isButtonEnabled, 2 deviceName, 4
     * showDeletePhones, 8 allowTransferSlot, 16 showTransferSlot. A clear bit takes the passed
     * value. E.g. mask 29 (1+4+8+16) replaces only deviceName, and mask 0 replaces all five.
     */
    public static MelmeZaUiState copy$default(MelmeZaUiState melmeZaUiState, boolean isButtonEnabled, String deviceName, boolean showDeletePhones, boolean allowTransferSlot, boolean showTransferSlot, int mask) {
        if ((mask & 1) != 0) {
            isButtonEnabled = melmeZaUiState.isButtonEnabled;
        }
        if ((mask & 2) != 0) {
            deviceName = melmeZaUiState.deviceName;
        }
        if ((mask & 4) != 0) {
            showDeletePhones = melmeZaUiState.showDeletePhones;
        }
        if ((mask & 8) != 0) {
            allowTransferSlot = melmeZaUiState.allowTransferSlot;
        }
        if ((mask & 16) != 0) {
            showTransferSlot = melmeZaUiState.showTransferSlot;
        }
        // Null-checks the source. With mask 0 no field has been read yet, so this is where a null
        // state throws.
        melmeZaUiState.getClass();
        // A null deviceName passed with bit 2 clear fails here with the parameter name, before the
        // constructor runs.
        Intrinsics.checkNotNullParameter("deviceName", deviceName);
        return new MelmeZaUiState(isButtonEnabled, deviceName, showDeletePhones, allowTransferSlot, showTransferSlot);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MelmeZaUiState)) {
                return false;
            }
            MelmeZaUiState melmeZaUiState = (MelmeZaUiState) obj;
            if (this.isButtonEnabled == melmeZaUiState.isButtonEnabled && Intrinsics.areEqual(this.deviceName, melmeZaUiState.deviceName) && this.showDeletePhones == melmeZaUiState.showDeletePhones && this.allowTransferSlot == melmeZaUiState.allowTransferSlot && this.showTransferSlot == melmeZaUiState.showTransferSlot) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int buttonEnabled = this.isButtonEnabled ? 1 : 0;
        // The first flag is scaled by 31 and the device name is folded in through
        // HashUtils.combineHash. Each later flag then adds 1 or 0 before the next multiply by 31.
        int result = HashUtils.combineHash((buttonEnabled != 0 ? 1 : buttonEnabled) * 31, 31, this.deviceName);
        int deletePhones = this.showDeletePhones ? 1 : 0;
        int result2 = (result + (deletePhones != 0 ? 1 : deletePhones)) * 31;
        int allowSlot = this.allowTransferSlot ? 1 : 0;
        int result3 = (result2 + (allowSlot != 0 ? 1 : allowSlot)) * 31;
        int showSlot = this.showTransferSlot ? 1 : 0;
        return result3 + (showSlot == 0 ? showSlot : 1);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("MelmeZaUiState(isButtonEnabled=");
        sb2.append(this.isButtonEnabled);
        sb2.append(", deviceName=");
        sb2.append(this.deviceName);
        sb2.append(", showDeletePhones=");
        sb2.append(this.showDeletePhones);
        sb2.append(", allowTransferSlot=");
        sb2.append(this.allowTransferSlot);
        sb2.append(", showTransferSlot=");
        return HashUtils.appendClosing(sb2, this.showTransferSlot, ')');
    }

    /** A copy with the fields whose mask bit is clear replaced; see copy$default. */
    public static MelmeZaUiState copy(MelmeZaUiState state, boolean isButtonEnabled, String deviceName, boolean showDeletePhones,
            boolean allowTransferSlot, boolean showTransferSlot, int mask) {
        // Delegates unchanged, so the mask here means exactly what it means in copy$default.
        return copy$default(state, isButtonEnabled, deviceName, showDeletePhones, allowTransferSlot, showTransferSlot, mask);
    }
}
