package sharedevice.time

import android.view.View
import ua.branoto.auto.presentation.features.settings.share_device.time.ShareDeviceTimeFragment

class ShareDeviceTimeClickListener(
    private val fragment: ShareDeviceTimeFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Index 0 to 5 selects that preset, 6 selects custom, and any other value, negative
        // included, continues.
        when (index) {
            0 -> fragment.viewModel.selectPreset(0)
            1 -> fragment.viewModel.selectPreset(1)
            2 -> fragment.viewModel.selectPreset(2)
            3 -> fragment.viewModel.selectPreset(3)
            4 -> fragment.viewModel.selectPreset(4)
            5 -> fragment.viewModel.selectPreset(5)
            6 -> fragment.viewModel.selectCustom()
            else -> fragment.viewModel.onContinueClick()
        }
    }
}
