package app.devices;

/**
 * The device list is loading. Singleton; compare it by identity.
 */
public final class DeviceListLoading implements DeviceListUiState {
    public static final DeviceListLoading INSTANCE = new DeviceListLoading();

    private DeviceListLoading() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
