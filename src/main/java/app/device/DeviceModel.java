/*
 * Describes a selectable device model by numeric id, name, optional description and optional
 * device type number, with value equality over all four fields.
 */
package app.device;

import V4.Intrinsics;

public final class DeviceModel implements SelectableItem {

    public final int id;
    public final String name;
    public final String description;
    public final Integer deviceType;

    public DeviceModel(int id, String name, String description, Integer deviceType) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.deviceType = deviceType;
    }

    /**
     * Exposes the same int id as the public field, for code that works through the selectable-item
     * type.
     */
    @Override
    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceModel)) return false;
        DeviceModel o = (DeviceModel) other;

        if (id != o.id) return false;
        if (!Intrinsics.b(name, o.name)) return false;
        if (!Intrinsics.b(description, o.description)) return false;
        if (!Intrinsics.b(deviceType, o.deviceType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = id;
        // name is hashed without a null guard, unlike description and deviceType, so instances
        // placed in hash collections need a non-null name.
        result = 31 * result + name.hashCode();
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (deviceType == null ? 0 : deviceType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DeviceModelModel(id=" + id + ", name=" + name + ", description=" + description
                + ", deviceType=" + deviceType + ')';
    }

    @Override
    public String getTitle() {
        // The title shown for selection is the description and the subtitle is the name, so a null
        // description yields a null title.
        return description;
    }

    @Override
    public String getSubTitle() {
        return name;
    }
}
