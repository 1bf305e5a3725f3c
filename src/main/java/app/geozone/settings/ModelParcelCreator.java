package app.geozone.settings;

import app.device.convert.BiometricCallback;

import devices.DevicesViewModel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

import util.PhoneNumberUtils;
import state.ParcelableValue;
import shapes.BinderModel;
import shapes.CircleOptionsModel;
import shapes.CapModel;
import shapes.MarkerOptionsModel;
import shapes.PatternItemModel;
import shapes.PatternModel;
import shapes.PolygonOptionsModel;
import shapes.StyleModel;
import shapes.TagModel;
import descriptors.BitmapDescriptorModel;
import wrappers.ObjectWrapper;
import wrappers.ObjectWrapperHelper;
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
                int end = BiometricCallback.readHeader(parcel);
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0002') {
                        BiometricCallback.skipUnknownField(parcel, header);
                        continue;
                    }
                    iBinder = BiometricCallback.readBinder(parcel, header);
                }
                BiometricCallback.finishHeader(parcel, end);
                return new BinderModel(iBinder);
            }
            case 17: {
                int end = BiometricCallback.readHeader(parcel);
                ArrayList points = null;
                CapModel startCap = null;
                CapModel endCap = null;
                ArrayList pattern = null;
                ArrayList spans = null;
                int color = 0;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                int jointType = 0;
                float width = 0.0f;
                float zIndex = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            BiometricCallback.skipUnknownField(parcel, header);
                            break;
                        }
                        case 13: {
                            spans = BiometricCallback.readParcelableList(parcel, header, PatternModel.CREATOR);
                            break;
                        }
                        case 12: {
                            pattern = BiometricCallback.readParcelableList(parcel, header, PatternItemModel.CREATOR);
                            break;
                        }
                        case 11: {
                            jointType = BiometricCallback.readIntField(parcel, header);
                            break;
                        }
                        case 10: {
                            endCap = (CapModel)BiometricCallback.readParcelable(parcel, header, CapModel.CREATOR);
                            break;
                        }
                        case 9: {
                            startCap = (CapModel)BiometricCallback.readParcelable(parcel, header, CapModel.CREATOR);
                            break;
                        }
                        case 8: {
                            clickable = BiometricCallback.readBooleanField(parcel, header);
                            break;
                        }
                        case 7: {
                            geodesic = BiometricCallback.readBooleanField(parcel, header);
                            break;
                        }
                        case 6: {
                            visible = BiometricCallback.readBooleanField(parcel, header);
                            break;
                        }
                        case 5: {
                            zIndex = BiometricCallback.readFloatField(parcel, header);
                            break;
                        }
                        case 4: {
                            color = BiometricCallback.readIntField(parcel, header);
                            break;
                        }
                        case 3: {
                            width = BiometricCallback.readFloatField(parcel, header);
                            break;
                        }
                        case 2: {
                            points = BiometricCallback.readParcelableList(parcel, header, LatLng.CREATOR);
                        }
                    }
                }
                BiometricCallback.finishHeader(parcel, end);
                return new PolygonOptionsModel(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern, spans);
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
                return new PatternItemModel(itemType, length);
            }
            case 15: {
                int end = BiometricCallback.readHeader(parcel);
                boolean draggable = false;
                boolean visible = false;
                boolean flat = false;
                int collisionBehavior = 0;
                int markerType = 0;
                float alpha = 1.0f;
                float infoWindowAnchorU = 0.5f;
                LatLng position = null;
                String title = null;
                String snippet = null;
                IBinder iconBinder = null;
                float anchorU = 0.0f;
                float anchorV = 0.0f;
                IBinder viewBinder = null;
                float rotation = 0.0f;
                float infoWindowAnchorV = 0.0f;
                float zIndex = 0.0f;
                String contentDescription = null;
                float altitude = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            BiometricCallback.skipUnknownField(parcel, header);
                            break;
                        }
                        case 21: {
                            altitude = BiometricCallback.readFloatField(parcel, header);
                            break;
                        }
                        case 20: {
                            contentDescription = BiometricCallback.readString(parcel, header);
                            break;
                        }
                        case 19: {
                            markerType = BiometricCallback.readIntField(parcel, header);
                            break;
                        }
                        case 18: {
                            viewBinder = BiometricCallback.readBinder(parcel, header);
                            break;
                        }
                        case 17: {
                            collisionBehavior = BiometricCallback.readIntField(parcel, header);
                            break;
                        }
                        case 15: {
                            zIndex = BiometricCallback.readFloatField(parcel, header);
                            break;
                        }
                        case 14: {
                            alpha = BiometricCallback.readFloatField(parcel, header);
                            break;
                        }
                        case 13: {
                            infoWindowAnchorV = BiometricCallback.readFloatField(parcel, header);
                            break;
                        }
                        case 12: {
                            infoWindowAnchorU = BiometricCallback.readFloatField(parcel, header);
                            break;
                        }
                        case 11: {
                            rotation = BiometricCallback.readFloatField(parcel, header);
                            break;
                        }
                        case 10: {
                            flat = BiometricCallback.readBooleanField(parcel, header);
                            break;
                        }
                        case 9: {
                            visible = BiometricCallback.readBooleanField(parcel, header);
                            break;
                        }
                        case 8: {
                            draggable = BiometricCallback.readBooleanField(parcel, header);
                            break;
                        }
                        case 7: {
                            anchorV = BiometricCallback.readFloatField(parcel, header);
                            break;
                        }
                        case 6: {
                            anchorU = BiometricCallback.readFloatField(parcel, header);
                            break;
                        }
                        case 5: {
                            iconBinder = BiometricCallback.readBinder(parcel, header);
                            break;
                        }
                        case 4: {
                            snippet = BiometricCallback.readString(parcel, header);
                            break;
                        }
                        case 3: {
                            title = BiometricCallback.readString(parcel, header);
                            break;
                        }
                        case 2: {
                            position = (LatLng)BiometricCallback.readParcelable(parcel, header, LatLng.CREATOR);
                        }
                    }
                }
                BiometricCallback.finishHeader(parcel, end);
                MarkerOptionsModel markerOptionsModel = new MarkerOptionsModel(0);
                markerOptionsModel.anchorU = 0.5f;
                markerOptionsModel.anchorV = 1.0f;
                markerOptionsModel.visible = true;
                markerOptionsModel.flat = false;
                markerOptionsModel.rotation = 0.0f;
                markerOptionsModel.infoWindowAnchorU = 0.5f;
                markerOptionsModel.infoWindowAnchorV = 0.0f;
                markerOptionsModel.alpha = 1.0f;
                markerOptionsModel.collisionBehavior = 0;
                markerOptionsModel.position = position;
                markerOptionsModel.title = title;
                markerOptionsModel.snippet = snippet;
                if (iconBinder == null) {
                    markerOptionsModel.icon = null;
                } else {
                    ObjectWrapper iconWrapper = ObjectWrapperHelper.asWrapper(iconBinder);
                    markerOptionsModel.icon = new BitmapDescriptorModel(iconWrapper, 1);
                }
                markerOptionsModel.anchorU = anchorU;
                markerOptionsModel.anchorV = anchorV;
                markerOptionsModel.draggable = draggable;
                markerOptionsModel.visible = visible;
                markerOptionsModel.flat = flat;
                markerOptionsModel.rotation = rotation;
                markerOptionsModel.infoWindowAnchorU = infoWindowAnchorU;
                markerOptionsModel.infoWindowAnchorV = infoWindowAnchorV;
                markerOptionsModel.alpha = alpha;
                markerOptionsModel.zIndex = zIndex;
                markerOptionsModel.markerType = markerType;
                markerOptionsModel.collisionBehavior = collisionBehavior;
                ObjectWrapper viewWrapper = ObjectWrapperHelper.asWrapper(viewBinder);
                markerOptionsModel.iconView = viewWrapper == null ? null : (View)ObjectWrapperHelper.unwrap(viewWrapper);
                markerOptionsModel.contentDescription = contentDescription;
                markerOptionsModel.altitude = altitude;
                return markerOptionsModel;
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
                return new TagModel(tag);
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
                int end = BiometricCallback.readHeader(parcel);
                LatLng latLng = null;
                double radius = 0.0;
                float zIndex = 0.0f;
                float strokeWidth = 0.0f;
                boolean clickable = false;
                boolean visible = false;
                int fillColor = 0;
                int strokeColor = 0;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            BiometricCallback.skipUnknownField(parcel, header);
                            break;
                        }
                        case 10: {
                            arrayList = BiometricCallback.readParcelableList(parcel, header, PatternItemModel.CREATOR);
                            break;
                        }
                        case 9: {
                            clickable = BiometricCallback.readBooleanField(parcel, header);
                            break;
                        }
                        case 8: {
                            visible = BiometricCallback.readBooleanField(parcel, header);
                            break;
                        }
                        case 7: {
                            zIndex = BiometricCallback.readFloatField(parcel, header);
                            break;
                        }
                        case 6: {
                            fillColor = BiometricCallback.readIntField(parcel, header);
                            break;
                        }
                        case 5: {
                            strokeColor = BiometricCallback.readIntField(parcel, header);
                            break;
                        }
                        case 4: {
                            strokeWidth = BiometricCallback.readFloatField(parcel, header);
                            break;
                        }
                        case 3: {
                            BiometricCallback.checkFixedSize(parcel, header, 8);
                            radius = parcel.readDouble();
                            break;
                        }
                        case 2: {
                            latLng = (LatLng)BiometricCallback.readParcelable(parcel, header, LatLng.CREATOR);
                        }
                    }
                }
                BiometricCallback.finishHeader(parcel, end);
                CircleOptionsModel circleOptionsModel = new CircleOptionsModel();
                circleOptionsModel.center = latLng;
                circleOptionsModel.radius = radius;
                circleOptionsModel.strokeWidth = strokeWidth;
                circleOptionsModel.strokeColor = strokeColor;
                circleOptionsModel.fillColor = fillColor;
                circleOptionsModel.zIndex = zIndex;
                circleOptionsModel.visible = visible;
                circleOptionsModel.clickable = clickable;
                circleOptionsModel.strokePattern = arrayList;
                return circleOptionsModel;
            }
            case 10: {
                int end = BiometricCallback.readHeader(parcel);
                BitmapDescriptorModel bitmapDescriptorModel = null;
                int capType = 0;
                IBinder iBinder = null;
                Float refWidth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            BiometricCallback.skipUnknownField(parcel, header);
                            break;
                        }
                        case 4: {
                            refWidth = BiometricCallback.readFloatObject(parcel, header);
                            break;
                        }
                        case 3: {
                            iBinder = BiometricCallback.readBinder(parcel, header);
                            break;
                        }
                        case 2: {
                            capType = BiometricCallback.readIntField(parcel, header);
                        }
                    }
                }
                BiometricCallback.finishHeader(parcel, end);
                if (iBinder != null) {
                    ObjectWrapper objectWrapper = ObjectWrapperHelper.asWrapper(iBinder);
                    bitmapDescriptorModel = new BitmapDescriptorModel(objectWrapper, 1);
                }
                return new CapModel(capType, bitmapDescriptorModel, refWidth);
            }
            case 9: {
                int end = BiometricCallback.readHeader(parcel);
                StyleModel styleModel = null;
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
                            styleModel = (StyleModel)BiometricCallback.readParcelable(parcel, header, StyleModel.CREATOR);
                        }
                    }
                }
                BiometricCallback.finishHeader(parcel, end);
                return new PatternModel(styleModel, length);
            }
            case 8: {
                int end = BiometricCallback.readHeader(parcel);
                float width = 0.0f;
                int color = 0;
                int toColor = 0;
                boolean gradient = false;
                BinderModel binderModel = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            BiometricCallback.skipUnknownField(parcel, header);
                            break;
                        }
                        case 6: {
                            binderModel = (BinderModel)BiometricCallback.readParcelable(parcel, header, BinderModel.CREATOR);
                            break;
                        }
                        case 5: {
                            gradient = BiometricCallback.readBooleanField(parcel, header);
                            break;
                        }
                        case 4: {
                            toColor = BiometricCallback.readIntField(parcel, header);
                            break;
                        }
                        case 3: {
                            color = BiometricCallback.readIntField(parcel, header);
                            break;
                        }
                        case 2: {
                            width = BiometricCallback.readFloatField(parcel, header);
                        }
                    }
                }
                BiometricCallback.finishHeader(parcel, end);
                return new StyleModel(width, color, toColor, gradient, binderModel);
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
                return new DevicesViewModel(bundle);
            }
            case 3: {
                int end = BiometricCallback.readHeader(parcel);
                byte scrollGesturesDuringRotateOrZoom = -1;
                byte ambientEnabled = -1;
                int mapType = 0;
                CameraPosition cameraPosition = null;
                byte mapToolbar = -1;
                byte liteMode = -1;
                byte rotateGestures = -1;
                byte tiltGestures = -1;
                byte zoomGestures = -1;
                byte scrollGestures = -1;
                byte compassEnabled = -1;
                byte zoomControls = -1;
                byte useViewLifecycle = -1;
                byte zOrderOnTop = -1;
                Float minZoom = null;
                Float maxZoom = null;
                LatLngBounds latLngBounds = null;
                Integer backgroundColor = null;
                String mapId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            BiometricCallback.skipUnknownField(parcel, header);
                            break;
                        }
                        case 21: {
                            mapId = BiometricCallback.readString(parcel, header);
                            break;
                        }
                        case 20: {
                            backgroundColor = BiometricCallback.readSize(parcel, header);
                            if (backgroundColor == 0) {
                                backgroundColor = null;
                                break;
                            }
                            BiometricCallback.checkSize(parcel, backgroundColor, 4);
                            backgroundColor = parcel.readInt();
                            break;
                        }
                        case 19: {
                            scrollGesturesDuringRotateOrZoom = BiometricCallback.readByte(parcel, header);
                            break;
                        }
                        case 18: {
                            latLngBounds = (LatLngBounds)BiometricCallback.readParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        }
                        case 17: {
                            maxZoom = BiometricCallback.readFloatObject(parcel, header);
                            break;
                        }
                        case 16: {
                            minZoom = BiometricCallback.readFloatObject(parcel, header);
                            break;
                        }
                        case 15: {
                            ambientEnabled = BiometricCallback.readByte(parcel, header);
                            break;
                        }
                        case 14: {
                            mapToolbar = BiometricCallback.readByte(parcel, header);
                            break;
                        }
                        case 12: {
                            liteMode = BiometricCallback.readByte(parcel, header);
                            break;
                        }
                        case 11: {
                            rotateGestures = BiometricCallback.readByte(parcel, header);
                            break;
                        }
                        case 10: {
                            tiltGestures = BiometricCallback.readByte(parcel, header);
                            break;
                        }
                        case 9: {
                            zoomGestures = BiometricCallback.readByte(parcel, header);
                            break;
                        }
                        case 8: {
                            scrollGestures = BiometricCallback.readByte(parcel, header);
                            break;
                        }
                        case 7: {
                            compassEnabled = BiometricCallback.readByte(parcel, header);
                            break;
                        }
                        case 6: {
                            zoomControls = BiometricCallback.readByte(parcel, header);
                            break;
                        }
                        case 5: {
                            cameraPosition = (CameraPosition)BiometricCallback.readParcelable(parcel, header, CameraPosition.CREATOR);
                            break;
                        }
                        case 4: {
                            mapType = BiometricCallback.readIntField(parcel, header);
                            break;
                        }
                        case 3: {
                            useViewLifecycle = BiometricCallback.readByte(parcel, header);
                            break;
                        }
                        case 2: {
                            zOrderOnTop = BiometricCallback.readByte(parcel, header);
                        }
                    }
                }
                BiometricCallback.finishHeader(parcel, end);
                GoogleMapOptions googleMapOptions = new GoogleMapOptions(0);
                googleMapOptions.o = -1;
                googleMapOptions.z = null;
                googleMapOptions.A = null;
                googleMapOptions.B = null;
                googleMapOptions.D = null;
                googleMapOptions.E = null;
                googleMapOptions.m = PhoneNumberUtils.toBooleanOrNull(zOrderOnTop);
                googleMapOptions.n = PhoneNumberUtils.toBooleanOrNull(useViewLifecycle);
                googleMapOptions.o = mapType;
                googleMapOptions.p = cameraPosition;
                googleMapOptions.q = PhoneNumberUtils.toBooleanOrNull(zoomControls);
                googleMapOptions.r = PhoneNumberUtils.toBooleanOrNull(compassEnabled);
                googleMapOptions.s = PhoneNumberUtils.toBooleanOrNull(scrollGestures);
                googleMapOptions.t = PhoneNumberUtils.toBooleanOrNull(zoomGestures);
                googleMapOptions.u = PhoneNumberUtils.toBooleanOrNull(tiltGestures);
                googleMapOptions.v = PhoneNumberUtils.toBooleanOrNull(rotateGestures);
                googleMapOptions.w = PhoneNumberUtils.toBooleanOrNull(liteMode);
                googleMapOptions.x = PhoneNumberUtils.toBooleanOrNull(mapToolbar);
                googleMapOptions.y = PhoneNumberUtils.toBooleanOrNull(ambientEnabled);
                googleMapOptions.z = minZoom;
                googleMapOptions.A = maxZoom;
                googleMapOptions.B = latLngBounds;
                googleMapOptions.C = PhoneNumberUtils.toBooleanOrNull(scrollGesturesDuringRotateOrZoom);
                googleMapOptions.D = backgroundColor;
                googleMapOptions.E = mapId;
                return googleMapOptions;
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
                return new BinderModel[size];
            }
            case 17: {
                return new PolygonOptionsModel[size];
            }
            case 16: {
                return new PatternItemModel[size];
            }
            case 15: {
                return new MarkerOptionsModel[size];
            }
            case 14: {
                return new TagModel[size];
            }
            case 13: {
                return new LatLng[size];
            }
            case 12: {
                return new LatLngBounds[size];
            }
            case 11: {
                return new CircleOptionsModel[size];
            }
            case 10: {
                return new CapModel[size];
            }
            case 9: {
                return new PatternModel[size];
            }
            case 8: {
                return new StyleModel[size];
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
                return new DevicesViewModel[size];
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
