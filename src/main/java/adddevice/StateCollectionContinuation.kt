package adddevice

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.adddevice.AddDeviceListUi
import app.devices.fetch.SettingsItemViewState
import app.devices.fetch.SettingsListAdapter
import app.ui.bindings.LoadingListScreenBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.add_device.type.AddDeviceTypesFragment
import kotlin.coroutines.Continuation

/** The device types list follows the list state while the screen is at least STARTED. */
class StateCollectionContinuation(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: AddDeviceTypesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { renderAddDeviceList(fragment.adapter, fragment.binding as LoadingListScreenBinding, it as AddDeviceListUi) }
        }
    }
}

/**
 * One step of the add-device lists (types, manufacturers, models): the items fill the list, and
 * the progress bar shows while the step is loading.
 */
@Suppress("UNCHECKED_CAST")
fun renderAddDeviceList(adapter: SettingsListAdapter, binding: LoadingListScreenBinding, ui: AddDeviceListUi) {
    adapter.collection = ui.list as List<SettingsItemViewState>
    binding.loadingBar.isVisible = ui.isLoading
}
