package app.devices;

/**
 * State of the device list screen: DeviceListLoading while the first load runs, DeviceListEmpty
 * when the subscription has no slots, DeviceListState with the rows once loaded.
 */
public interface DeviceListUiState {
}
