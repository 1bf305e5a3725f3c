package app.support;

import android.content.Context;

import androidx.biometric.BiometricManager;

/**
 * The device's biometric manager under the names the PIN and security screens call it by. Each
 * status is BiometricManager.canAuthenticate for strong biometrics (the kind that unlocks a
 * cipher): 0 when biometrics can be used, another BiometricManager code when they cannot.
 */
public final class ViewModelProviderHelper {
    public final BiometricManager manager;

    private ViewModelProviderHelper(BiometricManager manager) {
        this.manager = manager;
    }

    public static ViewModelProviderHelper from(Context context) {
        return new ViewModelProviderHelper(BiometricManager.from(context));
    }

    public static ViewModelProviderHelper of(Context context) {
        return from(context);
    }

    public static ViewModelProviderHelper forKey(Context context) {
        return from(context);
    }

    public static ViewModelProviderHelper provideStore(Context context) {
        return from(context);
    }

    public int canAuthenticate() {
        return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }

    public int getStatus() {
        return canAuthenticate();
    }

    public int getCount() {
        return canAuthenticate();
    }

    public int getRetryCount() {
        return canAuthenticate();
    }
}
