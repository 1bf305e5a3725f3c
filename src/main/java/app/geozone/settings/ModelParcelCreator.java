package app.geozone.settings;

import app.device.convert.BiometricCallback;


import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;

import state.ParcelableValue;
import app.geozone.push.GeoPushType;
import app.model.ActionButtonStyle;
import app.timeout2.GapModelMapper;
import app.timeout2.LongModelMapper;
import ua.branoto.auto.domain.model.DefaultLongModel;
import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.domain.model.request.geo.DeviceGeoZoneModel;
import ua.branoto.auto.domain.model.response.geo.GeoZoneModel;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneEditNavigationModel;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.push.GeoPushNavigationModel;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.push.GeozonePushSettingsReturnNavigationModel;
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;
import ua.branoto.auto.presentation.features.main.map.settings.track.TrackSettingsNavigationModel;
import ua.branoto.auto.presentation.features.model.ActionButtonDataModel;
import ua.branoto.auto.presentation.features.model.ActionButtonModel;
import ua.branoto.auto.presentation.features.model.ChangeSimModel;
import ua.branoto.auto.presentation.features.model.ConfirmationScreenModel;
import ua.branoto.auto.presentation.features.model.CopyDataModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;
import ua.branoto.auto.presentation.features.model.DeviceNavigationModel;
import ua.branoto.auto.presentation.features.model.DeviceScreenSettingsModel;
import ua.branoto.auto.presentation.features.model.DeviceScreenSettingsSubModel;
import ua.branoto.auto.presentation.features.model.DeviceSettingsModel;
import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/*
 * Shared Parcelable creator; the type chosen at construction selects which model is read.
 */
public final class ModelParcelCreator
implements Parcelable.Creator {
    public final int type;

    public ModelParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            default: {
                String name = parcel.readString();
                int value = parcel.readInt();
                boolean checked = parcel.readInt() != 0;
                return new DeviceScreenSettingsSubModel(name, value, checked);
            }
            case 28: {
                String title = parcel.readString();
                int value = parcel.readInt();
                boolean checked = parcel.readInt() != 0;
                boolean enabled = parcel.readInt() != 0;
                ArrayList subModels;
                if (parcel.readInt() == 0) {
                    subModels = null;
                } else {
                    int count = parcel.readInt();
                    subModels = new ArrayList(count);
                    for (int index = 0; index != count; ++index) {
                        subModels.add(DeviceScreenSettingsSubModel.CREATOR.createFromParcel(parcel));
                    }
                }
                return new DeviceScreenSettingsModel(title, value, checked, enabled, subModels);
            }
            case 27: {
                String deviceId = parcel.readString();
                return new DeviceNavigationModel(deviceId);
            }
            case 26: {
                String id = parcel.readString();
                int iconRes = parcel.readInt();
                String title = parcel.readString();
                String subtitle = parcel.readString();
                String serialNumber = parcel.readString();
                String phoneNumber = parcel.readString();
                String simNumber = parcel.readString();
                String firmwareVersion = parcel.readString();
                String hardwareVersion = parcel.readString();
                boolean online = parcel.readInt() != 0;
                boolean owner = parcel.readInt() != 0;
                int count = parcel.readInt();
                ArrayList actionButtons = new ArrayList(count);
                for (int index = 0; index != count; ++index) {
                    actionButtons.add(ActionButtonModel.CREATOR.createFromParcel(parcel));
                }
                return new DeviceDetailsModel(id, iconRes, title, subtitle, serialNumber, phoneNumber, simNumber, firmwareVersion, hardwareVersion, online, owner, actionButtons);
            }
            case 25: {
                String id = parcel.readString();
                String name = parcel.readString();
                boolean online = parcel.readInt() != 0;
                boolean owner = parcel.readInt() != 0;
                boolean shared = parcel.readInt() != 0;
                boolean active = parcel.readInt() != 0;
                boolean blocked = parcel.readInt() != 0;
                int iconRes = parcel.readInt();
                int position = parcel.readInt();
                // -10 marks the default long model
                long firstTime = parcel.readLong();
                BranotoLongModel firstTimeModel = firstTime == -10L ? DefaultLongModel.DEFAULT : LongModelMapper.toLongModel(Long.valueOf(firstTime), false, false);
                long secondTime = parcel.readLong();
                BranotoLongModel secondTimeModel = secondTime == -10L ? DefaultLongModel.DEFAULT : LongModelMapper.toLongModel(Long.valueOf(secondTime), false, false);
                long gapValue = parcel.readLong();
                BranotoGapModel gapModel = GapModelMapper.toGapModel(Long.valueOf(gapValue));
                SharingDeviceSettingsModel sharingSettings = parcel.readInt() == 0 ? null : SharingDeviceSettingsModel.CREATOR.createFromParcel(parcel);
                DeviceSettingsModel deviceSettings = DeviceSettingsModel.CREATOR.createFromParcel(parcel);
                int order = parcel.readInt();
                return new DeviceDataModel(id, name, online, owner, shared, active, blocked, iconRes, position, firstTimeModel, secondTimeModel, gapModel, sharingSettings, deviceSettings, order);
            }
            case 24: {
                int titleRes = parcel.readInt();
                int iconRes = parcel.readInt();
                String text = parcel.readString();
                return new CopyDataModel(titleRes, iconRes, text);
            }
            case 23: {
                String title = parcel.readString();
                String message = parcel.readString();
                String positiveText = parcel.readString();
                String negativeText = parcel.readString();
                String tag = parcel.readString();
                return new ConfirmationScreenModel(title, message, positiveText, negativeText, tag);
            }
            case 22: {
                String deviceId = parcel.readString();
                int slot = parcel.readInt();
                String phoneNumber = parcel.readString();
                return new ChangeSimModel(deviceId, slot, phoneNumber);
            }
            case 21: {
                int iconRes = parcel.readInt();
                String id = parcel.readString();
                String title = parcel.readString();
                String subtitle = parcel.readString();
                String action = parcel.readString();
                ActionButtonDataModel dataModel = parcel.readInt() == 0 ? null : ActionButtonDataModel.CREATOR.createFromParcel(parcel);
                ActionButtonStyle style = ActionButtonStyle.valueOf(parcel.readString());
                String tag = parcel.readString();
                return new ActionButtonModel(iconRes, id, title, subtitle, action, dataModel, style, tag);
            }
            case 20: {
                Integer value = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new ActionButtonDataModel(value);
            }
            case 19: {
                DeviceIdentifierModel deviceIdentifier = DeviceIdentifierModel.CREATOR.createFromParcel(parcel);
                int lineWidth = parcel.readInt();
                int lineColor = parcel.readInt();
                int pointSize = parcel.readInt();
                int pointColor = parcel.readInt();
                return new TrackSettingsNavigationModel(deviceIdentifier, lineWidth, lineColor, pointSize, pointColor);
            }
            case 18: {
                return StampStyle.CREATOR.createFromParcel(parcel);
            }
            case 17: {
                return PolylineOptions.CREATOR.createFromParcel(parcel);
            }
            case 16: {
                int end = BiometricCallback.readHeader(parcel);
                Float length = null;
                int itemType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            BiometricCallback.skipUnknownField(parcel, header);
                            break;
                        }
                        case 3: {
                            length = BiometricCallback.readFloatObject(parcel, header);
                            break;
                        }
                        case 2: {
                            itemType = BiometricCallback.readIntField(parcel, header);
                        }
                    }
                }
                BiometricCallback.finishHeader(parcel, end);
                return new PatternItem(itemType, length);
            }
            case 15: {
                return MarkerOptions.CREATOR.createFromParcel(parcel);
            }
            case 14: {
                int end = BiometricCallback.readHeader(parcel);
                String tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0002') {
                        BiometricCallback.skipUnknownField(parcel, header);
                        continue;
                    }
                    tag = BiometricCallback.readString(parcel, header);
                }
                BiometricCallback.finishHeader(parcel, end);
                return new MapStyleOptions(tag);
            }
            case 13: {
                int end = BiometricCallback.readHeader(parcel);
                double latitude = 0.0;
                double longitude = 0.0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            BiometricCallback.skipUnknownField(parcel, header);
                            break;
                        }
                        case 3: {
                            BiometricCallback.checkFixedSize(parcel, header, 8);
                            longitude = parcel.readDouble();
                            break;
                        }
                        case 2: {
                            BiometricCallback.checkFixedSize(parcel, header, 8);
                            latitude = parcel.readDouble();
                        }
                    }
                }
                BiometricCallback.finishHeader(parcel, end);
                return new LatLng(latitude, longitude);
            }
            case 12: {
                int end = BiometricCallback.readHeader(parcel);
                LatLng southwest = null;
                LatLng northeast = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            BiometricCallback.skipUnknownField(parcel, header);
                            break;
                        }
                        case 3: {
                            northeast = (LatLng)BiometricCallback.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        }
                        case 2: {
                            southwest = (LatLng)BiometricCallback.readParcelable(parcel, header, LatLng.CREATOR);
                        }
                    }
                }
                BiometricCallback.finishHeader(parcel, end);
                return new LatLngBounds(southwest, northeast);
            }
            case 11: {
                return CircleOptions.CREATOR.createFromParcel(parcel);
            }
            case 10: {
                return Cap.CREATOR.createFromParcel(parcel);
            }
            case 9: {
                int end = BiometricCallback.readHeader(parcel);
                StrokeStyle styleModel = null;
                double length = 0.0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            BiometricCallback.skipUnknownField(parcel, header);
                            break;
                        }
                        case 3: {
                            BiometricCallback.checkFixedSize(parcel, header, 8);
                            length = parcel.readDouble();
                            break;
                        }
                        case 2: {
                            styleModel = (StrokeStyle)BiometricCallback.readParcelable(parcel, header, StrokeStyle.CREATOR);
                        }
                    }
                }
                BiometricCallback.finishHeader(parcel, end);
                return new StyleSpan(styleModel, length);
            }
            case 8: {
                return StrokeStyle.CREATOR.createFromParcel(parcel);
            }
            case 7: {
                int end = BiometricCallback.readHeader(parcel);
                float zoom = 0.0f;
                float tilt = 0.0f;
                LatLng latLng = null;
                float bearing = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            BiometricCallback.skipUnknownField(parcel, header);
                            break;
                        }
                        case 5: {
                            bearing = BiometricCallback.readFloatField(parcel, header);
                            break;
                        }
                        case 4: {
                            tilt = BiometricCallback.readFloatField(parcel, header);
                            break;
                        }
                        case 3: {
                            zoom = BiometricCallback.readFloatField(parcel, header);
                            break;
                        }
                        case 2: {
                            latLng = (LatLng)BiometricCallback.readParcelable(parcel, header, LatLng.CREATOR);
                        }
                    }
                }
                BiometricCallback.finishHeader(parcel, end);
                return new CameraPosition(latLng, zoom, tilt, bearing);
            }
            case 6: {
                ParcelableValue parcelableValue = new ParcelableValue(parcel);
                parcelableValue.value = parcel.readInt();
                return parcelableValue;
            }
            case 5: {
                double latitude = parcel.readDouble();
                double longitude = parcel.readDouble();
                return new MyLatLng(latitude, longitude);
            }
            case 4: {
                int end = BiometricCallback.readHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0002') {
                        BiometricCallback.skipUnknownField(parcel, header);
                        continue;
                    }
                    bundle = BiometricCallback.readBundle(parcel, header);
                }
                BiometricCallback.finishHeader(parcel, end);
                return new RemoteMessage(bundle);
            }
            case 3: {
                return GoogleMapOptions.CREATOR.createFromParcel(parcel);
            }
            case 2: {
                GeoPushType geoPushType = GeoPushType.valueOf(parcel.readString());
                int value = parcel.readInt();
                boolean enabled = true;
                boolean onEnter = value != 0;
                value = parcel.readInt();
                boolean onExit = value != 0;
                value = parcel.readInt();
                if (value == 0) {
                    enabled = false;
                }
                return new GeozonePushSettingsReturnNavigationModel(geoPushType, onEnter, onExit, enabled);
            }
            case 1: {
                GeoPushType geoPushType = GeoPushType.valueOf(parcel.readString());
                GeozonePushSettingsReturnNavigationModel geozonePushSettingsReturnNavigationModel = GeozonePushSettingsReturnNavigationModel.CREATOR.createFromParcel(parcel);
                int hasZone = parcel.readInt();
                DeviceGeoZoneModel deviceGeoZoneModel = hasZone == 0 ? null : DeviceGeoZoneModel.CREATOR.createFromParcel(parcel);
                return new GeoPushNavigationModel(geoPushType, geozonePushSettingsReturnNavigationModel, deviceGeoZoneModel);
            }
            case 0: 
        }
        GeoZoneModel geoZoneModel = GeoZoneModel.CREATOR.createFromParcel(parcel);
        DeviceDataModel deviceDataModel = DeviceDataModel.CREATOR.createFromParcel(parcel);
        return new GeozoneEditNavigationModel(geoZoneModel, deviceDataModel);
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.type) {
            default: {
                return new DeviceScreenSettingsSubModel[size];
            }
            case 28: {
                return new DeviceScreenSettingsModel[size];
            }
            case 27: {
                return new DeviceNavigationModel[size];
            }
            case 26: {
                return new DeviceDetailsModel[size];
            }
            case 25: {
                return new DeviceDataModel[size];
            }
            case 24: {
                return new CopyDataModel[size];
            }
            case 23: {
                return new ConfirmationScreenModel[size];
            }
            case 22: {
                return new ChangeSimModel[size];
            }
            case 21: {
                return new ActionButtonModel[size];
            }
            case 20: {
                return new ActionButtonDataModel[size];
            }
            case 19: {
                return new TrackSettingsNavigationModel[size];
            }
            case 18: {
                return new StampStyle[size];
            }
            case 17: {
                return new PolylineOptions[size];
            }
            case 16: {
                return new PatternItem[size];
            }
            case 15: {
                return new MarkerOptions[size];
            }
            case 14: {
                return new MapStyleOptions[size];
            }
            case 13: {
                return new LatLng[size];
            }
            case 12: {
                return new LatLngBounds[size];
            }
            case 11: {
                return new CircleOptions[size];
            }
            case 10: {
                return new Cap[size];
            }
            case 9: {
                return new StyleSpan[size];
            }
            case 8: {
                return new StrokeStyle[size];
            }
            case 7: {
                return new CameraPosition[size];
            }
            case 6: {
                return new ParcelableValue[size];
            }
            case 5: {
                return new MyLatLng[size];
            }
            case 4: {
                return new RemoteMessage[size];
            }
            case 3: {
                return new GoogleMapOptions[size];
            }
            case 2: {
                return new GeozonePushSettingsReturnNavigationModel[size];
            }
            case 1: {
                return new GeoPushNavigationModel[size];
            }
            case 0: 
        }
        return new GeozoneEditNavigationModel[size];
    }
}
