/*
 * Handles taps on the share-device data screen, with the action chosen by mode. Mode 0 navigates
 * to the user settings screen. Any other mode builds an updated copy of the view model's data
 * model and posts it to errorLiveData.
 */
package app.sharedevice.nav

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.navigateTo
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.settings.share_device.data.ShareDeviceDataFragment

class ShareDeviceClickListener(private val fragment: ShareDeviceDataFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode) {
            0 -> fragment.findNavController().navigateTo(ActionOnlyNavDirections(R.id.action_shareDeviceDataFragment_to_userSettingsFragment))
            else -> {
                val model = fragment.viewModel.value as ShareDeviceDataViewModel
                // Nothing is posted while shareSettings is null.
                model.shareSettings?.let { shareSettings ->
                    val checkPhoneData = model.model
                    val shareDeviceCode = model.deviceCode
                    val phoneNumber = model.phoneNumber
                    // The phone comes from phoneNumber, the name from deviceCode, and the settings
                    // flag from shareSettings.
                    val shareDeviceDataModel = checkPhoneData.copy(
                        phone = phoneNumber,
                        name = shareDeviceCode,
                        isSettingsAvailable = shareSettings.isDeviceSettingsAvailable
                    )
                    model.errorLiveData.setValue(shareDeviceDataModel)
                }
            }
        }
    }
}
