package securestore;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.aead.AesGcmKeyManager;

/** How the values of {@link EncryptedPreferences} are encrypted: AES-GCM. */
public enum PrefValueScheme {
    AES256_GCM(AesGcmKeyManager.aes256GcmTemplate());

    public final KeyTemplate template;

    PrefValueScheme(KeyTemplate template) {
        this.template = template;
    }
}
