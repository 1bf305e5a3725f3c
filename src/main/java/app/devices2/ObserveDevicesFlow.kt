/*
 * Calls getDevices on the device repository's API and returns its result unchanged.
 */
package app.devices2

import app.coroutines.steps.EmptyModel

class ObserveDevicesFlow (private val viewModel: SelectSubscriptionDevicesViewModel){
    suspend operator fun invoke() = viewModel.deviceRepository.deviceApi.getDevices()
}
