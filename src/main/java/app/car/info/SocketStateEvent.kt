package app.car.info

/**
 * What CommandManager's event flow carries: the command state of the shown device.
 */
typealias SocketStateEvent = CommandState
