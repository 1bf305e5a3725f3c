package app.device.order

/** One device's place in the user's device list as it is saved: position, id and visibility. */
data class DeviceOrderModel(
    val sort: Int,
    val id: String,
    val isVisible: Boolean,
    val isForceVisible: Boolean,
)
