/*
 * Runs one fragment callback against the fragment's view model, chosen by case number. Case 0
 * shows either a last-update hint or an address for the last position, case 1 opens a help page
 * through the web opener, and every other case selects the current device.
 */
package app.map

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.branoto.auto.App
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.main.map.MapFragment

class MapFragmentCallbacks(
    private val fragment: MapFragment,
    private val caseId: Int,
) : () -> Unit {
    override operator fun invoke(): Unit = when (caseId) {
        0 -> fragment.viewModel.run {
            val state = uiStateHolder.value
            if (state is MapState && !state.isHintQuestion) {
                // Without a last position there is nothing to show, so the callback does nothing.
                val lastDevicePosition = lastLocation ?: return@run
                // A non-zero radius shows the last-update hint and sets isHintQuestion, so later
                // case-0 calls skip this block until that flag is cleared. A null or zero radius
                // falls through to the address.
                lastDevicePosition.radius?.takeIf { it != 0 }?.let {
                    mapState = mapState.copy(
                        locationHintText = getApplication<App>().getString(R.string.map__show_last_update),
                        isHintQuestion = true,
                    )
                    uiStateFlow.value = mapState
                    return@run
                }

                val addressGeocodeFlow = addressText

                // Reuse the cached address when the position has not changed
                if (lastDevicePosition == previousLocation && addressGeocodeFlow != null) {
                    setStatusText(addressGeocodeFlow)
                    return@run
                }
                setStatusText(getApplication<App>().getString(R.string.loading))

                // The loading text stays until AddressResolver replaces it with the result or
                // reports the failure.
                viewModelScope.launch {
                    AddressResolver(this@run, lastDevicePosition)()
                }
            }
        }

        1 -> fragment.viewModel.run {
            webOpener.open("https://help.example/faq/?Display_FAQ=2413&webview=true")
        }

        2 -> fragment.viewModel.run {
            selectCurrentDevice()
        }

        3 -> fragment.viewModel.run {
            selectCurrentDevice()
        }

        else -> fragment.viewModel.run {
            selectCurrentDevice()
        }
    }
}
