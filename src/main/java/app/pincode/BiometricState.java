/*
 * Carries the BiometricPrompt.CryptoObject that PinCodeUiState holds as showBiometric; equality
 * compares that object through Intrinsics.areEqual, and the hash is the object's own hash.
 */
package app.pincode;

import androidx.biometric.BiometricPrompt;

import V4.Intrinsics;

public final class BiometricState {

    public final BiometricPrompt.CryptoObject cryptoObject;

    public BiometricState(BiometricPrompt.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiometricState)) {
            return false;
        }
        return Intrinsics.areEqual(this.cryptoObject, ((BiometricState) obj).cryptoObject);
    }

    public final int hashCode() {
        // PinCodeUiState.hashCode adds cryptoObject.hashCode directly, so it gets the same number
        // this method returns.
        return this.cryptoObject.hashCode();
    }

    public final String toString() {
        return "BiometricState(cryptoObject=" + this.cryptoObject + ")";
    }
}
