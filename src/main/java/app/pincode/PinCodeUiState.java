/*
 * Immutable snapshot of the PIN login screen: the current PinCodeUiFlow, loading and biometric
 * flags, an optional error message and an optional BiometricState. Since every field is final,
 * callers change it by building a modified copy with copy and swapping that into a
 * MutableStateFlow with compareAndSet. equals and hashCode cover all seven fields.
 */
package app.pincode;

import common.PinCodeUiFlow;

import V4.Intrinsics;

public final class PinCodeUiState {

    public final String errorMessage;
    public final BiometricState showBiometric;
    public final PinCodeUiFlow uiFlow;
    public final boolean isLoading;
    public final boolean isBiometricVisible;
    public final boolean askBiometric;
    public final boolean askNewBiometric;

    public PinCodeUiState(PinCodeUiFlow deviceDataUtils, boolean isLoading, boolean isBiometricVisible, String str, boolean askBiometric, boolean askNewBiometric, BiometricState biometricState) {
        // Only uiFlow is checked; errorMessage and showBiometric may be null, and both equals and
        // hashCode handle that.
        Intrinsics.checkNotNullParameter("uiFlow", deviceDataUtils);
        this.uiFlow = deviceDataUtils;
        this.isLoading = isLoading;
        this.isBiometricVisible = isBiometricVisible;
        this.errorMessage = str;
        this.askBiometric = askBiometric;
        this.askNewBiometric = askNewBiometric;
        this.showBiometric = biometricState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinCodeUiState)) {
            return false;
        }
        PinCodeUiState pinCodeUiState = (PinCodeUiState) obj;
        if (Intrinsics.areEqual(this.uiFlow, pinCodeUiState.uiFlow) && this.isLoading == pinCodeUiState.isLoading && this.isBiometricVisible == pinCodeUiState.isBiometricVisible && Intrinsics.areEqual(this.errorMessage, pinCodeUiState.errorMessage) && this.askBiometric == pinCodeUiState.askBiometric && this.askNewBiometric == pinCodeUiState.askNewBiometric && Intrinsics.areEqual(this.showBiometric, pinCodeUiState.showBiometric)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with factor 31, counting each boolean as 1 or 0
        // and a null errorMessage as 0.
        int result = this.uiFlow.hashCode() * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = (result + (this.isBiometricVisible ? 1 : 0)) * 31;
        String str = this.errorMessage;
        int errorHash = 0;
        if (str != null) {
            errorHash = str.hashCode();
        }
        result = (result + errorHash) * 31;
        result = (result + (this.askBiometric ? 1 : 0)) * 31;
        result = (result + (this.askNewBiometric ? 1 : 0)) * 31;
        BiometricState biometricState = this.showBiometric;
        // Example: with uiFlow hash h, isLoading true and every other field false or null, the
        // result is (31h + 1) * 31^5, wrapping on int overflow, because a null showBiometric adds
        // nothing after the last multiply.
        if (biometricState != null) {
            return result + biometricState.cryptoObject.hashCode();
        }
        return result;
    }

    public final String toString() {
        return "PinCodeUiState(uiFlow=" + this.uiFlow + ", isLoading=" + this.isLoading + ", isBiometricVisible=" + this.isBiometricVisible + ", errorMessage=" + this.errorMessage + ", askBiometric=" + this.askBiometric + ", askNewBiometric=" + this.askNewBiometric + ", showBiometric=" + this.showBiometric + ")";
    }

    // Bits of mask mark the arguments that keep the current value; errorMessage is always kept
    public static PinCodeUiState copy(PinCodeUiState pinCodeUiState, PinCodeUiFlow newUiFlow, boolean newIsLoading, boolean newIsBiometricVisible, boolean newAskBiometric, boolean newAskNewBiometric, BiometricState newShowBiometric, int mask) {
        PinCodeUiFlow uiFlow;
        boolean isLoading;
        boolean isBiometricVisible;
        boolean askBiometric;
        boolean askNewBiometric;
        BiometricState showBiometric;
        // Bit 1 is uiFlow, 2 isLoading, 4 isBiometricVisible, 16 askBiometric, 32 askNewBiometric
        // and 64 showBiometric; bit 8 is never read. Example: mask 95 (1+2+4+8+16+64) keeps every
        // field but askNewBiometric, which takes the passed value.
        if ((mask & 1) != 0) {
            uiFlow = pinCodeUiState.uiFlow;
        } else {
            uiFlow = newUiFlow;
        }
        if ((mask & 2) != 0) {
            isLoading = pinCodeUiState.isLoading;
        } else {
            isLoading = newIsLoading;
        }
        if ((mask & 4) != 0) {
            isBiometricVisible = pinCodeUiState.isBiometricVisible;
        } else {
            isBiometricVisible = newIsBiometricVisible;
        }
        String errorMessage = pinCodeUiState.errorMessage;
        if ((mask & 16) != 0) {
            askBiometric = pinCodeUiState.askBiometric;
        } else {
            askBiometric = newAskBiometric;
        }
        if ((mask & 32) != 0) {
            askNewBiometric = pinCodeUiState.askNewBiometric;
        } else {
            askNewBiometric = newAskNewBiometric;
        }
        if ((mask & 64) != 0) {
            showBiometric = pinCodeUiState.showBiometric;
        } else {
            showBiometric = newShowBiometric;
        }
        pinCodeUiState.getClass();
        // With bit 1 clear, the passed uiFlow is used as it is; masks 95, 107 and 125, each used
        // with a null uiFlow, all set bit 1, so the current flow is kept.
        Intrinsics.checkNotNullParameter("uiFlow", uiFlow);
        return new PinCodeUiState(uiFlow, isLoading, isBiometricVisible, errorMessage, askBiometric, askNewBiometric, showBiometric);
    }
}
