/*
 * Dispatches one callback value by an index fixed at construction, so a single Function1 type can
 * stand in for many handlers. Indices 0 to 5 treat the receiver as a DeviceDetailsFragment and
 * turn a non-null identifier or details model into a navigation action. Higher indices treat it as
 * a DeviceDetailsViewModel and report a failure, update busy state, store sharing settings or
 * finish initialization. Each branch casts both the receiver and p1, so the index, the receiver
 * and the value type must agree, or a ClassCastException follows.
 */
package device.actions

import app.device.SharingUserDeviceSettingsModel
import app.device.commands.Failure
import navigation.navigateTo
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel
import ua.branoto.auto.presentation.features.settings.device_details.DeviceDetailsFragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Ссылка на функцию: по [switchIndex] выполняет переход из [DeviceDetailsFragment]
 * или вызывает обработчик [DeviceDetailsViewModel].
 */
class DeviceDetailsCallback(
    private val switchIndex: Int,
    private val receiver: Any,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // p1 is cast separately in each branch, so a value of the wrong type throws instead of
        // being skipped.
        when (switchIndex) {
            0 -> {
                // The nullable cast lets a null through, and the check below turns it into a no-op
                // instead of navigation.
                val identifier = p1 as DeviceIdentifierModel?
                val fragment = receiver as DeviceDetailsFragment
                if (identifier != null) {
                    // This action takes a second argument, passed as null here, unlike the
                    // single-argument directions used below.
                    val action = ActionDeviceDetailsToDeleteCodes(identifier, null)
                    NavHostFragment.findNavController(fragment).navigateTo(action)
                }
            }

            1 -> {
                val identifier = p1 as DeviceIdentifierModel?
                val fragment = receiver as DeviceDetailsFragment
                if (identifier != null) {
                    val action = DeleteDataCodesDirection(identifier)
                    NavHostFragment.findNavController(fragment).navigateTo(action)
                }
            }

            2 -> {
                val identifier = p1 as DeviceIdentifierModel?
                val fragment = receiver as DeviceDetailsFragment
                if (identifier != null) {
                    val action = DeleteDeviceDirection(identifier)
                    NavHostFragment.findNavController(fragment).navigateTo(action)
                }
            }

            3 -> {
                val identifier = p1 as DeviceIdentifierModel?
                val fragment = receiver as DeviceDetailsFragment
                if (identifier != null) {
                    val action = DeleteNotOwnerDeviceCodesDirection(identifier)
                    NavHostFragment.findNavController(fragment).navigateTo(action)
                }
            }

            4 -> {
                // The same null rule applies to details models: a null value in branches 4 and 5
                // navigates nowhere.
                val model = p1 as DeviceDetailsModel?
                val fragment = receiver as DeviceDetailsFragment
                if (model != null) {
                    val action = ActionDeviceDetailsToEditMileage(model)
                    NavHostFragment.findNavController(fragment).navigateTo(action)
                }
            }

            5 -> {
                val model = p1 as DeviceDetailsModel?
                val fragment = receiver as DeviceDetailsFragment
                if (model != null) {
                    val action = ActionDeviceDetailsToShareDevice(model)
                    NavHostFragment.findNavController(fragment).navigateTo(action)
                }
            }

            // Failure is cast as non-null, so a null value throws before handleFailure runs;
            // branches 8 and 10 behave the same.
            6 -> (receiver as DeviceDetailsViewModel).handleFailure(p1 as Failure)
            7 -> {
                // Unlike the navigation branches, a null list throws here, since the cast is
                // non-nullable.
                val devices = p1 as List<*>
                val viewModel = receiver as DeviceDetailsViewModel
                val state = viewModel.busyState.value
                // When busyState holds no value yet, the device count is dropped rather than
                // creating a state.
                if (state != null) {
                    // Only the list size comes from p1: with three devices the copy receives 3,
                    // alongside the fixed 0, null and 5.
                    viewModel.busyState.value = DeviceDetailsUiState.copy(state as DeviceDetailsUiState, 0, null, devices.size, 5)
                }
            }

            8 -> (receiver as DeviceDetailsViewModel).handleFailure(p1 as Failure)
            9 -> {
                val shareDeviceModel = p1 as SharingUserDeviceSettingsModel
                val viewModel = (receiver as DeviceDetailsViewModel)

                // The request is assigned before sharingSettings changes, so anything reacting to
                // the new settings already finds the matching request built from the current
                // model's id.
                viewModel.sharingRequest = SharingRequests.withDeviceId(shareDeviceModel, viewModel.model.id)
                viewModel.sharingSettings.value = shareDeviceModel
            }

            // Every index not listed, including negatives or values above 10, falls to the final
            // branch and hands a DeviceDetailsModel to onInitialized.
            10 -> (receiver as DeviceDetailsViewModel).handleFailure(p1 as Failure)
            else -> (receiver as DeviceDetailsViewModel).onInitialized(p1 as DeviceDetailsModel)
        }
    }
}
