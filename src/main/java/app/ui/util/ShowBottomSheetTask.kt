package app.ui.util

import android.app.Dialog
import app.lifecycle.LifecycleHost
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Expands a bottom-sheet dialog once it is started (see [showBottomSheet]); launched for a dialog as it is created. */
class ShowBottomSheetCoroutine(
    private val dialog: LifecycleHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showBottomSheet(dialog as Dialog)
    }
}
