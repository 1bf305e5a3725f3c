/*
 * Single shared supplier that builds the PBKDF2 SecretKeyFactory, choosing the HMAC by SDK level.
 */
package support.utils;

import runtime.LambdaBase;

import U4.ActionCallback;

import android.os.Build;

import javax.crypto.SecretKeyFactory;

public final class SecretKeyFactoryProvider extends LambdaBase implements ActionCallback {
    public static final SecretKeyFactoryProvider INSTANCE = new SecretKeyFactoryProvider(0);

    @Override
    public final Object invoke() {
        try {
            // SDK levels below 26 get HMAC-SHA1 and levels 26 and up get HMAC-SHA256. The two
            // produce different keys from the same input, and lookup errors surface unchecked.
            return SecretKeyFactory.getInstance(Build.VERSION.SDK_INT < 26 ? "PBKDF2withHmacSHA1" : "PBKDF2withHmacSHA256");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SecretKeyFactoryProvider(int i) {
        super(i);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
