/*
 * One lambda class with three one-argument mappings, chosen by kind. Kind 0 turns a
 * SelectorArrayValue into a SelectorArrayItemModel, replacing a null id or title with an empty
 * string. Kind 1 is a filter that is true only when latitude, longitude and time are all present.
 * Any other kind builds a DeviceTracking from a tracking entity. That last mapping unboxes
 * latitude, longitude and time without a fallback, so items should pass the kind 1 check first.
 */
package app.device.mapping;

import U4.ItemCallback;
import app.device.DeviceTracking;
import app.device.SelectorArrayItemModel;
import app.device.SpeedType;

import V4.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ua.branoto.auto.data.branoto.model.response.device.DeviceTrackingEntity;
import ua.branoto.auto.data.branoto.model.response.device.SelectorArrayValue;

public final class DeviceMapper extends Lambda<Object> implements ItemCallback {
    public static final DeviceMapper SELECTOR_MAPPER =
            new DeviceMapper(1, 0);
    public static final DeviceMapper TRACKING_FILTER =
            new DeviceMapper(1, 1);
    public static final DeviceMapper TRACKING_MAPPER =
            new DeviceMapper(1, 2);
    public final int kind;

    public DeviceMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    public final Object invoke(Object item) {
        // The default branch covers TRACKING_MAPPER's kind 2 and any other value.
        switch (this.kind) {
            case 0:
                SelectorArrayValue selectorArrayValue = (SelectorArrayValue) item;
                Intrinsics.g("it", selectorArrayValue);
                String id = selectorArrayValue.getId();
                if (id == null) {
                    id = "";
                }
                String title = selectorArrayValue.getTitle();
                return new SelectorArrayItemModel(id, title != null ? title : "");
            case 1:
                DeviceTrackingEntity deviceTrackingEntity = (DeviceTrackingEntity) item;
                Intrinsics.g("it", deviceTrackingEntity);
                // The result is a boxed Boolean, because invoke returns Object.
                return (deviceTrackingEntity.getLat() == null || deviceTrackingEntity.getLon() == null || deviceTrackingEntity.getTime() == null) ? false : true;
            default:
                DeviceTrackingEntity trackedEntity = (DeviceTrackingEntity) item;
                Intrinsics.g("it", trackedEntity);
                Double lat = trackedEntity.getLat();
                Intrinsics.d(lat);
                double latitude = lat.doubleValue();
                Double lon = trackedEntity.getLon();
                Intrinsics.d(lon);
                double longitude = lon.doubleValue();
                Integer speed = trackedEntity.getSpeed();
                // A missing speed becomes 0, unlike latitude, longitude and time, which have no
                // fallback.
                int speedValue = speed != null ? speed.intValue() : 0;
                Long time = trackedEntity.getTime();
                Intrinsics.d(time);
                // Time is scaled by 1000, so a stored time of 1700 becomes 1700000. Every record
                // gets SpeedType.NORMAL and two false flags.
                return new DeviceTracking(latitude, longitude, speedValue, time.longValue() * 1000, SpeedType.NORMAL, false, false);
        }
    }
}
