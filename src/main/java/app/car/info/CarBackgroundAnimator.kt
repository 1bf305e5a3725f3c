/*
 * Flashes a car tab between two backgrounds. Each pass flips the holder's isAlarm flag, then sets
 * the root LinearLayout background to the resource that
 * CompactDeviceTabViewHolder.selectBackgroundRes picks. It picks from a copy of carModel with two
 * flags set to false, plus the holder's single, alarm and blocked state.
 */
package app.car.info

import android.widget.LinearLayout
import app.device.state.DeviceTabModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class CarBackgroundAnimator(
    private val holder: CompactDeviceTabViewHolder,
) : suspend (CoroutineScope) -> Unit {
    constructor(holder: CompactDeviceTabViewHolder, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(holder)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    // Toggles the active background every 600 ms while the scope is active
    suspend fun run(scope: CoroutineScope) {
        // An inactive scope returns before the first wait, so nothing is toggled.
        if (!scope.isActive) return
        delay(600)
        while (true) {
            // The flag flips before the resource is chosen, so the first visible change comes 600
            // ms after start. The flag keeps its last value when the loop ends.
            holder.isAlarm = !holder.isAlarm
            (holder.binding.root as LinearLayout).setBackgroundResource(
                CompactDeviceTabViewHolder.selectBackgroundRes(
                    DeviceTabModel.`copy$default`(holder.carModel, false, false, 256),
                    holder.isSingle, holder.isAlarm, holder.blocked
                )
            )
            // A cancelled delay also ends the loop by throwing. This check stops it right after a
            // toggle.
            if (!scope.isActive) break
            delay(600)
        }
    }
}
