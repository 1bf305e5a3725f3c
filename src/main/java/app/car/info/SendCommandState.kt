package app.car.info

/**
 * What CommandManager's command, result, error and state flows carry: a command event such as
 * ButtonsEvent, or the id of a command whose status is requested.
 */
typealias SendCommandState = Any
