/*
 * Builds, stores and sends crash reports, keeps a comma-separated queue of topic operations in
 * shared preferences, and checks dependency requests against the sets a component declared, all
 * through one helper whose untyped slots (primary, secondary, tertiary, quaternary, auxiliary)
 * mean different things per variant set by the constructor. For a crash, reportException builds
 * the event, enrichReport adds the current log and the key-value pairs, and ReportStorage persists
 * it; sendReports later reads the stored files back and queues them for sending. The topic queue
 * is loaded once by createTopicQueue, then changed under the deque's own lock by offerItem and
 * removeItem, each change scheduling ProcessingTask 6. In variant 6 each resolve method first
 * checks its declared key set and only then asks the DependencyContainer.
 */
package app.branoto.security;

import component.RetainedState;

import proto.AeadPrimitive;
import proto.DeterministicCipher;
import proto.ProtoRegistry;

import app.support.CipherHolder;
import support.ModelProvider;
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
import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import app.ui.bindings.SingleChildBinding;
import com.google.android.material.card.MaterialCardView;

import transport.Concat;
import transport.TransportDestination;
import transport.TransportHub;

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

import http.CallFactory;
import http.HeaderSet;
import http.HttpClient;
import http.HttpClientBuilder;
import http.ParsedUrl;
import http.RequestPayload;
import http.UrlBuilder;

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
import model.TaskJoiner;

import views.ViewFinder;

import runtime.Checks;
import runtime.DeviceConfig;

import support.utils.PbkdfKeyDeriver;
import keys.SecretKeyProvider;

import deterministic.DeterministicAeadSetup;
import deterministic.DeterministicKeyManager;

import config.ConfigState;

import aead.AeadSetup;
import aead.KeyManager;

import securestore.EncryptedPreferences;
import securestore.PrefKeyScheme;
import securestore.PrefValueScheme;

import analytics.Analytics;

import sorting.EntryComparator;

import util.TextUtil;

import httpmethod.HttpMethods;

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

import destination.EncodingMapping;

import encoding.JsonEncoding;

import app.device.convert.BiometricCallback;
import storage.ReportStorage;

import app.subscription.payment.SubscriptionCallbacks;

import settings.DeviceCallback;

import diagnostics.CrashLog;

import tasks.TaskCompletion;
import tasks.TaskHandle;

import work.ProcessingTask;

import converter.ConverterFactory;

import core.ApiClient;
import core.NoWhenBranchException;

import inject.ProviderHandle;

import descriptor.ComponentDescriptorHolder;

import lazy.LazyValue;
import lazy.SynchronizedLazyValue;
import lazy.UnitValue;

import binding.BindingHolder;

import producer.LazyValueSource;

import extras.ModelExtras;

import reflect.ClassHandle;

import httputil.HttpUtil;

import collections.NoEntries;

import listeners.ChangeListener;

/**
 * Library code (Firebase Crashlytics report building, Firebase components registry, the Messaging
 * topic queue, a sorted pair list) that stood as members of AppSecurityHelper, kept here verbatim.
 * Nothing of the app calls it; it is left out of the build (README).
 */
final class AppSecurityHelperLibraryCopies {

    /**
     * Turns a string-to-string map into SwitchItem pairs ordered by EntryComparator kind 1; an
     * empty map gives an empty list, and a null key or value throws NullPointerException saying
     * which of the two was null.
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
     * Copies the event's timestamp, type, app, device and log into a fresh variant-21 builder,
     * then lets buildEvent check the required parts again, so the returned event is a new object
     * and the one passed in is left unchanged.
     */
    public static PartState enrichReport(PartState partState, DeviceCallbacks deviceCallbacks, DeviceSubscriptionHolder deviceSubscriptionHolder) {
        AppSecurityHelper appSecurityHelper = new AppSecurityHelper(21, false);
        appSecurityHelper.primary = partState.timestamp;
        appSecurityHelper.secondary = partState.type;
        AppData appData = (AppData) (appSecurityHelper.tertiary = partState.app);
        appSecurityHelper.quaternary = partState.device;
        appSecurityHelper.auxiliary = partState.log;
        // A null log content keeps the log the event already had; the verbose note is written only
        // when the Crashlytics tag is loggable at level 2 (VERBOSE).
        String log = ((LogFile) deviceCallbacks.logFile).readContent();
        if (log != null) {
            appSecurityHelper.auxiliary = new LogData(log);
        } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "No log data to include with this event.", null);
        }
        // Both holders are read the same way: each ReportHolder's AtomicMarkableReference points
        // at a KeyValueStore whose map is snapshotted and sorted here.
        ArrayList sortedPairList = toSortedPairList(((KeyValueStore) ((AtomicMarkableReference) ((ReportHolder) deviceSubscriptionHolder.firstValue).reference).getReference()).asMap());
        ArrayList sortedPairList2 = toSortedPairList(((KeyValueStore) ((AtomicMarkableReference) ((ReportHolder) deviceSubscriptionHolder.secondValue).reference).getReference()).asMap());
        // When both stores are empty the app data is kept exactly as copied; otherwise it is
        // rebuilt with the two lists as its frame lists.
        if (!sortedPairList.isEmpty() || !sortedPairList2.isEmpty()) {
            EventData eventData = (EventData) appData;
            AppSessionData appSessionData = eventData.execution;
            FrameList frameList = new FrameList(sortedPairList);
            FrameList frameList2 = new FrameList(sortedPairList2);
            // The rebuild needs the execution part; without it this throws "Missing required
            // properties: execution" instead of building a partial event.
            String missing = appSessionData == null ? " execution" : "";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            Boolean background = eventData.background;
            SessionEvent sessionEvent = (SessionEvent) appSessionData;
            int orientation = eventData.uiOrientation;
            // The background flag and orientation are carried over, so only the two key-value
            // lists differ from the original app data.
            appSecurityHelper.tertiary = new EventData(sessionEvent, frameList, frameList2, background, orientation);
        }
        return appSecurityHelper.buildEvent();
    }

    /**
     * Wires the report pipeline: the factory builds events, the storage persists them, and the
     * sender pushes them through a transport named FIREBASE_CRASHLYTICS_REPORT with JSON encoding.
     */
    public static AppSecurityHelper createCrashReporter(Context context, ReportDataProvider reportDataProvider, BiometricCallback biometricCallback, SubscriptionCallbacks subscriptionCallbacks, DeviceCallbacks deviceCallbacks, DeviceSubscriptionHolder deviceSubscriptionHolder, MultiHolder multiHolder, DeviceCallback deviceCallback, CipherHolder cipherHolder) {
        ReportFactory reportFactory = new ReportFactory(context, reportDataProvider, subscriptionCallbacks, multiHolder, deviceCallback);
        ReportStorage reportStorage = new ReportStorage(biometricCallback, deviceCallback);
        ReportSerializer reportSerializer = ReportSender.serializer;
        // The transport hub must be initialized with the context before getInstance is called on
        // the next line.
        TransportHub.initialize(context);
        TransportDestination destination = TransportHub.getInstance().newFactory(new EncodingMapping(ReportSender.endpoint, ReportSender.endpointKey))
                .getTransport("FIREBASE_CRASHLYTICS_REPORT", new JsonEncoding("json"), ReportSender.transform);
        // The queue takes the settings deviceCallback returns at this moment, together with the
        // cipher holder.
        ReportQueue reportQueue = new ReportQueue(destination, deviceCallback.currentSettings(), cipherHolder);
        ReportSender reportSender = new ReportSender(reportQueue);
        return new AppSecurityHelper(reportFactory, reportStorage, reportSender, deviceCallbacks, deviceSubscriptionHolder, 8);
    }

    /**
     * Restores the topic queue from the string stored under topic_operation_queue. A stored "a,,b"
     * splits with limit -1 into a, empty, b and queues a and b; a stored "a" without any comma is
     * skipped, so the queue stays empty.
     */
    public static AppSecurityHelper createTopicQueue(SharedPreferences sharedPreferences, Executor executor) {
        AppSecurityHelper appSecurityHelper = new AppSecurityHelper(sharedPreferences, executor);
        // All queue reads and writes lock on the deque itself, the same lock peekNextItem,
        // offerItem and removeItem take.
        synchronized (((ArrayDeque) appSecurityHelper.quaternary)) {
            ((ArrayDeque) appSecurityHelper.quaternary).clear();
            String string = ((SharedPreferences) appSecurityHelper.primary).getString((String) appSecurityHelper.secondary, "");
            if (!TextUtils.isEmpty(string) && string.contains((String) appSecurityHelper.tertiary)) {
                String[] split = string.split((String) appSecurityHelper.tertiary, -1);
                if (split.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                // Empty items, from doubled or trailing commas, are dropped.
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
     * Class-keyed shortcut to getDeferred, so the same declared-set check applies.
     */
    public DeferredProvider getDeferredProvider(Class cls) {
        return getDeferred(DependencyKey.of(cls));
    }

    /**
     * Returns the oldest queued item without removing it, or null when the queue is empty.
     */
    public String peekNextItem() {
        synchronized (((ArrayDeque) this.quaternary)) {
            return (String) ((ArrayDeque) this.quaternary).peek();
        }
    }

    /**
     * Builds and persists one event for a throwable; only the exact type "crash" is persisted as a
     * crash, any other type as a non-fatal event.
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
        AppSecurityHelper appSecurityHelper = new AppSecurityHelper(21, false);
        appSecurityHelper.secondary = type;
        appSecurityHelper.primary = timestamp;
        // The process whose name equals this package name is the one whose importance decides the
        // background flag.
        String packageName = (String) reportFactory.appData.auxiliary;
        ActivityManager.RunningAppProcessInfo next = null;
        // getRunningAppProcesses can return null; then next stays null and background is left
        // unknown (null).
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
        if (runningAppProcesses != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
            // Stops at the first process with a matching name; running off the end resets next to
            // null.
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
        // 100 is IMPORTANCE_FOREGROUND, so any other importance, such as 200 for visible, counts
        // as background.
        Boolean background = next != null ? Boolean.valueOf(next.importance != 100) : null;
        ArrayList threads = new ArrayList<>();
        // The crashing thread always comes first, with importance 4; with includeAllThreads every
        // other live thread follows with importance 0, the crashing one skipped so it is not
        // listed twice.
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
        // Cause data is built only when the throwable has a cause, from the trimmed copy of that
        // cause.
        ExceptionData causeData = trimmedCause != null ? ReportFactory.buildException(trimmedCause, 1) : null;
        ExceptionData exceptionData = new ExceptionData(name, localizedMessage, frameList, causeData, overflowCount);
        SignalData signalData = new SignalData("0", "0", 0L);
        FrameList binaryImages = reportFactory.buildBinaryImages();
        SessionEvent sessionEvent = new SessionEvent(threadList, exceptionData, null, signalData, binaryImages);
        appSecurityHelper.tertiary = new EventData(sessionEvent, null, null, background, orientation);
        appSecurityHelper.quaternary = reportFactory.buildDevice(orientation);
        // The enrichment sources come from this reporter's own slots: the log callbacks in
        // quaternary and the key-value holder in auxiliary; the enriched event goes to the storage
        // in secondary.
        PartState event = enrichReport(appSecurityHelper.buildEvent(), (DeviceCallbacks) this.quaternary, (DeviceSubscriptionHolder) this.auxiliary);
        ((ReportStorage) this.secondary).persist(event, sessionId, isCrash);
    }

    /**
     * Removes the first equal item; only a successful removal schedules ProcessingTask 6, and that
     * happens while the lock is still held.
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
     * Sends stored reports. Files that cannot be read or parsed are deleted. A non-null sessionId
     * limits sending to that session's reports and makes the send on demand; null sends every
     * report through the queue's normal send. The returned task completes when every per-report
     * continuation has run.
     */
    public TaskHandle sendReports(String sessionId, Executor executor) {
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
            // With a sessionId, reports of other sessions are left on disk untouched.
            if (sessionId != null && !sessionId.equals(reportFile.sessionId)) {
                continue;
            }
            ReportSender reportSender = (ReportSender) this.tertiary;
            boolean onDemand = sessionId != null;
            ReportQueue reportQueue = reportSender.queue;
            ArrayBlockingQueue pending = reportQueue.pending;
            TaskCompletion taskCompletion;
            // Holding the pending queue's lock keeps the size check and the enqueue or drop
            // decision consistent with other senders.
            synchronized (pending) {
                taskCompletion = new TaskCompletion();
                if (onDemand) {
                    ((AtomicInteger) reportQueue.counter.primary).getAndIncrement();
                    // With capacity 10 and 10 reports pending, the report is dropped instead of
                    // waiting for room.
                    if (reportQueue.pending.size() < reportQueue.capacity) {
                        CrashLog crashLog = CrashLog.instance;
                        crashLog.debug("Enqueueing report: " + reportFile.sessionId);
                        crashLog.debug("Queue size: " + reportQueue.pending.size());
                        reportQueue.executor.execute(new ReportSendTask(reportQueue, reportFile, taskCompletion, 0));
                        crashLog.debug("Closing task for report: " + reportFile.sessionId);
                        // The completion is resolved right after handing the send task to the
                        // executor, not after the send finishes.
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
                    reportQueue.send(reportFile, taskCompletion);
                }
            }
            // Each report's completion continues on the given executor with ReportCallback kind 5
            // bound to this helper.
            tasks.add(taskCompletion.task.continueWith(executor, new ReportCallback(5, this)));
        }
        return TaskJoiner.whenAll(tasks);
    }

    /**
     * Class-keyed shortcut to resolveSet.
     */
    public Set getDependencySet(Class cls) {
        return resolveSet(DependencyKey.of(cls));
    }

    /**
     * Set requests are allowed only for keys in quaternary, the direct set dependencies sorted out
     * by the variant-6 constructor; any other key throws.
     */
    @Override
    public Set resolveSet(DependencyKey dependencyKey) {
        if (!((Set) this.quaternary).contains(dependencyKey)) {
            throw new NoWhenBranchException("Attempting to request an undeclared dependency Set<" + dependencyKey + ">.", 0);
        }
        return ((DependencyContainer) this.auxiliary).resolveSet(dependencyKey);
    }

    /**
     * A request for ComponentDescriptorHolder returns the delegate's object. Every other class
     * gets the delegate's result too.
     */
    @Override
    public Object resolve(Class cls) {
        DependencyKey dependencyKey = DependencyKey.of(cls);
        // primary holds the direct single-instance keys, including ComponentDescriptorHolder when
        // the descriptor publishes types.
        if (!((Set) this.primary).contains(dependencyKey)) {
            String message = "Attempting to request an undeclared dependency " + cls + ".";
            throw new NoWhenBranchException(message, 0);
        }
        Object resolved = ((DependencyContainer) this.auxiliary).resolve(cls);
        if (!cls.equals(ComponentDescriptorHolder.class)) {
            return resolved;
        }
        ComponentDescriptorHolder componentDescriptorHolder = (ComponentDescriptorHolder) resolved;
        return componentDescriptorHolder;
    }

    /**
     * Every branch returns primary; the variant only chooses the view type it is cast to, so a
     * primary of another type throws ClassCastException. Variants outside 9 to 19 expect a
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

    /**
     * Class-keyed shortcut to getProviderFor.
     */
    @Override
    public ProviderHandle getProvider(Class cls) {
        return getProviderFor(DependencyKey.of(cls));
    }

    /**
     * Deferred requests are allowed only for keys in tertiary, the requirements whose injection
     * kind is 2.
     */
    @Override
    public DeferredProvider getDeferred(DependencyKey dependencyKey) {
        if (!((Set) this.tertiary).contains(dependencyKey)) {
            throw new NoWhenBranchException("Attempting to request an undeclared dependency Deferred<" + dependencyKey + ">.", 0);
        }
        return ((DependencyContainer) this.auxiliary).getDeferred(dependencyKey);
    }

    /**
     * Provider requests are allowed only for keys in secondary, the non-direct, non-deferred
     * requirements of single cardinality.
     */
    @Override
    public ProviderHandle getProviderFor(DependencyKey dependencyKey) {
        if (!((Set) this.secondary).contains(dependencyKey)) {
            throw new NoWhenBranchException("Attempting to request an undeclared dependency Provider<" + dependencyKey + ">.", 0);
        }
        return ((DependencyContainer) this.auxiliary).getProviderFor(dependencyKey);
    }

    /**
     * Rejects an empty item or one containing the "," separator, since such an item would come
     * back as several items, or none, when createTopicQueue splits the stored string;
     * "news,sports" returns false.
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

    /**
     * Checks that timestamp, type, app and device are set, the log being optional. With timestamp
     * and type both null the message is "Missing required properties: timestamp type".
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
            missing = Concat.join(missing, " app");
        }
        if ((DeviceData) this.quaternary == null) {
            missing = Concat.join(missing, " device");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new PartState((Long) this.primary, (String) this.secondary, (AppData) this.tertiary, (DeviceData) this.quaternary, (EventLog) this.auxiliary);
    }

    /**
     * Checks that pc, symbol, offset and importance are set; the String in tertiary may be null
     * and is passed on as it is.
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
            missing = Concat.join(missing, " offset");
        }
        if ((Integer) this.auxiliary == null) {
            missing = Concat.join(missing, " importance");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new FrameData((Long) this.primary, (String) this.secondary, (String) this.tertiary, (Long) this.quaternary, (Integer) this.auxiliary);
    }

    /**
     * Variant 0: an empty list in primary, a RetainedState in secondary, a CipherHolder whose
     * ChangeListener kind 1 refers back to this helper, and the config in quaternary; tertiary is
     * left unset.
     */
    public AppSecurityHelper(HelperConfig helperConfig) {
        this.variant = 0;
        this.primary = new ArrayList<>();
        this.secondary = new RetainedState();
        this.auxiliary = new CipherHolder(new ChangeListener(1, this));
        this.quaternary = helperConfig;
    }

    /**
     * Variant 3, the topic queue: preferences in primary, the storage key in secondary, the
     * separator in tertiary, the deque in quaternary and the executor that runs ProcessingTask 6
     * in auxiliary.
     */
    public AppSecurityHelper(SharedPreferences sharedPreferences, Executor executor) {
        this.variant = 3;
        this.quaternary = new ArrayDeque<>();
        this.primary = sharedPreferences;
        this.secondary = "topic_operation_queue";
        this.tertiary = ",";
        this.auxiliary = executor;
    }

    /**
     * Variant 6 sorts each requirement by injection kind and cardinality: kind 0 goes to
     * set-instances when cardinality is 2 and to instances otherwise, kind 2 goes to deferred, and
     * any other kind goes to set-providers when cardinality is 2 and to providers otherwise.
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
        // A component that publishes types also lets callers resolve ComponentDescriptorHolder
        // directly.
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
     * Same declared-instance check as resolve, keyed by DependencyKey instead of class.
     */
    @Override
    public Object getInstance(DependencyKey dependencyKey) {
        if (!((Set) this.primary).contains(dependencyKey)) {
            throw new NoWhenBranchException("Attempting to request an undeclared dependency " + dependencyKey + ".", 0);
        }
        return ((DependencyContainer) this.auxiliary).getInstance(dependencyKey);
    }
}
