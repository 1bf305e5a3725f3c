package app.devices.state

/**
 * The device tabs of the main screen. [list] holds the tab models in display order;
 * [showAllDevices] is true when the user has more than one device, which enables the all-devices
 * drawer.
 */
data class BeaconStateListWrapper(
    val list: List<Any>,
    val showAllDevices: Boolean
)
