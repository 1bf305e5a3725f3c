package mapsettings.nav

import androidx.lifecycle.Y_2
import androidx.lifecycle.Lifecycle.State as p_2
import androidx.lifecycle.LifecycleOwner as x_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.main.map.settings.MapSettingsFragment

/**
 * Collects the settings flow while the lifecycle is at least started
 */
class SettingsLifecycleCollector(
    private val lifecycleOwner: x_2,
    private val settingsFlow: i5.o,
    private val fragment: MapSettingsFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form MapSettingsFragment launches it in (the continuation argument is unused). */
    constructor(lifecycleOwner: x_2, settingsFlow: i5.o, continuation: Continuation<*>?, fragment: MapSettingsFragment) :
        this(lifecycleOwner, settingsFlow, fragment)

    private val minState = p_2.STARTED

    override suspend fun invoke(p1: CoroutineScope) = collect()
    
    suspend fun collect() {
        Y_2.j(lifecycleOwner, minState) {
            // A new job is built for each run of the block, with the block's own scope as
            // receiver, so collection lasts only as long as that block.
            SettingsCollectJob(settingsFlow, fragment).run(this)
        }
    }
}
