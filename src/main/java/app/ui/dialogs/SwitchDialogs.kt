@file:JvmName("SwitchDialogs")

package app.ui.dialogs

import app.device2.DeviceViewModel
import app.ui.ViewUtils
import ua.branoto.auto.presentation.features.all_commands.AllCommandsFragment

/**
 * The all-commands screen's "enter the device's phone" sheet, opened from the phone verification
 * event: first is the caller's SMS-phone flag (the number is to be saved), second whether the user
 * owns the device (the sheet shows its settings). A null flag counts as false. The sheet's country,
 * phone and continue actions go to the view model.
 */
fun showSwitchDialog(first: Boolean?, second: Boolean?, viewModel: DeviceViewModel, fragment: AllCommandsFragment) {
    ViewUtils.showEnterPhoneSheet(first == true, second == true, viewModel, fragment)
}
