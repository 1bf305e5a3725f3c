/*
 * Describes a selectable device type by numeric id, name and optional description, with value
 * equality over all three.
 */
package app.device;

import V4.Intrinsics;

public final class DeviceType implements SelectableItem {

    public final int id;

    public final String name;
    public final String description;

    public DeviceType(int id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceType)) return false;
        DeviceType o = (DeviceType) other;

        if (id != o.id) return false;
        if (!Intrinsics.b(name, o.name)) return false;
        if (!Intrinsics.b(description, o.description)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = id;
        // name is hashed without a null guard, so hashing needs a non-null name; a null
        // description adds 0.
        result = 31 * result + name.hashCode();
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeviceTypesModel(id=" + id + ", name=" + name + ", description=" + description
                + ')';
    }

    @Override
    public String getTitle() {
        // Selection lists show the description as title and the name as subtitle, the same mapping
        // the device model uses.
        return description;
    }

    @Override
    public String getSubTitle() {
        return name;
    }
}
