/*
 * Shows one device's details screen and its actions. initViews hands the navigation argument model
 * to the view model and sets up the settings list and child-screen result keys. initListeners
 * connects each row to a numbered listener object or a direct view-model call. observeViewModel
 * sends state streams into row texts and the list, and turns one-shot events into navigation,
 * snackbars, clipboard copies or a confirmation dialog. The view model is scoped to this fragment
 * and shared with the base class through createViewModel.
 */
package ua.branoto.auto.presentation.features.settings.device_details

import app.device.event.DeviceEvent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.res.Resources
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import eventobservers.observe
import eventobservers.observeEvent
import eventobservers.withCallback
import app.devices.fetch.SettingsListAdapter
import app.account.settings.AccountSettingsNavigator
import app.ui.bindings.DeviceDetailsBinding
import app.device.SharingUserDeviceSettingsModel
import app.devices.fetch.SettingsItemViewState
import ua.branoto.auto.presentation.features.model.ChangeSimModel
import ua.branoto.auto.presentation.features.model.CopyDataModel
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionSlotViewState
import ua.branoto.auto.presentation.features.settings.device_settings.DeviceCoreSettingsNavigationModel
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView
import navigation.setResultListener
import device.actions.DeleteOwnerResultListener
import device.actions.DeviceCopyClickListener
import device.actions.DeviceDetailsClickListener
import device.actions.DeviceDetailsFragmentArgs
import device.actions.DeviceDetailsFragmentBase
import device.actions.DeviceDetailsResultListener
import device.actions.DeviceDetailsUiState
import device.actions.DeviceDetailsViewModel
import app.car.info.CarInfoScrollListener as ScrollListener
import app.dialog.BaseBindingFragment
import app.dialog.BaseViewModel
import devicesim.DeviceActionHandler

class DeviceDetailsFragment : DeviceDetailsFragmentBase<DeviceDetailsBinding>() {
    /**
     * The viewModels delegate scopes the view model to this fragment, so it outlives configuration
     * changes; createViewModel hands the same instance to the base class.
     */
    val viewModel: DeviceDetailsViewModel by viewModels()
    /**
     * Each access reads the binding kept by the base class and casts it to this screen's type; a
     * binding of another type would throw ClassCastException.
     */
    private val binding: DeviceDetailsBinding
        get() = (this as BaseBindingFragment<*>).binding as DeviceDetailsBinding
    /**
     * The binding inflated here is the one the getter above reads back through the base class.
     */
    override fun createBinding(): G0.a_2 = DeviceDetailsBinding.inflate(layoutInflater)
    override fun createViewModel(): BaseViewModel = viewModel
    /**
     * navArgs reads the arguments lazily, so missing arguments fail only on first access, which is
     * the init call in initViews.
     */
    private val args: DeviceDetailsFragmentArgs by navArgs()
    /**
     * One adapter lives for the fragment's lifetime; showSettingButtons replaces its collection
     * rather than creating a new adapter.
     */
    private val settingsAdapter: SettingsListAdapter = SettingsListAdapter()
    override fun initViews() {
        // Only a host activity that implements AccountSettingsNavigator gets its URL cleared;
        // other hosts are left untouched.
        with(requireActivity()) {
            if (this is AccountSettingsNavigator) {
                setUrl("")
            }
        }
        // The view model gets the argument model before the list click handler is wired, so list
        // clicks come after initialisation.
        viewModel.init(args.model)
        binding.rvSettings.adapter = settingsAdapter
        // A method reference sends list clicks straight to the view model, with no handling in the
        // fragment.
        settingsAdapter.onItemClick = viewModel::onSettingsItemClick
        // Registered with this fragment as lifecycle owner, so results under "command_sent" and
        // "data_delete" are delivered only while it is started and are dropped with it. The same
        // listener class is reused with a different number for each key.
        parentFragmentManager.setFragmentResultListener(
            "command_sent",
            this,
            DeviceDetailsResultListener(this, 0)
        )
        parentFragmentManager.setFragmentResultListener(
            "data_delete",
            this,
            DeviceDetailsResultListener(this, 1)
        )
        // 7.5dp icon, widened by its own end padding
        binding.itemSubscription.binding.ivIcon.updateLayoutParams<ViewGroup.LayoutParams> {
            // Density comes from the system display metrics, not the app's configuration. Example:
            // density 2.0 gives 7.5 × 2 = 15 px of height; with paddingEnd 8 the width is 23. At
            // density 2.75, 20.625 truncates to 20.
            width = (Resources.getSystem().displayMetrics.density * 7.5).toInt() +
                binding.itemSubscription.binding.ivIcon.paddingEnd
            height = (7.5 * Resources.getSystem().displayMetrics.density).toInt()
        }
    }

    override fun initListeners() {
        // A local copy avoids running the casting getter again for each of the rows below.
        val binding = binding
        binding.itemShare.setOnClickListener(DeviceDetailsClickListener(this, 2))
        binding.itemSerial.setOnClickListener(DeviceDetailsClickListener(this, 10))
        binding.itemTransfer.setOnClickListener(DeviceDetailsClickListener(this, 3))
        // The core settings open behind their warning screen.
        binding.itemSettings.setOnClickListener {
            // The view model's current model is wrapped with both extra fields left null.
            viewModel.dialogSource.k(DeviceCoreSettingsNavigationModel(viewModel.model, null, null))
        }
        binding.itemSim.setOnClickListener(DeviceDetailsClickListener(this, 1))
        binding.itemName.setOnClickListener(DeviceDetailsClickListener(this, 9))
        binding.itemMileage.setOnClickListener(DeviceDetailsClickListener(this, 6))
        binding.itemImei.setOnClickListener(DeviceDetailsClickListener(this, 7))
        // The notifications row posts the current model to a view-model source directly instead of
        // using a numbered listener.
        binding.itemNotifications.setOnClickListener { viewModel.sharingStatusSource.k(viewModel.model) }
        // IMEI, serial and phone each get a tap listener and a long-press listener, so a tap and a
        // long press start different actions on the same row.
        binding.itemImei.setOnLongClickListener(DeviceCopyClickListener(this, 0))
        binding.itemSerial.setOnLongClickListener(DeviceCopyClickListener(this, 1))
        binding.itemPhone.setOnClickListener(DeviceDetailsClickListener(this, 8))
        binding.itemPhone.setOnLongClickListener(DeviceCopyClickListener(this, 2))
        // Pull-to-refresh uses the result listener class with number 2; showFailureDialog turns
        // the spinner off when a request fails.
        binding.swipeRefresh.setOnRefreshListener(DeviceDetailsResultListener(this, 2))
        binding.itemDelete.setOnClickListener(DeviceDetailsClickListener(this, 4))
        binding.itemDeleteData.setOnClickListener(DeviceDetailsClickListener(this, 5))
        // The scroll listener is given the binding itself rather than this fragment.
        binding.scrollView.setOnScrollChangeListener(ScrollListener(1, binding))
        binding.itemSubscription.setOnClickListener(DeviceDetailsClickListener(this, 0))
        // Results from the child screens come back under these two string keys; the same listener
        // class is told apart by its number.
        setResultListener("delete_owner_key", DeleteOwnerResultListener(this, 0))
        setResultListener("change_mileage_key", DeleteOwnerResultListener(this, 1))
    }

    override fun observeViewModel() {
        // Calling super first keeps the base class's own observers attached as well.
        super.observeViewModel()
        viewModel.run {
            // busyState and messageEvent go through observe and redraw rows or the list. Every
            // other stream goes through observeEvent and leads to one action per event.
            observe(busyState, ::showData)
            observe(messageEvent, ::showSettingButtons)
            observeEvent(owner, ::navigateToDeleteConfirmation)
            observeEvent(rename, ::navigateToDelete)
            observeEvent(resetDevice, ::navigateToDeleteData)
            observeEvent(shareCode, ::navigateToOwnerDeleteNew)
            observeEvent(shareRequest, ::navigateToNotOwnerDelete)
            observeEvent(deviceDetailsChanged, ::navigateToShareDevice)
            observeEvent(mileageEdit, ::navigateToEditMileage)
            observeEvent(deviceChanged, ::navigateToMelmeZa)
            observeEvent(sharingStatus, ::navigateToDeviceNotifications)
            observeEvent(removeDevice, ::navigateToCoreSettings)
            observeEvent(settingsNavigation, ::navigateToCustomSettings)
            observeEvent(subscriptionSlot, ::navigateToSlot)
            observeEvent(dialog, ::navigateToCoreSettingsWarning)
            observeEvent(editDevice, ::navigateToChangeName)
            observeEvent(changeSim, ::navigateToChangeSim)
            observeEvent(copyData, ::navigateToCopyData)
            // The transfer stream copies to the clipboard instead of navigating.
            observeEvent(transfer, ::copyData)
            observeEvent(sharingSettingsView, ::showSharingData)
            observeEvent(sharingResult, ::navigateToShareRequest)
            observeEvent(successMessage, ::showSuccessSnack)
            observeEvent(errorMessage, ::showWarningSnack)
            // withCallback takes a handler with no arguments, so the event carries no data to this
            // screen.
            withCallback(deleteConfirm, ::showDeleteDataConfirmationDialog)
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // The loading overlay follows the base class's loading flag.
        binding.vLoading.isVisible = isLoading
    }

    private fun navigateToCopyData(data: CopyDataModel) = findNavController().navigate(
        DeviceDetailsFragmentDirections.toCopyData(data)
    )

    override fun showFailureDialog(event: DeviceEvent) {
        super.showFailureDialog(event)
        // Without this reset a failed pull-to-refresh would leave the spinner running.
        binding.swipeRefresh.isRefreshing = false
    }

    private fun navigateToChangeSim(changeSimModel: ChangeSimModel) {
        findNavController().navigate(
            DeviceDetailsFragmentDirections.toChangeSim(changeSimModel)
        )
    }

    private fun navigateToChangeName(model: DeviceDataModel) {
        findNavController().navigate(DeviceDetailsFragmentDirections.toChangeDeviceName(model))
    }

    private fun navigateToSlot(slotViewState: SubscriptionSlotViewState) {
        findNavController().navigate(DeviceDetailsFragmentDirections.toSubscriptionSlot(slotViewState))
    }

    private fun navigateToCoreSettings(deviceCore: DeviceCoreSettingsNavigationModel) {
        findNavController().navigate(DeviceDetailsFragmentDirections.toCoreSettings(deviceCore))
    }

    private fun navigateToCustomSettings(deviceCore: DeviceCoreSettingsCustomNavigationModel) {
        findNavController().navigate(DeviceDetailsFragmentDirections.toCustomSettings(deviceCore))
    }

    private fun navigateToCoreSettingsWarning(deviceCore: DeviceCoreSettingsNavigationModel) {
        findNavController().navigate(DeviceDetailsFragmentDirections.toCoreSettingsWarning(deviceCore))
    }

    private fun navigateToDeviceNotifications(deviceModel: DeviceDataModel) {
        findNavController().navigate(DeviceDetailsFragmentDirections.toDeviceNotifications(deviceModel))
    }

    private fun navigateToEditMileage(deviceDetails: DeviceDetailsModel) {
        findNavController().navigate(DeviceDetailsFragmentDirections.toEditMileage(deviceDetails))
    }

    private fun navigateToShareDevice(deviceDetails: DeviceDetailsModel) {
        findNavController().navigate(DeviceDetailsFragmentDirections.toShareDevice(deviceDetails))
    }

    private fun navigateToMelmeZa(deviceModel: DeviceDataModel) {
        findNavController().navigate(DeviceDetailsFragmentDirections.toMelmeZa(deviceModel))
    }

    private fun navigateToDelete(identifier: DeviceIdentifierModel) {
        findNavController().navigate(DeviceDetailsFragmentDirections.toDelete(identifier))
    }

    private fun navigateToDeleteData(identifier: DeviceIdentifierModel) {
        findNavController().navigate(DeviceDetailsFragmentDirections.toDeleteData(identifier))
    }

    private fun navigateToOwnerDeleteNew(identifier: DeviceIdentifierModel) {
        findNavController().navigate(DeviceDetailsFragmentDirections.toOwnerDeleteNew(identifier))
    }

    private fun navigateToNotOwnerDelete(identifier: DeviceIdentifierModel) {
        findNavController().navigate(DeviceDetailsFragmentDirections.toNotOwnerDelete(identifier))
    }

    /**
     * The pair's first item is the device and its second is the string passed as the second
     * argument.
     */
    private fun navigateToShareRequest(request: Pair<DeviceDataModel, String>) {
        findNavController().navigate(
            DeviceDetailsFragmentDirections.toShareRequest(request.first, request.second)
        )
    }

    private fun navigateToDeleteConfirmation(
        isOwner: Boolean?
    ) {
        // A null flag counts as not owner: null == true is false.
        findNavController().navigate(
            DeviceDetailsFragmentDirections.toDeleteCarDialog(isOwner == true)
        )
    }

    private fun showDeleteDataConfirmationDialog() {
        // Passes this fragment, this method's name and its signature to DeviceActionHandler and
        // runs it at once.
        DeviceActionHandler(0, this, DeviceDetailsFragment::class.java, "showDeleteDataConfirmationDialog",
            "showDeleteDataConfirmationDialog()V", 0, 2).invoke()
    }

    private fun showSuccessSnack(message: String) {
        // Success messages use the short duration and warnings the long one; both attach to the
        // binding's root view.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    private fun showWarningSnack(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    private fun showSharingData(sharing: SharingUserDeviceSettingsModel) {
        binding.itemShare.bindSettingText(sharing.userName)
    }

    private fun showSettingButtons(settings: List<SettingsItemViewState>) {
        // An empty list hides the RecyclerView but is still handed to the adapter, so stale rows
        // are not kept.
        binding.rvSettings.isVisible = !settings.isNullOrEmpty()
        settingsAdapter.collection = settings
    }

    /**
     * Rows with null or empty values are hidden through bindSettingText. The share row's count is
     * set only for owners, so for others it keeps whatever text it last had.
     */
    private fun showData(state: DeviceDetailsUiState) {
        binding.itemName.bindSettingText(state.name)
        binding.itemImei.bindSettingText(state.imei)
        binding.itemSerial.bindSettingText(state.serialNumber)
        binding.itemPhone.bindSettingText(state.phone)
        binding.itemMileage.bindSettingText(state.mileage)
        // The owner sees how many users the device is shared with.
        if (state.isOwner) binding.itemShare.data = state.currentUsers.toString()
    }

    private fun copyData(
        data: CopyDataModel
    ) {
        // getSystemService can return null; the safe call then skips the copy without any error.
        val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
        // The clip label is the string resource that data.header points to; the copied text is
        // data.data.
        clipboard?.setPrimaryClip(ClipData.newPlainText(getString(data.header), data.data))
    }

    /**
     * Sets the text and hides the row when it has nothing to show. Example: null or "" hides the
     * row, while "123" shows it with that text.
     */
    private fun SettingsItemView.bindSettingText(text: String?) {
        data = text
        isVisible = !text.isNullOrEmpty()
    }
}
