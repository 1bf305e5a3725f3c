package app.callario

import app.device.event.DeviceEvent
import app.device.request.DeviceStateRequest
import app.devicesettings.select
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of DisableBrabeNiaViewModel.onConfirmClick: turns the device's anti-hijack off with
 * the typed code (the ARB_OFF command with its "code" parameter). The loading state is shown while
 * the request runs; a failure goes to handleFailure2, success closes the screen (goBackEvents).
 */
class DisableBrabeNiaConfirmJob(
    private val viewModel: DisableBrabeNiaViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DisableBrabeNiaViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        val device = viewModel.device ?: return
        val code = viewModel.code ?: return
        @Suppress("UNCHECKED_CAST")
        val loading = viewModel.loadingState as androidx.lifecycle.MutableLiveData<Any?>
        loading.postValue(true)
        val result = viewModel.disableUseCase.deviceApi.submitRequest(DeviceStateRequest(device.id, device.type, code))
        loading.postValue(false)
        result.select(
            { failure: DeviceEvent -> viewModel.handleFailure2(failure) },
        ) { viewModel.goBackEvents.k(null) }
    }
}
