/*
 * Bundles several unrelated roles in one class, picked by the variant each constructor sets, with
 * five untyped slots whose meaning depends on that variant. Variant 1 stores credentials:
 * Tink-encrypted preferences in "branoto_storage", a password sealed under a key derived from the
 * PIN, and an Android Keystore AES key that wraps the PIN key for biometric unlock. Other variants
 * gather factories and a base URL into a Retrofit instance, assemble an OkHttp Request (variant
 * 7), lazily obtain a ViewModel (variant 5), hold view bindings for getRoot (9 to 20), or describe
 * a font request in toString (2). Each method casts the slots to the types its own variant stores,
 * so calling it on another variant fails with ClassCastException or NullPointerException. For
 * biometrics, enablePin must run before encryptPinWithKey on the same instance, since the derived
 * key is kept only in memory.
 */
package app.branoto.security;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;

import androidx.lifecycle.ViewModelProvider;

import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import com.google.crypto.tink.KeysetHandle;
import com.google.android.material.card.MaterialCardView;

import text.StringExtensions;
import text.TextCharsets;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import okhttp3.Request;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;

import views.ViewFinder;

import runtime.Checks;
import kotlin.jvm.JvmClassMappingKt;

import support.utils.PbkdfKeyDeriver;
import support.utils.KeysetHandleProvider;

import com.google.crypto.tink.daead.DeterministicAeadConfig;

import com.google.crypto.tink.aead.AeadConfig;

import securestore.EncryptedPreferences;
import securestore.PrefKeyScheme;
import securestore.PrefValueScheme;

import app.analytics.Analytics;

import app.ui.ViewUtils;

import okhttp3.internal.http.HttpMethod;

import app.cache.SharedPool;

import reporting.ErrorReporter;

import lazy.LazyValue;
import lazy.SynchronizedLazyValue;
import kotlin.Unit;

import binding.BindingHolder;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

import okhttp3.internal.Util;

import kotlin.collections.MapsKt;


/**
 * LazyValue is served by getValue and isInitialized for variant 5, and BindingHolder by getRoot
 * for the binding variants.
 */
public final class AppSecurityHelper implements LazyValue, BindingHolder {
    // Selects which of the roles of this class the instance plays
    public final int variant;
    /**
     * Slot meanings by variant: in 1, primary is the Context, secondary the lazy prefs, tertiary
     * the lazy Aead, quaternary the KeyStore and auxiliary the PIN-derived key; in 7, they are the
     * URL, method, header builder, body and tag map.
     */
    public Object primary;
    public Object auxiliary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    public AppSecurityHelper(int variant) {
        this.variant = variant;
        switch (variant) {
            // Request defaults: an empty tag map, method GET and an empty header builder, while
            // primary (the URL) stays null until something sets it, or buildRequest throws.
            case 7:
                auxiliary = new LinkedHashMap<>();
                secondary = "GET";
                tertiary = new Headers.Builder();
                return;
            // Every variant other than 7 becomes a Retrofit builder: primary collects converter
            // factories and auxiliary call adapter factories, while tertiary (call factory) and
            // quaternary (base URL) start null.
            default:
                {
                    // The platform (callback executor, default adapters and converters) is the
                    // one Retrofit.Builder finds for itself in buildClient.
                    primary = new ArrayList<>();
                    auxiliary = new ArrayList<>();
                    return;
                }
        }
    }


    public static final EncryptedPreferences createEncryptedPreferences(AppSecurityHelper helper)
            throws IOException, GeneralSecurityException {
        // Fails fast with a NullPointerException on a null helper; helper.primary must be a
        // Context, so only a variant 1 helper works.
        helper.getClass();
        PrefKeyScheme keyScheme = PrefKeyScheme.AES256_SIV;
        PrefValueScheme valueScheme = PrefValueScheme.AES256_GCM;
        // Both configs must be registered before getPrimitive, or Tink cannot turn the keysets
        // into DeterministicAead and Aead primitives.
        DeterministicAeadConfig.register();
        AeadConfig.register();
        // AndroidKeysetManager reads the keyset stored under the given entry, or, if none exists
        // yet, generates one from the template and stores it wrapped by the master key.
        AndroidKeysetManager.Builder keyBuilder = new AndroidKeysetManager.Builder();
        keyBuilder.withKeyTemplate(keyScheme.template);
        Context context = (Context) helper.primary;
        // Both keysets live in the same "branoto_storage" file as the data, under these two entry
        // names, and both are wrapped by the same Keystore master key. These names must stay the
        // same to reach keysets already stored.
        keyBuilder.withSharedPref(context, "__androidx_security_crypto_encrypted_prefs_key_keyset__", "branoto_storage");
        keyBuilder.withMasterKeyUri("android-keystore://branoto_storage_key");
        KeysetHandle keyHandle = keyBuilder.build().getKeysetHandle();
        AndroidKeysetManager.Builder valueBuilder = new AndroidKeysetManager.Builder();
        valueBuilder.withKeyTemplate(valueScheme.template);
        valueBuilder.withSharedPref(context, "__androidx_security_crypto_encrypted_prefs_value_keyset__", "branoto_storage");
        valueBuilder.withMasterKeyUri("android-keystore://branoto_storage_key");
        KeysetHandle valueHandle = valueBuilder.build().getKeysetHandle();
        // Preference names use deterministic encryption, so the same name always maps to the same
        // stored key and can be looked up again; values use the randomized Aead.
        DeterministicAead keyCipher = (DeterministicAead) keyHandle.getPrimitive(DeterministicAead.class);
        Aead valueCipher = (Aead) valueHandle.getPrimitive(Aead.class);
        // Mode 0 is Context.MODE_PRIVATE; the encrypted entries share this file with the two
        // keyset entries.
        return new EncryptedPreferences(context.getSharedPreferences("branoto_storage", 0), valueCipher, keyCipher);
    }


    /**
     * Binds a LinearLayout root with three buttons and three labels as variant 9. The lookups are
     * nested, so the first absent view ends the chain, and missingId always holds the ID being
     * looked up at that moment.
     */
    public static AppSecurityHelper bindButtonsLayout(View view) {
        int missingId = 2131362160;
        BranotoTextButton branotoTextButton = (BranotoTextButton) ViewFinder.findChildViewById(2131362160, view);
        if (branotoTextButton != null) {
            missingId = 2131362161;
            BranotoButton branotoButton = (BranotoButton) ViewFinder.findChildViewById(2131362161, view);
            if (branotoButton != null) {
                missingId = 2131362162;
                BranotoTextButton branotoTextButton2 = (BranotoTextButton) ViewFinder.findChildViewById(2131362162, view);
                if (branotoTextButton2 != null) {
                    missingId = 2131362524;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362524, view);
                    if (imageView != null) {
                        missingId = 2131363192;
                        TextView textView = (TextView) ViewFinder.findChildViewById(2131363192, view);
                        if (textView != null) {
                            missingId = 2131363193;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(2131363193, view);
                            if (textView2 != null) {
                                return new AppSecurityHelper((LinearLayout) view, branotoTextButton, branotoButton, branotoTextButton2, textView, 9);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID that was missing into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Same lookup pattern for a MaterialCardView root as variant 20, which getRoot reaches through
     * its default branch.
     */
    public static AppSecurityHelper bindCardLayout(View view) {
        int missingId = 2131362550;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362550, view);
        if (imageView != null) {
            missingId = 2131363201;
            TextView textView = (TextView) ViewFinder.findChildViewById(2131363201, view);
            if (textView != null) {
                missingId = 2131363248;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(2131363248, view);
                if (textView2 != null) {
                    missingId = 2131363279;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(2131363279, view);
                    if (textView3 != null) {
                        return new AppSecurityHelper((MaterialCardView) view, imageView, textView, textView2, textView3, 20);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Empties and deletes every preferences file of the app, including "branoto_storage" and the
     * Tink keysets stored in it.
     */
    public static void clearSharedPrefsFiles(Context context) {
        Checks.checkParameter("<this>", context);
        File file = new File(context.getFilesDir().getParent() + "/shared_prefs/");
        // File.list returns null when the directory is absent or cannot be read.
        String[] list = file.list();
        Checks.checkExpression("list(...)", list);
        for (String name : list) {
            // The prefs name is the file name without ".xml"; for example, "branoto_storage.xml"
            // becomes "branoto_storage".
            context.getSharedPreferences(StringExtensions.replace(name, ".xml", ""), 0).edit().clear().commit();
            // Clearing and committing first also empties the instance Android keeps in memory for
            // this name, which deleting the file alone would leave holding the old values.
            new File(file, name).delete();
        }
    }



    /**
     * Seals the password under a key derived from the PIN and a fresh salt, and stores the
     * ciphertext, the salt and pin_enabled. Both parameters must be non-null.
     */
    public void enablePin(String password, String pinCode) {
        Checks.checkParameter("password", password);
        Checks.checkParameter("pinCode", pinCode);
        SecureRandom random = new SecureRandom();
        // 32 random bytes per call, so re-enabling the PIN with the same digits still yields a
        // different key and ciphertext.
        byte[] salt = new byte[32];
        random.nextBytes(salt);
        SynchronizedLazyValue deriverLazy = PbkdfKeyDeriver.lazyFactory;
        char[] pinChars = pinCode.toCharArray();
        Checks.checkExpression("toCharArray(...)", pinChars);
        // Kept in auxiliary because encryptPinWithKey later wraps this same key for biometrics; a
        // new instance has no key until this runs.
        this.auxiliary = PbkdfKeyDeriver.deriveKey(pinChars, salt);
        Aead aead = (Aead) ((SynchronizedLazyValue) tertiary).getValue();
        byte[] bytes = password.getBytes(TextCharsets.defaultCharset);
        Checks.checkExpression("getBytes(...)", bytes);
        Key secretKey = (SecretKey) this.auxiliary;
        if (secretKey == null) {
            Checks.throwUninitialized("secretKey");
            throw null;
        }
        // The derived key's encoded bytes go in as the third argument next to the password bytes,
        // so decryption needs the same PIN and salt.
        byte[] encrypted = AeadCalls.encrypt(aead, bytes, secretKey.getEncoded());
        SharedPreferences.Editor editor = getPrefs().edit();
        Checks.checkExpression("editor", editor);
        editor.putString("password", Base64.encodeToString(encrypted, 0));
        editor.putString("salt", Base64.encodeToString(salt, 0));
        editor.putBoolean("pin_enabled", true);
        // commit writes synchronously, so the stored salt and ciphertext are on disk before this
        // method returns.
        editor.commit();
    }

    /**
     * Creates the Keystore AES key "biometric_key", which can be used only after the user
     * authenticates. Generating again under the same alias replaces the key, and anything already
     * wrapped with it becomes unreadable.
     */
    public void createBiometricKey() throws IOException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        ((KeyStore) this.quaternary).load(null);
        // Purpose 3 combines encrypt (1) and decrypt (2); with CBC and NoPadding, any data the
        // cipher processes must be a multiple of the 16-byte AES block.
        KeyGenParameterSpec.Builder encryptionPaddings = new KeyGenParameterSpec.Builder("biometric_key", 3).setBlockModes("CBC")
                .setUserAuthenticationRequired(true).setEncryptionPaddings("NoPadding");
        Checks.checkExpression("setEncryptionPaddings(...)", encryptionPaddings);
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(encryptionPaddings.build());
        keyGenerator.generateKey();
    }

    /**
     * The preferences are built on first use by the lazy value in secondary and reused afterwards.
     */
    public SharedPreferences getPrefs() {
        return (SharedPreferences) ((SynchronizedLazyValue) this.secondary).getValue();
    }

    /**
     * The old value is removed first, so the header is replaced instead of added a second time.
     * headers.getClass() fails fast on a null header builder.
     */
    public void putEntry(String name, String value) {
        // Only value is checked here; Headers.Builder.set rejects an empty name or illegal
        // characters in name or value.
        Checks.checkParameter("value", value);
        Headers.Builder headers = (Headers.Builder) this.tertiary;
        headers.getClass();
        headers.set(name, value);
    }

    /**
     * Both the flag and a stored IV are needed, because createBiometricCipher cannot be
     * initialized without key_iv.
     */
    public boolean isBiometricEnabled() {
        return getPrefs().getBoolean("bio_enabled", false) && getPrefs().getString("key_iv", null) != null;
    }

    public boolean isPinEnabled() {
        return getPrefs().getBoolean("pin_enabled", false);
    }

    /**
     * Checks the method and body together before storing them, so an invalid pair fails here
     * instead of at buildRequest.
     */
    public void setRequestMethod(String method, RequestBody requestBody) {
        Checks.checkParameter("method", method);
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true".toString());
        }
        if (requestBody == null) {
            // For example, POST with a null body throws "method POST must have a request body.",
            // while DELETE with a null body is accepted.
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                String message = ViewUtils.concatStrings("method ", method, " must have a request body.");
                throw new IllegalArgumentException(message.toString());
            }
        } else if (!HttpMethod.permitsRequestBody(method)) {
            String message = ViewUtils.concatStrings("method ", method, " must not have a request body.");
            throw new IllegalArgumentException(message.toString());
        }
        this.secondary = method;
        this.quaternary = requestBody;
    }

    /**
     * Removes the biometric key from the Keystore; load(null) is needed before any AndroidKeyStore
     * access.
     */
    public void onKeyInvalidated() {
        KeyStore keyStore = (KeyStore) this.quaternary;
        try {
            keyStore.load(null);
            keyStore.deleteEntry("biometric_key");
        } catch (Exception e) {
            // Failures are logged and reported but never rethrown, so callers such as
            // disableBiometric always go on to clear the preferences.
            ErrorReporter reporter = ErrorReporter.getInstance();
            e.printStackTrace();
            String message = "CryptographyUtil onKeyInvalidated: " + Unit.INSTANCE;
            reporter.log(message);
            ErrorReporter.getInstance().recordException(e);
            SharedPool.pool.log("CryptoUtils");
            e.printStackTrace();
            Analytics.reset();
        }
    }





    /**
     * Keeps one tag per class; a null value removes that class's tag, and a new value replaces the
     * old one.
     */
    public void setDependencyInstance(Class cls, Object value) {
        Checks.checkParameter("type", cls);
        if (value == null) {
            ((Map) this.auxiliary).remove(cls);
        } else {
            // An empty map is swapped for a new LinkedHashMap before the first put; a non-empty
            // map is written in place.
            if (((Map) this.auxiliary).isEmpty()) {
                this.auxiliary = new LinkedHashMap<>();
            }
            Map map = (Map) this.auxiliary;
            // cls.cast throws ClassCastException when value is not an instance of cls, for example
            // a String passed with Integer.class.
            Object cast = cls.cast(value);
            Checks.checkNotNull(cast);
            map.put(cls, cast);
        }
    }



    @Override
    public View getRoot() {
        // Casts primary to the root type each binding variant stores; 20 and any unlisted variant
        // take the default branch and need a MaterialCardView.
        switch (this.variant) {
            case 9:
                return (LinearLayout) this.primary;
            case 10:
                return (LinearLayout) this.primary;
            case 11:
                return (LinearLayout) this.primary;
            case 12:
                return (LinearLayout) this.primary;
            case 13:
                return (ConstraintLayout) this.primary;
            case 14:
                return (RelativeLayout) this.primary;
            case 15:
                return (ConstraintLayout) this.primary;
            case 16:
                return (MaterialCardView) this.primary;
            case 17:
                return (LinearLayout) this.primary;
            case 18:
                return (View) this.primary;
            case 19:
                return (View) this.primary;
            default:
                return (MaterialCardView) this.primary;
        }
    }

    @Override
    public Object getValue() {
        ViewModel model = (ViewModel) this.auxiliary;
        if (model == null) {
            // The factory supplier runs before the store supplier, and the extras supplier runs
            // last, inside the provider call.
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((Function0) this.tertiary).invoke();
            ViewModelStore store = (ViewModelStore) ((Function0) this.secondary).invoke();
            model = new ViewModelProvider(store, factory, (CreationExtras) ((Function0) this.quaternary).invoke()).get(JvmClassMappingKt.getJavaClass((KClass) this.primary));
            this.auxiliary = model;
        }
        return model;
    }

    /** True once getValue has created and cached the view model. */
    @Override
    public boolean isInitialized() {
        return this.auxiliary != null;
    }


    /**
     * Factories are kept in call order; buildClient hands them to Retrofit in that order.
     */
    public void addConverterFactory(Converter.Factory converterFactory) {
        ((ArrayList) this.primary).add(converterFactory);
    }

    /**
     * Requires a base URL whose path ends in a slash: a path of /api/ splits into the segments api
     * and an empty one and is accepted, while /api gives only api and throws.
     */
    public void setBaseUrl(String url) {
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.parse$okhttp(null, url);
        HttpUrl parsedUrl = builder.build();
        List segments = parsedUrl.pathSegments();
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + parsedUrl);
        }
        this.quaternary = parsedUrl;
    }

    /**
     * Throws unless setBaseUrl has run first. Adapter and converter factories are added in the
     * order collected.
     */
    public Retrofit buildClient() {
        if ((HttpUrl) this.quaternary == null) {
            throw new IllegalStateException("Base URL required.");
        }
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl((HttpUrl) this.quaternary);
        Call.Factory configuredFactory = (Call.Factory) this.tertiary;
        // When no call factory is set, Retrofit builds its own OkHttpClient.
        if (configuredFactory != null) {
            builder.callFactory(configuredFactory);
        }
        for (Object adapterFactory : (ArrayList) this.auxiliary) {
            builder.addCallAdapterFactory((CallAdapter.Factory) adapterFactory);
        }
        // Retrofit asks converter factories in order, so for any type the first registered factory
        // that can handle it wins.
        for (Object converterFactory : (ArrayList) this.primary) {
            builder.addConverterFactory((Converter.Factory) converterFactory);
        }
        // Retrofit.Builder adds the platform's default adapters and the built-in converters.
        return builder.build();
    }

    /**
     * Delegates to addConverterFactory, so the factory joins the same converter list.
     */
    public void addInterceptor(Converter.Factory converterFactory) {
        addConverterFactory(converterFactory);
    }

    /**
     * Same result as buildClient.
     */
    public Retrofit build() {
        return buildClient();
    }

    /**
     * Same result as buildClient.
     */
    public Retrofit buildRetrofit() {
        return buildClient();
    }

    /**
     * Assembles the request from the variant 7 slots; primary must hold an HttpUrl, or this throws
     * IllegalStateException.
     */
    public Request buildRequest() {
        HttpUrl url = (HttpUrl) this.primary;
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        String method = (String) this.secondary;
        Headers headers = ((Headers.Builder) this.tertiary).build();
        RequestBody requestBody = (RequestBody) this.quaternary;
        Map tags = (Map) this.auxiliary;
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Checks.checkParameter("<this>", tags);
        Map immutableTags;
        // The tags are copied, so later setDependencyInstance calls do not change a request
        // already built; the copy keeps insertion order.
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            Checks.checkExpression("{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }", immutableTags);
        }
        // Request.Builder.method checks the method and body pairing again, which covers a body set
        // without going through setRequestMethod.
        Request.Builder request = new Request.Builder().url(url).method(method, requestBody).headers(headers);
        for (Object entry : immutableTags.entrySet()) {
            request.tag((Class) ((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
        return request.build();
    }

    /**
     * Same as enablePin.
     */
    public void storePasswordWithPin(String password, String pinCode) {
        enablePin(password, pinCode);
    }

    /**
     * Clears only the biometric data; pin_enabled, password and salt stay stored.
     */
    public void clearPin() {
        disableBiometric();
    }

    /**
     * Same as disableBiometric.
     */
    public void reset() {
        disableBiometric();
    }

    /**
     * Same as createEncryptedPreferences.
     */
    public static EncryptedPreferences loadKeysetHandle(AppSecurityHelper helper) throws IOException, GeneralSecurityException {
        return createEncryptedPreferences(helper);
    }

    /**
     * Same as clearSharedPrefsFiles.
     */
    public static void resetKeys(Context context) {
        clearSharedPrefsFiles(context);
    }

    /**
     * Deletes the Keystore key, then removes the wrapped PIN key and IV and clears bio_enabled, so
     * isBiometricEnabled returns false afterwards.
     */
    public void disableBiometric() {
        onKeyInvalidated();
        SharedPreferences.Editor editor = getPrefs().edit();
        Checks.checkExpression("editor", editor);
        // putString with null removes the entry.
        editor.putString("pin_code", null);
        editor.putString("key_iv", null);
        editor.putBoolean("bio_enabled", false);
        // apply writes in the background, unlike the commit in enablePin.
        editor.apply();
    }

    @Override
    public String toString() {
        // Variant 2 prints authority, package, query and each certificate group as Base64 strings;
        // every other variant uses Object.toString.
        switch (this.variant) {
            case 2:
                StringBuilder sb2 = new StringBuilder();
                sb2.append("FontRequest {mProviderAuthority: " + ((String) this.primary) + ", mProviderPackage: " + ((String) this.secondary) + ", mQuery: " + ((String) this.tertiary) + ", mCertificates:");
                int index = 0;
                while (true) {
                    List list = (List) this.quaternary;
                    if (index >= list.size()) {
                        sb2.append("}");
                        sb2.append("mCertificatesArray: 0");
                        return sb2.toString();
                    }
                    sb2.append(" [");
                    List certificates = (List) list.get(index);
                    // For example, one group of two certificates adds ` [ "…" "…" ]`, with each
                    // byte array Base64-encoded.
                    for (int certIndex = 0; certIndex < certificates.size(); certIndex++) {
                        sb2.append(" \"");
                        sb2.append(Base64.encodeToString((byte[]) certificates.get(certIndex), 0));
                        sb2.append("\"");
                    }
                    sb2.append(" ]");
                    index++;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Builds the cipher that unwraps the PIN key: AES/CBC with the stored IV and "biometric_key".
     * Needs key_iv to be stored and the key to exist.
     */
    public Cipher createBiometricCipher() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        byte[] iv = Base64.decode(getPrefs().getString("key_iv", null), 0);
        KeyStore keyStore = (KeyStore) this.quaternary;
        keyStore.load(null);
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, keyStore.getKey("biometric_key", null), new IvParameterSpec(iv));
        return cipher;
    }

    /**
     * Needs the salt and password that enablePin stored. Re-derives the key from the PIN and the
     * stored salt.
     */
    public String decryptPasswordWithPin(String pinCode) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, java.security.GeneralSecurityException {
        Checks.checkParameter("pinCode", pinCode);
        SharedPreferences prefs = getPrefs();
        String result = null;
        byte[] salt = Base64.decode(prefs.getString("salt", null), 0);
        SynchronizedLazyValue deriverLazy = PbkdfKeyDeriver.lazyFactory;
        char[] pinChars = pinCode.toCharArray();
        Checks.checkExpression("toCharArray(...)", pinChars);
        Checks.checkNotNull(salt);
        Key key = PbkdfKeyDeriver.deriveKey(pinChars, salt);
        byte[] encryptedPassword = Base64.decode(getPrefs().getString("password", null), 0);
        // A wrong PIN derives different key bytes, so Tink's decrypt throws
        // GeneralSecurityException, and this method lets it propagate.
        byte[] decryptedBytes = ((Aead) ((SynchronizedLazyValue) this.tertiary).getValue()).decrypt(encryptedPassword, key.getEncoded());
        if (decryptedBytes != null) {
            Charset charset = Charset.forName("UTF-8");
            Checks.checkExpression("forName(...)", charset);
            result = new String(decryptedBytes, charset);
        }
        return result;
    }

    /**
     * The cipher, normally from createBiometricCipher after authentication, unwraps the stored PIN
     * key, which then opens the password. doFinal errors propagate, but a failure to decrypt the
     * password is logged and returns null.
     */
    public String decryptPassword(Cipher cipher) throws BadPaddingException, IllegalBlockSizeException {
        Checks.checkParameter("cipher", cipher);
        byte[] pinKey = cipher.doFinal(Base64.decode(getPrefs().getString("pin_code", ""), 0));
        String result = null;
        byte[] decryptedBytes;
        try {
            byte[] encryptedPassword = Base64.decode(getPrefs().getString("password", null), 0);
            decryptedBytes = ((Aead) ((SynchronizedLazyValue) this.tertiary).getValue()).decrypt(encryptedPassword, pinKey);
        } catch (GeneralSecurityException e) {
            SharedPool.pool.log("CryptoUtilsNew: " + e.getLocalizedMessage());
            e.printStackTrace();
            decryptedBytes = null;
        }
        if (decryptedBytes != null) {
            Charset charset = Charset.forName("UTF-8");
            Checks.checkExpression("forName(...)", charset);
            result = new String(decryptedBytes, charset);
        }
        return result;
    }

    /**
     * Wraps the PIN-derived key held in auxiliary with the caller's cipher and marks biometrics
     * enabled. Throws if enablePin has not run on this instance.
     */
    public void encryptPinWithKey(Cipher cipher) {
        try {
            Checks.checkParameter("cipher", cipher);
            Key secretKey = (SecretKey) this.auxiliary;
            if (secretKey == null) {
                Checks.throwUninitialized("secretKey");
                throw null;
            }
            byte[] encrypted = cipher.doFinal(secretKey.getEncoded());
            SharedPreferences.Editor editor = getPrefs().edit();
            Checks.checkExpression("editor", editor);
            editor.putString("pin_code", Base64.encodeToString(encrypted, 0));
            editor.putBoolean("bio_enabled", true);
            editor.apply();
        } catch (Throwable th) {
            // Any failure, checked exceptions included, is rethrown unchanged, so the method needs
            // no throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Sets only the variant; all slots stay null.
     */
    public AppSecurityHelper(int variant, boolean flag) {
        this.variant = variant;
    }

    /**
     * Variant 5: getValue calls the three suppliers and looks up the ViewModel class given by
     * deviceConfig.
     */
    public AppSecurityHelper(KClass deviceConfig, Function0 storeSource, Function0 factorySource, Function0 extrasSource) {
        this.variant = 5;
        this.primary = deviceConfig;
        this.secondary = storeSource;
        this.tertiary = factorySource;
        this.quaternary = extrasSource;
    }

    /**
     * Variant 1: both lazy values receive this instance, so they can read primary when first
     * evaluated.
     */
    public AppSecurityHelper(Context context) {
        try {
            this.variant = 1;
            Checks.checkParameter("context", context);
            this.primary = context;
            this.secondary = new SynchronizedLazyValue(new KeysetHandleProvider(this, 0));
            this.tertiary = new SynchronizedLazyValue(new KeysetHandleProvider(this, 1));
            // getInstance can throw KeyStoreException, which rethrow passes on unchecked.
            this.quaternary = KeyStore.getInstance("AndroidKeyStore");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    /**
     * Variant 18: root in primary, then image, progress bar and two labels in the remaining slots.
     */
    public AppSecurityHelper(View view, ConstraintLayout constraintLayout, ImageView imageView, ProgressBar progressBar, TextView textView, TextView textView2) {
        this.variant = 18;
        this.primary = view;
        this.secondary = imageView;
        this.tertiary = progressBar;
        this.quaternary = textView;
        this.auxiliary = textView2;
    }

    /**
     * Stores five objects in slot order under any variant; the binding methods use it.
     */
    public AppSecurityHelper(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.quaternary = fourth;
        this.auxiliary = fifth;
    }

    /**
     * Variant 2: authority, package and the certificate list must be non-null (getClass fails
     * fast), while the query may be null.
     */
    public AppSecurityHelper(String str, String str2, String str3, List list) {
        this.variant = 2;
        str.getClass();
        this.primary = str;
        str2.getClass();
        this.secondary = str2;
        this.tertiary = str3;
        list.getClass();
        this.quaternary = (List) list;
        // The identifier joins the three strings with dashes: a, b and c give a-b-c, and a null
        // query appears as "null".
        this.auxiliary = new StringBuilder(str).append("-").append(str2).append("-").append(str3).toString();
    }


    /**
     * Variant 7 without the defaults the int constructor sets, so every slot stays null.
     */
    public AppSecurityHelper(boolean flag) {
        this.variant = 7;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as-is; the
     * return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The switch row of the settings list (layout item_settings_switch), variant 18: the root
     * in primary, the divider in secondary, the switch in tertiary, the hint in quaternary and the
     * title in auxiliary. Added to parent when attachToParent is set.
     */
    public static AppSecurityHelper inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the inflated layout as root; with attach set, inflate
        // would return the parent instead, while passing parent still supplies layout params.
        View root = inflater.inflate(ua.branoto.auto.R.layout.item_settings_switch, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new AppSecurityHelper(root, root.findViewById(ua.branoto.auto.R.id.settingsSwitchDivider),
                root.findViewById(ua.branoto.auto.R.id.settingsSwitch), root.findViewById(ua.branoto.auto.R.id.settingsSwitchHint),
                root.findViewById(ua.branoto.auto.R.id.settingsSwitchTitle), 18);
    }
}
