package app.geo.params

/**
 * A device as the zone calls name it: its id and its type (the model id the device requests carry;
 * null when unknown).
 */
data class DeviceRef(
    @JvmField val deviceId: String,
    @JvmField val deviceType: Int?
)
