package app.car.info

import android.widget.LinearLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class CarBackgroundAnimator(
    private val holder: CarModelViewHolder2,
) {
    // Toggles the active background every 600 ms while the scope is active
    suspend fun run(scope: CoroutineScope) {
        // Skips even the first toggle when the scope is already cancelled.
        if (!scope.isActive) return
        delay(600)
        while (true) {
            // The model copy has isOnline and isActive false, so only holder.active alternates
            // between calls.
            holder.active = !holder.active
            (holder.binding.root as LinearLayout).setBackgroundResource(
                CarModelViewHolder2.selectBackgroundRes(
                    holder.carModel.copy(isOnline = false, isActive = false),
                    holder.selected, holder.active, holder.blocked
                )
            )
            if (!scope.isActive) break
            delay(600)
        }
    }
}
