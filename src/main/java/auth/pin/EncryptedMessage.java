/*
 * Parcelable holder for a cipher text and its initialization vector. equals compares both arrays
 * through Intrinsics.areEqual, and hashCode combines Arrays.hashCode of each. writeToParcel writes
 * the cipher text first and the vector second, so the CREATOR must read them back in that order.
 */
package auth.pin;

import app.devices.model.ModelCreator;

import V4.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class EncryptedMessage implements Parcelable {

    public final byte[] cipherText;

    public final byte[] initializationVector;

    public static final Parcelable.Creator<EncryptedMessage> CREATOR = new ModelCreator(26);

    public EncryptedMessage(byte[] cipherText, byte[] initializationVector) {
        this.cipherText = cipherText;
        this.initializationVector = initializationVector;
    }

    public boolean equals( Object obj) {
        if (this != obj) {
            if (!(obj instanceof EncryptedMessage)) {
                return false;
            } else {
             byte[] otherCipherText;
             EncryptedMessage other = (EncryptedMessage)obj;
             otherCipherText = other.cipherText;
                if (!Intrinsics.areEqual(this.cipherText, otherCipherText)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.initializationVector, other.initializationVector)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    /**
     * Computes 31 * hash(cipherText) + hash(initializationVector), where a null array counts as 0.
     * Example: cipherText {1} hashes to 32, and a null vector then gives 32 * 31 = 992.
     */
    public int hashCode() {
        byte[] bytes = this.cipherText;
        int hash;
        if (bytes == null) {
            hash = 0;
        } else {
            hash =   Arrays.hashCode(bytes);
        }

        int result = hash * 31;
        bytes = this.initializationVector;
        if (bytes == null) {
            hash = 0;
        } else {
            hash =   Arrays.hashCode(bytes);
        }

        return result + hash;
    }

    @Override
    public String toString() {
        // Both arrays are printed byte by byte, so the string holds the full cipher text and
        // vector.
        String str = Arrays.toString(cipherText);
        String str2 = Arrays.toString(initializationVector);
        return "EncryptedMessage(cipherText=" + str + ", initializationVector=" + str2 + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter("out", dest);
        // The write order here is the order the CREATOR must read back.
        dest.writeByteArray(this.cipherText);
        dest.writeByteArray(this.initializationVector);
    }
}
