package app.devices;

/**
 * The subscription holds no device slots, so the list shows its empty state. Singleton; compare
 * it by identity.
 */
public final class DeviceListEmpty implements DeviceListUiState {
    public static final DeviceListEmpty INSTANCE = new DeviceListEmpty();

    private DeviceListEmpty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
