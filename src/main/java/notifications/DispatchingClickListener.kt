package notifications

import android.view.View
import androidx.lifecycle.viewModelScope
import app.devicesettings.select
import app.device.event.DeviceEvent
import kotlinx.coroutines.launch
import ua.branoto.auto.domain.model.request.device.RequestEditDeviceDataModel
import ua.branoto.auto.presentation.features.settings.device_change_name.ChangeDeviceNameFragment
import ua.branoto.auto.presentation.features.settings.device_change_sim.ChangeDeviceSimFragment

/**
 * The save button of a device-edit screen, told apart by kind. Kind 16: the change-name screen
 * saves the typed name; kind 18: the change-SIM screen saves the SIM number (the picked country
 * code followed by the typed number). Both go out as one device-data edit; success opens the
 * screen's success dialog, a failure goes to the view model's failure handling.
 */
class DispatchingClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            16 -> saveName(target as ChangeDeviceNameFragment)
            else -> saveSim(target as ChangeDeviceSimFragment)
        }
    }

    private fun saveName(fragment: ChangeDeviceNameFragment) {
        val viewModel = fragment.getViewModel()
        val device = viewModel.deviceData ?: return
        val name = viewModel.deviceName?.trim().orEmpty()
        if (name.isEmpty()) return
        viewModel.viewModelScope.launch {
            val request = RequestEditDeviceDataModel(device.id, device.type, name, null, null)
            viewModel.repository.deviceApi.editDeviceData(request).select<DeviceEvent>(
                { failure -> viewModel.handleFailure(failure) },
                { viewModel.handler.k(null) },
            )
        }
    }

    private fun saveSim(fragment: ChangeDeviceSimFragment) {
        val viewModel = fragment.getViewModel()
        val model = viewModel.selectedModel ?: return
        val number = viewModel.draftName.trim()
        if (number.isEmpty()) return
        val phone = viewModel.draftValue + number
        viewModel.viewModelScope.launch {
            val request = RequestEditDeviceDataModel(model.id, model.type, null, phone, null)
            viewModel.repository.deviceApi.editDeviceData(request).select<DeviceEvent>(
                { failure -> viewModel.handleFailure2(failure) },
                { viewModel.successEvent.k(null) },
            )
        }
    }
}
