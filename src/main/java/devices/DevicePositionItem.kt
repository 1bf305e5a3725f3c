package devices

/** One device's place in the user's device list as the order request sends it. */
data class DevicePositionItem(
    val deviceId: String,
    val position: Int,
    val enabled: Boolean,
)
