package app.devicepush

import android.app.Application
import android.content.Intent
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.NavHostFragment
import app.car.info.CarInfoViewModel
import app.device.control.DeviceDataCollector
import app.devicesettings.CoreSettingsBaseViewModel
import app.devicesettings.CoreSettingsSwipeHost
import app.devicesettings.DeviceCoreSettingsCustomViewModel
import app.devicesettings.SwipeDeleteCallback
import app.dialog.BaseViewModelFragment
import app.geozone.push.GeozonePushSettingsViewModel
import app.geozone.settings.GeozoneSettingsViewModel
import app.settings.push.PushNotificationsSetupViewModel
import app.viewmodel.ShareAllDevicesViewModel
import pelmeria.details.SharedDeviceDetailsUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import ua.branoto.auto.presentation.features.main.events.DeviceEventsFragment
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity
import ua.branoto.auto.presentation.features.settings.change_email.ChangeEmailFragment
import ua.branoto.auto.presentation.features.settings.share_device.all.ShareAllDevicesFragment
import ua.branoto.auto.presentation.features.settings.share_device.details.SharedDeviceDetailsFragment
import ua.branoto.auto.presentation.features.settings.single_subscription.RenvaRioFragment
import ua.branoto.auto.presentation.features.settings.subscription.individual_select_devices.IndividualSelectSubscriptionDevicesFragment
import ua.branoto.auto.presentation.features.settings.subscription.payment.PaymentPageFragment
import ua.branoto.auto.presentation.features.settings.subscription.select_devices.SelectSubscriptionDevicesFragment
import ua.branoto.auto.presentation.features.settings.widget.WidgetListFragment

// Zero-argument callbacks shared by several screens; [kind] selects the action performed on [target].
class SettingsActionsLambda(val kind: Int, val target: Any?) : () -> Any? {

    /**
     * The entry argument is dropped; only navigatorState is kept, as the target of kind 23.
     */
    constructor(entry: k0.j_2, navigatorState: k0.m_2) : this(23, navigatorState)

    /**
     * Each branch casts target to the type its kind expects, so a mismatched kind and target
     * throws ClassCastException; the Boolean branches tell whether a screen holds unsaved edits.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                target as DevicePushNotificationsSetupViewModel
                // A non-empty deviceNotifications list counts as a change even when both flag and
                // settings match their saved values.
                target.savedNotificationsEnabled != target.notificationsEnabled ||
                    target.currentSettings != target.pendingSettings ||
                    target.deviceNotifications.isNotEmpty()
            }
            1 -> {
                target as CoreSettingsBaseViewModel;
                // True when the value computed from current and pending items is not empty.
                !L5.d_2.j(target.deviceCoreSettingsManager.currentItems, target.pendingItems, false).isEmpty()
            }
            2 -> {
                target as DeviceCoreSettingsCustomViewModel
                // inner_changed is emitted before the null event.
                target.innerChangedEvents.emit("inner_changed")
                target.mutableEvents.emit(null)
                Unit
            }
            3 -> {
                target as CoreSettingsSwipeHost
                // swipeCallback is held as a Lazy; reading value creates the callback on first
                // use.
                val value = (target.swipeCallback as Lazy<*>).value as SwipeDeleteCallback
                q0.s_2(value)
            }
            4 -> {
                target as app.mileage.ui.ChangeMileageViewModel
                target.startValue != target.endValue
            }
            5 -> {
                target as CarInfoViewModel
                target.screenState.update { it.copy() }
                Unit
            }
            6 -> {
                target as DeviceEventsFragment
                val vm = target.getUiStateOwner()
                val devices = vm.deviceDataCollector as DeviceDataCollector
                // When currentDeviceIdentifier is null, only a device whose id is null can match;
                // with no match nothing is emitted.
                val found = devices.devices.firstOrNull { it.id == devices.currentDeviceIdentifier?.id }
                if (found != null) {
                    vm.mainEvents.emit(Pair(found.id, found.name))
                }
                Unit
            }
            // One null slot per flow in the array.
            7 -> arrayOfNulls<P0.c>((target as Array<Flow<*>>).size)
            8 -> {
                target as PushNotificationsSetupViewModel
                target.currentSettings != target.savedSettings
            }
            9 -> {
                target as GeozoneSettingsViewModel
                target.currentSettings != target.loadedSettings
            }
            10 -> {
                target as GeozonePushSettingsViewModel
                // Alarm and sound differences count only while push is enabled in the current
                // settings; with push off in both, a changed sound gives false.
                if (target.currentSettings.isPushEnabled != target.initialSettings.isPushEnabled) true
                else if (target.currentSettings.isPushEnabled && target.currentSettings.isPushAlarm != target.initialSettings.isPushAlarm) true
                else if (target.currentSettings.isPushEnabled && target.currentSettings.isPushSound != target.initialSettings.isPushSound) true
                else false
            }
            11 -> {
                target as ShareAllDevicesFragment
                val viewModel = target.viewModelLazy.value as ShareAllDevicesViewModel
                viewModel.refreshItems()
                Unit
            }
            12 -> {
                target as SharedDeviceDetailsFragment
                target.getViewModel().goBack()
                Unit
            }
            13 -> {
                target as pelmeria.details.SharedDeviceDetailsViewModel
                val value = target.uiStateHolder.state.value
                val showSettings = (value as SharedDeviceDetailsUiState).showSettings
                showSettings
            }
            14 -> androidx.lifecycle.Y_2.g(target as androidx.lifecycle.k0_2)
            15 -> target
            16 -> {
                target as RenvaRioFragment
                val subscriptionForm = target.getViewModel().subscriptionForm
                // submit runs only after validate(true) passes.
                if (subscriptionForm.validate(true)) {
                    subscriptionForm.submit()
                }
                Unit
            }
            17 -> {
                target as BaseViewModelFragment
                target.requireActivity().finish()
            }
            18 -> {
                target as IndividualSelectSubscriptionDevicesFragment
                T1.c.g(target).popBackStack(2131361918, false)
                Unit
            }
            19 -> {
                target as PaymentPageFragment
                target.getViewModel().close()
                Unit
            }
            20 -> {
                target as SelectSubscriptionDevicesFragment
                T1.c.g(target).popBackStack(2131361918, false)
                Unit
            }
            21 -> {
                target as k0.j_2
                // application is null when m is null or its application context is not an
                // Application.
                val applicationContext = target.m?.applicationContext
                val application = applicationContext as? Application
                androidx.lifecycle.b0_2(application, target, target.c())
            }
            22 -> {
                target as k0.D_2
                k0.E_2(target.a, target.u)
            }
            23 -> {
                target as k0.m_2
                // b is called for every entry in the current value, in iteration order.
                for (entry in target.f.a.value as Iterable<k0.j_2>) {
                    target.b(entry)
                }
                Unit
            }
            24 -> {
                target as NavHostFragment
                // The controller needs a context, so this kind throws before the fragment is
                // attached.
                val context = target.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = k0.D_2(context)
                // The lifecycle observer moves from the previous owner to this fragment, so only
                // the current owner's lifecycle drives the controller.
                if (target != navController.n) {
                    val previousOwner = navController.n
                    val lifecycleObserver = navController.r_3
                    previousOwner?.l()?.f(lifecycleObserver)
                    navController.n = target
                    target.a0.a(lifecycleObserver)
                }
                val viewModelStore = target.h()
                val factory = k0.r_2.q
                // A different ViewModelStore may only be set while the back stack g is empty;
                // otherwise this throws.
                if (navController.o != T0.m_2(viewModelStore, factory, 0).k(k0.r_2::class.java)) {
                    if (!navController.g.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    navController.o = T0.m_2(viewModelStore, factory, 0).k(k0.r_2::class.java)
                }
                val navigatorProvider = navController.u
                navigatorProvider.a(m0.d_2(target.requireContext(), target.childFragmentManager))
                val fragmentId = target.I_3
                // Falls back to the default container id when the fragment has no id of its own.
                val containerId = if (fragmentId == 0 || fragmentId == -1) 2131362711 else fragmentId
                navigatorProvider.a(m0.k_2(target.requireContext(), target.childFragmentManager, containerId))

                // Saved controller state exists only when the fragment is being recreated; on
                // first creation this block is skipped.
                val navControllerState =
                    (target.e0.d as l.t_2).c("android-support-nav:fragment:navControllerState")
                if (navControllerState != null) {
                    // The class loader is set before any parcelable is read, so
                    // NavBackStackEntryState instances can be unmarshalled.
                    navControllerState.classLoader = context.classLoader
                    navController.d = navControllerState.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = navControllerState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = navController.m
                    // Cleared before refilling, so entries from an earlier state do not survive
                    // the restore.
                    backStackStates.clear()
                    val backStackDestIds = navControllerState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = navControllerState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Ids are paired by index and only when both arrays exist; backStackIds
                    // shorter than backStackDestIds throws IndexOutOfBoundsException.
                    if (backStackDestIds != null && backStackIds != null) {
                        backStackDestIds.forEachIndexed { index, destId ->
                            navController.l.put(destId, backStackIds[index])
                        }
                    }
                    val savedStateIds = navControllerState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (savedStateIds != null) {
                        for (id in savedStateIds) {
                            val savedStates = navControllerState.getParcelableArray(
                                "android-support-nav:controller:backStackStates:$id"
                            )
                            if (savedStates != null) {
                                // States keep the order in which they were saved.
                                val states = ArrayDeque<NavBackStackEntryState>(savedStates.size)
                                for (parcelable in savedStates) {
                                    states.add(parcelable as NavBackStackEntryState)
                                }
                                backStackStates.put(id, states)
                            }
                        }
                    }
                    navController.f_2 = navControllerState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                (target.e0.d as l.t_2).f(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.c(4, navController)
                )
                // A saved graph id overrides the l0 value held before the restore.
                val graphIdState = (target.e0.d as l.t_2).c("android-support-nav:fragment:graphId")
                if (graphIdState != null) {
                    target.l0 = graphIdState.getInt("android-support-nav:fragment:graphId")
                }
                (target.e0.d as l.t_2).f("android-support-nav:fragment:graphId", androidx.activity.c(5, target))
                val graphId = target.l0
                val navInflater = navController.B
                // A nonzero l0, from saved state or set beforehand, wins over the arguments; if
                // both are 0, no graph is set.
                if (graphId != 0) {
                    navController.v((navInflater.value as k0.E_2).b(graphId), null)
                } else {
                    val arguments = target.r
                    val argumentsGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentsGraphId != 0) {
                        navController.v((navInflater.value as k0.E_2).b(argumentsGraphId), startDestinationArgs)
                    }
                }
                navController
            }
            25 -> {
                target as app.settings.theme.ThemeSettingsViewModel
                val selectedTheme = target.selectedTheme
                // With no theme selected, the screen reports no change.
                selectedTheme != null && selectedTheme != target.initialTheme
            }
            26 -> {
                target as WidgetListFragment
                val requireContext = target.requireContext()
                val title = target.getString(ua.branoto.auto.R.string.menu_widget_how_add_to_screen_android_version_more)
                val intent = Intent(requireContext, AccountSettingsActivity::class.java)
                    .putExtra("navigation", 5)
                    .putExtra("url", "https://support.google.com/android/answer/9450271?hl=uk#zippy=%2C%D1%8F%D0%BA-%D1%80%D0%BE%D0%B7%D0%BC%D1%96%D1%81%D1%82%D0%B8%D1%82%D0%B8-%D0%B2%D1%96%D0%B4%D0%B6%D0%B5%D1%82-%D0%B0%D0%B1%D0%BE-%D0%B7%D0%BC%D1%96%D0%BD%D0%B8%D1%82%D0%B8-%D0%B9%D0%BE%D0%B3%D0%BE-%D1%80%D0%BE%D0%B7%D0%BC%D1%96%D1%80")
                    .putExtra("title", title)
                requireContext.startActivity(intent)
                Unit
            }
            27 -> target as List<*>
            28 -> (target as app.flow.collectors.PaymentBinding).invoke()
            else -> {
                target as ChangeEmailFragment
                val viewModel = target.getViewModel()
                viewModel.validEmail = true
                viewModel.submitEmail()
                Unit
            }
        }
    }
}
