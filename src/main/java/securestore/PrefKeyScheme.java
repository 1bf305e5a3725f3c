package securestore;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.daead.AesSivKeyManager;

/**
 * How the entry names of {@link EncryptedPreferences} are encrypted: AES-SIV, deterministic, so
 * the same name always gives the same stored key.
 */
public enum PrefKeyScheme {
    AES256_SIV(AesSivKeyManager.aes256SivTemplate());

    public final KeyTemplate template;

    PrefKeyScheme(KeyTemplate template) {
        this.template = template;
    }
}
