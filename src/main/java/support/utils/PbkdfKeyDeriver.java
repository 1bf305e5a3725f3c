/*
 * Derives a 256-bit key from a password and salt with PBKDF2 at 10000 iterations. It uses one
 * SecretKeyFactory, created on first use and shared by every call.
 */
package support.utils;

import lazy.SynchronizedLazyValue;

import runtime.RuntimeChecks;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class PbkdfKeyDeriver {
    public static final SynchronizedLazyValue lazyFactory = new SynchronizedLazyValue(SecretKeyFactoryProvider.INSTANCE);

    public static SecretKey deriveKey(char[] password, byte[] salt) {
        try {
            // The same password, salt and settings always give the same key. Changing the
            // iteration count or key length yields different keys for existing data.
            PBEKeySpec pBEKeySpec = new PBEKeySpec(password, salt, 10000, 256);
            SecretKey key = ((SecretKeyFactory) lazyFactory.getValue()).generateSecret(pBEKeySpec);
            RuntimeChecks.checkExpressionNotNull("generateSecret(...)", key);
            return key;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
