/*
 * Lazily supplies crypto objects built from AppSecurityHelper, chosen by kind. Kind 0 loads the
 * keyset handle. If that throws, it reports the error, resets analytics and the stored keys, then
 * loads once more, and a second failure escapes. Any other kind registers the Tink AEAD config,
 * opens a keyset kept in shared preferences and wrapped by an Android Keystore master key, and
 * returns its Aead primitive. Checked exceptions from either path are rethrown unchecked.
 */
package support.utils;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import app.cache.SharedPool;

import app.branoto.security.AppSecurityHelper;

import E5.NoWhenBranchException;

import reporting.ErrorReporter;

import app.analytics.Analytics;

import securestore.EncryptedPreferences;

import android.content.Context;

import java.security.GeneralSecurityException;

import runtime.LambdaBase;

import U4.ActionCallback;

public final class KeysetHandleProvider extends LambdaBase implements ActionCallback {

    public final int kind;
    /**
     * Its primary field is cast to Context, so it must hold a Context for both the key reset and
     * the keyset storage.
     */
    public final AppSecurityHelper cryptoManager;

    public KeysetHandleProvider(AppSecurityHelper cryptoManager, int kind) {
        super(0);
        this.kind = kind;
        this.cryptoManager = cryptoManager;
    }

    @Override
    public Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    EncryptedPreferences handle;
                    try {
                        handle = AppSecurityHelper.loadKeysetHandle(this.cryptoManager);
                    } catch (Exception e) {
                        // Report the failure, reset the stored keys and load again
                        ErrorReporter.getInstance().recordException(new NoWhenBranchException("CryptographyUtilNew create " + e.getLocalizedMessage()));
                        SharedPool.pool.getClass();
                        Analytics.reset();
                        AppSecurityHelper.resetKeys((Context) this.cryptoManager.primary);
                        // The retry has no catch of its own, so a failure after the reset reaches
                        // the caller through the outer catch.
                        handle = AppSecurityHelper.loadKeysetHandle(this.cryptoManager);
                    }
                    return handle;
                default:
                    // Registration must come before the template lookup and the build, otherwise
                    // Tink does not know the AES256_GCM template or the Aead primitive.
                    AeadConfig.register();
                    AndroidKeysetManager.Builder builder = new AndroidKeysetManager.Builder();
                    // The keyset name and preference file name fix where the keyset is stored.
                    // Changing either leaves an existing keyset behind, and a new one is
                    // generated.
                    builder.withSharedPref((Context) this.cryptoManager.primary, "t_pin_secured_keyset", "t_pin_secured_key_preference");
                    // The registry's template lookup throws GeneralSecurityException
                    // ("cannot find key template: AES256_GCM") when it is absent.
                    KeyTemplate template = KeyTemplates.get("AES256_GCM");
                    builder.withKeyTemplate(template);
                    // The keystore alias wraps the stored keyset, so it must stay paired with the
                    // names above for that keyset to be read.
                    builder.withMasterKeyUri("android-keystore://t_pin_secured_key");
                    return (Aead) builder.build().getKeysetHandle().getPrimitive(Aead.class);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
