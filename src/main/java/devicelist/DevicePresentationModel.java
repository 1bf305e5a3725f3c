/*
 * Immutable description of one row in the device list. Equality compares every field, so two
 * models built from the same data are equal and hash alike.
 */
package devicelist;

public final class DevicePresentationModel {

    /**
     * Returned by DevicesAdapter as the row's item id, so ids are expected to be unique within a
     * list.
     */
    public final int id;
    public final String deviceId;
    public final String name;
    public final boolean isOnline;
    /**
     * The adapter gives view types 1 and 6 the alternate icon with 6 dp padding, and every other
     * value the default icon.
     */
    public final int viewType;
    public final boolean isVisible;
    /**
     * When true, the row shows its grabber handle and separator, and a touch-down on the grabber
     * triggers the adapter's grabber callback.
     */
    public final boolean isGrabber;

    public DevicePresentationModel(int id, String deviceId, String name, boolean isOnline, int viewType, boolean isVisible, boolean isGrabber) {
        V4.i_2.g("deviceId", deviceId);
        V4.i_2.g("name", name);
        this.id = id;
        this.deviceId = deviceId;
        this.name = name;
        this.isOnline = isOnline;
        this.viewType = viewType;
        this.isVisible = isVisible;
        this.isGrabber = isGrabber;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DevicePresentationModel)) return false;
        DevicePresentationModel other = (DevicePresentationModel) o;
        if (this.id != other.id) return false;
        if (!V4.i_2.b(this.deviceId, other.deviceId)) return false;
        if (!V4.i_2.b(this.name, other.name)) return false;
        if (this.isOnline != other.isOnline) return false;
        if (this.viewType != other.viewType) return false;
        if (this.isVisible != other.isVisible) return false;
        return this.isGrabber == other.isGrabber;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field, and booleans add 1 for true and
        // 0 for false. For example, isGrabber true adds exactly 1 to the final value. Any field
        // added to equals must be folded in here too.
        int result = d1.a_2.g(d1.a_2.g(id * 31, 31, deviceId), 31, name);
        result = (result + (isOnline ? 1 : 0)) * 31 + viewType;
        result = (result * 31 + (isVisible ? 1 : 0)) * 31;
        return result + (isGrabber ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DevicePresentationModel(id=");
        sb.append(id);
        sb.append(", deviceId=");
        sb.append(deviceId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", isOnline=");
        sb.append(isOnline);
        sb.append(", viewType=");
        sb.append(viewType);
        sb.append(", isVisible=");
        sb.append(isVisible);
        sb.append(", isGrabber=");
        return d1.a_2.o(sb, isGrabber, ')');
    }
}
