package app.sharing2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ua.branoto.auto.presentation.features.settings.share_device.request.ShareRequestFragment

/**
 * The collector of the share-request screen's events: each value runs block with the value as
 * receiver (scope is the lifecycle block's scope the collection runs in).
 */
internal fun ShareRequestFragment.collectorOf(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    block: Any?.() -> Unit,
): FlowCollector<Any?> = FlowCollector { value -> value.block() }
