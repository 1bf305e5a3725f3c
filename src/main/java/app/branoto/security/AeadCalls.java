package app.branoto.security;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.Aead;

/** Tink AEAD encryption for callers that don't declare its checked exception: a failure is thrown as IllegalStateException. */
final class AeadCalls {
    private AeadCalls() {
    }

    static byte[] encrypt(Aead aead, byte[] plaintext, byte[] associatedData) {
        try {
            return aead.encrypt(plaintext, associatedData);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Encryption failed", e);
        }
    }
}
