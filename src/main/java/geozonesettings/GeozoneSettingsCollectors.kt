package geozonesettings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.geozone.settings.GeozoneSettingsViewUpdater
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.domain.model.response.device.GeozoneSettingsModel
import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneSettingsFragment

/** Renders the geozone settings screen's state (collector 0) while the screen is started. */
class UiStateCollectLambda(
    private val owner: LifecycleOwner,
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val fragment: GeozoneSettingsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(GeozoneSettingsViewUpdater(this, fragment, 0))
    }
}

/** Shows or hides the geozone settings screen's edit-only rows (collector 1) while it is started. */
class LoadingStateCollectLambda(
    private val owner: LifecycleOwner,
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val fragment: GeozoneSettingsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(GeozoneSettingsViewUpdater(this, fragment, 1))
    }
}

/**
 * The geozone settings screen's switches: kind 0 sharing, 1 show on map, 2 show on track, any
 * other the zone being active. Each toggle replaces the edited settings and redraws the screen.
 */
class GeozoneSettingsSwitchListener(
    private val fragment: GeozoneSettingsFragment,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        val viewModel = fragment.settingsViewModel
        val settings: GeozoneSettingsModel = viewModel.currentSettings ?: return
        viewModel.currentSettings = when (kind) {
            0 -> settings.copy(showToSharing = enabled)
            1 -> settings.copy(showOnMap = enabled)
            2 -> settings.copy(showOnTrack = enabled)
            else -> settings.copy(isActive = enabled)
        }
        viewModel.updateUiState()
    }
}
