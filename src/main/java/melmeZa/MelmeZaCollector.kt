/*
 * Collects the MelmeZa screen's state flow into a StateCollector made from the calling scope, the
 * fragment and the number 7.
 */
package melmeZa

import app.presentation.state.StateCollector
import distinct.o
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.tansfer_device.MelmeZaFragment

class MelmeZaCollector(
    private val flow: o,
    private val fragment: MelmeZaFragment
) {
    suspend fun collect(receiver: CoroutineScope) {
        flow.collect(StateCollector(
            receiver,
            fragment,
            7
        ))
    }
}
