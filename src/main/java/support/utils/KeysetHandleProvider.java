package support.utils;

import crypto.Aead;
import crypto.KeyRegistry;
import crypto.KeyTemplate;

import cryptoconfig.AeadConfig;

import app.crypto.keyset.DeviceSubscriptionHolder;

import app.cache.SharedPool;

import app.branoto.security.AppSecurityHelper;

import E5.NoWhenBranchException;

import reporting.ErrorReporter;

import tracking.Analytics;

import storage.KeysetHandle;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import java.util.logging.Logger;

import runtime.LambdaBase;

import U4.ActionCallback;

/**
 * Kind 0 loads the app keyset handle. Any other kind builds an AES256-GCM Aead from a keyset kept
 * in shared preferences.
 */
public final class KeysetHandleProvider extends LambdaBase implements ActionCallback {

    public final int kind;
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
                    KeysetHandle handle;
                    try {
                        handle = AppSecurityHelper.loadKeysetHandle(this.cryptoManager);
                    } catch (Exception e) {
                        // Report the failure, reset the stored keys and load again
                        ErrorReporter.getInstance().recordException(new NoWhenBranchException("CryptographyUtilNew create " + e.getLocalizedMessage()));
                        SharedPool.pool.getClass();
                        Analytics.reset();
                        AppSecurityHelper.resetKeys((Context) this.cryptoManager.primary);
                        handle = AppSecurityHelper.loadKeysetHandle(this.cryptoManager);
                    }
                    return handle;
                default:
                    // Registration comes first. The template lookup below throws
                    // GeneralSecurityException if "AES256_GCM" is absent from the registry.
                    AeadConfig.register();
                    DeviceSubscriptionHolder builder = new DeviceSubscriptionHolder(2);
                    // Changing the preference file name, keyset name or master key URI points the
                    // builder at different storage than the keyset written before.
                    builder.withSharedPref((Context) this.cryptoManager.primary, "t_pin_secured_keyset", "t_pin_secured_key_preference");
                    Logger logger = KeyRegistry.logger;
                    Map map;
                    // Takes a read-only view of the templates while holding the registry lock.
                    synchronized (KeyRegistry.class) {
                        map = Collections.unmodifiableMap(KeyRegistry.keyTemplates);
                    }
                    KeyTemplate template = (KeyTemplate) map.get("AES256_GCM");
                    if (template == null) {
                        throw new GeneralSecurityException("cannot find key template: AES256_GCM");
                    }
                    builder.keyTemplate = template;
                    builder.withMasterKeyUri("android-keystore://t_pin_secured_key");
                    return (Aead) builder.build().getKeysetHandle().getPrimitive(Aead.class);
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked ones such as GeneralSecurityException, is rethrown
            // as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
