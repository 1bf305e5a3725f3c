package app.loginerror

import app.data.HasRemoteDataSource
import app.network.executeRequest

class VersionCheckCollector(
    private val viewModel: LoginErrorViewModel
) {
    suspend fun collect() {
        // Precondition: dataSource must implement HasRemoteDataSource, or this cast throws
        // ClassCastException.
        val remoteDataSource = (viewModel.repository.dataSource as HasRemoteDataSource).remoteDataSource
        // Failure goes to handleFailure, success to handleVersion.
        executeRequest(remoteDataSource, null, { remoteDataSource.getVersionCheckResponseRemote() }, 3)
            .fold(viewModel::handleFailure, viewModel::handleVersion)
    }
}
