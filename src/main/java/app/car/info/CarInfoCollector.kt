/*
 * Applies values from CarInfoFragment's flows to its views, with the branch fixed by kind at
 * construction. Kind 0 rebuilds the device list with expiry and owner flags, 1 applies a
 * DeviceMode background, 2 sets the slider button state, 3 drives the update banner and toolbar
 * button, and any other kind renders a CarInfoUiState. Each branch casts the value to its own
 * type, so a flow paired with the wrong kind fails with ClassCastException. Every branch touches
 * views, so emissions must arrive on the main thread.
 */
package app.car.info

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.device.state.AlarmStateListWrapper
import app.device.state.BeaconStateListWrapper
import app.device.state.DeviceIdentifierHolder
import app.device.state.DeviceMode
import app.device.state.DeviceStateListWrapper
import app.update.UpdateViewState
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.main.MainActivity
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment

class CarInfoCollector(scope: CoroutineScope, private val fragment: CarInfoFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast checks only that the value is a List. Elements are tested one by one
                // below, and a holder of any other type passes through unchanged.
                val idList = value as List<DeviceIdentifierHolder>
                timber.log.Timber.tag("DeviceDataCollector")
                Objects.toString(idList)

                val result = idList.map { item ->
                    val isExpired = when(item) {
                        is BeaconStateListWrapper -> fragment.carDeviceViewModel.isDeviceExpired(item.deviceIdentifier)
                        is DeviceStateListWrapper -> fragment.carDeviceViewModel.isDeviceExpired(item.deviceIdentifier)
                        is AlarmStateListWrapper -> fragment.carDeviceViewModel.isDeviceExpired(item.deviceIdentifier)
                        else -> false
                    }
                    
                    val isOwner = when(item) {
                        is BeaconStateListWrapper -> fragment.carDeviceViewModel.isDeviceOwner(item.deviceIdentifier)
                        is DeviceStateListWrapper -> fragment.carDeviceViewModel.isDeviceOwner(item.deviceIdentifier)
                        is AlarmStateListWrapper -> fragment.carDeviceViewModel.isDeviceOwner(item.deviceIdentifier)
                        else -> false
                    }

                    // Beacon and device-state wrappers are copied through their companion copy
                    // helpers with the new flags. An alarm wrapper is rebuilt from its identifier
                    // and alarmState. The result keeps the input's size and order.
                    when (item) {
                        is BeaconStateListWrapper -> BeaconStateListWrapper.copy(item, null, null, null, false, null, false, null, isExpired, isOwner, 0x7F)
                        is DeviceStateListWrapper -> DeviceStateListWrapper.copy(item, null, false, false, null, null, isExpired, isOwner, 0x139)
                        is AlarmStateListWrapper -> AlarmStateListWrapper(item.identifier, item.alarmState, isExpired, isOwner)
                        else -> item
                    }
                }

                fragment.deviceInfoAdapter.collectionState = result
                val pageIndicator = fragment.binding.dotsIndicator
                
                // The page count is written only when it differs. Example: three devices set
                // noOfPages to 3, show the dots and hide the spacer, while one or zero devices
                // hide the dots and show the spacer.
                if (pageIndicator.noOfPages != result.size) {
                    pageIndicator.noOfPages = result.size
                }
                
                pageIndicator.isVisible = result.size > 1
                fragment.binding.space.isVisible = result.size <= 1

                val currentActivity = fragment.requireActivity()
                // Outside MainActivity the car tab icon is left alone. With more than one device
                // it gets the first of two icons, otherwise the second.
                if (currentActivity is MainActivity) {
                    val hasMultipleDevices = result.size > 1
                    currentActivity.binding.bottomNavigation.menu.findItem(R.id.carTab)
                        .setIcon(if (hasMultipleDevices) 2131231314 else 2131231308)
                }

                fragment.carDeviceViewModel.deviceList.i(null, result)
            }
            1 -> {
                val mode = value as DeviceMode
                timber.log.Timber.tag("DeviceScreenController")
                Objects.toString(mode)
                // The mode's background is stored on the fragment first, and the window background
                // and toolbar style both read it back from that field. The toolbar call casts the
                // activity to MainActivity without a check.
                fragment.backgroundResId = mode.backgroundResId
                fragment.requireActivity().window.setBackgroundDrawableResource(fragment.backgroundResId)
                (fragment.requireActivity() as MainActivity).applyToolbarStyle(fragment.backgroundResId, !fragment.isStarted)
            }
            2 -> {
                val actionState = value as ContentObservable
                timber.log.Timber.tag("DeviceScreenController")
                Objects.toString(actionState)
                fragment.binding.sliderButton.setState(actionState)
            }
            3 -> {
                val updateState = value as UpdateViewState
                val updateBinding = fragment.binding.headerBinding
                
                updateBinding.updateContainer.isVisible = updateState.showNeedUpdatePopUp

                val toolbarUpdateBinding = fragment.toolbarContent
                toolbarUpdateBinding.btnToolbarUpdateAction.isVisible = updateState.showNeedUpdateToolbarAction
                toolbarUpdateBinding.pbUpdate.isVisible = updateState.showUpdateLoading
                
                // While loading, the text is cleared so only the progress bar shows. Otherwise one
                // of two strings is picked by showUpdateDownloaded.
                toolbarUpdateBinding.btnToolbarUpdateAction.text = if (updateState.showUpdateLoading) null
                else fragment.getString(
                    if (updateState.showUpdateDownloaded) 2132017313
                    else 2132017320
                )
            }
            else -> {
                val uiState = value as CarInfoUiState
                timber.log.Timber.tag("qwe")
                Objects.toString(uiState)
                val isEmpty = uiState.showAddDeviceState
                val binding = fragment.binding
                // The empty layout and the device container are always opposite, as are the footer
                // and llDeviceData below.
                binding.emptyBinding.root.isVisible = isEmpty
                binding.emptyBinding.addDeviceLayout.btnAddDevice.setLoading(uiState.isAddDeviceLoading)
                binding.devicesContainer.isVisible = !isEmpty
                binding.footerBinding.root.isVisible =
                    uiState.showHiddenDeviceState
                binding.llDeviceData.isVisible =
                    !uiState.showHiddenDeviceState
                val sliderBtn = binding.sliderButton

                // The cast throws unless the adapter is a SliderAdapter. Its flags are set before
                // applyFilter so the filter sees this state, and notifyDataSetChanged then rebinds
                // the list.
                val adapter = sliderBtn.binding.rvSliderButtons.adapter as SliderAdapter

                adapter.filterActive = uiState.isOwner
                adapter.showItems = uiState.isControlBlocked
                adapter.showSliders = uiState.isLocationBlocked
                adapter.applyFilter()
                adapter.notifyDataSetChanged()

                sliderBtn.isControlBlocked = uiState.isControlBlocked
                sliderBtn.isLocationBlocked = uiState.isLocationBlocked
                sliderBtn.isOwner = uiState.isOwner
                // Re-applying the current state redraws the slider under the new flags. This step
                // is skipped while no state exists.
                sliderBtn.state?.let {
                    sliderBtn.setState(it)
                }

                val editModeEnabled = uiState.isEditMode
                fragment.toolbarContent.flEditSettingsMode.isVisible = editModeEnabled
                // When optionsMenu is null, the safe calls skip the menu updates.
                fragment.optionsMenu?.findItem(R.id.notifications_menu)?.isVisible = !editModeEnabled
                if (editModeEnabled) {
                    // A new listener is attached on every edit-mode emission. The views in the
                    // else branch keep their last values while editing.
                    fragment.toolbarContent.tvDone.setOnClickListener(ClickDispatcher(0, fragment))
                } else {
                    fragment.toolbarContent.btnToolbarContinueSubscription.isVisible = uiState.showSubscriptionContinue
                    fragment.toolbarContent.btnToolbarSubscriptionUnpaid.isVisible = uiState.showSubscriptionUnpaid
                    // During subscription loading, both labels hide and both progress bars show,
                    // and they swap back afterwards.
                    fragment.toolbarContent.tvContinue.isGone = uiState.showSubscriptionLoading
                    fragment.toolbarContent.tvUnpaid.isGone = uiState.showSubscriptionLoading
                    fragment.toolbarContent.pbContinue.isVisible = uiState.showSubscriptionLoading
                    fragment.toolbarContent.pbUnpaid.isVisible = uiState.showSubscriptionLoading
                    fragment.setBackCallbackEnabled(uiState.showNotifications)
                    // The notifications icon is one of two, picked by hasNotifications.
                    fragment.optionsMenu?.findItem(R.id.notifications_menu)
                        ?.setIcon(if (uiState.hasNotifications) 2131231443 else 2131231442)
                }
            }
        }
    }
}
