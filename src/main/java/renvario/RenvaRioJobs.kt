package renvario

import app.timeout2.TimedGapModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionSlotViewState

/*
 * The single-subscription screen's coroutine bodies as RenvaRioViewModel launches them
 * (f5.w_2.p(scope, null, new X(viewModel, ..., null), 3)); the trailing constructor argument is
 * the launching continuation, always null.
 */

/** After the app's state check (the screen came back): the subscription is shown again from the current state. */
class CheckAppStateJob(private val viewModel: RenvaRioViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: RenvaRioViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.refreshSlot()
    }
}

/** The selected slot's details are built again from the current subscription. */
class RefreshSlotJob(private val viewModel: RenvaRioViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: RenvaRioViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.refreshSlot()
    }
}

/**
 * A slot in its grace gap: when the gap has a known end still ahead, the slot is shown again once
 * that time has come (its remaining-time text and trial flags change then).
 */
class UpdateSlotJob(
    private val viewModel: RenvaRioViewModel,
    private val slot: SubscriptionSlotViewState,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        viewModel: RenvaRioViewModel,
        slot: SubscriptionSlotViewState,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, slot)

    override suspend fun invoke(p1: CoroutineScope) {
        val end = (slot.gapToDate as? TimedGapModel)?.millis ?: return
        val wait = end - System.currentTimeMillis()
        if (wait <= 0) return
        delay(wait)
        viewModel.refreshSlot()
    }
}

/** The subscription is loaded afresh after an unsubscribe (RegistrationUiHandler 21): its slot is shown again. */
class LoadSubscriptionTask(private val viewModel: RenvaRioViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: RenvaRioViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.loadSubscription()
    }
}
