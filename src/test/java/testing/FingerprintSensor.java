package testing;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow of the platform BiometricPrompt, standing in for the device's fingerprint sensor: it
 * keeps the CryptoObject the app passed to authenticate() and answers a touch with that same object
 * (Robolectric's own shadow answers with none). Use with {@code @Config(shadows = FingerprintSensor.class)}.
 */
@Implements(value = BiometricPrompt.class, minSdk = 28)
public class FingerprintSensor {
    private static BiometricPrompt.CryptoObject crypto;
    private static Executor executor;
    private static BiometricPrompt.AuthenticationCallback callback;

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
                                BiometricPrompt.AuthenticationCallback callback) {
        FingerprintSensor.crypto = crypto;
        FingerprintSensor.executor = executor;
        FingerprintSensor.callback = callback;
    }

    @Implementation
    protected void authenticate(CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        authenticate(null, cancel, executor, callback);
    }

    /** Whether a prompt waits for a finger. */
    public static boolean isOpen() {
        return callback != null;
    }

    /** An enrolled finger touches the sensor: the open prompt succeeds with the app's own CryptoObject. */
    public static void touch() {
        BiometricPrompt.AuthenticationCallback answer = callback;
        BiometricPrompt.CryptoObject object = crypto;
        callback = null;
        executor.execute(() -> answer.onAuthenticationSucceeded(
                new BiometricPrompt.AuthenticationResult(object, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)));
    }
}
