package app.car.info

/**
 * Command-flow event of CommandManager: the device list has to be loaded again (there is none, or
 * it is stale).
 */
object NoDeviceListEvent
