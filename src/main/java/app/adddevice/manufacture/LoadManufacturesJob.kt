/*
 * Fetches the manufactures for one manufacturer id and routes the result: a failure goes to
 * handleFailure and the list to handleManufactures.
 */
package app.adddevice.manufacture

import kotlinx.coroutines.CoroutineScope

internal class LoadManufacturesJob(
    val viewModel: AddDeviceModelsViewModel,
    val manufacturerId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.manufacturesSource.getManufactures(manufacturerId).select(viewModel::handleFailure, viewModel::handleManufactures)
    }
}
