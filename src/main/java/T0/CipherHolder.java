package T0;

import javax.crypto.Cipher;

import androidx.biometric.BiometricPrompt;

/**
 * BiometricPrompt's CryptoObject under the shrunk name the PIN screen's state holds.
 */
public class CipherHolder extends BiometricPrompt.CryptoObject {
    public CipherHolder(Cipher cipher) {
        super(cipher);
    }
}
