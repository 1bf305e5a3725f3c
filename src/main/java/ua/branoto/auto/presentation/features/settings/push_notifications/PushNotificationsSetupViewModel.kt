/*
 * Decides what the push notification setup screen shows and keeps it in step with the system.
 * buildSettingsState reads the notification permission, background restriction and Play Services
 * availability. It caches these in the mutable fields and returns either a Settings state or
 * NotificationsDisabled. Its result seeds uiStateFlow at construction and replaces it when
 * onResume finds the cached values stale or a granted permission arrives. Each Settings build arms
 * pendingInitialSave, which the next onResume consumes once to launch SyncPushSettingsTask, while
 * a grant turns the toggle on through refreshSettingsState, which launches EnablePushTask.
 */
package ua.branoto.auto.presentation.features.settings.push_notifications

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.d1_2
import androidx.lifecycle.g0_2
import common.BaseViewModel
import coroutines.Launcher
import data.DevicesRepository
import dispatch.DispatcherProvider
import flow.ReadOnlyValueFlow
import flow.ValueFlows
import model.SwitchState
import navigation.NavigationHandler
import playservices.PlayServicesAvailability
import playservices.PlayServicesVersion
import pushsettings.EnablePushTask
import pushsettings.PushNotificationSettingsUiState
import pushsettings.SyncPushSettingsTask
import repository.PreferencesRepository
import resources.ResourceProvider
import scope.ViewModelScopes
import status.PlayServicesStatus

class PushNotificationsSetupViewModel(
    application: Application,
    dispatchers: DispatcherProvider,
    resources: ResourceProvider,
    val settingsRepository: PreferencesRepository,
    val notificationsRouter: DevicesRepository,
    val uiStateUpdater: PreferencesRepository
) : BaseViewModel(application, dispatchers, resources) {

    /**
     * This and backgroundRestricted cache what buildSettingsState last read, so onResume can
     * detect changes made in system settings while the screen was hidden.
     */
    var notificationsEnabled = false
    var backgroundRestricted = false
    /**
     * When true, the background restriction message is forced off; useEmptyStatus likewise swaps
     * in an empty PlayServicesStatus. Both take effect only on the next buildSettingsState.
     */
    var hideBackgroundState = false
    var useEmptyStatus = false
    /**
     * Set by every build that yields Settings and cleared by onResume before it launches the sync,
     * so each such build leads to at most one sync.
     */
    var pendingInitialSave = false
    var settingsChanged = false
    var isActive = false

    val uiEvents = g0_2<Any>(1)
    val uiEventsChannel: g0_2<Any> = uiEvents
    /**
     * Calls buildSettingsState during construction, so the fields above must stay declared before
     * this line; declared after it, their initializers would run later and overwrite what the
     * build wrote, such as pendingInitialSave.
     */
    val uiStateFlow = ValueFlows.create(buildSettingsState())
    val uiStateHolder = ReadOnlyValueFlow(uiStateFlow)

    var bannerState = SwitchState(true, true)
    var switchState = SwitchState(true, true)

    val navigationCallback = d1_2(14, this)

    override fun provideNavigationHandler(): NavigationHandler = navigationCallback

    override fun onResume() {
        isActive = true
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val manager = app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Always false below API 28, where backgroundRestricted also stays false, so there
            // only a change in the notification permission triggers a rebuild.
            val bannerRestricted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                (app().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isBackgroundRestricted
            // Rebuild the state when the system settings changed while the screen was hidden
            if (notificationsEnabled != manager.areNotificationsEnabled() ||
                bannerRestricted != backgroundRestricted
            ) {
                val state = buildSettingsState()
                uiStateFlow.set(state)
            }
        }
        if (pendingInitialSave) {
            pendingInitialSave = false
            Launcher.launch(
                ViewModelScopes.of(this),
                null,
                SyncPushSettingsTask(this, null),
                3
            )
        }
    }

    override fun onPause() {
        isActive = false
    }

    override fun onPermissionResult(enabled: Boolean) {
        if (enabled) {
            settingsChanged = true
            // A grant that arrives while NotificationsDisabled is shown rebuilds first; the second
            // check is still needed because the rebuild returns NotificationsDisabled again if the
            // system still reports notifications off, and refreshSettingsState needs Settings.
            if (uiStateFlow.value !is PushNotificationSettingsUiState.Settings) {
                uiStateFlow.set(buildSettingsState())
            }
            if (uiStateFlow.value is PushNotificationSettingsUiState.Settings) {
                refreshSettingsState()
            }
        } else {
            backEvent.k(null)
        }
    }

    fun buildSettingsState(): PushNotificationSettingsUiState {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val activityManager = app().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            backgroundRestricted = activityManager.isBackgroundRestricted
        }
        val application = app()
        val availability = PlayServicesAvailability.INSTANCE
        // Only code 0 counts as available; the same code also feeds isResolvableError, and both
        // results go into the status passed to Settings.
        val availabilityCode = availability.availabilityCode(application, PlayServicesVersion.MIN_VERSION_CODE)
        val playServicesAvailable = availabilityCode == 0
        val googlePlayAvailability = availability.isResolvableError(availabilityCode)
        val showGmsWarning = PlayServicesStatus(playServicesAvailable, googlePlayAvailability)

        // Below API 24 nothing is checked: notifications count as enabled and Settings is always
        // returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val manager = app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationsEnabled = manager.areNotificationsEnabled()
            if (manager.areNotificationsEnabled()) {
                pendingInitialSave = true
                // Example: with the app background restricted and hideBackgroundState false, the
                // restriction message is shown; with hideBackgroundState true it is hidden
                // whatever the restriction.
                PushNotificationSettingsUiState.Settings(
                    isToggleChecked = true,
                    isStatusBarPermissionGranted = false,
                    isNotificationsPermissionGranted = false,
                    isProtectedApplicationsGranted = null,
                    showMessageAboutBackgroundRestriction = if (hideBackgroundState) false else backgroundRestricted,
                    showMessageAboutPostNotifications = if (useEmptyStatus) PlayServicesStatus() else showGmsWarning
                )
            } else {
                PushNotificationSettingsUiState.NotificationsDisabled
            }
        } else {
            pendingInitialSave = true
            PushNotificationSettingsUiState.Settings(
                isToggleChecked = true,
                isStatusBarPermissionGranted = false,
                isNotificationsPermissionGranted = false,
                isProtectedApplicationsGranted = null,
                showMessageAboutBackgroundRestriction = if (hideBackgroundState) false else backgroundRestricted,
                showMessageAboutPostNotifications = if (useEmptyStatus) PlayServicesStatus() else showGmsWarning
            )
        }
    }

    /**
     * Must only run while uiStateFlow holds Settings, because the cast throws otherwise;
     * onPermissionResult checks this before calling. The task is launched only after the toggle is
     * on.
     */
    fun refreshSettingsState() {
        // Switch the toggle on atomically, retrying if the state changed in between
        while (true) {
            val current = uiStateFlow.value
            val updated = (current as PushNotificationSettingsUiState.Settings).copy(isToggleChecked = true)
            if (uiStateFlow.compareAndSet(current, updated)) break
        }
        Launcher.launch(
            ViewModelScopes.of(this),
            null,
            EnablePushTask(this, null),
            3
        )
    }
}
