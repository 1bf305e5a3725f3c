/*
 * One function-reference class serves many callers: each instance holds a bound receiver and a
 * kind, and invoke casts both the receiver and the argument to the types that kind expects before
 * acting. Kinds cover settings banners and the device list, failure forwarding to the owning view
 * model, navigation from the sharing fragments, dialogs, share-request state changes and
 * device-data handling in DeviceDataCollector. If a kind is paired with the wrong receiver or
 * value type, the cast throws ClassCastException. Most navigation and dialog kinds accept a
 * nullable value and do nothing when it is null.
 */
package app.settings

import android.os.Bundle
import androidx.fragment.app.E_2
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.analytics.Analytics
import app.cache.SharedPool
import app.device.BeaconInfoModel
import app.device.DeviceInfo
import app.device.DeviceInfoModel
import app.device.SharingCheckChangeTimeModel
import app.device.SharingUserDeviceSettingsModel as SharingDetailsModel
import app.device.UserDeviceIdModel
import app.device.control.DeviceDataCollector
import app.device.control.DisconnectJob
import app.dialog.NoOpClickListener
import app.device.commands.Failure
import app.auth.emailcode.RegistrationUiHandler
import dialogs.AlertDialogBuilder
import app.navigation.navigateSafe
import app.picker.ItemPickListener
import app.sharedevice.ShareDeviceResponseViewModel
import app.sharedevice.ToShareDeviceSettingsDirections
import app.sharedevice.ToShareDeviceTimeDirections
import app.sharedevice2.LoadSharingByIdRunner
import app.sharedevice2.ShareDeviceViewModel
import app.sharedevice2.ShareSmsCodeNavAction
import app.sharing.prerequest.SensorStore
import app.sharing.prerequest.ShareDevicePreRequestToShareRequestAction
import app.sharing2.ShareRequestDefaultState
import app.sharing2.ShareRequestTimedState
import app.sharing2.ShareRequestToShareDeviceSettingsAction
import app.sharing2.ShareRequestToShareDeviceTimeAction
import app.sharing2.ShareRequestViewModel
import app.sharing2.SharingState
import app.sound.ContactPickerLauncher
import app.timeout2.LongModelMapper
import app.ui2.BannerFactory
import com.google.android.gms.internal.measurement.i1_2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import s2.b_2
import ua.branoto.auto.domain.model.BranotoLongModel
import ua.branoto.auto.domain.model.response.device.SharingRequestModel
import ua.branoto.auto.presentation.features.main.settings.SettingsFragment
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel
import ua.branoto.auto.presentation.features.model.device.DeviceUserShareModel
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode
import ua.branoto.auto.presentation.features.settings.share_device.pre_request_permissions.ShareDevicePreRequestFragment
import ua.branoto.auto.presentation.features.settings.share_device.request.ShareRequestFragment
import ua.branoto.auto.presentation.features.settings.share_device.response.ShareDeviceResponseFragment
import ua.branoto.auto.presentation.features.settings.share_device.settings.ShareDeviceSettingsFragment

/**
 * Bound function reference; [kind] selects which method of the bound receiver it stands for.
 */
class SettingsCallbackAdapter(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, target, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * The receiver is the target given to the constructor and kept by FunctionReferenceImpl, so
     * one adapter always acts on the object it was built for; value is the single argument of the
     * (Any?) -> Any? call.
     */
    override fun invoke(value: Any?) {
        val target = receiver
        when (kind) {
            0, 1 -> {
                val addr = value as String?
                val fragment = target as SettingsFragment
                if (addr != null) {
                    // Kinds 0 and 1 differ only in the string resource that the address is
                    // formatted into; a null address shows no banner at all.
                    val msgRes = if (kind == 0) 2132018110 else 2132018111
                    // The fragment's lifecycleScope is passed in, so the banner is tied to the
                    // fragment's lifecycle rather than to a longer-lived scope.
                    BannerFactory.make(fragment.binding.root, fragment.getString(msgRes, addr), fragment.lifecycleScope).apply {
                        setIcon(2131231520)
                        setTint(2131100468)
                    }
                }
            }
            // Kinds 2 and 3 both go to SettingsViewModel.handleFailure; DevicesLoader uses kind 3
            // for a failed device load.
            2, 3 -> (target as SettingsViewModel).handleFailure(value as Failure)
            4 -> {
                val list = value as List<DeviceDataModel>
                val vm = target as SettingsViewModel
                // If devicesHolder is null the list is not stored, but the ui state below is still
                // updated.
                vm.devicesHolder?.devices = list
                // update retries the lambda until its compare-and-set succeeds, so the lambda may
                // run more than once and must stay free of side effects. Example: a list where
                // only one device has isOwner true yields true; an empty list yields false.
                vm.uiState.update { currentState ->
                    // Mask 119 keeps every field except isSharingVisible.
                    SettingsUiState.`copy$default`(currentState as SettingsUiState, null, null, false, list.any { it.isOwner }, 0, null, false, 119)
                }
            }
            5 -> {
                val pair = value as Pair<Int, SharingRequestModel>?
                val fragment = target as ShareDevicePreRequestFragment
                if (pair != null) {
                    // The pair holds the index first and the model second, while the action
                    // constructor takes them in the reverse order.
                    val index = pair.first
                    val model = pair.second
                    fragment.findNavController().navigateSafe(ShareDevicePreRequestToShareRequestAction(model, index))
                }
            }
            // Failures from the SensorStore path go to SensorStore's own handleFailure, not to the
            // settings view model.
            6 -> (target as SensorStore).handleFailure(value as Failure)
            // The loaded sharing opens the request screen; see SensorStore.handleUserDetails.
            7 -> (target as SensorStore).handleUserDetails(value as SharingDetailsModel)
            8 -> {
                val numbers = value as Array<String>?
                val launcher = target as ContactPickerLauncher
                // A null array shows no dialog; no dialog is shown either if activityRef yields
                // null.
                if (numbers != null) {
                    val onSelected = RegistrationUiHandler(20, launcher)
                    val fragment = launcher.activityRef.get() as androidx.fragment.app.t_2?
                    if (fragment != null) {
                        val builder = b_2(fragment.requireContext())
                        builder.j(2132017419)
                        // The listener is built with the same numbers array that is put on the
                        // builder's params, so a picked item and the listed items come from one
                        // array, and the listener hands the pick on to onSelected.
                        val listener = ItemPickListener(onSelected, 3, numbers)
                        val params = builder.n as e.b_2
                        params.p = numbers
                        params.r = listener
                        builder.c()
                    }
                }
            }
            // Kinds 9 and 10 mirror kinds 19 and 20 with the same payload types, but they pass
            // SharingMode.REQUEST and use the request-side action classes.
            9 -> {
                val action = value as ShareDeviceDataModel?
                val fragment = target as ShareRequestFragment
                if (action != null) {
                    fragment.findNavController().navigateSafe(ShareRequestToShareDeviceTimeAction(action, SharingMode.REQUEST))
                }
            }
            10 -> {
                val payload = value as SharingState?
                val fragment = target as ShareRequestFragment
                if (payload != null) {
                    // SharingState carries both the device data and the current settings, so the
                    // settings screen opens with the values already chosen.
                    fragment.findNavController().navigateSafe(ShareRequestToShareDeviceSettingsAction(payload.deviceData, SharingMode.REQUEST, payload.settings))
                }
            }
            11 -> {
                val ts = value as Long?
                val fragment = target as ShareRequestFragment
                // A null value shows no dialog; otherwise the value goes through
                // LongModelMapper.toLongModel before being formatted into the message string.
                if (ts != null) {
                    val builder = b_2(fragment.requireContext())
                    builder.j(2132018224)
                    val message = fragment.getString(2132018223, E_2.A(LongModelMapper.toLongModel(ts, true, false), fragment.requireContext(), null, 6))
                    (builder.n as e.b_2).f = message
                    builder.h(2132017745, NoOpClickListener(0))
                    builder.c()
                }
            }
            // Four kinds share this one failure handler, so ShareRequestViewModel needs no
            // separate handler for each of its calls that reports through a different kind.
            12, 14, 16, 18 -> (target as ShareRequestViewModel).handleFailure(value as Failure)
            13 -> {
                val doc = value as SharingCheckChangeTimeModel
                val vm = target as ShareRequestViewModel
                // Kinds 13 and 15 both rebuild the state from vm.model and the response's
                // createdTime; 13 produces the default state and 15 the timed state. Assigning
                // value replaces the previous state outright.
                vm.uiState.value = ShareRequestDefaultState(vm.model, doc.createdTime, 4)
            }
            15 -> {
                val doc = value as SharingCheckChangeTimeModel
                val vm = target as ShareRequestViewModel
                vm.uiState.value = ShareRequestTimedState(vm.model, doc.createdTime, 4)
            }
            17 -> {
                val vm = target as ShareRequestViewModel
                // Kind 17 ignores value and takes the time from the clock at the moment of the
                // call; the state is written before finishEvent is touched.
                vm.uiState.value = ShareRequestDefaultState(vm.model, System.currentTimeMillis(), 4)
                vm.finishEvent.k(null)
            }
            19 -> {
                val action = value as ShareDeviceDataModel?
                val fragment = target as ShareDeviceResponseFragment
                if (action != null) {
                    // Response-side counterpart of kind 9: same payload type, but with
                    // SharingMode.RESPONSE.
                    fragment.findNavController().navigateSafe(ToShareDeviceTimeDirections(action, SharingMode.RESPONSE))
                }
            }
            20 -> {
                val payload = value as SharingState?
                val fragment = target as ShareDeviceResponseFragment
                if (payload != null) {
                    fragment.findNavController().navigateSafe(ToShareDeviceSettingsDirections(payload.deviceData, SharingMode.RESPONSE, payload.settings))
                }
            }
            // Kinds 21 and 22 are the failure and success paths handled by
            // ShareDeviceResponseViewModel.
            21 -> (target as ShareDeviceResponseViewModel).handleFailure(value as Failure)
            // See ShareDeviceResponseViewModel.handleUserDetails: a period response opens the
            // period screen, a permissions response the permissions screen.
            22 -> (target as ShareDeviceResponseViewModel).handleUserDetails(value as SharingDetailsModel)
            23 -> {
                val failure = value as Failure
                val collector = target as DeviceDataCollector
                // The failure is handled asynchronously in the collector's own scope, so invoke
                // returns before DisconnectJob runs, and the job does not run if that scope has
                // been cancelled.
                collector.coroutineScope.launch {
                    DisconnectJob(collector, failure)()
                }
            }
            24 -> {
                val info = value as DeviceInfo
                val collector = target as DeviceDataCollector
                // lastRequestTime is updated for every DeviceInfo, including types that match
                // neither branch below.
                collector.lastRequestTime = System.currentTimeMillis()
                if (info is DeviceInfoModel) {
                    SharedPool.tag("DeviceDataCollector")
                    info.toString()
                    Analytics.log()
                    val state = info.data
                    // A DeviceInfoModel with null data skips the state update but still reaches
                    // controller.onDeviceData.
                    if (state != null) {
                        collector.stateProvider.update(state)
                    }
                    collector.controller.onDeviceData(info)
                } else if (info is BeaconInfoModel) {
                    SharedPool.tag("DeviceDataCollector")
                    info.toString()
                    Analytics.log()
                    collector.resourceProvider.onBeacon(info)
                }
                // Pending listeners are refreshed after every info, whether it was device data, a
                // beacon or neither.
                for (listener in collector.pendingListeners) {
                    listener.refreshState()
                }
            }
            25 -> {
                val info = value as DeviceUserShareModel?
                val fragment = target as ShareDeviceSettingsFragment
                if (info != null) {
                    fragment.findNavController().navigateSafe(ShareSmsCodeNavAction(info))
                }
            }
            26 -> {
                val bundle = value as Bundle
                val fragment = target as ShareDeviceSettingsFragment
                // The result is set under the "permissions" key before the pop, so the destination
                // that is returned to can receive the bundle once its listener for that key is
                // active again.
                fragment.setFragmentResult("permissions", bundle)
                fragment.findNavController().popBackStack()
            }
            // Kind 27 and any kind not listed here, including negatives and values above 28, reach
            // ShareDeviceViewModel.handleFailure.
            27 -> (target as ShareDeviceViewModel).handleFailure(value as Failure)
            28 -> {
                val vm = target as ShareDeviceViewModel
                // Kind 28 ignores value; the request is built from the device id in the view
                // model's own model.
                val request = UserDeviceIdModel(vm.model.deviceId)
                // Because it runs in viewModelScope, the load is cancelled when the view model is
                // cleared.
                vm.viewModelScope.launch {
                    LoadSharingByIdRunner(vm, request)(this)
                }
            }
            else -> (target as ShareDeviceViewModel).handleFailure(value as Failure)
        }
    }
}
