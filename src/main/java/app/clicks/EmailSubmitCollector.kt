/*
 * Forwards each value emitted by flow to one UiStateCollector built from the given scope, the
 * fragment and 0, and suspends until the flow completes.
 */
package app.clicks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.auth.registration.email.CreateEmailFragment

/**
 * Collects [flow] into a [UiStateCollector] bound to [fragment].
 */
class EmailSubmitCollector(
    val flow: Flow<Any?>,
    val fragment: CreateEmailFragment,
) {

    suspend fun collect(scope: CoroutineScope) = flow.collect(
        UiStateCollector(scope, fragment, 0),
    )
}
