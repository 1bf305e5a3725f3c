/*
 * Flips binding.isActive every 600 ms while the coroutine is active. Cancellation ends the loop,
 * since delay throws when cancelled.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.pulseLoopCoroutine(binding: CarItemViewHolderWithDivider) {
    while (isActive) {
        delay(600)
        binding.isActive = binding.isActive.not()
    }
}
