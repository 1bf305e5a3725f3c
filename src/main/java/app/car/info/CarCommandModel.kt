package app.car.info

/**
 * A command of the shown device as the command list draws it: its button, caption and whether it
 * is still waiting for the device to confirm it.
 */
data class CarCommandModel(
    val deviceId: String,
    val buttonId: String,
    val name: String,
    val isPending: Boolean,
)
