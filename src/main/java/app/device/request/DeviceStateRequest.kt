package app.device.request

/**
 * A command for one device that needs the user's code (such as switching anti-hijack off): the
 * device, its type and the code the user typed.
 */
data class DeviceStateRequest(
    @JvmField val deviceId: String,
    @JvmField val deviceType: Int,
    @JvmField val code: String
)
