package app.devices;

/**
 * The row that ends the device list: the add-device action, drawn as a menu row after every
 * device and empty slot.
 */
public final class MapReadyState implements DeviceListItem {
    public static final MapReadyState INSTANCE = new MapReadyState();

    private MapReadyState() {
    }
}
