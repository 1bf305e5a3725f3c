/*
 * Immutable entry for one device (id, name, description and type) shown in selection lists through
 * SelectableItem. equals compares all four fields, the three reference ones through
 * Checks.areEqual, and hashCode mixes the same four fields so that equal entries hash alike.
 */
package app.device;

import util.HashUtils;
import runtime.Checks;

public final class DeviceManufacturerModel implements SelectableItem {
    public final String description;
    public final Integer deviceType;
    public final String deviceName;
    public final int id;

    public DeviceManufacturerModel(int id, String deviceName, String description, Integer deviceType) {
        this.id = id;
        this.deviceName = deviceName;
        this.description = description;
        this.deviceType = deviceType;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    /**
     * The title is the description and the subtitle is deviceName, the reverse of what the field
     * names might suggest.
     */
    @Override
    public final String getTitle() {
        return this.description;
    }

    @Override
    public final String getSubTitle() {
        return this.deviceName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceManufacturerModel)) {
            return false;
        }
        DeviceManufacturerModel deviceManufacturerModel = (DeviceManufacturerModel) obj;
        return this.id == deviceManufacturerModel.id && Checks.areEqual(this.deviceName, deviceManufacturerModel.deviceName) && Checks.areEqual(this.description, deviceManufacturerModel.description) && Checks.areEqual(this.deviceType, deviceManufacturerModel.deviceType);
    }

    @Override
    public final int hashCode() {
        // If combine returns h, the result is (h + description hash) * 31 + deviceType hash, with
        // 0 for each null; for example h = 10, a null description and deviceType 5 give 10 * 31 +
        // 5 = 315.
        int hash = HashUtils.combine(this.id * 31, 31, this.deviceName);
        String description = this.description;
        int partialHash = (hash + (description == null ? 0 : description.hashCode())) * 31;
        Integer deviceType = this.deviceType;
        return partialHash + (deviceType != null ? deviceType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int id = this.id;
        String deviceName = this.deviceName;
        String description = this.description;
        Integer deviceType = this.deviceType;
        // Prints e.g. DeviceManufacturerModel(id=3, name=null, description=null, deviceType=null);
        // deviceName appears under the key name, and nulls print as the text null.
        StringBuilder sb = new StringBuilder("DeviceManufacturerModel(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(deviceName);
        sb.append(", description=");
        sb.append(description);
        sb.append(", deviceType=");
        sb.append(deviceType);
        sb.append(")");
        return sb.toString();
    }
}
