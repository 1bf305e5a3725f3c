/*
 * Static helpers for unrelated jobs: byte-range and offset checks, RecyclerView scrollbar extent,
 * offset and range, edge-effect pulls that differ by API level, and the end of a stepped
 * progression. Others build dialogs, open ktor byte channels and external links, and decode
 * zig-zag values. Mapping helpers turn nullable data into models: toPaymentModel fills defaults
 * for a payment entity, and mergeState folds a partial socket update into a DeviceState.
 * toDashboardState builds the car screen's view state from a DeviceState through doorViewStates
 * and mapNamed. The class is abstract, so subclasses supply onFailure and onResult.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.EdgeEffect;
import android.widget.Toast;

import androidx.emoji2.text.g_2;
import androidx.lifecycle.Y_2;

import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.o;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.core.widget.EdgeEffectCompat;
import V4.i_2;
import kotlin.text.StringsKt;
import app.coroutines.w_2;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;
import s2.b_2;
import z4.n_2;

import app.bindings.SliderBinding;
import app.device.state.DeviceDashboardViewState;
import app.device.state.DeviceDoorIndicatorWrapper;
import app.device.state.DeviceDoorViewState;
import app.device.state.DeviceMode;
import app.device.state.DeviceStateViewState;
import app.icons.DashboardIcons;
import app.device.DeviceItemMapper;
import app.keyboard.KeyboardUtils;
import app.lifecycle.LifecycleHost;
import app.util.BooleanUtils;
import app.device.DeviceSocketState;
import app.device.DeviceState;
import app.device.DeviceTimer;
import app.device.DoorType;
import app.device.IndicatorState;
import collections.CollectionUtils;
import app.ui.util.ShowBottomSheetCoroutine;

import ua.branoto.auto.data.branoto.model.response.payment.AvailablePaymentEntity;
import ua.branoto.auto.domain.model.response.device.DeviceDashboardModel;
import ua.branoto.auto.domain.model.response.device.DeviceDoorModel;
import ua.branoto.auto.domain.model.response.payment.AvailablePaymentModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public abstract class AppHelpers {
    /**
     * Returns true when n3 bytes of array starting at index n equal those of array2 starting at
     * n2; an n3 of zero or less compares nothing and returns true. Bounds are not checked first,
     * so a range past either end throws ArrayIndexOutOfBoundsException at the first bad read.
     * Example: {1,2,3} from 1 and {9,2,3} from 1 with n3 = 2 gives true.
     */
    public static boolean rangesEqual(final int n, final int n2, final int n3, final byte[] array, final byte[] array2) {
        i_2.g("a", array);
        i_2.g("b", array2);
        int i = 0;
        do {
            if (i < n3) {
                final int n4 = i + 1;
                if (array[i + n] != array2[i + n2]) {
                    return false;
                }
                i = n4;
                continue;
            }
            break;
        } while (true);
        return true;
    }

    public static void checkOffsetAndCount(final long n, final long n2, final long n3) {
        // (n2 | n3) >= 0 tests the offset and the count for negativity at once, since the OR is
        // negative if either sign bit is set. Comparing n - n2 with n3 avoids the overflow that n2
        // + n3 could hit. Example: size 10, offset 4, count 7 fails because 10 - 4 = 6 < 7.
        if ((n2 | n3) >= 0L && n2 <= n && n - n2 >= n3) {
            return;
        }
        throw new ArrayIndexOutOfBoundsException("size=" + n + " offset=" + n2 + " byteCount=" + n3);
    }

    public static void checkState(final boolean b, final String s, final Object... array) {
        // The message is formatted only on failure, so a passing check makes no String.format
        // call; the array fills the format specifiers in s.
        if (!b) {
            throw new IllegalStateException(String.format(s, array));
        }
    }

    public static int computeScrollExtent(final RecyclerView.State state, final g_2 orientationHelper, final View view, final View view2, final RecyclerView.LayoutManager layoutManager, final boolean b) {
        // All three scroll helpers return 0 when the layout has no children, the adapter has no
        // items, or either boundary view is null.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!b) {
            // Without the smooth flag b, the extent is the count of items from view to view2
            // inclusive: positions 3 and 7 give 5.
            return Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1;
        }
        final int extent = orientationHelper.b(view2) - orientationHelper.e(view);
        // With b, the extent is orientationHelper.b(view2) minus orientationHelper.e(view), never
        // more than orientationHelper.l().
        return Math.min(orientationHelper.l(), extent);
    }

    public static int computeScrollOffset(final RecyclerView.State state, final g_2 orientationHelper, final View view, final View view2, final RecyclerView.LayoutManager layoutManager, final boolean b, final boolean b2) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        final int min = Math.min(layoutManager.getPosition(view), layoutManager.getPosition(view2));
        final int max = Math.max(layoutManager.getPosition(view), layoutManager.getPosition(view2));
        int max2;
        // b2 counts the items after the last boundary view instead of those before the first. With
        // 20 items and boundary positions 5 and 9, b2 gives 20 - 9 - 1 = 10; otherwise the count
        // is 5.
        if (b2) {
            max2 = Math.max(0, state.getItemCount() - max - 1);
        }
        else {
            max2 = Math.max(0, min);
        }
        if (!b) {
            return max2;
        }
        // With b, the item count is scaled by the average size per visible item and shifted by
        // orientationHelper.k() - e(view). For example, a span of 500 over 5 visible items is 100
        // per item, so 10 items give 1000 plus that shift.
        return Math.round(max2 * (Math.abs(orientationHelper.b(view2) - orientationHelper.e(view)) / (float)(Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1)) + (orientationHelper.k() - orientationHelper.e(view)));
    }

    public static int computeScrollRange(final RecyclerView.State state, final g_2 orientationHelper, final View view, final View view2, final RecyclerView.LayoutManager layoutManager, final boolean b) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!b) {
            return state.getItemCount();
        }
        // With b, the range is the average size per visible item times the item count, cut to an
        // int. A span of 500 over 5 visible items with 20 items gives 2000.
        return (int)((orientationHelper.b(view2) - orientationHelper.e(view)) / (float)(Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1) * state.getItemCount());
    }

    public static float getEdgeDistance(final EdgeEffect edgeEffect) {
        // EdgeEffectCompat.getDistance is used only from API 31; below that, the distance is
        // always taken as 0.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Returns the last value of the progression from n toward n2 with step n3 that does not pass
     * n2. It returns n2 itself when n already lies at or beyond n2 in the step's direction, and a
     * zero step throws. Example: n = 1, n2 = 10, n3 = 4 gives 9 (1, 5, 9); n = 10, n2 = 1, n3 = -4
     * gives 2 (10, 6, 2).
     */
    public static final int alignToStep(final int n, int n2, final int n3) {
        if (n3 > 0) {
            if (n < n2) {
                final int n4 = n2 % n3;
                // Java's % keeps the dividend's sign, so each remainder is lifted into 0..n3-1,
                // both before and after the subtraction. Here mod(10, 4) = 2 and mod(1, 4) = 1,
                // which leaves 1 to take off 10.
                final int n5 = n4 < 0 ? n4 + n3 : n4;
                final int n6 = n % n3;
                final int n7 = (n5 - (n6 < 0 ? n6 + n3 : n6)) % n3;
                n2 -= n7 < 0 ? n7 + n3 : n7;
            }
        }
        else {
            if (n3 >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (n > n2) {
                final int n5 = -n3;
                final int n6 = n % n5;
                final int n7 = n6 < 0 ? n6 + n5 : n6;
                final int n8 = n2 % n5;
                // The negative branch mirrors the positive one, using the step's magnitude with
                // the roles swapped, and adds the gap to n2: mod(10, 4) - mod(1, 4) = 1, so 1
                // becomes 2.
                final int n9 = (n7 - (n8 < 0 ? n8 + n5 : n8)) % n5;
                n2 += n9 < 0 ? n9 + n5 : n9;
            }
        }
        return n2;
    }

    /**
     * Differs from createDialogBuilder only in setting m on the builder's n object to false before
     * returning it.
     */
    public static final b_2 createConfigured(final Context context) {
        i_2.g("context", context);
        final b_2 alertDialogBuilder = new b_2(context);
        ((e.b_2)alertDialogBuilder.n).m = false;
        return alertDialogBuilder;
    }

    /** A Material alert-dialog builder with the library's defaults (the dialog can be cancelled). */
    public static final b_2 createDialogBuilder(final Context context) {
        i_2.g("context", context);
        return new b_2(context);
    }

    public static float pullEdgeEffect(final EdgeEffect edgeEffect, final float n, final float n2) {
        // From API 31, the pull goes through EdgeEffectCompat.onPullDistance, which returns the
        // distance actually consumed. Older platforms call onPull and report the whole delta n as
        // consumed.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.onPullDistance(edgeEffect, n, n2);
        }
        edgeEffect.onPull(n, n2);
        return n;
    }

    public static final ByteChannel openReadChannel(final z4.a_2 readableChannel) {
        i_2.g("<this>", readableChannel);
        // The read side is created with autoFlush false and the write side below with true. Both
        // return the channel right away without waiting on k's result, and both need the argument
        // to be an n_2, or the cast throws ClassCastException.
        final ByteChannel byteChannel = new ByteChannel(false);
        final n_2 socket = (n_2) readableChannel;
        final o job = (o) socket.k("reading", byteChannel, socket.u, new z4.k_2(socket, byteChannel, 0));
        return byteChannel;
    }

    public static final ByteChannel openWriteChannel(final z4.b_2 writableChannel) {
        i_2.g("<this>", writableChannel);
        final ByteChannel byteChannel = new ByteChannel(true);
        final n_2 socket = (n_2) writableChannel;
        // Differs from the read helper only in the "writing" label, field t instead of u, and 1
        // instead of 0 as the last z4.k_2 argument.
        final o job = (o) socket.k("writing", byteChannel, socket.t, new z4.k_2(socket, byteChannel, 1));
        return byteChannel;
    }

    public static boolean openExternalUrl(final Context context, final String s) {
        i_2.g("context", context);
        i_2.g("url", s);
        try {
            // Only strings starting with "market" or "intent" (case-sensitive) are parsed as
            // intent URIs, with flag 1, Intent.URI_INTENT_SCHEME. If parseUri throws
            // URISyntaxException, the method returns false with no toast.
            if (StringsKt.startsWith(s, "market", false) || StringsKt.startsWith(s, "intent", false)) {
                final Intent parseUri = Intent.parseUri(s, 1);
                if (parseUri.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(parseUri);
                    return true;
                }
                // When nothing handles the parsed intent, the store details page for its package
                // is tried. If that also has no handler, control falls through to the plain VIEW
                // attempt below.
                final Intent setData = new Intent("android.intent.action.VIEW").setData(Uri.parse("market://details?id=" + parseUri.getPackage()));
                i_2.f("setData(...)", setData);
                if (setData.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(setData);
                    return true;
                }
            }
            try {
                // Every other string, and an unresolved market or intent one, is opened as a VIEW
                // intent; if no handler exists, a short toast is shown and the method returns
                // false.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(s)));
                return true;
            }
            catch (ActivityNotFoundException ex2) {
                Toast.makeText(context, 2132018380, 0).show();
                return false;
            }
        }
        catch (URISyntaxException ex) {}
        return false;
    }

    public static final void launchCoroutine(final LifecycleHost lifecycleOwner) {
        w_2.p(Y_2.f(lifecycleOwner), null, new ShowBottomSheetCoroutine(lifecycleOwner, null), 3);
    }

    /**
     * Every null field gets a default: id -1, name and both descriptions "", the three prices 0.0,
     * both flags false and both counts 0.
     */
    public static AvailablePaymentModel toPaymentModel(final AvailablePaymentEntity availablePaymentEntity) {
        i_2.g("<this>", availablePaymentEntity);
        int n;
        if (availablePaymentEntity.getId() != null) {
            n = availablePaymentEntity.getId();
        }
        else {
            n = -1;
        }
        String name;
        if ((name = availablePaymentEntity.getName()) == null) {
            name = "";
        }
        double doubleValue;
        if (availablePaymentEntity.getPriceFrom() != null) {
            doubleValue = availablePaymentEntity.getPriceFrom();
        }
        else {
            doubleValue = 0.0;
        }
        double doubleValue2;
        if (availablePaymentEntity.getPriceMonth() != null) {
            doubleValue2 = availablePaymentEntity.getPriceMonth();
        }
        else {
            doubleValue2 = 0.0;
        }
        double doubleValue3;
        if (availablePaymentEntity.getPriceYear() != null) {
            doubleValue3 = availablePaymentEntity.getPriceYear();
        }
        else {
            doubleValue3 = 0.0;
        }
        String description;
        if ((description = availablePaymentEntity.getDescription()) == null) {
            description = "";
        }
        String descriptionOriginal;
        if ((descriptionOriginal = availablePaymentEntity.getDescriptionOriginal()) == null) {
            descriptionOriginal = "";
        }
        boolean booleanValue;
        if (availablePaymentEntity.isEnabled() != null) {
            booleanValue = availablePaymentEntity.isEnabled();
        }
        else {
            booleanValue = false;
        }
        boolean booleanValue2;
        if (availablePaymentEntity.isOptimal() != null) {
            booleanValue2 = availablePaymentEntity.isOptimal();
        }
        else {
            booleanValue2 = false;
        }
        int n2;
        if (availablePaymentEntity.getMaxDevicesCount() != null) {
            n2 = availablePaymentEntity.getMaxDevicesCount();
        }
        else {
            n2 = 0;
        }
        int n3;
        if (availablePaymentEntity.getMaxUsersCount() != null) {
            n3 = availablePaymentEntity.getMaxUsersCount();
        }
        else {
            n3 = 0;
        }
        // isOptimal (booleanValue2) is passed last, after the two counts, not beside isEnabled.
        return new AvailablePaymentModel(n, name, doubleValue, doubleValue2, doubleValue3, description, descriptionOriginal, booleanValue, n2, n3, booleanValue2);
    }

    /**
     * Fields that the socket update leaves null keep their value from deviceState: mode, engine,
     * arm, ignition, the four lists and the timer. alarmState and isLocked are always taken from
     * the socket state, and isParking and isOutEnabled go through BooleanUtils.isTrue on it, with
     * no fallback. Example: socket isArm null with current true keeps true, while socket isArm
     * false gives false.
     */
    public static final DeviceState mergeState(final DeviceSocketState deviceSocketState, final DeviceState deviceState) {
        i_2.g("<this>", deviceSocketState);
        i_2.g("currentStateModel", deviceState);
        DeviceMode deviceMode;
        if ((deviceMode = deviceSocketState.deviceMode) == null) {
            deviceMode = deviceState.deviceMode;
        }
        boolean booleanValue;
        if (deviceSocketState.isEngineOn != null) {
            booleanValue = (boolean)deviceSocketState.isEngineOn;
        }
        else {
            booleanValue = deviceState.isEngineOn;
        }
        boolean booleanValue2;
        if (deviceSocketState.isArm != null) {
            booleanValue2 = (boolean)deviceSocketState.isArm;
        }
        else {
            booleanValue2 = deviceState.isArm;
        }
        boolean booleanValue3;
        if (deviceSocketState.isIgnition != null) {
            booleanValue3 = (boolean)deviceSocketState.isIgnition;
        }
        else {
            booleanValue3 = deviceState.isIgnition;
        }
        List list;
        if ((list = deviceSocketState.doors) == null) {
            list = deviceState.doors;
        }
        List list2;
        if ((list2 = deviceSocketState.indicators) == null) {
            list2 = deviceState.indicators;
        }
        List list3;
        if ((list3 = deviceSocketState.sensors) == null) {
            list3 = deviceState.sensors;
        }
        List list4;
        if ((list4 = deviceSocketState.dashboard) == null) {
            list4 = deviceState.dashboard;
        }
        DeviceTimer deviceTimer;
        if ((deviceTimer = deviceSocketState.timer) == null) {
            deviceTimer = deviceState.timer;
        }
        return DeviceState.copy$default(deviceState, deviceMode, booleanValue, booleanValue2, booleanValue3, list, list2, list3, list4, deviceTimer, deviceSocketState.alarmState, deviceSocketState.isLocked, BooleanUtils.isTrue(deviceSocketState.isParking), BooleanUtils.isTrue(deviceSocketState.isOutEnabled), 1);
    }

    // Ordena los elementos: primero los que están en alarma (puertas, panel, sensores), luego el resto
    public static final DeviceStateViewState toDashboardState(final DeviceState deviceState) {
        i_2.g("<this>", deviceState);
        final List doors = deviceState.doors;
        final Iterable iterable = doors;
        final ArrayList collection = new ArrayList<>();
        final ArrayList collection2 = new ArrayList<>();
        // Bonnet and trunk go to collection and become dashboard entries; all other doors go to
        // collection2 and are drawn together through one wrapper.
        for (final Object next : iterable) {
            final DeviceDoorModel deviceDoorModel = (DeviceDoorModel) next;
            if (deviceDoorModel.getType() != DoorType.BONNET && deviceDoorModel.getType() != DoorType.TRUNK) {
                collection2.add(next);
                continue;
            }
            collection.add(next);
        }
        final ArrayList notNormalDoors = new ArrayList<>();
        for (final Object next2 : collection) {
            if (((DeviceDoorModel) next2).getState() != IndicatorState.NORMAL) {
                notNormalDoors.add(next2);
            }
        }
        final ArrayList doorViewStates = doorViewStates(collection2);
        final DeviceDoorIndicatorWrapper deviceDoorIndicatorWrapper = new DeviceDoorIndicatorWrapper(doorViewStates);
        final ArrayList list = new ArrayList<>();
        // The wrapper is added once, and only when at least one of those other doors is not
        // NORMAL; the break stops after the first such door.
        if (!doorViewStates.isEmpty()) {
            final Iterator doorIterator = doorViewStates.iterator();
            while (doorIterator.hasNext()) {
                if (((DeviceDoorViewState) doorIterator.next()).state != IndicatorState.NORMAL) {
                    list.add(deviceDoorIndicatorWrapper);
                    break;
                }
            }
        }
        final ArrayList collection3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notNormalDoors, 10));
        for (final DeviceDoorModel deviceDoorModel : (ArrayList<DeviceDoorModel>) notNormalDoors) {
            final DoorType type = deviceDoorModel.getType();
            i_2.g("model", type);
            final int ordinal = type.ordinal();
            int iconRes;
            // Ordinals 4 and 5 are the only door types with an icon here, and any other throws.
            // This relies on the bonnet and trunk filter above leaving only types with those
            // ordinals.
            if (ordinal != 4) {
                if (ordinal != 5) {
                    throw new IllegalArgumentException("illegal DeviceDashboardType: " + type.name());
                }
                iconRes = 2131231531;
            }
            else {
                iconRes = 2131231276;
            }
            collection3.add(new DeviceDashboardViewState(iconRes, deviceDoorModel.getState(), deviceDoorModel.getHint()));
        }
        final ArrayList collection4 = new ArrayList<>();
        final ArrayList collection5 = new ArrayList<>();
        for (final Object next3 : collection3) {
            if (((DeviceDashboardViewState) next3).state == IndicatorState.ALARM) {
                collection4.add(next3);
                continue;
            }
            collection5.add(next3);
        }
        final List dashboard = deviceState.dashboard;
        final Iterable iterable5 = mapNamed(dashboard, DeviceItemMapper.DASHBOARD_ITEM_MAPPER);
        final ArrayList collection7 = new ArrayList<>();
        final ArrayList collection8 = new ArrayList<>();
        for (final Object next5 : iterable5) {
            if (((DeviceDashboardViewState) next5).state == IndicatorState.ALARM) {
                collection7.add(next5);
                continue;
            }
            collection8.add(next5);
        }
        final List sensors = deviceState.sensors;
        final Iterable iterable6 = mapNamed(sensors, DeviceItemMapper.DASHBOARD_ITEM_MAPPER);
        final ArrayList collection9 = new ArrayList<>();
        final ArrayList collection10 = new ArrayList<>();
        for (final Object next8 : iterable6) {
            if (((DeviceDashboardViewState) next8).state == IndicatorState.ALARM) {
                collection9.add(next8);
                continue;
            }
            collection10.add(next8);
        }
        // Any door wrapper added above stays ahead of these groups, and within each group the
        // items keep the order of their source list.
        list.addAll(collection4);
        list.addAll(collection7);
        list.addAll(collection9);
        list.addAll(collection5);
        list.addAll(collection8);
        list.addAll(collection10);
        final DeviceMode alarm = DeviceMode.ALARM;
        final DeviceMode deviceMode = deviceState.deviceMode;
        Integer icon = null;
        int n = 2131231373;
        iconSelection: {
            // Outside ALARM mode, engine on without ignition picks one icon. Otherwise, ignition
            // without arming picks n's starting icon, and arming picks a third. With none of
            // these, icon stays null. Engine, ignition and arm all on falls to the armed icon.
            if (deviceMode != alarm) {
                final boolean isEngineOn = deviceState.isEngineOn;
                final boolean isIgnition = deviceState.isIgnition;
                if (isEngineOn && !isIgnition) {
                    icon = 2131231340;
                }
                else {
                    final boolean isArm = deviceState.isArm;
                    if (isIgnition && !isArm) {
                        icon = n;
                    }
                    else if (isArm) {
                        icon = 2131231465;
                    }
                }
            }
            else {
                final Iterable dashboardModels = (Iterable) dashboard;
                // In ALARM mode, the first match wins: an alarmed dashboard entry named exactly
                // "ignition" (case-sensitive) gives n's starting icon. Next come the first alarmed
                // dashboard entry, then the first alarmed sensor, both through
                // DashboardIcons.iconForName, then the first alarmed door. A last icon is used
                // when nothing is alarmed.
                ignitionSearch: {
                    if (!(dashboardModels instanceof Collection) || !((Collection) dashboardModels).isEmpty()) {
                        final Iterator ignitionIterator = dashboardModels.iterator();
                        DeviceDashboardModel deviceDashboardModel;
                        do {
                            if (!ignitionIterator.hasNext()) {
                                break ignitionSearch;
                            }
                            deviceDashboardModel = (DeviceDashboardModel) ignitionIterator.next();
                        } while (deviceDashboardModel.getState() != IndicatorState.ALARM || !StringsKt.equals(deviceDashboardModel.getName(), "ignition", false));
                        icon = n;
                        break iconSelection;
                    }
                }
                final Iterator dashboardIterator = dashboardModels.iterator();
                Object next9;
                do {
                    if (!dashboardIterator.hasNext()) {
                        next9 = null;
                        break;
                    }
                    next9 = dashboardIterator.next();
                } while (((DeviceDashboardModel) next9).getState() != IndicatorState.ALARM);
                DeviceDashboardModel alarmModel = (DeviceDashboardModel) next9;
                if (alarmModel == null) {
                    final Iterator sensorIterator = ((Iterable) sensors).iterator();
                    Object next10;
                    do {
                        if (!sensorIterator.hasNext()) {
                            next10 = null;
                            break;
                        }
                        next10 = sensorIterator.next();
                    } while (((DeviceDashboardModel) next10).getState() != IndicatorState.ALARM);
                    alarmModel = (DeviceDashboardModel) next10;
                    if (alarmModel == null) {
                        Object alarmDoor = null;
                        for (final Object next11 : iterable) {
                            if (((DeviceDoorModel) next11).getState() == IndicatorState.ALARM) {
                                alarmDoor = next11;
                                break;
                            }
                        }
                        final DeviceDoorModel deviceDoorModel = (DeviceDoorModel) alarmDoor;
                        // Trunk and bonnet doors reuse the icons their dashboard entries get
                        // above; any other alarmed door gets one shared icon.
                        n = deviceDoorModel != null
                                ? deviceDoorModel.getType() == DoorType.TRUNK ? 2131231531
                                : deviceDoorModel.getType() == DoorType.BONNET ? 2131231276 : 2131231301 : 2131231463;
                    }
                    else {
                        n = DashboardIcons.iconForName(alarmModel.getName());
                    }
                }
                else {
                    n = DashboardIcons.iconForName(alarmModel.getName());
                }
                icon = n;
            }
        }
        // Unlike the wrapper, this list covers all doors, bonnet and trunk included.
        final ArrayList arrayList2 = doorViewStates(doors);
        final List list8 = mapNamed(deviceState.indicators, DeviceItemMapper.INDICATOR_VIEW_MAPPER);
        final List list9 = CollectionsKt.toList(list);
        final boolean isArm = deviceState.isArm;
        final boolean isIgnition = deviceState.isIgnition;
        final DeviceIdentifierModel deviceIdentifier = deviceState.deviceIdentifier;
        final DeviceMode deviceMode2 = deviceState.deviceMode;
        final boolean isEngineOn = deviceState.isEngineOn;
        return new DeviceStateViewState(deviceIdentifier, deviceMode2, isEngineOn, isArm, isIgnition, icon, arrayList2, list8, list9);
    }
    
    /** The doors (DeviceDoorModel) as the car screen draws them: each door's type and state. */
    private static ArrayList doorViewStates(final Iterable doors) {
        final ArrayList views = new ArrayList<>();
        for (final Object door : doors) {
            views.add(new DeviceDoorViewState(((DeviceDoorModel) door).getType(), ((DeviceDoorModel) door).getState()));
        }
        return views;
    }

    /** The dashboard entries (DeviceDashboardModel) or indicators (DeviceIndicatorModel) that have a name, as the car screen draws them. */
    private static ArrayList mapNamed(final List models, final DeviceItemMapper mapper) {
        // Dashboard lists are filtered by a new DeviceItemMapper(1, 0), and lists for every other
        // mapper by INDICATOR_NAME_FILTER. A model is kept only when the filter returns
        // Boolean.TRUE, so null or any other result drops it.
        final DeviceItemMapper named = mapper == DeviceItemMapper.DASHBOARD_ITEM_MAPPER ? new DeviceItemMapper(1, 0) : DeviceItemMapper.INDICATOR_NAME_FILTER;
        final ArrayList views = new ArrayList<>();
        // A null list is treated as empty and yields an empty result.
        for (final Object model : models == null ? new ArrayList<>() : models) {
            if (Boolean.TRUE.equals(named.invoke(model))) {
                views.add(mapper.invoke(model));
            }
        }
        return views;
    }

    /**
     * Reverses zig-zag encoding: even values map to n / 2 and odd values to -(n + 1) / 2, so 4
     * gives 2 and 3 gives -2. The unsigned shift keeps inputs with the top bit set correct.
     */
    public static int decodeZigZag(int n) {
        return (-(n & 0x1) ^ n >>> 1);
    }
    
    /**
     * Same decoding on 64 bits.
     */
    public static long decodeZigZagLong(long n) {
        return (-(0x1L & n) ^ n >>> 1);
    }

    public abstract void onFailure(Throwable error);

    public abstract void onResult(SliderBinding result);

    /** Opens a bottom-sheet dialog fully expanded, without the half-open step. */
    public static void setupDialog(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        com.google.android.material.bottomsheet.BottomSheetBehavior behavior = dialog.getBehavior();
        behavior.setSkipCollapsed(true);
        behavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
    }
}
