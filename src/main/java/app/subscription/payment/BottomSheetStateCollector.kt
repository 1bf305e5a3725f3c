/*
 * Collects the state flow with a StateCollector built from the scope, the bottom-sheet behavior,
 * the map holder and the constant 7. Because the flow is a StateFlow, the call never returns
 * normally.
 */
package app.subscription.payment

import android.widget.LinearLayout
import app.auth.emailcode.StateCollector
import geozone.GeozoneMapHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

private suspend fun StateFlow<Any?>.collectBottomSheetState(
    scope: CoroutineScope,
    behavior: BottomSheetBehavior<LinearLayout>,
    binding: GeozoneMapHolder
): Nothing = collect(StateCollector(scope, behavior, binding, 7))
