/*
 * Routes results from the add-device, payment, notification, subscription-device, theme and
 * transfer screens to one handler chosen by callbackId. Each handler acts on the receiver bound
 * through FunctionReference, which is a fragment or a view model. Each branch first casts p1 and
 * receiver to the types that branch expects, so an id paired with the wrong receiver or value type
 * fails with a cast exception. Fragment branches mostly navigate or update bindings. View model
 * branches store incoming data, publish new UI state or events, or pass ApiError values to
 * handleFailure. Every call returns Unit.
 */
package adddevice

import app.devices.fetch.AddDeviceCustomUi
import app.devices.fetch.SettingsItemViewState as AddDeviceListItem
import adddevice.AddDeviceViewModel
import app.devices.fetch.FetchListState
import app.di2.AddDeviceSendSmsAction
import app.adddevice.manufacture.ActionAddDeviceManufacturesToModels
import app.adddevice.manufacture.AddDeviceModelsViewModel as AddDeviceManufacturesViewModel
import app.adddevice.manufacture.LoadAddDeviceMenuJob
import addDevice.ActionAddDeviceModelsFragmentToAddDeviceCustomFragment
import addDevice.AddDeviceModelsViewModel
import app.adddevice.ActionAddDeviceTypesToManufactures
import app.adddevice.AddDeviceListUi
import app.adddevice.AddDeviceViewModel as AddDeviceTypesViewModel
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Y_2
import app.device.DeviceManufacturerModel
import app.device.DeviceModel
import app.ui.bindings.LoginFormBinding as AddDeviceCustomBinding
import layouts.AddDeviceLinkBinding
import app.ui.bindings.WebProgressBinding as PaymentPageBinding
import app.device.event.DeviceEvent as ApiError
import app.di2.InAppNotificationDetailsAction
import notifications.NotificationsViewModel as InAppNotificationsViewModel
import kotlin.jvm.internal.FunctionReference
import app.account.settings.AccountSettingsNavigator
import app.net.tls.UiCompatUtils
import w3.NavUtils
import app.devices.model.NotificationMessage
import paymentpage.PaymentPageViewModel
import java.lang.Object as ActionResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.device.DeviceManufacturerModel as ManufacturerItem
import app.device.DeviceModel as ModelItem
import app.parcel.SubscriptionDeviceViewState
import app.parcel.SubscriptionUserViewState
import app.subscription.DevicesCollectionCompleter
import app.subscription.SelectSubscriptionDevicesUi
import app.subscription.SelectSubscriptionDevicesViewModel
import app.settings.theme.ThemeSettingsViewModel
import melmeZa.MelmeZaToCodesAction
import ua.branoto.auto.domain.model.request.device.RequestDeviceTransferCodeModel
import ua.branoto.auto.domain.model.response.device.AddDeviceFlowModel
import ua.branoto.auto.domain.model.response.user.InAppNotificationModel
import ua.branoto.auto.presentation.features.add_device.custom.AddDeviceCustomFragment
import ua.branoto.auto.presentation.features.add_device.link.TorraTixFragment
import ua.branoto.auto.presentation.features.add_device.manufacture.AddDeviceManufacturesFragment
import ua.branoto.auto.presentation.features.add_device.model.AddDeviceModelsFragment
import ua.branoto.auto.presentation.features.add_device.send_sms.AddDeviceSendSmsFragment
import ua.branoto.auto.presentation.features.add_device.type.AddDeviceTypesFragment
import ua.branoto.auto.presentation.features.model.device.TorraTixScreenViewState
import ua.branoto.auto.presentation.features.notifications.InAppNotificationsFragment
import ua.branoto.auto.presentation.features.settings.subscription.payment.PaymentPageFragment
import ua.branoto.auto.presentation.features.settings.tansfer_device.MelmeZaFragment
import support.utils.MaskUtils

/** Function reference bound to a receiver; [callbackId] selects which handler of that receiver runs. */
class DeviceActionCallback(
    arity: Int,
    obj: Any?,
    oldOwner: Class<*>,
    oldName: String?,
    oldSignature: String?,
    oldFlags: Int,
    val callbackId: Int
) : FunctionReference(arity, obj, oldOwner, oldName, oldSignature, oldFlags),
    Function1<Any?, Any?> {

    /**
     * Casts to non-null types, such as Uri in branch 4, throw on a null p1, while branches that
     * cast to nullable types treat null as nothing to do.
     */
    override fun invoke(p1: Any?): Any? {
        when (callbackId) {
            0 -> {
                val n_p1 = p1 as TorraTixScreenViewState?
                val o_receiver = receiver as AddDeviceCustomFragment
                // A null state is ignored, so no navigation happens until a real view state
                // arrives.
                if (n_p1 != null) {
                    NavUtils.navigate(
                        T1.c.g(o_receiver),
                        ActionAddDeviceCustomFragmentToTorraTixFragment(n_p1)
                    )
                }
            }
            1 -> {
                val n_p1 = p1 as List<*>
                val o_receiver = receiver as AddDeviceCustomFragment
                // stepIndex picks which fetched flow entry drives this screen; for example,
                // stepIndex 1 with a two-item list uses the second model, while with a one-item
                // list getOrNull yields null.
                val viewModel = o_receiver.getViewModel()
                // Nothing changes when no model comes back for stepIndex. Otherwise flowModel is
                // stored before the UI state is built from it.
                val model = n_p1.getOrNull(viewModel.stepIndex) as AddDeviceFlowModel?
                if (model != null) {
                    viewModel.addDeviceFlow = model
                    // A missing infoLinkButton passes null button text into the UI state rather
                    // than skipping the update.
                    val infoLinkButton = model.infoLinkButton
                    viewModel.screenState.k(
                        AddDeviceCustomUi(
                            model.inputFieldTitle,
                            model.inputFieldMask,
                            model.isInputFieldSeparated,
                            infoLinkButton?.buttonText,
                            model.descriptionTitle,
                            model.description,
                            model.keyboardType,
                            model.minLength,
                            model.maxLength,
                            model.footerText,
                            model.hasCountryPicker,
                            model.buttons
                        )
                    )
                }
            }
            2 -> {
                // The Boolean maps straight onto the submit button's loading state, with true
                // showing loading.
                val n_p1 = p1 as Boolean
                val o_receiver = receiver as AddDeviceCustomFragment
                (o_receiver.binding as AddDeviceCustomBinding).submitButton.setLoading(n_p1)
            }
            3 -> {
                val n_p1 = p1 as Uri?
                val o_receiver = receiver as PaymentPageFragment
                if (n_p1 != null) {
                    // If startActivity throws, for example ActivityNotFoundException when no app
                    // can open the Uri, the catch drops it and the loading bar and web view keep
                    // their previous visibility.
                    try {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.addCategory("android.intent.category.BROWSABLE")
                        intent.setDataAndType(n_p1, "text/html")
                        o_receiver.startActivity(intent)
                        val j0 = o_receiver.binding as PaymentPageBinding
                        // 0 is View.VISIBLE and 8 is View.GONE, so the loader replaces the web
                        // view once the external page has been launched.
                        j0.loadingBar.setVisibility(0)
                        j0.webView.setVisibility(8)
                    } catch (e2: Exception) {
                    }
                }
            }
            4 -> {
                val n_p1 = p1 as Uri
                val o_receiver = receiver as PaymentPageViewModel
                // The Uri must be non-null or the cast throws; it is stored in paymentUri before
                // isPaymentOpened is set to true.
                o_receiver.paymentUri.k(n_p1)
                o_receiver.isPaymentOpened = true
            }
            5 -> {
                val n_p1 = p1 as TorraTixScreenViewState
                val o_receiver = receiver as TorraTixFragment
                (o_receiver.requireActivity() as AccountSettingsNavigator).setUrl(n_p1.header)
                val j0 = o_receiver.binding as AddDeviceLinkBinding
                val r = j0.webView
                // Color 0 is fully transparent, so the screen background shows behind the HTML.
                r.setBackgroundColor(0)
                // description is wrapped into an HTML page returned as base64 with the two fixed
                // string arguments, which is why loadData is given the base64 encoding.
                val html = MaskUtils.buildHtmlBase64(
                    o_receiver.requireContext(),
                    n_p1.description,
                    "12",
                    "14"
                )
                j0.webView.loadData(html, "text/html", "base64")
                val b = n_p1.button
                // With no button, setText receives null, and the button is hidden by the next
                // visibility line.
                val str = if (b != null) b.actionButtonText else null
                j0.btnAction.setText(str)
                val b2 = n_p1.button
                j0.btnAction.setVisibility(if (b2 != null) 0 else 8)
                val view = j0.btnFaq
                // i starts at 0 (visible) and is reused: btnFaq shows only when sms is null, then
                // i becomes 8 in that same case, so btnSms shows only when sms is set and exactly
                // one of the two is visible.
                var i = 0
                view.setVisibility(if (n_p1.sms == null) i else 8)
                val view2 = j0.btnSms
                if (n_p1.sms == null) {
                    i = 8
                }
                view2.setVisibility(i)
            }
            6 -> {
                val n_p1 = p1 as String?
                val o_receiver = receiver as TorraTixFragment
                if (n_p1 != null) {
                    // The non-null string is the only argument of AddDeviceSendSmsAction.
                    T1.c.g(o_receiver).navigate(AddDeviceSendSmsAction(n_p1))
                }
            }
            7 -> {
                val n_p1 = p1 as NotificationMessage
                val o_receiver = receiver as InAppNotificationsViewModel
                @Suppress("UNCHECKED_CAST")
                val notificationList = o_receiver.notificationList as MutableList<InAppNotificationModel>
                // The tapped message is matched to a stored notification by id; if none matches,
                // nothing is emitted or marked.
                val historyItem = notificationList.firstOrNull { it.id == n_p1.id }
                if (historyItem != null) {
                    // The stored model is emitted, not the incoming NotificationMessage, so the
                    // receiver gets the full InAppNotificationModel.
                    o_receiver.eventChannel.k(historyItem)
                    val id = historyItem.id
                    if (id != null) {
                        // The item is found again by index so that it can be replaced with a copy
                        // whose isRead is true, and the grouped list is then rebuilt to show the
                        // read state.
                        val i = notificationList.indexOfFirst { it.id == id }
                        if (i != -1) {
                            notificationList[i] =
                                notificationList[i].copy(isRead = true)
                            o_receiver.buildGroupedList()
                        }
                    }
                }
            }
            8 -> {
                val n_p1 = p1 as InAppNotificationModel?
                val o_receiver = receiver as InAppNotificationsFragment
                if (n_p1 != null) {
                    NavUtils.navigate(
                        T1.c.g(o_receiver),
                        InAppNotificationDetailsAction(n_p1, null)
                    )
                }
            }
            9 -> {
                val n_p1 = p1 as ApiError
                val o_receiver = receiver as InAppNotificationsViewModel
                o_receiver.handleFailure(n_p1)
            }
            10 -> {
                var n_p1 = p1 as List<InAppNotificationModel>
                val o_receiver = receiver as InAppNotificationsViewModel
                @Suppress("UNCHECKED_CAST")
                val notificationList = o_receiver.notificationList as MutableList<InAppNotificationModel>
                // pendingCount 0 replaces the stored list with the new items; any other count
                // appends the new items to what is already stored.
                if (o_receiver.pendingCount == 0) {
                    notificationList.clear()
                    notificationList.addAll(n_p1)
                } else {
                    notificationList.addAll(n_p1)
                }
                // hasPendingRefresh becomes false only when exactly 30 items arrive; 12 items set
                // it to true, and so do 31.
                o_receiver.hasPendingRefresh = n_p1.size != 30
                // The loading flags are cleared before the rebuild, so the grouped list is built
                // with isLoading false.
                o_receiver.isLoading = false
                o_receiver.loadingEvents.k(false)
                o_receiver.buildGroupedList()
            }
            11 -> {
                val n_p1 = p1 as SubscriptionUserViewState
                val o_receiver = receiver as SelectSubscriptionDevicesViewModel
                // The search walks the groups in order and stops at the first group whose users
                // contain the toggled id.
                val iterator = I4.j_2.M(o_receiver.userItems).iterator()
                var i = -1
                var groupIndex = 0
                // find the group holding the toggled user and the user's position in it
                while (true) {
                    if (!iterator.hasNext()) {
                        // Reaching the end without a match sets groupIndex to -1, which makes i2
                        // zero and skips the update.
                        groupIndex = -1
                        break
                    }
                    val item = iterator.next() as SubscriptionDeviceViewState
                    i = (item.users as List<SubscriptionUserViewState>).indexOfFirst { it.id == n_p1.id }
                    if (i != -1) {
                        break
                    }
                    groupIndex++
                }
                // For example, a match in the third iterated group gives groupIndex 2 and i2 3,
                // which is the index used in userItems.
                val i2 = groupIndex + 1
                if (i2 != 0 && i != -1) {
                    val listData = o_receiver.userItems
                    val groupItem = listData[i2] as SubscriptionDeviceViewState
                    val packageItem = (o_receiver.userItems[i2] as SubscriptionDeviceViewState).users
                        as MutableList<SubscriptionUserViewState>
                    // The count moves against the old state: unchecking a user decrements
                    // selectedUsersCount and checking one increments it.
                    val isChecked = packageItem[i].isChecked
                    o_receiver.selectedUsersCount =
                        if (isChecked) o_receiver.selectedUsersCount - 1 else o_receiver.selectedUsersCount + 1
                    val user2 = packageItem[i]
                    // The user is rebuilt with isChecked flipped, and the group is then replaced
                    // through copy$default with the edited user list.
                    packageItem[i] = SubscriptionUserViewState(user2.name, user2.id, !isChecked, user2.hasSeparator)
                    listData[i2] = SubscriptionDeviceViewState.`copy$default`(groupItem, packageItem, true, 0)
                    // value is read again and the loop repeats until g returns true for the new
                    // SelectSubscriptionDevicesUi built from userItems.
                    do {
                        val w0 = o_receiver.uiStateFlow
                        val value = w0.value
                    } while (!w0.g(value, SelectSubscriptionDevicesUi(o_receiver.userItems)))
                    o_receiver.updateSaveButtonState()
                    // Limits are checked only when a user has just been selected, not when one is
                    // deselected.
                    if (!isChecked) {
                        o_receiver.checkLimits(true)
                    }
                }
            }
            12 -> {
                val n_p1 = p1 as ApiError
                val o_receiver = receiver as SelectSubscriptionDevicesViewModel
                o_receiver.handleFailure(n_p1)
            }
            13 -> {
                val n_p1 = p1 as ApiError
                val o_receiver = receiver as SelectSubscriptionDevicesViewModel
                o_receiver.handleFailure(n_p1)
                // The save button state is recomputed after the failure is handled.
                o_receiver.updateSaveButtonState()
            }
            14 -> {
                p1 as ActionResult
                val o_receiver = receiver as SelectSubscriptionDevicesViewModel
                // p1 is only cast and never used; the job runs in viewModelScope, so it is
                // cancelled together with the view model.
                o_receiver.viewModelScope.launch { DevicesCollectionCompleter(o_receiver).invoke(this) }
            }
            15 -> {
                val n_p1 = p1 as AddDeviceListItem
                val o_receiver = receiver as AddDeviceManufacturesViewModel
                // The tapped manufacturer is found by itemId; an unknown id does nothing.
                val manufacturer = (o_receiver.manufactures as List<ManufacturerItem>).firstOrNull { it.id == n_p1.itemId }
                if (manufacturer != null) {
                    val deviceType = manufacturer.deviceType
                    // Any deviceType other than 0, including null, emits a Pair of
                    // selectedManufactureId and the manufacturer id, provided
                    // selectedManufactureId is set; deviceType 0 stays on this screen and loads
                    // the menu.
                    if (deviceType == null || deviceType != 0) {
                        val selectedTypeId = o_receiver.selectedManufactureId
                        if (selectedTypeId != null) {
                            o_receiver.events.k(Pair(selectedTypeId, manufacturer.id))
                        }
                    } else {
                        // The flag in AddDeviceListUi is set to true, with retries until g accepts
                        // the copy, before LoadAddDeviceMenuJob starts.
                        do {
                            val uiState = o_receiver.uiState
                            val value = uiState.value
                        } while (!uiState.g(value, AddDeviceListUi.copy(value as AddDeviceListUi, true)))
                        o_receiver.viewModelScope.launch { LoadAddDeviceMenuJob(o_receiver).invoke(this) }
                    }
                }
            }
            16 -> {
                val n_p1 = p1 as Pair<*, *>?
                val o_receiver = receiver as AddDeviceManufacturesFragment
                if (n_p1 != null) {
                    // Both pair members must be Numbers; they become the two int arguments of the
                    // action, in first-then-second order.
                    NavUtils.navigate(
                        T1.c.g(o_receiver),
                        ActionAddDeviceManufacturesToModels(
                            (n_p1.first as Number).toInt(),
                            (n_p1.second as Number).toInt()
                        )
                    )
                }
            }
            17 -> {
                val n_p1 = p1 as ApiError
                val o_receiver = receiver as AddDeviceManufacturesViewModel
                o_receiver.handleFailure(n_p1)
            }
            18 -> {
                val n_p1 = p1 as List<DeviceManufacturerModel>
                val o_receiver = receiver as AddDeviceManufacturesViewModel
                // The list is stored so that branch 15 can look manufacturers up by id, and it is
                // then published with the flag set to false.
                o_receiver.manufactures = n_p1
                val addDeviceListUi5 = o_receiver.uiState
                addDeviceListUi5.i(null, AddDeviceListUi(UiCompatUtils.buildCornerItems(n_p1), false))
            }
            19 -> {
                val n_p1 = p1 as AddDeviceListItem
                val o_receiver = receiver as AddDeviceModelsViewModel
                // The flag is set to true before the lookup, so it stays set even when no model
                // matches the id.
                do {
                    val uiState = o_receiver.uiState
                    val value = uiState.value
                } while (!uiState.g(value, AddDeviceListUi.copy(value as AddDeviceListUi, true)))
                val model = (o_receiver.models as List<ModelItem>).firstOrNull { it.id == n_p1.itemId }
                if (model != null) {
                    val deviceType = model.deviceType
                    // Only a non-null deviceType is emitted; an unknown id or a null type emits
                    // nothing.
                    if (deviceType != null) {
                        o_receiver.events.k(deviceType)
                    }
                }
            }
            20 -> {
                val n_p1 = p1 as Int?
                val o_receiver = receiver as AddDeviceModelsFragment
                if (n_p1 != null) {
                    // Picking the same type again keeps the flow already loaded and only
                    // navigates.
                    val viewModel = o_receiver.extraViewModelDelegate.value as app.devices.fetch.AddDeviceViewModel
                    val deviceType = viewModel.deviceType
                    // reload the flow only when another device type was picked
                    if (deviceType == null || deviceType != n_p1) {
                        viewModel.deviceType = n_p1
                        viewModel.viewModelScope.launch { FetchListState(viewModel, n_p1)() }
                    }
                    // Navigation happens whether or not a fetch was started, always with the
                    // argument 0.
                    NavUtils.navigate(
                        T1.c.g(o_receiver),
                        ActionAddDeviceModelsFragmentToAddDeviceCustomFragment(0)
                    )
                }
            }
            21 -> {
                val n_p1 = p1 as ApiError
                val o_receiver = receiver as AddDeviceModelsViewModel
                o_receiver.handleFailure(n_p1)
            }
            22 -> {
                val n_p1 = p1 as List<DeviceModel>
                val o_receiver = receiver as AddDeviceModelsViewModel
                // Follows the same pattern as branch 18: the list is stored for the id lookups in
                // branch 19 and then shown with the flag set to false.
                o_receiver.models = n_p1
                val addDeviceListUi2 = o_receiver.uiState
                addDeviceListUi2.i(null, AddDeviceListUi(UiCompatUtils.buildCornerItems(n_p1), false))
            }
            23 -> {
                val n_p1 = p1 as RequestDeviceTransferCodeModel?
                val o_receiver = receiver as MelmeZaFragment
                if (n_p1 != null) {
                    NavUtils.navigate(
                        T1.c.g(o_receiver),
                        MelmeZaToCodesAction(n_p1)
                    )
                }
            }
            24 -> {
                // The screen posts the recipient and the body as an H4.f pair (SendSmsClickListener).
                val n_p1 = p1 as H4.f?
                val o_receiver = receiver as AddDeviceSendSmsFragment
                if (n_p1 != null) {
                    val context = o_receiver.requireContext()
                    // m goes into the sms: Uri and n into the sms_body extra; a null m still
                    // builds the Uri.
                    val number = n_p1.m as String?
                    val smsBody = n_p1.n as String
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.fromParts("sms", number, null)
                    )
                    intent.putExtra("sms_body", smsBody)
                    context.startActivity(intent)
                }
            }
            25 -> {
                // null is the reset SendSmsViewModel posts when the screen shows again after a send.
                val n_p1 = p1 as String? ?: return Unit
                val o_receiver = receiver as AddDeviceSendSmsFragment
                val bundle = Bundle()
                // The non-null string is put under the key number and handed to
                // setNavigationResult together with this fragment.
                bundle.putString("number", n_p1)
                navutils.NavUtils.setNavigationResult(o_receiver, bundle)
            }
            26 -> {
                val n_p1 = p1 as ApiError
                val o_receiver = receiver as ThemeSettingsViewModel
                o_receiver.handleFailure(n_p1)
            }
            27 -> {
                val n_p1 = p1 as AddDeviceListItem
                val o_receiver = receiver as AddDeviceTypesViewModel
                val itemId = n_p1.itemId
                // itemId is emitted without any lookup, unlike the manufacturer and model
                // branches.
                o_receiver.events.k(itemId)
            }
            28 -> {
                val n_p1 = p1 as Int?
                val o_receiver = receiver as AddDeviceTypesFragment
                if (n_p1 != null) {
                    NavUtils.navigate(
                        T1.c.g(o_receiver),
                        ActionAddDeviceTypesToManufactures(n_p1)
                    )
                }
            }
            else -> {
                // Every id not listed above, including negative ones, lands here and treats p1 as
                // an ApiError for the types view model.
                val n_p1 = p1 as ApiError
                val o_receiver = receiver as AddDeviceTypesViewModel
                o_receiver.handleFailure(n_p1)
            }
        }
        // Every branch ends here, so the callback always yields Unit.
        return Unit
    }
}
