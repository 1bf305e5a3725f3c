/*
 * Abstract base for UI components whose subclasses supply styling, labelling, font-family loading,
 * text-field settings and weak-dependent checks, paired with static helpers that stand on their
 * own. One group of helpers manages an Android Keystore key under the alias pinkey, which
 * getOrCreateSecretKey creates and deleteKeystoreKey removes, with AES/GCM decryption beside them.
 * Another group works on views: elevation, text colour, tile layout parameters, visibility codes
 * and descendant tags. The rest build a bounded thread pool, group settings rows, cache a database
 * wrapper on a holder, and load typefaces through a file that is deleted on every path.
 */
package app.net.tls;

import androidx.core.view.ViewCompat;
import R.X_2;
import R.c0_2;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.security.keystore.KeyGenParameterSpec;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import app.ui.bindings.SingleChildBinding;

import analytics.Analytics;
import auth.pin.EncryptedMessage;
import app.device.SelectableItem;
import app.devices.fetch.SettingsItemViewState;
import kotlin.collections.CollectionsKt;
import widgets.Margins;
import widgets.TileShape;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import java.util.concurrent.ConcurrentHashMap;

public abstract class UiCompatUtils {

    public UiCompatUtils() {
        new ConcurrentHashMap<>();
    }

    public UiCompatUtils(int i) {
    }

    public abstract void applyStyling(Drawable drawable);

    public abstract boolean isReady();

    public abstract void onApplyStyles();

    public void onReset() {
    }

    public boolean handleKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public boolean isSupported() {
        return false;
    }

    public void setDisabled(boolean z) {
    }

    public abstract void updateComponentLabel(s.f lifecycleOwner, s.f lifecycleOwner2);

    public abstract void validateAndCheckError(s.f lifecycleOwner, Thread thread);

    public abstract boolean updateWeakDependent(s.g_2 future, s.c expected, s.c updated);

    public abstract boolean validateWeakDependent(s.g_2 future, Object obj, Object obj2);

    public abstract boolean validateWeakDependents(s.g_2 future, s.f lifecycleOwner, s.f lifecycleOwner2);

    public j.b_2 createLayoutOptions(SingleChildBinding source) {
        return null;
    }

    public abstract void displayComponentError(CharSequence charSequence);

    public abstract boolean hasContent();

    public abstract void dispatchPressedEvent(boolean z);

    public boolean isOverflowed() {
        return false;
    }

    public boolean isActive() {
        return false;
    }

    /**
     * Removes the pinkey entry, so the next getOrCreateSecretKey call generates a fresh key; the
     * keystore must be loaded, here with null, before any entry can be touched.
     */
    public static void deleteKeystoreKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry("pinkey");
        } catch (Exception th) {
            q3.c reporter = q3.c.a();
            th.printStackTrace();
            String str = "CryptographyUtil onKeyInvalidated: " + kotlin.Unit.INSTANCE;
            u3.o core = reporter.a;
            long jCurrentTimeMillis = System.currentTimeMillis() - core.d;
            u3.l_2 controller = core.g;
            controller.getClass();
            controller.e.I(new u3.i_2(controller, jCurrentTimeMillis, str));
            q3.c.a().b(th);
            timber.log.Timber.tag("CryptoUtils");
            th.printStackTrace();
            Analytics.log();
        }
    }

    /**
     * Only a background of type D2.h_2 receives the elevation; any other background, or none,
     * leaves the view unchanged.
     */
    public static void setElevation(View view, float elevation) {
        Drawable background = view.getBackground();
        if (background instanceof D2.h_2) {
            ((D2.h_2) background).m(elevation);
        }
    }

    public static void updateParentElevation(View view) {
        Drawable background = view.getBackground();
        if (background instanceof D2.h_2) {
            updateParentElevation(view, (D2.h_2) background);
        }
    }

    /**
     * Recomputes the summed ancestor elevation only when drawable.m.b is non-null and its a flag
     * is set; otherwise nothing happens.
     */
    public static void updateParentElevation(View view, D2.h_2 drawable) {
        u2.a_2 overlay = drawable.m.b;
        if (overlay != null && overlay.a) {
            // sums the elevation of all ancestor views
            ViewParent parent = view.getParent();
            float elevation = 0.0f;
            // The walk stops at the first parent that is not a View, so the view root ends the
            // sum; ancestors with elevations 2 and 4 give a total of 6.
            for (; parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                WeakHashMap weakHashMap = X_2.a;
                elevation += ViewCompat.getElevation(parentView);
            }
            D2.g_2 state = drawable.m;
            // Storing the value and calling u() only on a change avoids repeated work when the sum
            // is the same as last time.
            if (state.m != elevation) {
                state.m = elevation;
                drawable.u();
            }
        }
    }

    public static final void setHalfAlphaTextColor(TextView textView) {
        Context context = textView.getContext();
        V4.i_2.f("getContext(...)", context);
        // The alpha is (int)(0.5 * 255) = 127, applied to the resolved resource colour.
        textView.setTextColor(ColorUtils.setAlphaComponent(ContextCompat.getColor(context, 2131100479), (int) (0.5f * 255)));
    }

    public static final void setTextColorRes(TextView textView, int i) {
        Context context = textView.getContext();
        V4.i_2.f("getContext(...)", context);
        textView.setTextColor(ContextCompat.getColor(context, i));
    }

    public static final void applyLayoutParams(TileShape shape, Margins margins, ViewGroup viewGroup) {
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. Width fills the parent for Square,
        // SeventhWidth and Rectangle, and height fills it only for Rectangle; every other shape
        // wraps both.
        int i = (shape == TileShape.Square || shape == TileShape.SeventhWidth || shape == TileShape.Rectangle) ? -1 : -2;
        int i2 = shape == TileShape.Rectangle ? -1 : -2;
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(i, i2);
        marginLayoutParams.bottomMargin = margins.bottom;
        marginLayoutParams.topMargin = margins.top;
        // Start and end margins follow the layout direction, so they swap sides in right-to-left
        // layouts.
        marginLayoutParams.setMarginStart(margins.start);
        marginLayoutParams.setMarginEnd(margins.end);
        viewGroup.setLayoutParams(marginLayoutParams);
    }

    public static final ExecutorService newThreadPool(boolean z) {
        PoolThreadFactory factory = new PoolThreadFactory(z);
        // The pool size is the processor count minus one, clamped to 2..4: 8 cores give 4, 4 cores
        // give 3, and 2 cores give 2 because 1 is raised to the floor.
        ExecutorService executorServiceNewFixedThreadPool = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), factory);
        V4.i_2.f("newFixedThreadPool(\n    …)),\n        factory\n    )", executorServiceNewFixedThreadPool);
        return executorServiceNewFixedThreadPool;
    }

    public static int getVisibilityState(View view) {
        V4.i_2.g("<this>", view);
        // A fully transparent view that is still VISIBLE counts as 4, the same code as INVISIBLE.
        // Otherwise VISIBLE maps to 2 and GONE to 3, and any other visibility value throws.
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            return 4;
        }
        int visibility = view.getVisibility();
        if (visibility == 0) {
            return 2;
        }
        if (visibility == 4) {
            return 4;
        }
        if (visibility == 8) {
            return 3;
        }
        throw new IllegalArgumentException(d1.a_2.k("Unknown visibility ", visibility));
    }

    public static final void clearDescendantTags(View view) {
        V4.i_2.g("<this>", view);
        c0_2 descendants = new c0_2(view, null);
        java.util.Iterator iterator = descendants.iterator();
        while (iterator.hasNext()) {
            View view2 = (View) iterator.next();
            // Each descendant without a holder gets one stored under this tag key, so later reads
            // of the tag find one.
            X.a_2 holder = (X.a_2) view2.getTag(2131362776);
            if (holder == null) {
                holder = new X.a_2();
                view2.setTag(2131362776, holder);
            }
            ArrayList arrayList = holder.a;
            int lastIndex = CollectionsKt.getLastIndex(arrayList);
            if (-1 < lastIndex) {
                Object obj = arrayList.get(lastIndex);
                d1.a_2.t(obj);
                throw null;
            }
        }
    }

    public static w5.d_2 buildDisplayItemsSource(int type) {
        if (type != 0) {
            // Type 1 yields D2.d_2; 0 and every other value yield a new D2.k_2(0).
            return type != 1 ? new D2.k_2(0) : new D2.d_2();
        }
        return new D2.k_2(0);
    }

    /**
     * Builds one SettingsItemViewState per item, choosing each row's type from its position,
     * whether it has a title, and the bgType of the row built just before it.
     */
    public static ArrayList buildCornerItems(List list) {
        int i;
        int i2;
        V4.i_2.g("items", list);
        ArrayList arrayList = new ArrayList();
        for (int i3 = 0; i3 < list.size(); i3++) {
            SettingsItemViewState settingsItemViewState = (SettingsItemViewState) CollectionsKt.lastOrNull(arrayList);
            SelectableItem fetchSettings = (SelectableItem) list.get(i3);
            if (settingsItemViewState != null) {
                int i4 = settingsItemViewState.bgType;
                // i is 1 only when the previous row's bgType is 1 or 2; with no previous row it is
                // 0.
                i = (i4 == 1 || i4 == 2) ? 1 : 0;
            } else {
                i = 0;
            }
            // When the previous row's bgType is neither 1 nor 2, that row is replaced by a copy
            // without a separator before the new row is added.
            if (i == 0 && settingsItemViewState != null) {
                arrayList.set(CollectionsKt.getLastIndex(arrayList), SettingsItemViewState.withoutSeparator(settingsItemViewState));
            }
            String title = fetchSettings.getTitle();
            // A title counts as present only when it is non-null and StringsKt.isBlank does not flag it.
            boolean z = !(title == null || kotlin.text.StringsKt.isBlank(title));
            int id = fetchSettings.getId();
            String subTitle = fetchSettings.getSubTitle();
            String title2 = fetchSettings.getTitle();
            // The separator flag is true for every item except the last.
            boolean z2 = i3 != CollectionsKt.getLastIndex(list);
            // A lone item, or a titled item after a row whose bgType is neither 1 nor 2, gets 4.
            // Otherwise the first item gets 1. A title-less row gets 2 when it is not last, or 4
            // when it is last after such a row. Everything else gets 3. Example: three untitled
            // items whose first two rows read back bgType 1 and 2 get 1, 2, then 3.
            if (list.size() == 1 || (z && i == 0)) {
                i2 = 4;
            } else if (i3 == 0) {
                i2 = 1;
            } else if (!z && (i3 != CollectionsKt.getLastIndex(list) || i == 0)) {
                i2 = i3 == CollectionsKt.getLastIndex(list) ? 4 : 2;
            } else {
                i2 = 3;
            }
            arrayList.add(new SettingsItemViewState(id, subTitle, null, null, title2, true, z2, i2));
        }
        return arrayList;
    }

    public static String decryptToString(byte[] ciphertext, Cipher cipher) throws BadPaddingException, IllegalBlockSizeException {
        V4.i_2.g("ciphertext", ciphertext);
        V4.i_2.g("cipher", cipher);
        // The cipher must already be initialised for decryption; with GCM, a wrong key or altered
        // data fails as a BadPaddingException instead of returning text.
        byte[] plaintext = cipher.doFinal(ciphertext);
        V4.i_2.d(plaintext);
        Charset charset = Charset.forName("UTF-8");
        V4.i_2.f("forName(...)", charset);
        return new String(plaintext, charset);
    }

    public static String decryptAesGcm(EncryptedMessage encryptedMessage, String str) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        V4.i_2.g("data", encryptedMessage);
        V4.i_2.g("secret", str);
        timber.log.Timber.tag("qwe");
        encryptedMessage.toString();
        Analytics.log();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        V4.i_2.f("getInstance(...)", cipher);
        // The key is the SHA-256 digest of the UTF-8 secret, always 32 bytes, so AES runs with a
        // 256-bit key whatever the secret's length.
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        Charset charsetForName = Charset.forName("UTF-8");
        V4.i_2.f("forName(...)", charsetForName);
        byte[] bytes = str.getBytes(charsetForName);
        V4.i_2.f("getBytes(...)", bytes);
        messageDigest.update(bytes, 0, bytes.length);
        byte[] bArrDigest = messageDigest.digest();
        // Mode 2 is Cipher.DECRYPT_MODE; the 128-bit tag length and the message's own IV must
        // match those used when encrypting, or doFinal throws.
        cipher.init(2, new SecretKeySpec(bArrDigest, "AES"), new GCMParameterSpec(128, encryptedMessage.initializationVector));
        byte[] plaintext = cipher.doFinal(encryptedMessage.cipherText);
        V4.i_2.d(plaintext);
        Charset charset = Charset.forName("UTF-8");
        V4.i_2.f("forName(...)", charset);
        return new String(plaintext, charset);
    }

    public static SecretKey getOrCreateSecretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // An existing pinkey entry is reused; the cast throws ClassCastException if the alias
        // holds a key that is not secret.
        Key key = keyStore.getKey("pinkey", null);
        if (key != null) {
            return (SecretKey) key;
        }
        // Purpose 3 combines encrypt (1) and decrypt (2).
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("pinkey", 3);
        builder.setBlockModes("GCM");
        builder.setEncryptionPaddings("NoPadding");
        builder.setKeySize(128);
        // The keystore refuses to use this key for an operation until the user has authenticated.
        builder.setUserAuthenticationRequired(true);
        android.security.keystore.KeyGenParameterSpec keyGenParameterSpecBuild = builder.build();
        V4.i_2.f("build(...)", keyGenParameterSpecBuild);
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(keyGenParameterSpecBuild);
        SecretKey secretKeyGenerateKey = keyGenerator.generateKey();
        V4.i_2.f("generateKey(...)", secretKeyGenerateKey);
        return secretKeyGenerateKey;
    }

    public static x0.c getCachedDatabaseHelper(q0.D_2 refHolder, SQLiteDatabase sqLiteDatabase) {
        V4.i_2.g("refHolder", refHolder);
        V4.i_2.g("sqLiteDatabase", sqLiteDatabase);
        x0.c cached = (x0.c) refHolder.n;
        // The cached wrapper is returned only when V4.i_2.b(cached.m, sqLiteDatabase) is true;
        // otherwise, or when nothing is cached, a new one is built for this database and stored on
        // the holder.
        if (cached == null || !V4.i_2.b(cached.m, sqLiteDatabase)) {
            x0.c created = new x0.c(sqLiteDatabase);
            refHolder.n = created;
            return created;
        }
        return cached;
    }

    public static void walkParentsForHint(InputConnection connection, EditorInfo info, View view) {
        if (connection != null && info.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    public Typeface createFromStream(Context context, InputStream inputStream) {
        // When F1.b_2.j gives no file, null is returned without reading the stream.
        File file = F1.b_2.j(context);
        if (file == null) {
            return null;
        }
        try {
            try {
                if (F1.b_2.e(file, inputStream)) {
                    Typeface typefaceCreateFromFile = Typeface.createFromFile(file.getPath());
                    // The file is deleted on every exit: after a successful load, when F1.b_2.e
                    // returns false, on a RuntimeException (null is returned) and on any other
                    // Throwable (rethrown).
                    file.delete();
                    return typefaceCreateFromFile;
                }
                file.delete();
                return null;
            } catch (RuntimeException unused) {
                file.delete();
                return null;
            }
        } catch (Throwable th) {
            file.delete();
            throw th;
        }
    }

    public Typeface createFromResources(Context context, Resources resources, int i, String str, int i2) {
        // Same file handling as createFromStream, with F1.b_2.d(file, resources, i) deciding
        // whether the file is loaded.
        File file = F1.b_2.j(context);
        if (file == null) {
            return null;
        }
        try {
            try {
                if (F1.b_2.d(file, resources, i)) {
                    Typeface typefaceCreateFromFile = Typeface.createFromFile(file.getPath());
                    file.delete();
                    return typefaceCreateFromFile;
                }
                file.delete();
                return null;
            } catch (RuntimeException unused) {
                file.delete();
                return null;
            }
        } catch (Throwable th) {
            file.delete();
            throw th;
        }
    }

    public N.i_2 findBestFont(N.i_2[] fonts, int i) {
        K3.f extractor = new K3.f(7);
        // The target is 700 when bit 1 (Typeface.BOLD) of i is set, else 400; bit 2
        // (Typeface.ITALIC) sets the wanted italic flag.
        int i2 = (i & 1) == 0 ? 400 : 700;
        boolean z = (i & 2) != 0;
        N.i_2 best = null;
        int i3 = Integer.MAX_VALUE;
        for (N.i_2 font : fonts) {
            // The score is twice the distance between extractor.l and the target, plus 1 on an
            // italic mismatch; for a 700 italic target, a 400 upright font scores 601 and a 700
            // upright font scores 1.
            int iAbs = (Math.abs(extractor.l(font) - i2) * 2) + (extractor.o(font) == z ? 0 : 1);
            // The strict comparison keeps the earliest font on a tie; an empty array returns null.
            if (best == null || i3 > iAbs) {
                best = font;
                i3 = iAbs;
            }
        }
        return best;
    }

    public abstract Typeface createFromFontFamily(Context context, N.i_2[] fonts, int i);

    public abstract Typeface createFromFontFamilyResources(Context context, F.g_2 entry, Resources resources, int i);

    public abstract void setHintText(String str);

    public abstract void setVisibleState(boolean z);

    public abstract void setMaxLines(int i);

    public abstract void setAnimated(boolean z);

    public abstract void setIsAmount(boolean z);

    public abstract int getStyle();

    public abstract Context getContext();

    public abstract void setPressed(boolean z);

    public abstract boolean onKeyPress(int keyCode, KeyEvent event);

    /** The disabled text colour: the secondary text colour at half alpha (as setHalfAlphaTextColor). */
    public static final void setDisabledTextColor(TextView textView) {
        setHalfAlphaTextColor(textView);
    }
}
