package app.pincode;

import T0.CipherHolder;

import V4.Intrinsics;

/**
 * Equality compares cryptoObject with areEqual, but hashCode calls cryptoObject.hashCode directly,
 * so hashing needs a non-null holder.
 */
public final class BiometricState {

    public final CipherHolder cryptoObject;

    public BiometricState(CipherHolder cipherHolder) {
        this.cryptoObject = cipherHolder;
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
        return this.cryptoObject.hashCode();
    }

    public final String toString() {
        return "BiometricState(cryptoObject=" + this.cryptoObject + ")";
    }
}
