package app.settings.push

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.E_2
import androidx.lifecycle.viewModelScope
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.SuccessResult
import app.device.event.DeviceEvent
import app.di.ComponentHolder
import app.dialog.BaseViewModel
import app.model.NotificationSettingsModel
import app.model.UserSettingsModelWrapper
import app.session.DeviceInitUseCase
import app.support.ConfigStore
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import distinct.StateFlowImpl
import distinct.o
import kotlinx.coroutines.launch
import support.utils.GoogleServicesAvailability
import ua.branoto.auto.domain.model.request.user.RequestEditUserSettingsModel
import ua.branoto.auto.presentation.features.model.DeviceDataModel

/**
 * The account's push notification settings (PushNotificationsSetupFragment): two switches, pushes
 * while the app is open (foreground) and pushes about app updates, saved to the account's
 * settings; the account's devices, each leading to its own push settings; and warnings when
 * pushes can't arrive (Google services missing, background restricted, do not disturb), each of
 * which the user can dismiss for this screen.
 */
class PushNotificationsSetupViewModel(
    application: Application,
    configStore: ConfigStore,
    effectFactory: ConfigStore,
    /** Reads the account's settings from the backend. */
    @JvmField val loadSettingsUseCase: DeviceInitUseCase,
    /** The account's devices. */
    @JvmField val localStore: ComponentHolder,
    /** Saves the account's settings. */
    @JvmField val saveSettingsUseCase: DeviceInitUseCase,
) : BaseViewModel(application, configStore, effectFactory, null, null, 24) {

    @JvmField
    var servicesIssueHandled = false

    @JvmField
    var restrictionsHandled = false

    @JvmField
    var doNotDisturbHandled = false

    /** The switches as the user set them. */
    @JvmField
    var currentSettings = NotificationSettingsModel(true, true)

    /** The switches as the backend has them. */
    @JvmField
    var savedSettings = NotificationSettingsModel(true, true)

    @JvmField
    var devices: List<DeviceDataModel> = emptyList()

    /** LoadingState until the settings are read, then SettingsState. */
    @JvmField
    val state = StateFlowImpl(LoadingState.INSTANCE)

    @JvmField
    val uiStateFlow = o(state)

    /** A device was picked: the screen opens its push settings. */
    @JvmField
    val mutableEvents = E_2<DeviceDataModel>(1)

    @JvmField
    val events = mutableEvents

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            when (val result = loadSettingsUseCase.execute(true)) {
                is DataFlowError -> handleFailure(result.error)
                is DataFlowValue -> {
                    // The use case refreshes the session; the settings are the session's.
                    val settings = (loadSettingsUseCase.sessionRepository.configCache.session as UserSettingsModelWrapper).notifications
                    savedSettings = NotificationSettingsModel.copy(settings)
                    currentSettings = NotificationSettingsModel.copy(settings)
                    val loaded = localStore.mainComponent.loadCachedDevices(false)
                    @Suppress("UNCHECKED_CAST")
                    if (loaded is SuccessResult) {
                        devices = (loaded.data as? List<DeviceDataModel>) ?: emptyList()
                    }
                    state.value = buildState(isLoading = false)
                }
            }
        }
    }

    fun onDeviceClick(device: DeviceDataModel) {
        mutableEvents.k(device)
    }

    /** The foreground switch (0) or the updates switch (1) changed. */
    fun onSwitchChanged(which: Int, checked: Boolean) {
        if (which == 0) {
            currentSettings.isForegroundNotificationsEnabled = checked
        } else {
            currentSettings.isUpdateNotificationsEnabled = checked
        }
        val current = state.value
        if (current is SettingsState) {
            state.value = SettingsState.copy(
                current, false, currentSettings.isForegroundNotificationsEnabled,
                currentSettings.isUpdateNotificationsEnabled, currentSettings != savedSettings, null, 0xe1,
            )
        }
    }

    /** Sends the switches to the backend; on success they become the saved ones. */
    fun save() {
        val toSave = NotificationSettingsModel.copy(currentSettings)
        state.value = buildState(isLoading = true)
        viewModelScope.launch {
            val request = RequestEditUserSettingsModel(
                null, toSave.isForegroundNotificationsEnabled, toSave.isUpdateNotificationsEnabled, null,
            )
            when (val result = saveSettingsUseCase.execute(request)) {
                is DataFlowError -> handleFailure(result.error)
                is DataFlowValue -> {
                    savedSettings = toSave
                    state.value = buildState(isLoading = false)
                }
            }
        }
    }

    override fun handleFailure(failure: DeviceEvent) = handleFailure2(failure)

    override fun handleFailure2(failure: DeviceEvent) {
        super.handleFailure2(failure)
        state.value = buildState(isLoading = false)
    }

    private fun buildState(isLoading: Boolean): SettingsState {
        val app = getApplication<Application>()
        val restricted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            (app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isBackgroundRestricted
        val doNotDisturb = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .currentInterruptionFilter > NotificationManager.INTERRUPTION_FILTER_ALL
        val services = if (servicesIssueHandled) {
            GoogleServicesAvailability()
        } else {
            val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app)
            GoogleServicesAvailability(
                code == ConnectionResult.SUCCESS,
                GoogleApiAvailability.getInstance().isUserResolvableError(code),
            )
        }
        return SettingsState(
            isLoading,
            currentSettings.isForegroundNotificationsEnabled,
            currentSettings.isUpdateNotificationsEnabled,
            devices,
            currentSettings != savedSettings,
            restricted && !restrictionsHandled,
            doNotDisturb && !doNotDisturbHandled,
            services,
            false,
        )
    }
}
