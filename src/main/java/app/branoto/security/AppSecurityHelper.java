package app.branoto.security;

import component.RetainedState;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;

import app.support.CipherHolder;
import androidx.lifecycle.ViewModelProvider;
import app.support.MultiHolder;
import support.TrimmedThrowable;

import report.ReportHolder;

import platform.CallAdapterFactory;
import platform.DefaultConverterFactory;
import platform.ExecutorCallAdapterFactory;
import platform.PlatformCallAdapterFactory;
import platform.PlatformConverterFactory;
import platform.RetrofitConfig;

import app.crypto.keyset.DeviceSubscriptionHolder;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.E_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import com.google.crypto.tink.KeysetHandle;
import com.google.android.material.card.MaterialCardView;

import util.HashUtils;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.TransportRuntime;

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
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicMarkableReference;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import dependency.ComponentDescriptor;
import dependency.ComponentRegistry;
import dependency.DeferredProvider;
import dependency.DependencyContainer;
import dependency.DependencyKey;
import dependency.DependencyRequirement;
import dependency.ReportCallback;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

import crash.CrashController;
import crash.CrashCore;
import crash.LogWriteTask;
import crash.ReportDataProvider;
import crash.ReportFactory;
import crash.ReportFile;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;

import model.AppData;
import model.AppSessionData;
import model.CrashReport;
import model.DeviceData;
import model.EventData;
import model.EventLog;
import model.ExceptionData;
import model.FrameData;
import model.FrameList;
import model.LogData;
import model.PartState;
import model.SessionEvent;
import model.SignalData;
import model.SwitchItem;
import com.google.android.gms.tasks.Tasks;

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

import analytics.Analytics;

import sorting.EntryComparator;

import app.ui.ViewUtils;

import okhttp3.internal.http.HttpMethod;

import app.cache.SharedPool;

import reporting.ErrorReporter;

import trimming.StackTraceCleaner;

import logs.DeviceCallbacks;
import logs.KeyValueStore;
import logs.LogFile;

import serialization.ReportSerializer;

import sending.ReportQueue;
import sending.ReportSendTask;
import sending.ReportSender;

import com.google.android.datatransport.cct.CCTDestination;

import com.google.android.datatransport.Encoding;

import app.device.convert.BiometricCallback;
import storage.ReportStorage;

import app.subscription.payment.SubscriptionCallbacks;

import settings.DeviceCallback;

import diagnostics.CrashLog;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;

import work.ProcessingTask;

import converter.ConverterFactory;

import core.ApiClient;
import core.NoWhenBranchException;

import inject.ProviderHandle;

import descriptor.ComponentDescriptorHolder;

import lazy.LazyValue;
import lazy.LazyValue2;
import H4.UnitValue;

import binding.BindingHolder;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

import okhttp3.internal.Util;

import kotlin.collections.MapsKt;

import listeners.ChangeListener;

/**
 * One class plays many unrelated roles, chosen by `variant`, and each role stores different types
 * in the same five Object slots. Each method casts the slots to the types of its own role, so
 * calling it on an instance built for another variant fails with a ClassCastException.
 */
public final class AppSecurityHelper implements LazyValue, DependencyContainer, BindingHolder {
    // Selects which of the roles of this class the instance plays
    public final int variant;
    public Object primary;
    public Object auxiliary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Variant 7 is a request builder with tags, the method defaulting to GET and an empty header
     * builder. Every other value sets up the client builder's converter list, adapter list and
     * platform config.
     */
    public AppSecurityHelper(int variant) {
        this.variant = variant;
        switch (variant) {
            case 7:
                auxiliary = new LinkedHashMap<>();
                secondary = "GET";
                tertiary = new Analytics(28);
                return;
            default:
                {
                    RetrofitConfig retrofitConfig = RetrofitConfig.current;
                    primary = new ArrayList<>();
                    auxiliary = new ArrayList<>();
                    secondary = retrofitConfig;
                    return;
                }
        }
    }

    /**
     * Null keys or values throw NullPointerException instead of being skipped. An empty map gives
     * an empty list. Capacity is reserved up front because the size is known.
     */
    public static ArrayList toSortedPairList(Map map) {
        ArrayList list = new ArrayList<>();
        list.ensureCapacity(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            if (key == null) {
                throw new NullPointerException("Null key");
            }
            String value = (String) entry.getValue();
            if (value == null) {
                throw new NullPointerException("Null value");
            }
            list.add(new SwitchItem(key, value));
        }
        Collections.sort(list, new EntryComparator(1));
        return list;
    }

    /**
     * Needs a variant-1 helper, because `primary` must be the Context. Entry names are encrypted
     * with AES-SIV, which is deterministic: the same name always gives the same ciphertext, so
     * lookups by key still work. Values use AES-GCM.
     */
    public static final EncryptedPreferences createEncryptedPreferences(AppSecurityHelper helper)
            throws IOException, GeneralSecurityException {
        // Fails fast with NullPointerException on a null helper, before any registry is touched.
        helper.getClass();
        PrefKeyScheme keyScheme = PrefKeyScheme.AES256_SIV;
        PrefValueScheme valueScheme = PrefValueScheme.AES256_GCM;
        // The key managers are registered before either keyset is built, because building and
        // reading the handles uses the registry.
        DeterministicAeadConfig.register();
        AeadConfig.register();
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
        DeterministicAead keyCipher = (DeterministicAead) keyHandle.getPrimitive(DeterministicAead.class);
        Aead valueCipher = (Aead) valueHandle.getPrimitive(Aead.class);
        return new EncryptedPreferences(context.getSharedPreferences("branoto_storage", 0), valueCipher, keyCipher);
    }

    /**
     * Copies the event into a fresh builder, then adds the current log and custom keys. If no log
     * content exists, the event keeps the log it already had.
     */
    public static PartState enrichReport(PartState partState, DeviceCallbacks deviceCallbacks, DeviceSubscriptionHolder deviceSubscriptionHolder) {
        AppSecurityHelper appSecurityHelper = new AppSecurityHelper(21, false);
        appSecurityHelper.primary = partState.timestamp;
        appSecurityHelper.secondary = partState.type;
        AppData appData = (AppData) (appSecurityHelper.tertiary = partState.app);
        appSecurityHelper.quaternary = partState.device;
        appSecurityHelper.auxiliary = partState.log;
        String log = ((LogFile) deviceCallbacks.logFile).readContent();
        if (log != null) {
            appSecurityHelper.auxiliary = new LogData(log);
        } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "No log data to include with this event.", null);
        }
        ArrayList sortedPairList = toSortedPairList(((KeyValueStore) ((AtomicMarkableReference) ((ReportHolder) deviceSubscriptionHolder.firstValue).reference).getReference()).asMap());
        ArrayList sortedPairList2 = toSortedPairList(((KeyValueStore) ((AtomicMarkableReference) ((ReportHolder) deviceSubscriptionHolder.secondValue).reference).getReference()).asMap());
        // The app part is rebuilt only when at least one key store has entries, so an event with
        // no custom keys is returned unchanged apart from the log. This path casts the app part to
        // EventData and requires its execution data.
        if (!sortedPairList.isEmpty() || !sortedPairList2.isEmpty()) {
            EventData eventData = (EventData) appData;
            AppSessionData appSessionData = eventData.execution;
            FrameList frameList = new FrameList(sortedPairList);
            FrameList frameList2 = new FrameList(sortedPairList2);
            String missing = appSessionData == null ? " execution" : "";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            Boolean background = eventData.background;
            SessionEvent sessionEvent = (SessionEvent) appSessionData;
            int orientation = eventData.uiOrientation;
            appSecurityHelper.tertiary = new EventData(sessionEvent, frameList, frameList2, background, orientation);
        }
        return appSecurityHelper.buildEvent();
    }

    /**
     * The ID is recorded before each lookup, so the exception names the first view that is
     * missing. The root must be a LinearLayout; variant 9 returns it from getRootView.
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Same first-missing-ID scheme as bindButtonsLayout. The root must be a MaterialCardView, and
     * variant 20 falls to the default branch of getRootView.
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
     * The shared_prefs directory sits next to the files directory in the app's data directory.
     * Each file is first cleared through SharedPreferences with a synchronous commit, so the
     * in-process cached instance is emptied too, and only then is the file deleted.
     */
    public static void clearSharedPrefsFiles(Context context) {
        Checks.checkParameter("<this>", context);
        File file = new File(context.getFilesDir().getParent() + "/shared_prefs/");
        // File.list() returns null when the directory is missing or unreadable.
        String[] list = file.list();
        Checks.checkExpression("list(...)", list);
        for (String name : list) {
            // The prefs name is the file name without ".xml"; for example, "branoto_storage.xml"
            // becomes "branoto_storage".
            context.getSharedPreferences(StringExtensions.replace(name, ".xml", ""), 0).edit().clear().commit();
            new File(file, name).delete();
        }
    }

    /**
     * TransportHub must be initialized before getInstance. The slot order of the returned variant
     * 8 matches what reportException and sendReports cast.
     */
    public static AppSecurityHelper createCrashReporter(Context context, ReportDataProvider reportDataProvider, BiometricCallback biometricCallback, SubscriptionCallbacks subscriptionCallbacks, DeviceCallbacks deviceCallbacks, DeviceSubscriptionHolder deviceSubscriptionHolder, MultiHolder multiHolder, DeviceCallback deviceCallback, CipherHolder cipherHolder) {
        ReportFactory reportFactory = new ReportFactory(context, reportDataProvider, subscriptionCallbacks, multiHolder, deviceCallback);
        ReportStorage reportStorage = new ReportStorage(biometricCallback, deviceCallback);
        ReportSerializer reportSerializer = ReportSender.serializer;
        TransportRuntime.initialize(context);
        Transport destination = TransportRuntime.getInstance().newFactory(new CCTDestination(ReportSender.endpoint, ReportSender.endpointKey))
                .getTransport("FIREBASE_CRASHLYTICS_REPORT", CrashReport.class, Encoding.of("json"), ReportSender.transform);
        ReportQueue reportQueue = new ReportQueue(destination, deviceCallback.currentSettings(), cipherHolder);
        ReportSender reportSender = new ReportSender(reportQueue);
        return new AppSecurityHelper(reportFactory, reportStorage, reportSender, deviceCallbacks, deviceSubscriptionHolder, 8);
    }

    /**
     * The queue is persisted as one string, with items joined by "," under
     * "topic_operation_queue". A stored string with no separator at all is ignored. For example,
     * "a,b," splits with limit -1 into ["a","b",""], and only "a" and "b" are queued because empty
     * pieces are skipped.
     */
    public static AppSecurityHelper createTopicQueue(SharedPreferences sharedPreferences, Executor executor) {
        AppSecurityHelper appSecurityHelper = new AppSecurityHelper(sharedPreferences, executor);
        // Every read or write of the deque locks on the deque itself; peekNextItem, offerItem and
        // removeItem use the same lock.
        synchronized (((ArrayDeque) appSecurityHelper.quaternary)) {
            ((ArrayDeque) appSecurityHelper.quaternary).clear();
            String string = ((SharedPreferences) appSecurityHelper.primary).getString((String) appSecurityHelper.secondary, "");
            if (!TextUtils.isEmpty(string) && string.contains((String) appSecurityHelper.tertiary)) {
                String[] split = string.split((String) appSecurityHelper.tertiary, -1);
                if (split.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String item : split) {
                    if (!TextUtils.isEmpty(item)) {
                        ((ArrayDeque) appSecurityHelper.quaternary).add(item);
                    }
                }
            }
        }
        return appSecurityHelper;
    }

    /**
     * Each call draws a new 32-byte salt, so enabling again makes earlier ciphertext unreadable
     * with the new salt. The derived key stays in `auxiliary`, and encryptPinWithKey needs it
     * later on the same instance.
     */
    public void enablePin(String password, String pinCode) {
        Checks.checkParameter("password", password);
        Checks.checkParameter("pinCode", pinCode);
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[32];
        random.nextBytes(salt);
        LazyValue2 deriverLazy = PbkdfKeyDeriver.lazyFactory;
        char[] pinChars = pinCode.toCharArray();
        Checks.checkExpression("toCharArray(...)", pinChars);
        this.auxiliary = PbkdfKeyDeriver.deriveKey(pinChars, salt);
        Aead aead = (Aead) ((LazyValue2) tertiary).getValue();
        byte[] bytes = password.getBytes(TextCharsets.defaultCharset);
        Checks.checkExpression("getBytes(...)", bytes);
        Key secretKey = (SecretKey) this.auxiliary;
        if (secretKey == null) {
            Checks.throwUninitialized("secretKey");
            throw null;
        }
        byte[] encrypted = aead.encrypt(bytes, secretKey.getEncoded());
        SharedPreferences.Editor editor = getPrefs().edit();
        Checks.checkExpression("editor", editor);
        editor.putString("password", Base64.encodeToString(encrypted, 0));
        editor.putString("salt", Base64.encodeToString(salt, 0));
        editor.putBoolean("pin_enabled", true);
        // commit() writes synchronously, so the salt and ciphertext are on disk before this method
        // returns.
        editor.commit();
    }

    /**
     * Purpose 3 is ENCRYPT | DECRYPT. With CBC and NoPadding, input must be a multiple of 16
     * bytes. Because the key requires user authentication, its cipher can only be used after the
     * user authenticates. Generating again under "biometric_key" replaces the earlier key.
     */
    public void createBiometricKey() throws IOException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        ((KeyStore) this.quaternary).load(null);
        KeyGenParameterSpec.Builder encryptionPaddings = new KeyGenParameterSpec.Builder("biometric_key", 3).setBlockModes("CBC")
                .setUserAuthenticationRequired(true).setEncryptionPaddings("NoPadding");
        Checks.checkExpression("setEncryptionPaddings(...)", encryptionPaddings);
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(encryptionPaddings.build());
        keyGenerator.generateKey();
    }

    public DeferredProvider getDeferredProvider(Class cls) {
        return getDeferred(DependencyKey.of(cls));
    }

    public SharedPreferences getPrefs() {
        return (SharedPreferences) ((LazyValue2) this.secondary).getValue();
    }

    /**
     * The old value is removed first, so the header is replaced instead of added a second time.
     * analytics.getClass() fails fast on a null header builder.
     */
    public void putEntry(String name, String value) {
        Checks.checkParameter("value", value);
        Analytics analytics = (Analytics) this.tertiary;
        analytics.getClass();
        E_2.b(name);
        E_2.c(value, name);
        analytics.remove(name);
        analytics.add(name, value);
    }

    public boolean isBiometricEnabled() {
        // Biometrics count as enabled only when both the flag and the IV are stored; a flag with
        // no IV returns false.
        return getPrefs().getBoolean("bio_enabled", false) && getPrefs().getString("key_iv", null) != null;
    }

    public boolean isPinEnabled() {
        return getPrefs().getBoolean("pin_enabled", false);
    }

    /**
     * Rejects an empty method. POST, PUT, PATCH, PROPPATCH and REPORT need a body, and a method
     * that does not permit a body must not get one.
     */
    public void setRequestMethod(String method, RequestBody requestBody) {
        Checks.checkParameter("method", method);
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true".toString());
        }
        if (requestBody == null) {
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
     * Failures are logged and reported but not rethrown, so callers continue as if the key were
     * gone.
     */
    public void onKeyInvalidated() {
        KeyStore keyStore = (KeyStore) this.quaternary;
        try {
            keyStore.load(null);
            keyStore.deleteEntry("biometric_key");
        } catch (Exception e) {
            ErrorReporter reporter = ErrorReporter.getInstance();
            e.printStackTrace();
            String message = "CryptographyUtil onKeyInvalidated: " + UnitValue.INSTANCE;
            CrashCore core = reporter.core;
            core.getClass();
            // The log line is timestamped relative to the reporter's start time and written on its
            // worker, not on this thread.
            long elapsed = System.currentTimeMillis() - core.startTime;
            CrashController controller = core.controller;
            controller.getClass();
            LogWriteTask task = new LogWriteTask(controller, elapsed, message);
            controller.worker.submit(task);
            ErrorReporter.getInstance().recordException(e);
            SharedPool.instance.log("CryptoUtils");
            e.printStackTrace();
            Analytics.reset();
        }
    }

    /**
     * Returns null when the queue is empty.
     */
    public String peekNextItem() {
        synchronized (((ArrayDeque) this.quaternary)) {
            return (String) ((ArrayDeque) this.quaternary).peek();
        }
    }

    /**
     * Needs the variant-8 instance from createCrashReporter: primary is the ReportFactory,
     * secondary the ReportStorage, quaternary the DeviceCallbacks, and auxiliary the
     * DeviceSubscriptionHolder. The type "crash" marks the persisted event as fatal, and any other
     * type is stored as non-fatal.
     */
    public void reportException(Throwable throwable, Thread thread, String sessionId, String type, long timestamp, boolean includeAllThreads) {
        boolean isCrash = type.equals("crash");
        ReportFactory reportFactory = (ReportFactory) this.primary;
        Context context = reportFactory.context;
        int orientation = context.getResources().getConfiguration().orientation;
        String localizedMessage = throwable.getLocalizedMessage();
        String name = throwable.getClass().getName();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        StackTraceCleaner stackTraceCleaner = reportFactory.trimmer;
        StackTraceElement[] elements = stackTraceCleaner.trim(stackTrace);
        Throwable cause = throwable.getCause();
        TrimmedThrowable trimmedCause = cause != null ? new TrimmedThrowable(cause, (MultiHolder) stackTraceCleaner) : null;
        // Variant 21 is the event builder. Its slots are primary=timestamp, secondary=type,
        // tertiary=app, quaternary=device and auxiliary=log, and buildEvent checks them.
        AppSecurityHelper appSecurityHelper = new AppSecurityHelper(21, false);
        appSecurityHelper.secondary = type;
        appSecurityHelper.primary = timestamp;
        String packageName = (String) reportFactory.appData.auxiliary;
        ActivityManager.RunningAppProcessInfo next = null;
        // getRunningAppProcesses may return null, and the app's own process may be missing from
        // the list. In both cases `background` stays null and is not guessed.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
        if (runningAppProcesses != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                    if (next.processName.equals(packageName)) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
        }
        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so any other importance counts as
        // background.
        Boolean background = next != null ? Boolean.valueOf(next.importance != 100) : null;
        ArrayList threads = new ArrayList<>();
        // The reporting thread always comes first, with importance 4. Other threads are added only
        // when requested, with importance 0, and the reporting thread is not added twice.
        threads.add(ReportFactory.buildThread(thread, elements, 4));
        if (includeAllThreads) {
            for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
                Thread key = entry.getKey();
                if (!key.equals(thread)) {
                    threads.add(ReportFactory.buildThread(key, stackTraceCleaner.trim(entry.getValue()), 0));
                }
            }
        }
        FrameList threadList = new FrameList(threads);
        FrameList frames = ReportFactory.buildFrames(elements, 4);
        FrameList frameList = new FrameList(frames);
        Integer overflowCount = 0;
        ExceptionData causeData = trimmedCause != null ? ReportFactory.buildException(trimmedCause, 1) : null;
        ExceptionData exceptionData = new ExceptionData(name, localizedMessage, frameList, causeData, overflowCount);
        SignalData signalData = new SignalData("0", "0", 0L);
        FrameList binaryImages = reportFactory.buildBinaryImages();
        SessionEvent sessionEvent = new SessionEvent(threadList, exceptionData, null, signalData, binaryImages);
        appSecurityHelper.tertiary = new EventData(sessionEvent, null, null, background, orientation);
        appSecurityHelper.quaternary = reportFactory.buildDevice(orientation);
        // Logs and custom keys are attached after the base event is built, because enrichReport
        // rebuilds from a complete PartState.
        PartState event = enrichReport(appSecurityHelper.buildEvent(), (DeviceCallbacks) this.quaternary, (DeviceSubscriptionHolder) this.auxiliary);
        ((ReportStorage) this.secondary).persist(event, sessionId, isCrash);
    }

    /**
     * The ProcessingTask is scheduled only when an item was really removed; removing an absent
     * item does nothing else.
     */
    public boolean removeItem(Object item) {
        synchronized (((ArrayDeque) this.quaternary)) {
            boolean remove = ((ArrayDeque) this.quaternary).remove(item);
            if (remove) {
                ((Executor) this.auxiliary).execute(new ProcessingTask(6, this));
            }
            return remove;
        }
    }

    /**
     * Reports that cannot be read or parsed are deleted, so they are not retried on every call. A
     * null sessionId sends every stored report. A non-null one sends only the matching reports,
     * through the on-demand path.
     */
    public Task sendReports(String sessionId, Executor executor) {
        ArrayList files = ((ReportStorage) this.secondary).listReports();
        ArrayList reportFiles = new ArrayList<>();
        for (File file : (ArrayList<File>) files) {
            try {
                ReportSerializer serializer = ReportStorage.serializer;
                String content = ReportStorage.readFile(file);
                serializer.getClass();
                CrashReport report = ReportSerializer.parse(content);
                reportFiles.add(new ReportFile(report, file.getName(), file));
            } catch (IOException e) {
                Log.w("FirebaseCrashlytics", "Could not load report file " + file + "; deleting", e);
                file.delete();
            }
        }
        ArrayList tasks = new ArrayList<>();
        for (ReportFile reportFile : (ArrayList<ReportFile>) reportFiles) {
            if (sessionId != null && !sessionId.equals(reportFile.sessionId)) {
                continue;
            }
            ReportSender reportSender = (ReportSender) this.tertiary;
            boolean onDemand = sessionId != null;
            ReportQueue reportQueue = reportSender.queue;
            ArrayBlockingQueue pending = reportQueue.pending;
            TaskCompletionSource taskCompletion;
            synchronized (pending) {
                taskCompletion = new TaskCompletionSource();
                // On demand, the report bypasses `send` and goes straight to the executor if the
                // queue has room, or else it is dropped and counted. In both cases the task
                // completes at once with the report, so a drop does not show up as a failure.
                if (onDemand) {
                    ((AtomicInteger) reportQueue.counter.primary).getAndIncrement();
                    if (reportQueue.pending.size() < reportQueue.capacity) {
                        CrashLog crashLog = CrashLog.instance;
                        crashLog.debug("Enqueueing report: " + reportFile.sessionId);
                        crashLog.debug("Queue size: " + reportQueue.pending.size());
                        reportQueue.executor.execute(new ReportSendTask(reportQueue, reportFile, taskCompletion, 0));
                        crashLog.debug("Closing task for report: " + reportFile.sessionId);
                        taskCompletion.setResult(reportFile);
                    } else {
                        reportQueue.recordDrop();
                        String message = "Dropping report due to queue being full: " + reportFile.sessionId;
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", message, null);
                        }
                        ((AtomicInteger) reportQueue.counter.secondary).getAndIncrement();
                        taskCompletion.setResult(reportFile);
                    }
                } else {
                    // Outside on-demand mode, the queue itself decides when and how the task
                    // completes.
                    reportQueue.send(reportFile, taskCompletion);
                }
            }
            // The follow-up callback runs on the caller's executor, and the returned task
            // completes once every per-report task has.
            tasks.add(taskCompletion.getTask().continueWith(executor, new ReportCallback(5, this)));
        }
        return Tasks.whenAll(tasks);
    }

    public Set getDependencySet(Class cls) {
        return resolveSet(DependencyKey.of(cls));
    }

    /**
     * A null value removes the binding. Otherwise the value must be an instance of cls, or
     * cls.cast throws ClassCastException. An empty map is replaced with a new LinkedHashMap before
     * the put.
     */
    public void setDependencyInstance(Class cls, Object value) {
        Checks.checkParameter("type", cls);
        if (value == null) {
            ((Map) this.auxiliary).remove(cls);
        } else {
            if (((Map) this.auxiliary).isEmpty()) {
                this.auxiliary = new LinkedHashMap<>();
            }
            Map map = (Map) this.auxiliary;
            Object cast = cls.cast(value);
            Checks.checkNotNull(cast);
            map.put(cls, cast);
        }
    }

    /**
     * Undeclared Set dependencies are refused here, before the delegate is asked.
     */
    @Override
    public Set resolveSet(DependencyKey dependencyKey) {
        if (!((Set) this.quaternary).contains(dependencyKey)) {
            throw new NoWhenBranchException("Attempting to request an undeclared dependency Set<" + dependencyKey + ">.", 0);
        }
        return ((DependencyContainer) this.auxiliary).resolveSet(dependencyKey);
    }

    /**
     * A request for ComponentDescriptorHolder returns a new ComponentRegistry instead of the
     * delegate's object. Every other class gets the delegate's result.
     */
    @Override
    public Object resolve(Class cls) {
        DependencyKey dependencyKey = DependencyKey.of(cls);
        if (!((Set) this.primary).contains(dependencyKey)) {
            String message = "Attempting to request an undeclared dependency " + cls + ".";
            throw new NoWhenBranchException(message, 0);
        }
        Object resolved = ((DependencyContainer) this.auxiliary).resolve(cls);
        if (!cls.equals(ComponentDescriptorHolder.class)) {
            return resolved;
        }
        ComponentDescriptorHolder componentDescriptorHolder = (ComponentDescriptorHolder) resolved;
        return new ComponentRegistry();
    }

    /**
     * Variants 18 and 19 hold a plain View. Every variant not listed, 20 included, is cast to
     * MaterialCardView.
     */
    @Override
    public View getRootView() {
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
    public ProviderHandle getProvider(Class cls) {
        return getProviderFor(DependencyKey.of(cls));
    }

    @Override
    public DeferredProvider getDeferred(DependencyKey dependencyKey) {
        if (!((Set) this.tertiary).contains(dependencyKey)) {
            throw new NoWhenBranchException("Attempting to request an undeclared dependency Deferred<" + dependencyKey + ">.", 0);
        }
        return ((DependencyContainer) this.auxiliary).getDeferred(dependencyKey);
    }

    @Override
    public Object getInstance(DependencyKey dependencyKey) {
        if (!((Set) this.primary).contains(dependencyKey)) {
            throw new NoWhenBranchException("Attempting to request an undeclared dependency " + dependencyKey + ".", 0);
        }
        return ((DependencyContainer) this.auxiliary).getInstance(dependencyKey);
    }

    @Override
    public ProviderHandle getProviderFor(DependencyKey dependencyKey) {
        if (!((Set) this.secondary).contains(dependencyKey)) {
            throw new NoWhenBranchException("Attempting to request an undeclared dependency Provider<" + dependencyKey + ">.", 0);
        }
        return ((DependencyContainer) this.auxiliary).getProviderFor(dependencyKey);
    }

    /**
     * Created on first call and cached in `auxiliary`. The three sources are produced only on that
     * first call.
     */
    @Override
    public Object getValue() {
        ViewModel model = (ViewModel) this.auxiliary;
        if (model == null) {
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
     * Empty items are refused, and so are items containing the separator, because such an item
     * would split into several items when reloaded. The background task is scheduled only when the
     * deque actually changed.
     */
    public boolean offerItem(String item) {
        if (!TextUtils.isEmpty(item) && !item.contains((String) this.tertiary)) {
            synchronized (((ArrayDeque) this.quaternary)) {
                boolean add = ((ArrayDeque) this.quaternary).add(item);
                if (add) {
                    ((Executor) this.auxiliary).execute(new ProcessingTask(6, this));
                }
                return add;
            }
        }
        return false;
    }

    public void addConverterFactory(ConverterFactory converterFactory) {
        ((ArrayList) this.primary).add(converterFactory);
    }

    /**
     * The last path segment must be empty, which means the URL ends in "/". A path of /api/ gives
     * segments ["api", ""] and is accepted; /api gives ["api"] and is rejected.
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
     * A base URL is required. With no call factory set, a new HttpClient with default settings is
     * used. User adapter factories come first and the defaults last. Converters start with the
     * built-in one, then the user's, then the platform one when present. Earlier entries take
     * precedence when lookup goes in order.
     */
    public ApiClient buildClient() {
        if ((HttpUrl) this.quaternary == null) {
            throw new IllegalStateException("Base URL required.");
        }
        Call.Factory configuredFactory = (Call.Factory) this.tertiary;
        Call.Factory callFactory = configuredFactory == null ? new OkHttpClient(new OkHttpClient.Builder()) : configuredFactory;
        RetrofitConfig retrofitConfig = (RetrofitConfig) this.secondary;
        Executor executor = retrofitConfig.callbackExecutor();
        ArrayList adapterFactories = new ArrayList<>((ArrayList) this.auxiliary);
        ExecutorCallAdapterFactory defaultAdapterFactory = new ExecutorCallAdapterFactory(executor);
        int extraCount = retrofitConfig.hasExtras ? 1 : 0;
        adapterFactories.addAll(extraCount != 0 ? Arrays.asList(new CallAdapterFactory[]{PlatformCallAdapterFactory.instance, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
        ArrayList converterFactories;
        // Capacity is the number of user converters, plus 1 for the built-in one, plus 1 if the
        // platform adds one. For 2 user converters with extras, that gives 4.
        ArrayList allConverters = new ArrayList<>((converterFactories = (ArrayList) this.primary).size() + 1 + extraCount);
        DefaultConverterFactory builtInConverters = new DefaultConverterFactory();
        builtInConverters.enabled = true;
        allConverters.add(builtInConverters);
        allConverters.addAll(converterFactories);
        allConverters.addAll(extraCount != 0 ? Collections.singletonList(PlatformConverterFactory.instance) : Collections.emptyList());
        // The lists are copies wrapped as unmodifiable, so later builder changes do not reach a
        // built client.
        return new ApiClient(callFactory, (HttpUrl) this.quaternary, Collections.unmodifiableList(allConverters), Collections.unmodifiableList(adapterFactories));
    }

    /**
     * The log is optional. The message lists every missing property; for example, missing type and
     * device gives "Missing required properties: type device".
     */
    public PartState buildEvent() {
        String missing;
        if ((Long) this.primary == null) {
            missing = " timestamp";
        } else {
            missing = "";
        }
        if ((String) this.secondary == null) {
            missing = missing.concat(" type");
        }
        if ((AppData) this.tertiary == null) {
            missing = HashUtils.concat(missing, " app");
        }
        if ((DeviceData) this.quaternary == null) {
            missing = HashUtils.concat(missing, " device");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new PartState((Long) this.primary, (String) this.secondary, (AppData) this.tertiary, (DeviceData) this.quaternary, (EventLog) this.auxiliary);
    }

    /**
     * The file slot (tertiary) is optional; pc, symbol, offset and importance are required.
     */
    public FrameData buildFrame() {
        String missing;
        if ((Long) this.primary == null) {
            missing = " pc";
        } else {
            missing = "";
        }
        if ((String) this.secondary == null) {
            missing = missing.concat(" symbol");
        }
        if ((Long) this.quaternary == null) {
            missing = HashUtils.concat(missing, " offset");
        }
        if ((Integer) this.auxiliary == null) {
            missing = HashUtils.concat(missing, " importance");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new FrameData((Long) this.primary, (String) this.secondary, (String) this.tertiary, (Long) this.quaternary, (Integer) this.auxiliary);
    }

    /**
     * Only the URL is required. Tags are copied in insertion order into an unmodifiable map, and
     * an empty tag map uses the shared empty instance.
     */
    public BiometricCallback buildRequest() {
        HttpUrl url = (HttpUrl) this.primary;
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        String method = (String) this.secondary;
        Headers headers = ((Analytics) this.tertiary).build();
        RequestBody requestBody = (RequestBody) this.quaternary;
        Map tags = (Map) this.auxiliary;
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Checks.checkParameter("<this>", tags);
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            Checks.checkExpression("{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }", immutableTags);
        }
        return new BiometricCallback(url, method, headers, requestBody, immutableTags);
    }

    /**
     * The Keystore entry is deleted first. Storing null for a key removes that preference, and
     * removing "key_iv" alone is enough to make isBiometricEnabled false. apply() writes
     * asynchronously.
     */
    public void disableBiometric() {
        onKeyInvalidated();
        SharedPreferences.Editor editor = getPrefs().edit();
        Checks.checkExpression("editor", editor);
        editor.putString("pin_code", null);
        editor.putString("key_iv", null);
        editor.putBoolean("bio_enabled", false);
        editor.apply();
    }

    /**
     * Variant 2 prints each certificate group as a bracketed list of Base64 strings.
     */
    @Override
    public String toString() {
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
     * Mode 2 is Cipher.DECRYPT_MODE. The IV must be the one stored as "key_iv" when the PIN key
     * was encrypted; another IV gives wrong bytes without any error, because there is no padding
     * to check.
     */
    public Cipher createBiometricCipher() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        byte[] iv = Base64.decode(getPrefs().getString("key_iv", null), 0);
        KeyStore keyStore = (KeyStore) this.quaternary;
        keyStore.load(null);
        cipher.init(2, keyStore.getKey("biometric_key", null), new IvParameterSpec(iv));
        return cipher;
    }

    /**
     * The key is re-derived from the given PIN and the stored salt. It matches the key from
     * enablePin only if the PIN is the same.
     */
    public String decryptPasswordWithPin(String pinCode) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Checks.checkParameter("pinCode", pinCode);
        SharedPreferences prefs = getPrefs();
        String result = null;
        byte[] salt = Base64.decode(prefs.getString("salt", null), 0);
        LazyValue2 deriverLazy = PbkdfKeyDeriver.lazyFactory;
        char[] pinChars = pinCode.toCharArray();
        Checks.checkExpression("toCharArray(...)", pinChars);
        Checks.checkNotNull(salt);
        Key key = PbkdfKeyDeriver.deriveKey(pinChars, salt);
        byte[] encryptedPassword = Base64.decode(getPrefs().getString("password", null), 0);
        byte[] decryptedBytes = ((Aead) ((LazyValue2) this.tertiary).getValue()).decrypt(encryptedPassword, key.getEncoded());
        if (decryptedBytes != null) {
            Charset charset = Charset.forName("UTF-8");
            Checks.checkExpression("forName(...)", charset);
            result = new String(decryptedBytes, charset);
        }
        return result;
    }

    /**
     * The cipher unwraps the stored PIN-derived key, and that key then decrypts the password. An
     * AEAD failure is logged and gives null instead of an exception. A failure of the cipher
     * itself still throws.
     */
    public String decryptPassword(Cipher cipher) throws BadPaddingException, IllegalBlockSizeException {
        Checks.checkParameter("cipher", cipher);
        byte[] pinKey = cipher.doFinal(Base64.decode(getPrefs().getString("pin_code", ""), 0));
        String result = null;
        byte[] decryptedBytes;
        try {
            byte[] encryptedPassword = Base64.decode(getPrefs().getString("password", null), 0);
            decryptedBytes = ((Aead) ((LazyValue2) this.tertiary).getValue()).decrypt(encryptedPassword, pinKey);
        } catch (GeneralSecurityException e) {
            SharedPool.instance.log("CryptoUtilsNew: " + e.getLocalizedMessage());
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
     * Valid only after enablePin on this instance; otherwise the secretKey check throws. The
     * cipher must already be set up for encryption. It wraps the PIN-derived key bytes, which
     * decryptPassword later recovers to open the stored password.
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
            throw rethrow(th);
        }
    }

    /**
     * All slots stay null; the builders rely on that to report missing properties.
     */
    public AppSecurityHelper(int variant, boolean flag) {
        this.variant = variant;
    }

    public AppSecurityHelper(HelperConfig helperConfig) {
        this.variant = 0;
        this.primary = new ArrayList<>();
        this.secondary = new RetainedState();
        this.auxiliary = new CipherHolder(new ChangeListener(1, this));
        this.quaternary = helperConfig;
    }

    public AppSecurityHelper(KClass deviceConfig, Function0 storeSource, Function0 factorySource, Function0 extrasSource) {
        this.variant = 5;
        this.primary = deviceConfig;
        this.secondary = storeSource;
        this.tertiary = factorySource;
        this.quaternary = extrasSource;
    }

    /**
     * Both lazy values are created on first use. A KeyStoreException from getInstance escapes
     * unchecked through rethrow.
     */
    public AppSecurityHelper(Context context) {
        try {
            this.variant = 1;
            Checks.checkParameter("context", context);
            this.primary = context;
            this.secondary = new LazyValue2(new KeysetHandleProvider(this, 0));
            this.tertiary = new LazyValue2(new KeysetHandleProvider(this, 1));
            this.quaternary = KeyStore.getInstance("AndroidKeyStore");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Slots: primary=prefs, secondary=storage key, tertiary=separator, quaternary=deque,
     * auxiliary=executor for the follow-up tasks.
     */
    public AppSecurityHelper(SharedPreferences sharedPreferences, Executor executor) {
        this.variant = 3;
        this.quaternary = new ArrayDeque<>();
        this.primary = sharedPreferences;
        this.secondary = "topic_operation_queue";
        this.tertiary = ",";
        this.auxiliary = executor;
    }

    public AppSecurityHelper(View view, ConstraintLayout constraintLayout, ImageView imageView, ProgressBar progressBar, TextView textView, TextView textView2) {
        this.variant = 18;
        this.primary = view;
        this.secondary = imageView;
        this.tertiary = progressBar;
        this.quaternary = textView;
        this.auxiliary = textView2;
    }

    /**
     * Slot order is first to primary, second to secondary, third to tertiary, fourth to quaternary
     * and fifth to auxiliary.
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
     * The three getClass() calls reject nulls; the query may be null. The id joins the three
     * strings with "-", so ("a", "b", "c") gives "a-b-c".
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
        this.auxiliary = new StringBuilder(str).append("-").append(str2).append("-").append(str3).toString();
    }

    /**
     * Sorts each declared requirement into one access set. Kind 0 is direct and kind 2 is
     * deferred; anything else is a provider. Cardinality 2 means a Set-valued dependency. The
     * access methods below check a request against the matching set before delegating.
     */
    public AppSecurityHelper(ComponentDescriptor componentDescriptor, DependencyContainer dependencyContainer) {
        this.variant = 6;
        HashSet instances = new HashSet<>();
        HashSet providers = new HashSet<>();
        HashSet deferred = new HashSet<>();
        HashSet setInstances = new HashSet<>();
        HashSet setProviders = new HashSet<>();
        for (DependencyRequirement requirement : (Set<DependencyRequirement>) componentDescriptor.dependencies) {
            int injectionKind = requirement.injectionKind;
            boolean direct = injectionKind == 0;
            int cardinality = requirement.cardinality;
            DependencyKey dependencyKey = requirement.key;
            if (direct) {
                if (cardinality == 2) {
                    setInstances.add(dependencyKey);
                } else {
                    instances.add(dependencyKey);
                }
            } else if (injectionKind == 2) {
                deferred.add(dependencyKey);
            } else if (cardinality == 2) {
                setProviders.add(dependencyKey);
            } else {
                providers.add(dependencyKey);
            }
        }
        // A component that publishes types may also request ComponentDescriptorHolder directly,
        // even though it never declared it.
        if (!componentDescriptor.publishedTypes.isEmpty()) {
            instances.add(DependencyKey.of(ComponentDescriptorHolder.class));
        }
        this.primary = Collections.unmodifiableSet(instances);
        this.secondary = Collections.unmodifiableSet(providers);
        this.tertiary = Collections.unmodifiableSet(deferred);
        this.quaternary = Collections.unmodifiableSet(setInstances);
        Collections.unmodifiableSet(setProviders);
        this.auxiliary = dependencyContainer;
    }

    /**
     * Slots stay null, unlike the setup done by the int constructor for variant 7.
     */
    public AppSecurityHelper(boolean flag) {
        this.variant = 7;
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it. The cast to T is erased
     * at runtime, so the original exception propagates unchanged. The RuntimeException return type
     * only lets callers write `throw rethrow(th)` so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
