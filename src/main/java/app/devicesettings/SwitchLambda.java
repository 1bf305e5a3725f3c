/*
 * Callback for several unrelated jobs, each reading owner and argument as the types its case
 * expects. The jobs are forwarding a slider value or a device command, handling a settings load
 * signal, reporting a command result, syncing a subscription switch, filtering saved widgets,
 * reading a channel into a buffer, and turning tracking data into map segments. The tracking case
 * returns a list of segments, the widget filter returns a Boolean, and every other case returns
 * Unit. Any classId not listed, 1 included, falls to the channel read.
 */
package app.devicesettings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import ua.branoto.auto.domain.model.request.device.RequestDeviceTrackingModel;
import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;
import ua.branoto.auto.presentation.features.model.device.DeviceUserShareModel;
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel;
import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel;
import ua.branoto.auto.presentation.features.settings.widget.WidgetDeviceStateModel;
import ua.branoto.auto.presentation.features.ui.BranotoSwitch;

// One-argument callback whose behaviour is selected by classId.
public final class SwitchLambda extends runtime.LambdaBase implements functions.ItemCallback {
    public final int classId;
    /**
     * Value the case acts on or reads from, such as a view holder, controller, map settings or
     * result holder; its type is fixed by classId.
     */
    public final Object owner;
    /**
     * Second captured value, cast per case: an item, manager, tracking request, id set, string or
     * channel.
     */
    public final Object argument;

    public SwitchLambda(Object owner, int classId, Object argument) {
        super(1);
        this.classId = classId;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ControlItemHolder controlItemHolder = (ControlItemHolder) this.owner;
                app.ui.items.SelectorItem selectorItem = (app.ui.items.SelectorItem) this.argument;
                // The slider value may arrive as any Number; it is reduced to a float and then
                // boxed again for the value callback, together with the item's id.
                float floatValue = ((Number) obj).floatValue();
                ((functions.ValueCallback) controlItemHolder.onValueChanged).apply(selectorItem.getId(), floatValue);
                return core.Unit.INSTANCE;
            case 2:
                // The EmptyModel argument only signals completion; it is checked but never read.
                runtime.Checks.checkParameter("ignore", (app.coroutines.steps.EmptyModel) obj);
                app.analytics.Analytics analytics = app.cache.SharedPool.pool;
                analytics.tag("DeviceCoreSettingsManager");
                app.analytics.Analytics.log();
                DeviceCoreSettingsManager deviceCoreSettingsManager = (DeviceCoreSettingsManager) this.argument;
                // Runs defaultAction when the manager's counter is zero or a list was captured as
                // owner. Only a non-zero counter with a null owner reloads settings from
                // dataModel, and nothing happens if that model is null.
                if (deviceCoreSettingsManager.counter == 0 || (List) this.owner != null) {
                    deviceCoreSettingsManager.defaultAction.invoke();
                } else {
                    DeviceCoreSettingsCustomNavigationModel deviceCoreSettingsCustomNavigationModel = deviceCoreSettingsManager.dataModel;
                    if (deviceCoreSettingsCustomNavigationModel != null) {
                        deviceCoreSettingsManager.loadSettings(deviceCoreSettingsCustomNavigationModel);
                    }
                }
                return core.Unit.INSTANCE;
            case 7:
                app.device.DeviceCommandResultModel deviceCommandResultModel = (app.device.DeviceCommandResultModel) obj;
                runtime.Checks.checkParameter("result", deviceCommandResultModel);
                app.device.control.DeviceScreenController.onCommandError((app.device.control.DeviceScreenController) this.owner, deviceCommandResultModel, (String) this.argument);
                return core.Unit.INSTANCE;
            case 10:
                app.parcel.SubscriptionUserViewState subscriptionUserViewState = (app.parcel.SubscriptionUserViewState) obj;
                runtime.Checks.checkParameter("it", subscriptionUserViewState);
                ((app.subscription.DeviceItemViewHolder) this.owner).onUserClick.invoke(subscriptionUserViewState);
                // The switch is turned on when the user state is unchecked and the switch is off;
                // this branch never turns it off.
                if (!subscriptionUserViewState.isChecked && !((BranotoSwitch) ((app.crypto.keyset.DeviceSubscriptionHolder) this.argument).prefs).isChecked()) {
                    ((BranotoSwitch) ((app.crypto.keyset.DeviceSubscriptionHolder) this.argument).prefs).setChecked(true);
                }
                return core.Unit.INSTANCE;
            case 14:
                ((Boolean) obj).booleanValue();
                ((app.device2.SettingsViewHolder) this.owner).commandListener.apply((devicecommands.DeviceCommandViewWrapper) this.argument, Boolean.TRUE);
                return core.Unit.INSTANCE;
            case 16:
                // Splits the tracking points into segments separated by parking gaps.
                List list = (List) obj;
                runtime.Checks.checkParameter("it", list);
                // Keeps the entries accepted by TRACKING_FILTER, maps them with TRACKING_MAPPER,
                // sorts them with PositionComparator and collects them into a mutable list that
                // the loop below consumes.
                ArrayList points = sequences.SequenceUtils.toList(new sequences.ArrayMapperSorted(new sequences.ArrayMapperTransform(sequences.SequenceUtils.filter(collections.CollectionUtils.asSequence((Iterable) list), app.device.mapping.DeviceMapper.TRACKING_FILTER), app.device.mapping.DeviceMapper.TRACKING_MAPPER, 1), 1, new app.device.mapping.PositionComparator(1)));
                // Type 6 switches off the waitsForStopStart suppression below, so a first stopped
                // point can still mark a stop.
                int type = ((RequestDeviceTrackingModel) this.argument).getType();
                app.device.DeviceMapSettings deviceMapSettings = (app.device.DeviceMapSettings) this.owner;
                runtime.Checks.checkParameter("settings", deviceMapSettings);
                // Empty input yields the shared empty list rather than a list of segments.
                if (points.isEmpty()) {
                    return collections.EmptyList.INSTANCE;
                }
                app.analytics.Analytics trackingAnalytics = app.cache.SharedPool.pool;
                trackingAnalytics.tag("TrackingMapper");
                points.size();
                points.toString();
                app.analytics.Analytics.log();
                if (points.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                // Removing the first point leaves only the remaining points for the loop; that
                // first point opens the first segment and is always flagged as parking.
                app.device.DeviceTracking firstPoint = (app.device.DeviceTracking) points.remove(0);
                ArrayList segments = new ArrayList();
                int firstSpeed = firstPoint.speed;
                int warnSpeed = deviceMapSettings.warnSpeed;
                int alarmSpeed = deviceMapSettings.alarmSpeed;
                // Above alarmSpeed is ALARM, warnSpeed up to alarmSpeed inclusive is WARNING,
                // lower speeds are NORMAL; with warn 60 and alarm 90, speeds 95, 90 and 59 give
                // ALARM, WARNING and NORMAL.
                firstPoint.speedType = firstSpeed > alarmSpeed ? app.device.SpeedType.ALARM : (firstSpeed <= alarmSpeed && warnSpeed <= firstSpeed) ? app.device.SpeedType.WARNING : app.device.SpeedType.NORMAL;
                firstPoint.isParking = true;
                segments.add(collections.IndexUtils.mutableListOf(new app.device.DeviceTracking[]{firstPoint}));
                int pointCount = points.size();
                app.device.DeviceTracking previous = firstPoint;
                Long stopStartTime = null;
                // Each point is compared with the previous one; stopStartTime holds the time of
                // the first point in the current run of zero-speed points, or null outside a run.
                for (int index = 0; index < pointCount; index++) {
                    app.device.DeviceTracking current = (app.device.DeviceTracking) points.get(index);
                    boolean isStopped = current.speed == 0;
                    Iterable iterable = (Iterable) collections.CollectionUtils.last(segments);
                    // True when every point of the last segment is stopped, or it has none.
                    boolean allStopped = true;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it4 = iterable.iterator();
                        while (it4.hasNext()) {
                            if (((app.device.DeviceTracking) it4.next()).speed != 0) {
                                allStopped = false;
                                break;
                            }
                        }
                    }
                    boolean waitsForStopStart = isStopped && stopStartTime == null && type != 6;
                    // Times are in milliseconds and the durations in minutes, hence the factor
                    // 60000; with stopDuration 5 and previous.time 1,000,000, current.time must
                    // exceed 1,300,000.
                    boolean isStop = current.time > deviceMapSettings.stopDuration * 60000 + previous.time && !waitsForStopStart && !allStopped;
                    // The parking test uses the same time gap with parkingDuration and ignores
                    // speed.
                    boolean isParking = current.time > previous.time + deviceMapSettings.parkingDuration * 60000;
                    // While every point in the last segment is stopped, all of them are re-timed
                    // to the current point and neither a split nor a stop is recorded.
                    if (allStopped) {
                        Iterator it5 = ((Iterable) collections.CollectionUtils.last(segments)).iterator();
                        while (it5.hasNext()) {
                            ((app.device.DeviceTracking) it5.next()).time = current.time;
                        }
                        isParking = false;
                        isStop = false;
                    }
                    // A parking gap opens a new segment. It starts with a copy of the previous
                    // point that carries the current time, so the new segment begins where the
                    // last one ended. The stop run is also reset.
                    if (isParking) {
                        segments.add(new ArrayList());
                        List newSegment = (List) collections.CollectionUtils.last(segments);
                        runtime.Checks.checkParameter("speedType", previous.speedType);
                        newSegment.add(new app.device.DeviceTracking(previous.lat, previous.lon, previous.speed, current.time, previous.speedType, previous.isStop, previous.isParking));
                        stopStartTime = null;
                    } else if (isStop && !((app.device.DeviceTracking) collections.CollectionUtils.last((List) collections.CollectionUtils.last(segments))).isParking) {
                        ((app.device.DeviceTracking) collections.CollectionUtils.last((List) collections.CollectionUtils.last(segments))).isStop = true;
                    }
                    List segment = (List) collections.CollectionUtils.last(segments);
                    int speed = current.speed;
                    current.speedType = speed > alarmSpeed ? app.device.SpeedType.ALARM : (speed <= alarmSpeed && warnSpeed <= speed) ? app.device.SpeedType.WARNING : app.device.SpeedType.NORMAL;
                    // Apart from the first point, only a point that follows a parking gap is
                    // flagged as parking.
                    current.isParking = isParking;
                    segment.add(current);
                    // Within a continuing stopped run, the point just added takes the run's start
                    // time, so the stop shows when it began.
                    if (isStopped && stopStartTime != null) {
                        app.device.DeviceTracking lastPoint = (app.device.DeviceTracking) collections.CollectionUtils.lastOrNull((List) collections.CollectionUtils.last(segments));
                        if (lastPoint != null) {
                            lastPoint.time = stopStartTime.longValue();
                        }
                    }
                    // Example: speeds 0, 0, 10 at times t1, t2, t3 set stopStartTime to t1, keep
                    // t1 while the second point is re-timed to t1, then clear it at t3.
                    stopStartTime = (!isStopped || stopStartTime != null) ? isStopped ? stopStartTime : null : Long.valueOf(current.time);
                    previous = current;
                }
                ArrayList shortSegments = new ArrayList();
                Iterator it6 = segments.iterator();
                while (it6.hasNext()) {
                    List segmentItem = (List) it6.next();
                    if (segmentItem.size() < 2) {
                        shortSegments.add(segmentItem);
                    }
                }
                trackingAnalytics.tag("TrackingMapper");
                segments.size();
                app.analytics.Analytics.log();
                trackingAnalytics.tag("TrackingMapper");
                segments.toString();
                app.analytics.Analytics.log();
                // Segments keep their order and contain the processed points; segments with a
                // single point stay in the result.
                return segments;
            case 18:
                SavedWidgetModel savedWidgetModel = (SavedWidgetModel) obj;
                runtime.Checks.checkParameter("it", savedWidgetModel);
                boolean matches = false;
                // Accepts saved widgets that belong to the owner's device and whose widget id is
                // not in the captured set.
                if (runtime.Checks.areEqual(savedWidgetModel.getDeviceId(), ((WidgetDeviceStateModel) this.owner).getDeviceModel().getId())) {
                    Integer widgetId = savedWidgetModel.getWidgetId();
                    if (!((Set) this.argument).contains(widgetId)) {
                        matches = true;
                    }
                }
                return Boolean.valueOf(matches);
            default:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                runtime.Checks.checkParameter("buffer", byteBuffer);
                try {
                    ((runtime.ResultHolder) this.owner).bytesRead = ((ReadableByteChannel) this.argument).read(byteBuffer);
                    return core.Unit.INSTANCE;
                } catch (Throwable th) {
                    // Any failure, a checked IOException included, leaves unchanged through
                    // rethrow.
                    throw rethrow(th);
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the same throwable propagates; the method never
        // returns normally, and its RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
