/*
 * Packs several unrelated roles into one class: the kind value decides what the shared Object
 * fields owner, firstLiveData through fourthLiveData, scheduler and random hold. Methods cast
 * these fields to the types one kind stores, so each is meaningful only on that kind. Kinds 5, 6
 * and 7 wrap inflated views; inflate2 and inflate find the children, and getView returns owner as
 * the root. The int constructor builds, for any value but 4, the holders that setDeviceId,
 * setContactUri and the getters share. Kind 2 reads a config feed: fetchConfig opens the
 * connection, readConfigStream handles each JSON message, and scheduleFetch queues a
 * RetryFetchTask or, with no retries left, calls notifyListeners.
 */
package app.ui2;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.work.impl.WorkDatabase;

import com.google.android.material.divider.MaterialDivider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.sound.SoundSettingsViewModel;
import bindingapi.BindingRoot;
import androidx.viewbinding.ViewBindings;
import configerrors.ConfigParseException;
import configerrors.ConfigUpdateException;
import configupdate.ConfigClient;
import configupdate.ConfigUpdateListener;
import configupdate.FetchHandler;
import configupdate.RetryFetchTask;
import foreground.ForegroundTracker;
import V4.NullChecks;
import phone.PhoneNumbers;
import signin.SignInConfig;
import taskqueue.TaskRunner;
import kotlin.Pair;
import util.HashUtils;
import workruntime.WorkSettings;
import androidx.work.WorkerParameters;
import workspec.WorkRecord;

/**
 * Holds a different set of objects depending on {@link #kind}.
 */
public final class ViewHolderBinding implements SoundSettingsViewModel, BindingRoot, G0.a_2 {
    /**
     * Fixed by each constructor: 0, 1, 2, 5, 6, 7 or 8 for the typed ones, the caller's value for
     * the int one.
     */
    public final int kind;
    /**
     * Holds the root view for kinds 5 to 7, the Context for kind 0, the listener Set for kind 2,
     * the application context for kind 1 and the Account for kind 8; setContactUri and clear
     * expect a WeakReference<Context> here.
     */
    public Object owner;
    public Object firstLiveData;
    public Object secondLiveData;
    public Object thirdLiveData;
    public Object fourthLiveData;
    public Object scheduler;
    public Object random;

    public ViewHolderBinding(int kind) {
        this.kind = kind;
        // Kind 4 leaves every field null. Any other value makes each new object fill two fields,
        // so firstLiveData and secondLiveData are one object, as are third and fourth, and
        // scheduler and random. That is why a number written through firstLiveData is what
        // getPhoneNumber returns through secondLiveData.
        switch (kind){
            case 4:
                break;
            default:{
                androidx.lifecycle.F_2 phoneNumber = new androidx.lifecycle.F_2();
                firstLiveData = phoneNumber;
                secondLiveData = phoneNumber;
                androidx.lifecycle.F_2 contactName = new androidx.lifecycle.F_2();
                thirdLiveData = contactName;
                fourthLiveData = contactName;
                androidx.lifecycle.E_2 numberChoices = new androidx.lifecycle.E_2(1);
                scheduler = numberChoices;
                random = numberChoices;
                break;}
        }
    }

    /** Kind 7 (the device row): its views in the constructor's argument order; null for other kinds. */
    public Object root;
    public Object container;
    public Object ivIcon;
    public Object ivSecondIcon;
    public Object tvName;
    public Object tvHeader;
    public Object tvDate;

    /** The binding's top view (as getView). */
    @Override
    public View c() {
        return getView();
    }

    public ViewHolderBinding(LinearLayout container, LinearLayout root, ImageView tyreDisplaySeparator, ImageView seatbeltsDisplaySeparator, TextView front, TextView back, TextView engineOverheatDetector) {
        this.kind = 7;
        // Each view is stored twice, in the named fields and in the shared ones, so getView finds
        // the first argument through owner.
        this.root = container;
        this.container = root;
        this.ivIcon = tyreDisplaySeparator;
        this.ivSecondIcon = seatbeltsDisplaySeparator;
        this.tvName = front;
        this.tvHeader = back;
        this.tvDate = engineOverheatDetector;
        this.owner = container;
        this.firstLiveData = root;
        this.thirdLiveData = tyreDisplaySeparator;
        this.fourthLiveData = seatbeltsDisplaySeparator;
        this.secondLiveData = front;
        this.scheduler = back;
        this.random = engineOverheatDetector;
    }

    /**
     * Kind 0 inflates a layout with no parent, finds a TextView inside it, and prepares window
     * layout params titled with this class's simple name and tagged with the app's package.
     */
    public ViewHolderBinding(Context context) {
        this.kind = 0;
        this.thirdLiveData = new WindowManager.LayoutParams();
        this.fourthLiveData = new Rect();
        this.scheduler = new int[2];
        this.random = new int[2];
        this.owner = context;
        firstLiveData = LayoutInflater.from(context).inflate(2131558427, null);
        secondLiveData = (TextView) ((View) firstLiveData).findViewById(2131362668);
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) thirdLiveData;
        layoutParams.setTitle(ViewHolderBinding.class.getSimpleName());
        layoutParams.packageName = context.getPackageName();
        layoutParams.type = 1002;
        layoutParams.width = -2;
        layoutParams.height = -2;
        layoutParams.format = -3;
        layoutParams.windowAnimations = 2132082692;
        layoutParams.flags = 24;
    }

    public ViewHolderBinding(LinearLayout rootLayout, ConstraintLayout compassLine, MaterialDivider compassDegDial, TextView compassHeading, TextView compassMinDeg, TextView compassCardinalPoint, TextView compassHeadingBase) {
        this.kind = 5;
        // The root LinearLayout goes into owner, which is what getView's case 5 returns.
        this.owner = rootLayout;
        this.firstLiveData = compassLine;
        this.thirdLiveData = compassDegDial;
        this.secondLiveData = compassHeading;
        this.fourthLiveData = compassMinDeg;
        this.scheduler = compassCardinalPoint;
        this.random = compassHeadingBase;
    }

    public ViewHolderBinding(ConstraintLayout batteryConsumptionLabel, TextView lowPowerBatteryLow, TextView mediumPowerBatteryLow, TextView highPowerBatteryLow, TextView currentPowerLabel, TextView averagePowerLabel, TextView totalChargedLabel) {
        this.kind = 6;
        // The ConstraintLayout goes into owner, which getView's case 6 returns as a
        // ConstraintLayout instead of a LinearLayout.
        this.owner = batteryConsumptionLabel;
        this.secondLiveData = lowPowerBatteryLow;
        this.firstLiveData = mediumPowerBatteryLow;
        this.thirdLiveData = highPowerBatteryLow;
        this.fourthLiveData = currentPowerLabel;
        this.scheduler = averagePowerLabel;
        this.random = totalChargedLabel;
    }

    public ViewHolderBinding(HttpURLConnection firebaseRemoteConfig, FetchHandler configCacheClient, ConfigClient getResourceName, Set getClass, ConfigUpdateListener iDynGetter, ScheduledExecutorService getInternalViewId) {
        this.kind = 2;
        // Kind 2 keeps the listener Set in owner, which notifyListeners walks under the instance
        // lock, and a new Random in random for the retry delay.
        this.firstLiveData = firebaseRemoteConfig;
        this.secondLiveData = configCacheClient;
        this.thirdLiveData = getResourceName;
        this.owner = getClass;
        this.fourthLiveData = iDynGetter;
        this.scheduler = getInternalViewId;
        this.random = new Random();
    }

    public ViewHolderBinding(Context first, WorkSettings second, TaskRunner third, ForegroundTracker fourth, WorkDatabase fifth, WorkRecord sixth, ArrayList seventh) {
        this.kind = 1;
        new WorkerParameters.RuntimeExtras();
        // Keeps the application context rather than the one given, so the binding does not hold on
        // to a shorter-lived context such as an Activity.
        this.owner = first.getApplicationContext();
        this.secondLiveData = third;
        this.firstLiveData = fourth;
        this.thirdLiveData = second;
        this.fourthLiveData = fifth;
        this.scheduler = sixth;
        this.random = seventh;
    }

    @Override
    public View getView() {
        // Only kinds 5, 6 and 7 store a view in owner. For every other kind the LinearLayout cast
        // meets a non-view owner, or null for the int constructor.
        switch (kind){
            case 5:
                return (LinearLayout) owner;
            case 6:
                return (ConstraintLayout) owner;
        }
        return (LinearLayout) owner;
    }

    @Override
    public androidx.lifecycle.F_2 getErrorMessage() {
        // In the int constructor this is the same object as thirdLiveData, which setContactUri
        // gives the contact's name.
        return (androidx.lifecycle.F_2) fourthLiveData;
    }

    @Override
    public void setDeviceId(String phoneNumber) {
        // The number must pass NullChecks and is normalized before it goes to the first holder,
        // which getPhoneNumber returns as secondLiveData.
        NullChecks.checkParameter("phoneNumber", phoneNumber);
        androidx.lifecycle.F_2 phoneNumberData = (androidx.lifecycle.F_2) firstLiveData;
        phoneNumberData.k(PhoneNumbers.normalize(phoneNumber));
    }

    @Override
    public androidx.lifecycle.F_2 getPhoneNumber() {
        androidx.lifecycle.F_2 phoneNumber = (androidx.lifecycle.F_2) secondLiveData;
        return phoneNumber;
    }

    @Override
    public androidx.lifecycle.F_2 getContactName() {
        androidx.lifecycle.F_2 phoneNumber = (androidx.lifecycle.E_2) random;
        return phoneNumber;
    }

    /**
     * Reads the picked contact: a single number is published directly, several numbers are
     * published as a list to choose from.
     */
    @Override
    public void setContactUri(Uri contactUri) {
        Pair[] contacts;
        // If owner or its context is null, for instance after clear, nothing is read or published.
        WeakReference<Context> contextWeakReference = (WeakReference<Context>) this.owner;
        if (contextWeakReference != null) {
            Context context = (Context) contextWeakReference.get();
            if (context != null) {
                ContentResolver resolver = context.getContentResolver();
                NullChecks.checkExpressionValue("getContentResolver(...)", resolver);
                Cursor cursor = null;
                try {
                    // A null projection returns every column. If a needed column is absent,
                    // getColumnIndex gives -1, getString throws, and the catch below turns that
                    // into no contacts.
                    cursor = resolver.query(contactUri, null, null, null, null);
                    if (cursor != null && cursor.getCount() != 0) {
                        int count = cursor.getCount();
                        int column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        int column1 = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                        cursor.moveToFirst();
                        // A single row becomes one pair of its number and display name.
                        if (count == 1) {
                            String accessToken = cursor.getString(column);
                            String alertTitle = cursor.getString(column1);
                            contacts = new Pair[]{new Pair(accessToken, alertTitle)};
                        } else {
                            // With several rows the name comes from the first row only. Numbers
                            // pass through a HashSet, which drops empty and repeated ones and
                            // leaves their order unspecified. For example, rows with numbers 555,
                            // 555 and an empty one give one pair, which is then handled as a
                            // single contact.
                            Set<String> phones = new HashSet<>(count);
                            String text = cursor.getString(column1);
                            while (!cursor.isAfterLast()) {
                                String accessToken = cursor.getString(column);
                                if (!TextUtils.isEmpty(accessToken)) {
                                    phones.add(accessToken);
                                }
                                cursor.moveToNext();
                            }
                            if (!phones.isEmpty()) {
                                String[] numbers = phones.toArray(new String[phones.size()]);
                                NullChecks.checkExpressionValue("toArray(...)", numbers);
                                contacts = new Pair[numbers.length];
                                int index = 0;
                                for (String num : numbers) {
                                    NullChecks.checkNotNull(num);
                                    contacts[index] = new Pair(num, text);
                                    index++;
                                }
                            } else {
                                contacts = new Pair[0];
                            }
                        }
                    } else {
                        contacts = new Pair[0];
                    }
                } catch (Exception e) {
                    // Any failure logs the stack trace and counts as no contacts; the finally
                    // block closes the cursor on both paths.
                    e.printStackTrace();
                    contacts = new Pair[0];
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // Exactly one pair: its normalized number goes to k of firstLiveData and its name
                // to k of thirdLiveData.
                if (contacts.length == 1) {
                    String number = (String) contacts[0].getFirst();
                    androidx.lifecycle.F_2 phoneNumber = (androidx.lifecycle.F_2) firstLiveData;
                    phoneNumber.k(PhoneNumbers.normalize(number));
                    Object name = contacts[0].getSecond();
                    androidx.lifecycle.F_2 alertText = (androidx.lifecycle.F_2) thirdLiveData;
                    alertText.k(name);
                    return;
                }
                // The test means the count is not zero, so only two or more pairs reach here.
                // Their numbers alone go as an array to scheduler's k; with zero pairs nothing is
                // published.
                if ((contacts.length == 0) ^ true) {
                    String[] strArr = new String[contacts.length];
                    int length = contacts.length;
                    for (int i = 0; i < length; i++) {
                        strArr[i] = (String) contacts[i].getFirst();
                    }
                    ((androidx.lifecycle.E_2) scheduler).k(strArr);
                }
            }
        }
    }

    @Override
    public void clear() {
        // Drops the weak reference's context so later setContactUri calls do nothing; owner itself
        // stays set.
        Reference object = (WeakReference) this.owner;
        if (object != null) {object.clear();}
    }

    public void fetchConfig() {
        // Used by kind 2; a null connection makes this a no-op. The finally block disconnects
        // whether reading ends normally or with an IOException, which is logged and not rethrown.
        HttpURLConnection connection = (HttpURLConnection) firstLiveData;
        if (connection == null) {
            return;
        }

        try {
            InputStream inputStream = connection.getInputStream();
            readConfigStream(inputStream);
            inputStream.close();
        } catch (IOException exception) {
            Log.d(
                    "FirebaseRemoteConfig",
                    "Stream was cancelled due to an exception. Retrying the connection...",
                    exception);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Collects lines until they contain a complete JSON object and handles each such message.
     */
    public void readConfigStream(InputStream configFeedInputStream) throws IOException {
        BufferedReader stream;
        String line;
        // Lines pile up in buffer until one of them contains a closing brace, which marks a
        // message to try to parse.
        String buffer = "";
        stream =
                new BufferedReader(
                        new InputStreamReader(configFeedInputStream, "utf-8"));
        while ((line = stream.readLine()) != null) {
            buffer = HashUtils.concat(buffer, line);
            if (!line.contains("}")) {
                continue;
            }
            // Keeps the span from the first opening brace to the last closing brace. For example,
            // x{"a":1} gives start 1 and end 7, so message is {"a":1}. A closing brace with no
            // earlier opening brace leaves message empty, and the lines read so far are dropped.
            int start = buffer.indexOf('{');
            int end = buffer.lastIndexOf('}');
            String message = "";
            if (start >= 0 && end >= 0 && start < end) {
                message = buffer.substring(start, end + 1);
            }
            buffer = message;
            if (buffer.isEmpty()) {
                continue;
            }

            try {
                JSONObject obj = new JSONObject(buffer);
                // A true featureDisabled flag calls onError on the fourthLiveData listener and
                // stops reading.
                if (obj.has("featureDisabled") && obj.getBoolean("featureDisabled")) {
                    ConfigUpdateListener listener =
                            (ConfigUpdateListener) fourthLiveData;
                    new ConfigUpdateException(
                            "The server is temporarily unavailable. Try again in a few minutes.");
                    listener.onError();
                    break;
                }

                boolean noListeners;
                // The Set is checked under the same instance lock that notifyListeners takes. With
                // no listeners the loop breaks and the stream is closed.
                synchronized (this) {
                    noListeners = ((Set) owner).isEmpty();
                }
                if (!noListeners) {
                    if (obj.has("latestTemplateVersionNumber")) {
                        // For example, if the server reports 12 and last_template_version holds
                        // 10, or 0 when that key is absent, scheduleFetch(3, 12) runs. After each
                        // message the buffer is cleared and reading goes on.
                        long latestVersion = obj.getLong("latestTemplateVersionNumber");
                        long currentVersion =
                                ((FetchHandler) secondLiveData).metadata.preferences.getLong("last_template_version", 0L);
                        if (latestVersion > currentVersion) {
                            scheduleFetch(3, latestVersion);
                        }
                    }

                    buffer = "";
                    continue;
                }
                break;
            } catch (JSONException e) {
                // Bad JSON calls notifyListeners and clears the buffer; reading then goes on with
                // the next lines.
                new ConfigParseException("Unable to parse config update message.", e.getCause());
                notifyListeners();
                Log.e("FirebaseRemoteConfig", "Unable to parse latest config update message.", e);
                buffer = "";
            }
        }

        // Reached on end of stream or a break. An IOException from readLine skips these closes and
        // propagates to fetchConfig, whose finally still disconnects.
        stream.close();
        configFeedInputStream.close();
    }

    /**
     * Holds the instance lock while walking the owner Set and calls onError on each listener.
     */
    public synchronized void notifyListeners() {
        Iterator iterator =  ((Set)owner).iterator();
        while (iterator.hasNext()) {
            ((ConfigUpdateListener) iterator.next()).onError();
        }
    }

    public void scheduleFetch(int remainingRetryCount, long targetVersionNumber) {
        // With no retries left the listeners are told of the failure and nothing more is
        // scheduled.
        if (remainingRetryCount == 0) {
            new ConfigUpdateException("Unable to fetch the latest version of the template.");
            notifyListeners();
            return;
        }
        // Retry after a random delay of zero to three seconds.
        int fixedRandomNumber = ((Random) random).nextInt(4);

        // The task carries this binding, the remaining count and the target version, and runs once
        // on the scheduler executor after the delay.
        RetryFetchTask operation = new RetryFetchTask(this, remainingRetryCount, targetVersionNumber);

        ((ScheduledExecutorService) scheduler).schedule(operation, fixedRandomNumber, TimeUnit.SECONDS);
    }

    public ViewHolderBinding(Account account, Set set, String lunarPhaseEmoji, String tideImageUri) {
        this.kind = 8;
        SignInConfig field = SignInConfig.DEFAULT;
        this.owner = account;
        // A null set becomes an empty one. Otherwise firstLiveData is an unmodifiable view, so
        // later changes to the caller's set still show through it.
        this.firstLiveData =
                set == null
                        ? Collections.emptySet()
                        : Collections.unmodifiableSet(set);
        Map map = Collections.emptyMap();
        this.thirdLiveData = lunarPhaseEmoji;
        this.fourthLiveData = tideImageUri;
        this.scheduler = field;
        // secondLiveData is built from a HashSet copy, so it does not follow later changes to the
        // caller's set.
        HashSet set2 = new HashSet((Set) this.firstLiveData);
        Iterator it = map.values().iterator();
        if (!it.hasNext()) {
            this.secondLiveData = Collections.unmodifiableSet(set2);
            return;
        }
        HashUtils.rejectValue(it.next());
        throw null;
    }

    public static ViewHolderBinding inflate2(LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching, then looks up each required child in turn. The first one
        // missing ends the chain with id still holding its value, so the exception names that
        // exact resource. The icon, guideline and LinearLayout must exist even though they are not
        // stored.
        int i = 2131558605;
        View root = inflater.inflate(i, parent, false);


        int id = 2131362254;

        ConstraintLayout batteryConsumptionLabel = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (batteryConsumptionLabel != null) {
            id = 2131362356;
            MaterialDivider compassDegDial = (MaterialDivider) ViewBindings.findChildViewById(root, id);
            if (compassDegDial != null) {
                id = 2131362525;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(root, id);
                if (icon != null) {
                    id = 2131363042;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, id);
                    if (guideline != null) {
                        id = 2131363081;
                        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(root, id);
                        if (container != null) {
                            id = 2131363173;
                            TextView compassHeading = (TextView) ViewBindings.findChildViewById(root, id);
                            if (compassHeading != null) {
                                id = 2131363201;
                                TextView compassMinDeg = (TextView) ViewBindings.findChildViewById(root, id);
                                if (compassMinDeg != null) {
                                    id = 2131363276;
                                    TextView compassCardinalPoint = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (compassCardinalPoint != null) {
                                        id = 2131363279;
                                        TextView textCurrent = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (textCurrent != null) {
                                            // These argument types pick the kind 5 constructor, so
                                            // the binding has kind 5 and getView returns the
                                            // inflated root.
                                            return new ViewHolderBinding(
                                                    (LinearLayout) root,
                                                    batteryConsumptionLabel,
                                                    compassDegDial,
                                                    compassHeading,
                                                    compassMinDeg,
                                                    compassCardinalPoint,
                                                    textCurrent);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its resource name for the message; if the icon
        // lookup fails, for example, id is 2131362525.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** As inflate2, then added to parent when attachToParent is set. */
    public static ViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate2 never attaches, so the root is added here only when asked and a parent is
        // given; the parent still supplies layout params during inflation.
        ViewHolderBinding binding = inflate2(inflater, parent);
        if (attachToParent && parent != null) {
            parent.addView((View) binding.owner);
        }
        return binding;
    }
}
