/*
 * Passes every position from the route handler's position flow to the view model. It is typed
 * Nothing, so it ends only by cancellation or an exception.
 */
package app.map

import app.device.remote.TcpResponseHandler

internal class ObserveStateJob(
    private val viewModel: TrackViewModel
) {
    suspend operator fun invoke(): Nothing =
        (viewModel.routeUseCase.handler as TcpResponseHandler).positionFlow.collect {
            viewModel.onPositionChanged(it)
        }
}
