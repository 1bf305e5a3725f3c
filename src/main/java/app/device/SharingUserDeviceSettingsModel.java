/*
 * Record of one device shared with one user: device id and name, user name and phone, a
 * confirmation flag, a sharedToDate value and eight flags for device info, control, location,
 * tracking, events, settings, settings availability and geozones. Only sharedToDate is checked in
 * the constructor, and equals, hashCode and toString walk all fourteen fields in declaration
 * order.
 */
package app.device;

import runtime.Checks;
import util.HashUtils;
import ua.branoto.auto.domain.model.BranotoLongModel;

public final class SharingUserDeviceSettingsModel {
    public final String deviceId;
    public final String deviceName;
    public final String userName;
    public final String userPhone;
    public final boolean isConfirmed;
    /**
     * The only reference field the constructor checks; equality and hashing delegate to
     * BranotoLongModel's own equals and hashCode.
     */
    public final BranotoLongModel sharedToDate;
    public final boolean isDeviceInfo;
    public final boolean isDeviceControl;
    public final boolean isDeviceLocation;
    public final boolean isDeviceTracking;
    public final boolean isDeviceEvents;
    public final boolean isDeviceSettings;
    public final boolean isDeviceSettingsAvailable;
    public final boolean isDeviceGeozones;

    public SharingUserDeviceSettingsModel(String deviceId, String deviceName, String userName, String userPhone, boolean isConfirmed, BranotoLongModel sharedToDate, boolean isDeviceInfo, boolean isDeviceControl, boolean isDeviceLocation, boolean isDeviceTracking, boolean isDeviceEvents, boolean isDeviceSettings, boolean isDeviceSettingsAvailable, boolean isDeviceGeozones) {
        // sharedToDate is the only argument run through checkNotNull; the four strings are stored
        // unchecked.
        Checks.checkNotNull("sharedToDate", sharedToDate);
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.userName = userName;
        this.userPhone = userPhone;
        this.isConfirmed = isConfirmed;
        this.sharedToDate = sharedToDate;
        this.isDeviceInfo = isDeviceInfo;
        this.isDeviceControl = isDeviceControl;
        this.isDeviceLocation = isDeviceLocation;
        this.isDeviceTracking = isDeviceTracking;
        this.isDeviceEvents = isDeviceEvents;
        this.isDeviceSettings = isDeviceSettings;
        this.isDeviceSettingsAvailable = isDeviceSettingsAvailable;
        this.isDeviceGeozones = isDeviceGeozones;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharingUserDeviceSettingsModel)) {
            return false;
        }
        SharingUserDeviceSettingsModel sharingUserDeviceSettingsModel = (SharingUserDeviceSettingsModel) obj;
        // The strings and sharedToDate go through Checks.areEqual and the nine booleans through
        // !=; the first differing field ends the comparison with false.
        if (!Checks.areEqual(this.deviceId, sharingUserDeviceSettingsModel.deviceId)) {
            return false;
        }
        if (!Checks.areEqual(this.deviceName, sharingUserDeviceSettingsModel.deviceName)) {
            return false;
        }
        if (!Checks.areEqual(this.userName, sharingUserDeviceSettingsModel.userName)) {
            return false;
        }
        if (!Checks.areEqual(this.userPhone, sharingUserDeviceSettingsModel.userPhone)) {
            return false;
        }
        if (this.isConfirmed != sharingUserDeviceSettingsModel.isConfirmed) {
            return false;
        }
        if (!Checks.areEqual(this.sharedToDate, sharingUserDeviceSettingsModel.sharedToDate)) {
            return false;
        }
        if (this.isDeviceInfo != sharingUserDeviceSettingsModel.isDeviceInfo) {
            return false;
        }
        if (this.isDeviceControl != sharingUserDeviceSettingsModel.isDeviceControl) {
            return false;
        }
        if (this.isDeviceLocation != sharingUserDeviceSettingsModel.isDeviceLocation) {
            return false;
        }
        if (this.isDeviceTracking != sharingUserDeviceSettingsModel.isDeviceTracking) {
            return false;
        }
        if (this.isDeviceEvents != sharingUserDeviceSettingsModel.isDeviceEvents) {
            return false;
        }
        if (this.isDeviceSettings != sharingUserDeviceSettingsModel.isDeviceSettings) {
            return false;
        }
        if (this.isDeviceSettingsAvailable != sharingUserDeviceSettingsModel.isDeviceSettingsAvailable) {
            return false;
        }
        return this.isDeviceGeozones == sharingUserDeviceSettingsModel.isDeviceGeozones;
    }

    @Override
    public int hashCode() {
        // deviceId is dereferenced to seed the hash, then deviceName, userName and userPhone are
        // folded in through nested HashUtils.hashString calls, innermost first.
        int hash = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.deviceId.hashCode() * 31, 31, this.deviceName), 31, this.userName), 31, this.userPhone);
        hash = (hash + (this.isConfirmed ? 1 : 0)) * 31;
        // sharedToDate is hashed without a null test, matching the constructor's checkNotNull on
        // it.
        hash = (this.sharedToDate.hashCode() + hash) * 31;
        // Each flag adds 1 or 0 and the total is multiplied by 31 before the next, so flag order
        // matters: a true isDeviceSettingsAvailable adds 31 to the final value while a true
        // isDeviceGeozones adds exactly 1.
        hash = (hash + (this.isDeviceInfo ? 1 : 0)) * 31;
        hash = (hash + (this.isDeviceControl ? 1 : 0)) * 31;
        hash = (hash + (this.isDeviceLocation ? 1 : 0)) * 31;
        hash = (hash + (this.isDeviceTracking ? 1 : 0)) * 31;
        hash = (hash + (this.isDeviceEvents ? 1 : 0)) * 31;
        hash = (hash + (this.isDeviceSettings ? 1 : 0)) * 31;
        hash = (hash + (this.isDeviceSettingsAvailable ? 1 : 0)) * 31;
        return hash + (this.isDeviceGeozones ? 1 : 0);
    }

    @Override
    public String toString() {
        // userName and userPhone appear in the text form, so toString output carries the user's
        // contact details.
        StringBuilder sb = new StringBuilder("SharingUserDeviceSettingsModel(deviceId=");
        sb.append(this.deviceId);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", userPhone=");
        sb.append(this.userPhone);
        sb.append(", isConfirmed=");
        sb.append(this.isConfirmed);
        sb.append(", sharedToDate=");
        sb.append(this.sharedToDate);
        sb.append(", isDeviceInfo=");
        sb.append(this.isDeviceInfo);
        sb.append(", isDeviceControl=");
        sb.append(this.isDeviceControl);
        sb.append(", isDeviceLocation=");
        sb.append(this.isDeviceLocation);
        sb.append(", isDeviceTracking=");
        sb.append(this.isDeviceTracking);
        sb.append(", isDeviceEvents=");
        sb.append(this.isDeviceEvents);
        sb.append(", isDeviceSettings=");
        sb.append(this.isDeviceSettings);
        sb.append(", isDeviceSettingsAvailable=");
        sb.append(this.isDeviceSettingsAvailable);
        sb.append(", isDeviceGeozones=");
        return HashUtils.closeWithBoolean(sb, this.isDeviceGeozones, ')');
    }
}
