package app.car.info

/**
 * The device screen's view model under the name its coroutine steps use: every step is started by
 * CarInfoViewModel with itself as the view model.
 */
typealias DeviceViewModel = CarInfoViewModel
