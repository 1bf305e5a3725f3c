/*
 * Parcelable argument that carries one editable device setting to the change-data screen. It holds
 * the device, header text, current value and screen model, an optional editable setting, section
 * and parameter ids, and a value type. writeToParcel writes these in a fixed order, with a 0/1
 * marker before the optional setting, and CREATOR must read them back in that same order.
 */
package ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan;

import creators.ModelCreator;

import app.device.DeviceEditableInfo;

import V4.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import ua.branoto.auto.domain.model.response.device.AddDeviceFlowModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;

@Keep
public final class DcsChangeDataNavigationModel implements Parcelable {

    /**
     * Parcelable requires a static field named CREATOR; this one is a ModelCreator built with 7.
     */
    public static final Parcelable.Creator<ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataNavigationModel> CREATOR = new ModelCreator(7);
    
    private final int paramId;
    
    private final String currentValue;
    
    private final int sectionId;
    
    private final DeviceDataModel device;
    
    private final DeviceEditableInfo editableSetting;
    
    /**
     * Can be null, since the constructor does not check it; the fragment compares it with "phone".
     */
    private final String valueType;
    
    private final String header;
    
    /**
     * Supplies the input field title, mask, length limits, texts and buttons that the fragment
     * puts into its UI state.
     */
    private final AddDeviceFlowModel screenModel;

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public final DeviceEditableInfo getEditableSetting() {
        return this.editableSetting;
    }

    public final String getCurrentValue() {
        return this.currentValue;
    }

    public final DeviceDataModel getDevice() {
        return this.device;
    }

    public final String getHeader() {
        return this.header;
    }

    public final int getParamId() {
        return this.paramId;
    }

    public final AddDeviceFlowModel getScreenModel() {
        return this.screenModel;
    }

    public final int getSectionId() {
        return this.sectionId;
    }

    public final String getValueType() {
        return this.valueType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter("out", parcel);
        
        // Device first, then header, current value and screen model; a reader that uses any other
        // order gets the wrong values.
        this.device.writeToParcel(parcel, flags);
        parcel.writeString(this.header);
        parcel.writeString(this.currentValue);
        this.screenModel.writeToParcel(parcel, flags);
        DeviceEditableInfo editableSetting = this.editableSetting;
        // 0 alone marks an absent setting; 1 is followed by the setting's own parcel data.
        if (editableSetting == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            editableSetting.writeToParcel(parcel, flags);
        }
        
        parcel.writeInt(this.sectionId);
        parcel.writeInt(this.paramId);
        // writeString also accepts null, so a missing value type still round-trips.
        parcel.writeString(this.valueType);
    }

    /**
     * Only device, header, currentValue and screenModel are required; editableSetting and
     * valueType may be null.
     */
    public DcsChangeDataNavigationModel(DeviceDataModel deviceDataModel, String header, String currentValue, AddDeviceFlowModel addDeviceFlowModel, DeviceEditableInfo editableSetting, int sectionId, int paramId, String valueType) {
        Intrinsics.checkNotNullParameter("device", deviceDataModel);
        Intrinsics.checkNotNullParameter("header", header);
        Intrinsics.checkNotNullParameter("currentValue", currentValue);
        Intrinsics.checkNotNullParameter("screenModel", addDeviceFlowModel);
        
        this.device = deviceDataModel;
        this.header = header;
        this.currentValue = currentValue;
        this.screenModel = addDeviceFlowModel;
        this.editableSetting = editableSetting;
        this.sectionId = sectionId;
        this.paramId = paramId;
        this.valueType = valueType;
    }
}
