package app.auth.route

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

class AppVersionLoader(private val viewModel: ShareDeviceViewModel) {
    suspend fun load() {
        when (val model = viewModel.mainComponent.remoteDataSource.fetch()) {
            is DataFlowError -> viewModel.handleFailure(model.failure)
            is DataFlowValue -> {
                viewModel.appVersion = model.value
                // onReady fires here only when ready is already set. Otherwise the version is just
                // stored.
                if (viewModel.ready) viewModel.onReady()
            }
        }
    }
}
