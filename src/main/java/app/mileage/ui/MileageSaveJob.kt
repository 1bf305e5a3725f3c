package app.mileage.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by ChangeMileageViewModel.onConfirmClick: saves the edited mileage
 * through EditDeviceMileageSaver.
 */
class MileageSaveJob(
    private val viewModel: ChangeMileageViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ChangeMileageViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        EditDeviceMileageSaver(viewModel).save()
    }
}
