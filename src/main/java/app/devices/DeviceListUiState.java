package app.devices;

/**
 * State of the device list screen: DeviceListLoading while the first load runs, DeviceListEmpty
 * when the subscription has no slots, DeviceListState with the rows once loaded.
 */
public interface DeviceListUiState {

    /** The loaded state (DeviceListState). */
    interface Data extends DeviceListUiState {
        /** A copy with the pay-button loading flag set to isPayLoading. */
        Data withPayLoading(boolean isPayLoading);
    }
}
