package app.device.request

/**
 * Asks for the device models of one kind: categoryId is the device type and contactId the
 * manufacturer, the two path segments of the models request.
 */
data class DeviceSettingsRequest(
    @JvmField val categoryId: Int,
    @JvmField val contactId: Int
)
