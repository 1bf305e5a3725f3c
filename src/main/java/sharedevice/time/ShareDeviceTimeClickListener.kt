/*
 * Sends a click to the time view model based on an index fixed at construction: indexes 0 to 5
 * select the preset with the same number, 6 selects the custom option, and any other value
 * triggers continue.
 */
package sharedevice.time

import android.view.View
import ua.branoto.auto.presentation.features.settings.share_device.time.ShareDeviceTimeFragment

class ShareDeviceTimeClickListener(
    private val fragment: ShareDeviceTimeFragment,
    private val index: Int
) : View.OnClickListener {
    /**
     * The clicked view is ignored; only the index decides the action.
     */
    override fun onClick(v: View?) {
        when (index) {
            0 -> fragment.timeViewModel.selectPreset(0)
            1 -> fragment.timeViewModel.selectPreset(1)
            2 -> fragment.timeViewModel.selectPreset(2)
            3 -> fragment.timeViewModel.selectPreset(3)
            4 -> fragment.timeViewModel.selectPreset(4)
            5 -> fragment.timeViewModel.selectPreset(5)
            6 -> fragment.timeViewModel.selectCustom()
            else -> fragment.timeViewModel.onContinueClick()
        }
    }
}
