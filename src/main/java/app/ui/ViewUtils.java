/*
 * Static helpers shared by the app's screens turn integer codes into display names, compute
 * statistics date ranges in Unix seconds, and bind empty-state, empty-message, payment and
 * phone-entry views to their texts and click handlers. The empty-state overloads funnel into the
 * ActionCallback version, while the mask variants blank out optional arguments before handing them
 * to an EmptyStateBinder. The only shared state read is FipsSupport.fipsEnabled, used by the two
 * FIPS checks. The remaining methods set view visibility from effect states and build the strings
 * used by data classes' toString output, each working only on the arguments given.
 */
package app.ui;

import app.clicks.ClickActionListener;
import app.car.info.CarInfoHandler;
import app.car.info.PhoneInputDialog;
import app.car.info.PhoneViewModel;
import app.crypto.keyset.DeviceSubscriptionHolder;
import app.device.transfer.FragmentArgumentProvider;
import app.flow.collectors.CallbackContract;
import app.flow.collectors.LifecycleStartedLauncher;
import app.flow.collectors.NavigationClickListener;
import app.flow.collectors.PaymentBinding;
import app.subscription.payment.PaymentClickListener;
import app.map.DateRangeHolder;
import app.branoto.security.AppSecurityHelper;

import distinct.GeozoneStateLiveData;

import app.state.EffectStateMapper;

import views.ViewFinder;

import app.emptystate.ClickAction;
import app.emptystate.EmptyStateBinder;

import E5.NoWhenBranchException;

import app.bindings.SliderBinding;

import U4.ActionCallback;

import V4.i_2;

import app.fips.FipsSupport;

import app.utils.HashUtils;

import app.coroutines.w_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.E_2;
import androidx.fragment.app.t_2;
import androidx.lifecycle.Y_2;

import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.Date;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/**
 * Has only static members and, being abstract, cannot be instantiated directly.
 */
public abstract class ViewUtils {
    /**
     * Codes 1 to 6 map to constraint names; any other value, including 0 or negatives, yields the
     * four-letter string "null", never a null reference, so callers can concatenate it without a
     * check.
     */
    public static String getConstraintName(int constraint) {
        switch (constraint) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    /**
     * Only 1, 2 and 3 have names (NONE, ADDING, REMOVING); every other code falls through the != 3
     * test and returns the string "null".
     */
    public static String getOperationTypeName(int type) {
        if (type == 1) {
            return "NONE";
        }
        if (type == 2) {
            return "ADDING";
        }
        if (type != 3) {
            return "null";
        }
        return "REMOVING";
    }

    /**
     * Codes 1 to 4 map to REMOVED, VISIBLE, GONE and INVISIBLE in that order; this numbering is
     * the code's own, not the View constants, and anything else returns the string "null".
     */
    public static String getVisibilityName(int visibility) {
        if (visibility == 1) {
            return "REMOVED";
        }
        if (visibility == 2) {
            return "VISIBLE";
        }
        if (visibility == 3) {
            return "GONE";
        }
        if (visibility != 4) {
            return "null";
        }
        return "INVISIBLE";
    }

    /**
     * Same pattern for work states 1 to 6; the finished ones among them, 3, 4 and 6, are exactly
     * those isFinishedState accepts.
     */
    public static String getWorkStateName(int state) {
        switch (state) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }

    /**
     * Chooses one image and tint color pair by the active flag and sets both on the view; the
     * context is used only to resolve the color.
     */
    public static void applyIconTint(Context context, boolean active, ImageView imageView) {
        int colorRes;
        if (active) {
            imageView.setImageResource(2131231335);
            colorRes = 2131100467;
        } else {
            imageView.setImageResource(2131231459);
            colorRes = 2131100481;
        }
        // ColorStateList.valueOf wraps a single color, so the tint stays the same in every view
        // state such as pressed or disabled.
        imageView.setImageTintList(ColorStateList.valueOf(context.getColor(colorRes)));
    }

    /** Returns the period as Unix seconds: 1 is yesterday, 2 the last week up to now, anything else today up to now. */
    public static DateRangeHolder createStatisticsRange(int period) {
        // All bounds come from the device's default time zone through Calendar.getInstance, and
        // each millisecond value is divided by 1000 with truncation to give seconds.
        long start;
        long end;
        if (period == 1) {
            Calendar yesterday = Calendar.getInstance();
            // Field 5 is Calendar.DATE, so this steps back one calendar day, crossing month and
            // year boundaries as needed.
            yesterday.add(5, -1);
            Date yesterdayDate = yesterday.getTime();
            i_2.f("getTime(...)", yesterdayDate);
            Calendar dayStart = Calendar.getInstance();
            dayStart.setTime(yesterdayDate);
            // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; zeroing them moves
            // the time to the start of that day.
            dayStart.set(11, 0);
            dayStart.set(12, 0);
            dayStart.set(13, 0);
            dayStart.set(14, 0);
            start = dayStart.getTimeInMillis() / 1000L;
            Calendar endYesterday = Calendar.getInstance();
            endYesterday.add(5, -1);
            Date endDate = endYesterday.getTime();
            i_2.f("getTime(...)", endDate);
            Calendar dayEnd = Calendar.getInstance();
            dayEnd.setTime(endDate);
            // Setting 23:59:59.999 marks the last millisecond of yesterday; after truncation the
            // end is start plus 86399 seconds on a 24-hour day.
            dayEnd.set(11, 23);
            dayEnd.set(12, 59);
            dayEnd.set(13, 59);
            dayEnd.set(14, 999);
            end = dayEnd.getTimeInMillis() / 1000L;
        } else {
            if (period == 2) {
                Calendar weekAgo = Calendar.getInstance();
                // Field 3 is Calendar.WEEK_OF_YEAR; subtracting one moves seven days back, and
                // starting at that day's midnight means the range spans eight calendar dates
                // ending now.
                weekAgo.add(3, -1);
                Date weekAgoDate = weekAgo.getTime();
                i_2.f("getTime(...)", weekAgoDate);
                Calendar weekStart = Calendar.getInstance();
                weekStart.setTime(weekAgoDate);
                weekStart.set(11, 0);
                weekStart.set(12, 0);
                weekStart.set(13, 0);
                weekStart.set(14, 0);
                start = weekStart.getTimeInMillis() / 1000L;
            } else {
                // Any period other than 1 or 2, including 0 and negatives, starts at today's
                // midnight.
                Date now = new Date();
                Calendar todayStart = Calendar.getInstance();
                todayStart.setTime(now);
                todayStart.set(11, 0);
                todayStart.set(12, 0);
                todayStart.set(13, 0);
                todayStart.set(14, 0);
                start = todayStart.getTimeInMillis() / 1000L;
            }
            // Shared end for the week and today cases: the current instant, so these ranges run up
            // to the call time.
            Calendar current = Calendar.getInstance();
            i_2.f("getInstance(...)", current);
            end = current.getTimeInMillis() / 1000L;
        }
        // For every period the start is a midnight at or before the end.
        return new DateRangeHolder(start, end);
    }

    /** The same, for a plain Kotlin function (for example a screen's SettingsActionsLambda). */
    public static void bindEmptyMessage(Context context, SliderBinding sliderBinding, Integer messageRes,
            kotlin.jvm.functions.Function0<?> callback) {
        // The method reference adapts the Kotlin Function0 to ActionCallback, so both overloads
        // bind the same way, and the adapter's invoke returns what the function returns.
        bindEmptyMessage(context, sliderBinding, messageRes, (ActionCallback) callback::invoke);
    }

    /**
     * Sets the message from messageRes, so a null messageRes throws a NullPointerException when
     * unboxed; the primary button runs the callback through ClickAction(0, callback) and the
     * secondary gets a ClickActionListener built with 4 and the context.
     */
    public static void bindEmptyMessage(Context context, SliderBinding sliderBinding, Integer messageRes, ActionCallback callback) {
        ((TextView) sliderBinding.messageView).setText(messageRes.intValue());
        ((BranotoButton) sliderBinding.primaryButton).setOnClickListener(new ClickAction(0, callback));
        ((MaterialButton) sliderBinding.secondaryButton).setOnClickListener(new ClickActionListener(4, context));
    }

    /** The same, for a callback given as a plain function. */
    public static void bindEmptyState(DeviceSubscriptionHolder deviceSubscriptionHolder, Integer titleRes, Integer messageRes, String message, Integer actionTextRes, Integer filledActionTextRes, Integer imageRes, U4.a_2 callback) {
        // A null callback stays null and one that already is an ActionCallback is only cast;
        // anything else is wrapped so invoke returns the result of its b().
        ActionCallback action = callback == null || callback instanceof ActionCallback ? (ActionCallback) callback : new ActionCallback() {
            @Override
            public Object invoke() {
                return callback.b();
            }
        };
        bindEmptyState(deviceSubscriptionHolder, titleRes, messageRes, message, actionTextRes, filledActionTextRes, imageRes, action);
    }

    /**
     * Each optional argument either fills its view or, when null, hides it; the holder's fields
     * supply the views: model is the title, listener the message, store the outlined button, prefs
     * the filled button and state the image.
     */
    public static void bindEmptyState(DeviceSubscriptionHolder deviceSubscriptionHolder, Integer titleRes, Integer messageRes, String message, Integer actionTextRes, Integer filledActionTextRes, Integer imageRes, ActionCallback callback) {
        TextView titleView = (TextView) deviceSubscriptionHolder.model;
        if (titleRes != null) {
            titleView.setText(titleRes.intValue());
        } else {
            i_2.f("tvEmptyTitle", titleView);
            ViewFinder.hide(titleView);
        }
        TextView messageView = (TextView) deviceSubscriptionHolder.listener;
        // messageRes wins over the plain message string; only when both are null is the message
        // view hidden.
        if (messageRes != null) {
            messageView.setText(messageRes.intValue());
        } else if (message != null) {
            messageView.setText(message);
        } else {
            i_2.f("tvEmptyMessage", messageView);
            ViewFinder.hide(messageView);
        }
        MaterialButton materialButton = (MaterialButton) deviceSubscriptionHolder.store;
        // With a null actionTextRes the button keeps its old text but the next setVisible call
        // hides it.
        if (actionTextRes != null) {
            materialButton.setText(actionTextRes.intValue());
        }
        i_2.f("btnEmptyAction", materialButton);
        ViewFinder.setVisible(materialButton, actionTextRes != null);
        BranotoButton branotoButton = (BranotoButton) deviceSubscriptionHolder.prefs;
        if (filledActionTextRes != null) {
            branotoButton.setText(filledActionTextRes.intValue());
        } else {
            i_2.f("btnEmptyActionFilled", branotoButton);
            ViewFinder.hide(branotoButton);
        }
        i_2.f("btnEmptyActionFilled", branotoButton);
        ViewFinder.setVisible(branotoButton, !(filledActionTextRes == null));
        ImageView imageView = (ImageView) deviceSubscriptionHolder.state;
        if (imageRes != null) {
            imageView.setImageResource(imageRes.intValue());
        } else {
            i_2.f("ivEmpty", imageView);
            ViewFinder.hide(imageView);
        }
        // A null callback leaves any earlier click listeners in place; otherwise both buttons run
        // the same callback, through ClickAction with 1 and 2 respectively.
        if (callback != null) {
            materialButton.setOnClickListener(new ClickAction(1, callback));
            branotoButton.setOnClickListener(new ClickAction(2, callback));
        }
    }

    /**
     * Wires a payment screen in order: HashUtils binds paymentBinding, owner, payLayout and
     * callbackContract with its defaults, the contract's state live data is handed on, then the
     * helper's tertiary button gets PaymentClickListener over the contract and its secondary and
     * quaternary text buttons get NavigationClickListener with 0 and 1 on the owner.
     */
    public static void bindPaymentScreen(PaymentBinding paymentBinding, t_2 owner, SelectPaymentLayout payLayout, AppSecurityHelper appSecurityHelper, CallbackContract callbackContract, View view) {
        HashUtils.bindWithDefaults$default(paymentBinding, owner, payLayout, callbackContract, null, 24);
        GeozoneStateLiveData stateLiveData = callbackContract.getStateLiveData();
        // The LifecycleStartedLauncher holds the owner, the state live data, the view and the
        // helper, and is given to w_2.p together with Y_2.f(owner).
        w_2.p(Y_2.f(owner), null, new LifecycleStartedLauncher(owner, stateLiveData, null, view, appSecurityHelper), 3);
        ((BranotoButton) appSecurityHelper.tertiary).setOnClickListener(new PaymentClickListener(callbackContract, 0));
        ((BranotoTextButton) appSecurityHelper.secondary).setOnClickListener(new NavigationClickListener(0, owner));
        ((BranotoTextButton) appSecurityHelper.quaternary).setOnClickListener(new NavigationClickListener(1, owner));
    }

    /**
     * Builds a new PhoneInputDialog per call with editMode and saveNumber in that order, links
     * four callbacks to PhoneViewModel methods, routes onConfirm to a FragmentArgumentProvider
     * over the fragment, and shows it under the tag EnterPhoneBottomSheet.
     */
    public static void showEnterPhoneSheet(boolean saveNumber, boolean editMode, PhoneViewModel phoneViewModel, t_2 fragment) {
        PhoneInputDialog phoneInputDialog = new PhoneInputDialog(editMode, saveNumber);
        // Each CarInfoHandler names a PhoneViewModel method with its JVM descriptor,
        // (Ljava/lang/String;)V for a String argument and (Z)V for a boolean, and carries a
        // distinct trailing number from 14 to 17.
        phoneInputDialog.onCountrySelected = new CarInfoHandler(1, phoneViewModel, PhoneViewModel.class, "onCountryChanged", "onCountryChanged(Ljava/lang/String;)V", 0, 14);
        phoneInputDialog.onPhoneChanged = new CarInfoHandler(1, phoneViewModel, PhoneViewModel.class, "onPhoneChanged", "onPhoneChanged(Ljava/lang/String;)V", 0, 15);
        phoneInputDialog.onCancel = new CarInfoHandler(1, phoneViewModel, PhoneViewModel.class, "onContinueClick", "onContinueClick(Z)V", 0, 16);
        phoneInputDialog.onSkip = new CarInfoHandler(1, phoneViewModel, PhoneViewModel.class, "onSaveNumberChanged", "onSaveNumberChanged(Z)V", 0, 17);
        phoneInputDialog.onConfirm = new FragmentArgumentProvider(10, fragment);
        phoneInputDialog.show(fragment.r(), "EnterPhoneBottomSheet");
    }

    /**
     * Reads the shared FipsSupport.fipsEnabled flag on every call, so the result follows the
     * flag's current value.
     */
    public static final boolean isFipsDisabled(int compatibility) {
        return !FipsSupport.fipsEnabled.get();
    }

    /**
     * Returns true at once when FipsSupport.fipsEnabled is off; otherwise the result is
     * Conscrypt's isBoringSslFIPSBuild answer.
     */
    public static final boolean isConscryptFipsBuild(int compatibility) {
        Boolean bool;
        if (!FipsSupport.fipsEnabled.get()) {
            return true;
        }
        // Conscrypt is reached by reflection so this code runs without it on the classpath; a
        // missing class or method, or any exception from the call, logs one info line and yields
        // false.
        try {
            bool = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", null).invoke(null, null);
        } catch (Exception e) {
            FipsSupport.logger.info("Conscrypt is not available or does not support checking for FIPS build.");
            bool = Boolean.FALSE;
        }
        return bool.booleanValue();
    }

    /**
     * True for 3, 4 and 6, which getWorkStateName names SUCCEEDED, FAILED and CANCELLED; every
     * other code counts as not finished.
     */
    public static final boolean isFinishedState(int state) {
        return state == 3 || state == 4 || state == 6;
    }

    /**
     * EffectStateMapper.toState maps the final state first: 0 detaches the view from its parent, 1
     * to 3 set VISIBLE (0), GONE (8) or INVISIBLE (4), and any other result leaves the view
     * untouched.
     */
    public static final void applyVisibility(int finalState, View view) {
        int visibility;
        int state = EffectStateMapper.toState(finalState);
        if (state != 0) {
            if (state == 1) {
                // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is
                // enabled for the FragmentManager tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                visibility = 0;
            } else if (state == 2) {
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                visibility = 8;
            } else if (state == 3) {
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                visibility = 4;
            } else {
                return;
            }
            view.setVisibility(visibility);
            return;
        }
        // A parent that is not a ViewGroup, or no parent at all, means nothing is removed and
        // nothing is logged.
        ViewParent parent = view.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            if (Log.isLoggable("FragmentManager", 2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
            }
            viewGroup.removeView(view);
        }
    }

    /**
     * Returns HashStep.times31(value) plus the three ints; int addition wraps on overflow instead
     * of throwing.
     */
    public static int sumOfFour(int value, int first, int second, int third) {
        return HashStep.times31(value) + first + second + third;
    }

    public static int sumOfThree(int value, int first, int second) {
        return HashStep.times31(value) + first + second;
    }

    /**
     * Always throws, whatever the argument, null included; it never returns normally.
     */
    public static void throwClassCast(Object value) {
        throw new ClassCastException();
    }

    /**
     * Calls E_2.y with the value, then returns a new NoWhenBranchException(0) rather than throwing
     * it, leaving the throw to the caller.
     */
    public static NoWhenBranchException wrapObject(Object value) {
        E_2.y(value);
        return new NoWhenBranchException(0);
    }

    /**
     * StringBuilder.append(Object) uses String.valueOf, so a null fragment appears as "null"; a
     * null prefix throws a NullPointerException in the constructor.
     */
    public static String concatWithFragment(String prefix, Object fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    /**
     * Appends the int in decimal: prefix "id=", value 42 and suffix ")" give "id=42)".
     */
    public static String concatWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * A null middle or suffix is appended as the text "null"; only a null prefix throws.
     */
    public static String concatStrings(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    /**
     * Returns normally only for null; any non-null Parcelable throws ClassCastException.
     */
    public static void requireNullParcelable(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Same rule as requireNullParcelable, applied to an e2_2 result.
     */
    public static void requireNullResult(e2_2 result) {
        if (result != null) {
            throw new ClassCastException();
        }
    }

    /** Throws a parameter-is-null exception when the flag is zero. */
    public static void throwParameterIsNull(String parameterName, int flag) {
        // Any non-zero flag, positive or negative, returns without effect.
        if (flag == 0) {
            NullPointerException exception = new NullPointerException(i_2.j(parameterName));
            i_2.k(exception, i_2.class.getName());
            throw exception;
        }
    }

    /** Passes null for every optional argument whose bit is set in the mask. */
    public static void bindEmptyStateWithDefaults(EmptyStateBinder binder, DeviceSubscriptionHolder deviceSubscriptionHolder, Integer titleRes, Integer messageRes, String message, Integer actionTextRes, Integer filledActionTextRes, Integer imageRes, ActionCallback callback, int mask) {
        // Only bits 4, 8, 0x10, 0x20 and 0x80 are tested, so titleRes and imageRes always pass
        // through; mask 0x24 (36), for example, nulls messageRes and filledActionTextRes and keeps
        // the rest.
        binder.bind(deviceSubscriptionHolder, titleRes, (mask & 4) != 0 ? null : messageRes, (mask & 8) != 0 ? null : message, (mask & 0x10) != 0 ? null : actionTextRes,
                (mask & 0x20) != 0 ? null : filledActionTextRes, imageRes, (mask & 0x80) != 0 ? null : callback);
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending before calling
     * toString.
     */
    public static StringBuilder newStringBuilder(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix);
    }

    /**
     * Mutates the given builder, so its contents stay extended after the call; the returned String
     * is a snapshot.
     */
    public static String appendStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    /**
     * append(char) adds the character itself, not its code, so "n=" with 5 and ')' gives "n=5)".
     */
    public static String appendIntChar(StringBuilder sb, int value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    /** Same as {@link #bindEmptyStateWithDefaults}: the mask's bits drop the optional arguments. */
    public static void callEmptyStateWithDefaults(EmptyStateBinder binder, DeviceSubscriptionHolder deviceSubscriptionHolder, Integer titleRes, Integer messageRes, String message, Integer actionTextRes, Integer filledActionTextRes, Integer imageRes, ActionCallback callback, int mask) {
        // Forwards every argument, mask included, unchanged.
        bindEmptyStateWithDefaults(binder, deviceSubscriptionHolder, titleRes, messageRes, message, actionTextRes, filledActionTextRes, imageRes, callback, mask);
    }

    /** Same as {@link #bindEmptyStateWithDefaults}. */
    public static void showEmptyState(EmptyStateBinder binder, DeviceSubscriptionHolder deviceSubscriptionHolder, Integer titleRes, Integer messageRes, String message, Integer actionTextRes, Integer filledActionTextRes, Integer imageRes, ActionCallback callback, int mask) {
        bindEmptyStateWithDefaults(binder, deviceSubscriptionHolder, titleRes, messageRes, message, actionTextRes, filledActionTextRes, imageRes, callback, mask);
    }

    /** The check mark of a password rule: the same image and tint pairs as {@link #applyIconTint}. */
    public static void setCheckIcon(Context context, boolean checked, ImageView imageView) {
        // Delegates entirely, so checked true shows the same image and tint as active true.
        applyIconTint(context, checked, imageView);
    }

    /** GONE. */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** VISIBLE. */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** VISIBLE when visible is true, otherwise GONE. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** prefix + middle + suffix. */
    public static String concatToString(StringBuilder prefix, String middle, String suffix) {
        // Writes into the given builder, so prefix itself also ends up holding the whole text.
        prefix.append(middle);
        prefix.append(suffix);
        return prefix.toString();
    }

    /* toString helpers of the data classes: append the last value and the closing character. */

    public static String endWithString(StringBuilder sb, String value, char c) {
        // All three String variants delegate to appendStringChar and behave identically, mutating
        // the builder passed in.
        return appendStringChar(sb, value, c);
    }

    public static String closeWithString(StringBuilder sb, String value, char c) {
        return appendStringChar(sb, value, c);
    }

    public static String appendWithSuffix(StringBuilder sb, String value, char c) {
        return appendStringChar(sb, value, c);
    }

    /**
     * All three int variants delegate to appendIntChar; the int is written in decimal and the char
     * as itself.
     */
    public static String endWithInt(StringBuilder sb, int value, char c) {
        return appendIntChar(sb, value, c);
    }

    public static String appendAndBuild(StringBuilder sb, int value, char c) {
        return appendIntChar(sb, value, c);
    }

    public static String appendAndClose(StringBuilder sb, int value, char c) {
        return appendIntChar(sb, value, c);
    }
}
