/*
 * Reads Parcel data back into the app's domain objects, one creator instance per model kind chosen
 * by its type field, and builds typed arrays for the same kinds. create walks the parcel in the
 * writer's field order. Models that also appear nested have small static readers, so one reader
 * serves both a top-level code and an inline field. Booleans are ints, most optional values are
 * preceded by an int presence flag, lists by a count, and enums are written as their constant
 * names. Codes 0, 1 and 10 through 25 are handled, and any other code throws from both create and
 * createArray.
 */
package A6;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.device.DeviceEditableInfo;
import app.device.DoorType;
import app.device.IndicatorState;
import app.model.ActionButtonStyle;
import app.model.NotificationButtonStyle;
import app.timeout2.LongModelMapper;

import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.domain.model.DefaultLongModel;
import ua.branoto.auto.domain.model.request.device.RequestDeviceDeleteCodeModel;
import ua.branoto.auto.domain.model.request.device.RequestDeviceDeleteDataCodeModel;
import ua.branoto.auto.domain.model.response.device.AddDeviceButtonModel;
import ua.branoto.auto.domain.model.response.device.AddDeviceFlowModel;
import ua.branoto.auto.domain.model.response.device.AddDeviceInfoScreenModel;
import ua.branoto.auto.domain.model.response.device.AlarmStateModel;
import ua.branoto.auto.domain.model.response.device.DeviceDashboardModel;
import ua.branoto.auto.domain.model.response.device.DeviceDoorModel;
import ua.branoto.auto.domain.model.response.device.DeviceIndicatorModel;
import ua.branoto.auto.domain.model.response.device.GeozoneSettingsModel;
import ua.branoto.auto.domain.model.response.device.SharingRequestModel;
import ua.branoto.auto.domain.model.response.geo.GeoZoneModel;
import ua.branoto.auto.domain.model.response.payment.AvailablePaymentModel;
import ua.branoto.auto.domain.model.response.user.ChangeSubscriptionDialogModel;
import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.domain.model.response.user.InAppNotificationDataModel;
import ua.branoto.auto.domain.model.response.user.InAppNotificationModel;
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;

/**
 * One creator shared by the domain models; the type code given by each model's CREATOR picks
 * the model. Every branch reads the fields in the order and width that model's writeToParcel
 * writes them. Nested models are written inline (no class name), so they are read back inline
 * here too.
 */
@SuppressWarnings("rawtypes")
public final class ModelCreator implements Parcelable.Creator {

    /** The date a sharing request writes when it has no value. */
    private static final long NO_DATE = -10L;

    /**
     * Selects the branch in both create and createArray; it is fixed at construction, so each
     * instance serves one model.
     */
    public final int type;

    /**
     * No code is checked here; an unknown one only throws IllegalArgumentException at the first
     * create or newArray call.
     */
    public ModelCreator(int type) {
        this.type = type;
    }

    /**
     * Any nonzero int reads as true, so a writer's 1 or 0 maps to true or false.
     */
    private static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    /**
     * Consumes one int when the value is absent and two when present: a flag, then the value.
     * Example: the ints 1, 8 give 8; a lone 0 gives null and leaves the next int for the following
     * field.
     */
    private static Integer readNullableInt(Parcel parcel) {
        return parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
    }

    /**
     * Three strings in constructor order; also read inline by the flow and info screen branches.
     */
    private static AddDeviceButtonModel readButton(Parcel parcel) {
        return new AddDeviceButtonModel(parcel.readString(), parcel.readString(), parcel.readString());
    }

    /**
     * The button follows only when the int flag is nonzero; with flag 0 nothing more is read for
     * it.
     */
    private static AddDeviceInfoScreenModel readInfoScreen(Parcel parcel) {
        String header = parcel.readString();
        String description = parcel.readString();
        AddDeviceButtonModel button = parcel.readInt() == 0 ? null : readButton(parcel);
        return new AddDeviceInfoScreenModel(header, description, button);
    }

    /**
     * Three strings in constructor order, shared by code 24 and the notification button reader.
     */
    private static InAppNotificationDataModel readNotificationData(Parcel parcel) {
        return new InAppNotificationDataModel(parcel.readString(), parcel.readString(), parcel.readString());
    }

    /**
     * valueOf throws IllegalArgumentException on an unknown constant name and fails on a null
     * string, so each enum slot needs a valid name in the parcel.
     */
    private static InAppNotificationButtonModel readNotificationButton(Parcel parcel) {
        NotificationButtonStyle style = NotificationButtonStyle.valueOf(parcel.readString());
        String text = parcel.readString();
        ActionButtonStyle actionType = ActionButtonStyle.valueOf(parcel.readString());
        String action = parcel.readString();
        InAppNotificationDataModel data = parcel.readInt() == 0 ? null : readNotificationData(parcel);
        return new InAppNotificationButtonModel(style, text, actionType, action, data);
    }

    /**
     * Ten booleans. Java evaluates arguments left to right, so the first int read fills the first
     * constructor parameter. Also read inline by the geozone branch.
     */
    private static GeozoneSettingsModel readGeozoneSettings(Parcel parcel) {
        return new GeozoneSettingsModel(readBoolean(parcel), readBoolean(parcel), readBoolean(parcel),
                readBoolean(parcel), readBoolean(parcel), readBoolean(parcel), readBoolean(parcel),
                readBoolean(parcel), readBoolean(parcel), readBoolean(parcel));
    }

    /**
     * Parcelable's entry point; the reading itself happens in create.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return create(parcel);
    }

    /**
     * Each branch must consume exactly what the matching writer wrote. Reading one field too many
     * or too few shifts every later value, including those of any object that follows in the same
     * parcel.
     */
    private Object create(Parcel parcel) {
        switch (type) {
            // Code 0 reads string, int, string; code 1 is the same without the trailing string.
            case 0:
                return new RequestDeviceDeleteCodeModel(parcel.readString(), parcel.readInt(), parcel.readString());
            case 1:
                return new RequestDeviceDeleteDataCodeModel(parcel.readString(), parcel.readInt());
            case 10:
                return readButton(parcel);
            // Fields are read into locals first so that the read order is explicit and matches the
            // writer's. minLength and maxLength use the flag-then-value form.
            case 11: {
                String inputFieldTitle = parcel.readString();
                String inputFieldMask = parcel.readString();
                boolean isInputFieldSeparated = readBoolean(parcel);
                boolean hasCountryPicker = readBoolean(parcel);
                String descriptionTitle = parcel.readString();
                String description = parcel.readString();
                String keyboardType = parcel.readString();
                String resultFieldKey = parcel.readString();
                String resultFieldMask = parcel.readString();
                String method = parcel.readString();
                Integer minLength = readNullableInt(parcel);
                Integer maxLength = readNullableInt(parcel);
                String footerText = parcel.readString();
                String errorLink = parcel.readString();
                String actionButtonText = parcel.readString();
                String sms = parcel.readString();
                AddDeviceButtonModel infoLinkButton = parcel.readInt() == 0 ? null : readButton(parcel);
                AddDeviceInfoScreenModel infoScreenData = parcel.readInt() == 0 ? null : readInfoScreen(parcel);
                // The button list has a presence flag before its count: flag 0 yields null, which
                // differs from a present list of size 0.
                List<InAppNotificationButtonModel> buttons = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    buttons = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        buttons.add(readNotificationButton(parcel));
                    }
                }
                return new AddDeviceFlowModel(inputFieldTitle, inputFieldMask, isInputFieldSeparated, hasCountryPicker,
                        descriptionTitle, description, keyboardType, resultFieldKey, resultFieldMask, method, minLength,
                        maxLength, footerText, errorLink, actionButtonText, sms, infoLinkButton, infoScreenData, buttons);
            }
            case 12:
                return readInfoScreen(parcel);
            case 13:
                return new AlarmStateModel(parcel.readString(), parcel.readString());
            case 14:
                // The middle field is an enum name between two plain strings.
                return new DeviceDashboardModel(parcel.readString(), IndicatorState.valueOf(parcel.readString()),
                        parcel.readString());
            case 15:
                return new DeviceDoorModel(DoorType.valueOf(parcel.readString()),
                        IndicatorState.valueOf(parcel.readString()), parcel.readString());
            case 16:
                return new DeviceIndicatorModel(parcel.readString(), parcel.readString(),
                        IndicatorState.valueOf(parcel.readString()), parcel.readString());
            case 17:
                return new DeviceEditableInfo(parcel.readString(), parcel.readString(), parcel.readString());
            case 18:
                return readGeozoneSettings(parcel);
            // Five strings come first, then the date as a long, then eight booleans read left to
            // right in the constructor call.
            case 19: {
                String deviceId = parcel.readString();
                String userDeviceId = parcel.readString();
                String userName = parcel.readString();
                String deviceName = parcel.readString();
                String userPhone = parcel.readString();
                long date = parcel.readLong();
                // Only NO_DATE maps to DefaultLongModel.DEFAULT; every other value, including 0,
                // goes through LongModelMapper with both flags false.
                BranotoLongModel sharedToDate = date == NO_DATE
                        ? DefaultLongModel.DEFAULT
                        : LongModelMapper.toLongModel(Long.valueOf(date), false, false);
                return new SharingRequestModel(deviceId, userDeviceId, userName, deviceName, userPhone, sharedToDate,
                        readBoolean(parcel), readBoolean(parcel), readBoolean(parcel), readBoolean(parcel),
                        readBoolean(parcel), readBoolean(parcel), readBoolean(parcel), readBoolean(parcel));
            }
            // The position is read inline by MyLatLng's own creator, so its width is whatever that
            // creator reads; the settings follow inline in the ten-boolean form of code 18.
            case 20: {
                String id = parcel.readString();
                String name = parcel.readString();
                String description = parcel.readString();
                int colorIndex = parcel.readInt();
                int radius = parcel.readInt();
                MyLatLng position = MyLatLng.CREATOR.createFromParcel(parcel);
                GeozoneSettingsModel settings = readGeozoneSettings(parcel);
                return new GeoZoneModel(id, name, description, colorIndex, radius, position, settings);
            }
            // Three price doubles sit between the name and the description; reading them with
            // another width would misread every later field.
            case 21: {
                int id = parcel.readInt();
                String name = parcel.readString();
                double priceFrom = parcel.readDouble();
                double priceMonth = parcel.readDouble();
                double priceYear = parcel.readDouble();
                String description = parcel.readString();
                String descriptionOriginal = parcel.readString();
                boolean isEnabled = readBoolean(parcel);
                int maxDevicesCount = parcel.readInt();
                int maxUsersCount = parcel.readInt();
                boolean isOptimal = readBoolean(parcel);
                return new AvailablePaymentModel(id, name, priceFrom, priceMonth, priceYear, description,
                        descriptionOriginal, isEnabled, maxDevicesCount, maxUsersCount, isOptimal);
            }
            case 22:
                return new ChangeSubscriptionDialogModel(parcel.readString(), parcel.readString());
            case 23:
                return readNotificationButton(parcel);
            case 24:
                return readNotificationData(parcel);
            // The local named type hides the field only inside this block; the switch has already
            // used the field.
            case 25: {
                String id = parcel.readString();
                String type = parcel.readString();
                String tag = parcel.readString();
                String title = parcel.readString();
                String message = parcel.readString();
                String notificationId = parcel.readString();
                // updatedAt is an int flag followed by a long, not the two-int readNullableInt
                // form.
                Long updatedAt = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                // Unlike code 11, this button list has no presence flag: the count is read
                // directly, so the list is never null and may be empty.
                int size = parcel.readInt();
                List<InAppNotificationButtonModel> buttons = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    buttons.add(readNotificationButton(parcel));
                }
                boolean isRead = readBoolean(parcel);
                return new InAppNotificationModel(id, type, tag, title, message, notificationId, updatedAt, buttons, isRead);
            }
            // Codes 2 to 9, negative codes and anything above 25 land here.
            default:
                throw new IllegalArgumentException("No model for type " + type);
        }
    }

    /**
     * Returns an array whose runtime type is this code's model class, so callers can cast it to
     * that model's array type.
     */
    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    /**
     * Mirrors create case by case, so a new code needs a branch in both switches.
     */
    private Object[] createArray(int size) {
        switch (type) {
            case 0:
                return new RequestDeviceDeleteCodeModel[size];
            case 1:
                return new RequestDeviceDeleteDataCodeModel[size];
            case 10:
                return new AddDeviceButtonModel[size];
            case 11:
                return new AddDeviceFlowModel[size];
            case 12:
                return new AddDeviceInfoScreenModel[size];
            case 13:
                return new AlarmStateModel[size];
            case 14:
                return new DeviceDashboardModel[size];
            case 15:
                return new DeviceDoorModel[size];
            case 16:
                return new DeviceIndicatorModel[size];
            case 17:
                return new DeviceEditableInfo[size];
            case 18:
                return new GeozoneSettingsModel[size];
            case 19:
                return new SharingRequestModel[size];
            case 20:
                return new GeoZoneModel[size];
            case 21:
                return new AvailablePaymentModel[size];
            case 22:
                return new ChangeSubscriptionDialogModel[size];
            case 23:
                return new InAppNotificationButtonModel[size];
            case 24:
                return new InAppNotificationDataModel[size];
            case 25:
                return new InAppNotificationModel[size];
            default:
                throw new IllegalArgumentException("No model for type " + type);
        }
    }
}
