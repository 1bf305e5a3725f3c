/*
 * Rebuilds parcelled navigation models for the kind the creator was made with. Only kind 7 is
 * handled; any other kind makes both createFromParcel and newArray throw IllegalStateException. A
 * Parcel carries no field names, so the reads must follow the writer's field order exactly.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.device.DeviceEditableInfo;

import ua.branoto.auto.domain.model.response.device.AddDeviceFlowModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataNavigationModel;

/**
 * Parcel creators of the device settings' navigation models, told apart by kind: 7 is
 * DcsChangeDataNavigationModel, read in the order its writeToParcel writes.
 */
@SuppressWarnings("rawtypes")
public final class ModelCreator implements Parcelable.Creator {
    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 7: {
                // The nested device and flow models are read by their own CREATORs from the
                // current parcel position, so each later read starts right after the bytes those
                // CREATORs consumed.
                DeviceDataModel device = DeviceDataModel.CREATOR.createFromParcel(parcel);
                String header = parcel.readString();
                String currentValue = parcel.readString();
                AddDeviceFlowModel screenModel = AddDeviceFlowModel.CREATOR.createFromParcel(parcel);
                // A leading int of 0 marks an absent editable setting and gives null. Any other
                // value means a DeviceEditableInfo follows in the parcel and must be read before
                // sectionId.
                DeviceEditableInfo editableSetting = parcel.readInt() == 0 ? null : DeviceEditableInfo.CREATOR.createFromParcel(parcel);
                int sectionId = parcel.readInt();
                int paramId = parcel.readInt();
                String valueType = parcel.readString();
                return new DcsChangeDataNavigationModel(device, header, currentValue, screenModel, editableSetting, sectionId, paramId, valueType);
            }
            default:
                throw new IllegalStateException("Unknown parcel kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 7:
                return new DcsChangeDataNavigationModel[size];
            default:
                throw new IllegalStateException("Unknown parcel kind " + this.kind);
        }
    }
}
