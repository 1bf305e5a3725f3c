/*
 * Builds and refreshes a home-screen widget for one device. fetchDeviceState gets the device
 * state, either from a 30-second cache stored under widget_states or from the remote API.
 * updateWidgetView turns that state into a device or service layout and hands it to the widget
 * provider, while handleFailure and the token checks draw the error and login layouts.
 * requestUpdate checks for a token and launches a WidgetRefresher on the held coroutine scope. For
 * a command, resolveCommandState finds the command string and its current state, and
 * refreshWidgetState compares a fresh state with an earlier one, retrying once after the command's
 * delay before asking for a redraw.
 */
package app.widget

import alarm.getAlarmRes
import android.content.Context
import android.content.SharedPreferences
import api.AppState
import com.google.android.material.shape.CornerTreatment
import dates.DateUtils
import debug.DebugLog
import app.device.DeviceInfoModel
import app.util.ObjectUtils
import app.device.DoorType
import app.device.IndicatorState
import app.device.event.DeviceEvent
import app.device.event.NoticeEvent
import extensions.isTrue
import helpers.isPaymentExpired
import helpers.toWidgetIndicators
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.device.state.DeviceMode
import prefs.LocalPreferences
import prefs.WidgetPreferences
import prefs.get
import prefs.put
import prefs.sharedPrefs
import prefs.storage
import app.device.api.DeviceApi
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.request.RequestExecutor
import store.WidgetStore
import store.preferences
import time.TimeFormat
import app.usecase.DeviceEventsUseCase
import app.widget2.BaseWidgetProvider
import widget.ButtonModel
import widget.DeviceWidgetState
import widget.DeviceWidgetUi
import widget.ErrorWidgetState
import widget.LoginWidgetState
import widget.ServiceWidgetState
import widget.WidgetCommand
import app.widget2.WidgetRefresher
import app.widget2.WidgetServiceUi
import app.widget2.getState
import app.widget2.remoteActions
import widget.WidgetState
import widget.WidgetView
import java.util.Locale
import java.util.Objects
import ua.branoto.auto.domain.model.local.DeviceLocalWrapper
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel
import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel
import ua.branoto.auto.presentation.features.settings.widget.WidgetDeviceStateModel
import ua.branoto.auto.presentation.features.settings.widget.WidgetDeviceStatesWrapper

/**
 * The twelve fields are untyped, and each method casts a field to the type it needs. primaryStates
 * supplies the device API, tertiaryStates the token, quaternaryStates and counterBottom local
 * preferences, sizeTop the widget state cache, widgetView the provider and scope the coroutine
 * scope. The other fields are read only by toStateHolder.
 */
class WidgetStateHolder {
    @JvmField var primaryStates: Any? = null
    @JvmField var secondaryStates: Any? = null
    @JvmField var tertiaryStates: Any? = null
    @JvmField var quaternaryStates: Any? = null
    @JvmField var sizeTop: Any? = null
    @JvmField var sizeBottom: Any? = null
    @JvmField var sizeStart: Any? = null
    @JvmField var sizeEnd: Any? = null
    @JvmField var counterTop: Any? = null
    @JvmField var counterBottom: Any? = null
    @JvmField var widgetView: Any? = null
    @JvmField var scope: Any? = null

    /**
     * Fills every field with placeholder values: four corners, four sizes of 0f and four counters
     * of 0. Of these, setSize later replaces only the four sizes.
     */
    constructor() {
        primaryStates = DefaultCorner()
        secondaryStates = DefaultCorner()
        tertiaryStates = DefaultCorner()
        quaternaryStates = DefaultCorner()
        sizeTop = SizeValue(0f)
        sizeBottom = SizeValue(0f)
        sizeStart = SizeValue(0f)
        sizeEnd = SizeValue(0f)
        counterTop = CounterValue(0)
        counterBottom = CounterValue(0)
        widgetView = CounterValue(0)
        scope = CounterValue(0)
    }

    constructor(mode: Int)

    /**
     * Returns the command string to send together with the feature's current active state, or null
     * when that state is not known.
     */
    suspend fun resolveCommandState(
        context: Context, widgetId: Int, deviceData: SavedWidgetModel, command: String
    ): Pair<String, Boolean?> {
        val commandEntry = WidgetCommand.entries.find { it.command == command }
        // A command whose entry has a stateTimeout of 0 comes back unchanged with a null state,
        // and no request is made. An unknown command has no entry, so it still goes on to fetch.
        if (commandEntry != null && commandEntry.stateTimeout == 0L) {
            return Pair(command, null)
        }

        // overrideCacheTimeout = true skips the 30-second cache, so the result reflects a fresh
        // API read.
        val deviceState = fetchDeviceState(context, widgetId, deviceData, overrideCacheTimeout = true)
        val isActive = getCommandActiveState(command, deviceState)

        // These three commands turn into their opposite when the feature is on: with the device
        // armed, ARM_ON_QUIET_CMD becomes ARM_OFF_QUIET_CMD. When the feature is off, the _OFF_ to
        // _ON_ replace leaves them unchanged, because none of them contains _OFF_. OUT_ON_CMD has
        // no case in getCommandActiveState, so its state is null and it is returned as is.
        return if (command == "ARM_ON_QUIET_CMD" || command == "OUT_ON_CMD" || command == "WEBASTO_ON_CMD") {
            when {
                isActive == true -> Pair(command.replace("_ON_","_OFF_"), isActive)
                isActive == false -> Pair(command.replace("_OFF_","_ON_"), isActive)
                else -> Pair(command, isActive)
            }
        } else {
            Pair(command, isActive)
        }
    }

    /**
     * Copies the twelve fields into a new snapshot by position, casting each one. A null field
     * passes through as null, while an object of another type makes the cast throw
     * ClassCastException.
     */
    fun toStateHolder(): WidgetStateSnapshot {
        val snapshot = WidgetStateSnapshot(0)
        snapshot.corner1 = primaryStates as CornerTreatment?
        snapshot.corner2 = secondaryStates as CornerTreatment?
        snapshot.corner3 = tertiaryStates as CornerTreatment?
        snapshot.corner4 = quaternaryStates as CornerTreatment?
        snapshot.size1 = sizeTop as CornerValue?
        snapshot.size2 = sizeBottom as CornerValue?
        snapshot.size3 = sizeStart as CornerValue?
        snapshot.size4 = sizeEnd as CornerValue?
        snapshot.counter1 = counterTop as CounterValue?
        snapshot.counter2 = counterBottom as CounterValue?
        snapshot.counter3 = widgetView as CounterValue?
        snapshot.counter4 = scope as CounterValue?
        return snapshot
    }

    /**
     * Reads the device state straight from the API and writes it to the cache. Unlike
     * fetchDeviceState, it applies no token, payment or cache checks.
     */
    suspend fun refreshWidgetState(
        context: Context, widgetId: Int, deviceData: SavedWidgetModel,
        command: String, prevActiveState: Boolean?, forceRefresh: Boolean
    ) {
        Logger.tag("Widget")
        DebugLog.flush()
        val stateRequestModel = DeviceIdentifierModel(deviceData.deviceId, deviceData.deviceType, deviceData.deviceViewType)

        when (val result = ((primaryStates as DeviceEventsUseCase).remoteActions as DeviceApi).getState(stateRequestModel)) {
            is DataFlowValue -> {
                val response = result.value
                // A successful result that is not a DeviceInfoModel ends the refresh without any
                // widget update.
                if (response !is DeviceInfoModel) return
                val deviceState = ObjectUtils.toWidgetDeviceState(response.state)
                saveDeviceState(deviceState)

                val newActiveState = getCommandActiveState(command, deviceState)
                // The widget is redrawn once the tracked state differs from prevActiveState, or
                // when this call is the retry.
                if (prevActiveState != newActiveState || forceRefresh) {
                    requestUpdate(context, widgetId, false)
                } else {
                    // The command has not taken effect yet: wait and check once more
                    val commandEntry = WidgetCommand.entries.find { it.command == command }
                    // An unknown command waits 0 ms. The recursive call passes forceRefresh =
                    // true, so there is at most one retry, and it ends in requestUpdate unless its
                    // response is not a DeviceInfoModel.
                    delay(commandEntry?.retryDelay ?: 0L)
                    refreshWidgetState(context, widgetId, deviceData, command, prevActiveState, forceRefresh = true)
                }
            }
            is DataFlowError -> requestUpdate(context, widgetId, false)
        }
    }

    /**
     * Picks one UI model in priority order: an alarm state wins over anti-hijack mode, which wins
     * over service mode, and any other state gets the normal device layout. Nothing is drawn when
     * widgetView is null.
     */
    fun updateWidgetView(context: Context, widgetId: Int, deviceData: SavedWidgetModel, deviceState: WidgetDeviceStateModel) {
        val ui = widgetView as WidgetView? ?: return

        val alarmState = deviceState.alarmState
        val uiModel = when {
            // The status is lowercased with Locale.ROOT only for matching; getAlarmRes receives
            // the status as stored. The connected flag is true in every mode except NO_CONNECTION,
            // and a null message is shown as an empty string.
            alarmState != null -> {
                // Drawable ids for the alarm statuses that have their own icon
                val alarmIcon = when (alarmState.status.lowercase(Locale.ROOT)) {
                    "alarm_ahj" -> 2131231251
                    "alarm_sos" -> 2131231256
                    "alarm_alarm" -> 2131231252
                    "shock_light_sens" -> 2131231254
                    else -> alarmState.status.getAlarmRes()
                }
                ServiceWidgetState(
                    context, widgetId,
                    WidgetServiceUi(
                        deviceState.deviceMode != DeviceMode.NO_CONNECTION, deviceData.deviceName,
                        alarmIcon, 2131230939,
                        alarmState.message ?: "", refreshBtnVisible = true
                    )
                )
            }
            // Anti-hijack and service modes always show as connected and hide the refresh button,
            // unlike the alarm case.
            deviceState.deviceMode == DeviceMode.ANTI_HIJACK -> ServiceWidgetState(
                context, widgetId,
                WidgetServiceUi(
                    true, deviceData.deviceName, 2131231249, 2131230938,
                    context.getString(2132018391), refreshBtnVisible = false
                )
            )
            deviceState.deviceMode == DeviceMode.SERVICE -> ServiceWidgetState(
                context, widgetId,
                WidgetServiceUi(
                    true, deviceData.deviceName, 2131231473, 2131230943,
                    context.getString(2132018416), refreshBtnVisible = false
                )
            )
            else -> {
                Logger.tag("Widget")
                deviceState.toString()
                DebugLog.flush()
                // Each saved icon is found by name and moved to its saved position. An index past
                // the end is clamped to lastIndex, which after the removal means the end: with
                // four indicators and a saved index of 7, the indicator lands at position 3. Later
                // moves can shift earlier ones, and names missing from topIndicators are skipped.
                val sortedIndicators = deviceState.topIndicators.toMutableList()
                deviceData.icons?.forEach { (index, indicator) ->
                    deviceState.topIndicators.find { it.name == indicator.name }?.let {
                        sortedIndicators.remove(it)
                        sortedIndicators.add(if(index <= deviceState.topIndicators.lastIndex) index else deviceState.topIndicators.lastIndex, it)
                    }
                }
                // Adds at most two buttons, button1 before button2; an unset slot adds nothing.
                val buttons = mutableListOf<ButtonModel>()
                deviceData.buttons?.button1?.let { buttons.add(buildButtonModel(context, it, deviceState)) }
                deviceData.buttons?.button2?.let { buttons.add(buildButtonModel(context, it, deviceState)) }

                // Both time lines use the same lastUpdate, as the formatted date followed directly
                // by the HH:mm time, placed into two different string resources.
                DeviceWidgetState(
                    context, widgetId,
                    DeviceWidgetUi(
                        deviceState.deviceMode != DeviceMode.NO_CONNECTION,
                        deviceData.deviceName, toWidgetIndicators(sortedIndicators),
                        context.getString(2132018432, DateUtils.formatDate(context, deviceState.lastUpdate, true) + TimeFormat.format(2, deviceState.lastUpdate, "HH:mm")),
                        context.getString(2132018433, DateUtils.formatDate(context, deviceState.lastUpdate, true) + TimeFormat.format(2, deviceState.lastUpdate, "HH:mm")),
                        deviceState.isArm, deviceState.isEngineOn,
                        buttons
                    )
                )
            }
        }
        (ui as BaseWidgetProvider).updateWidget(uiModel)
    }

    /**
     * Performs a read-modify-write of the widget_states list, starting from an empty list when
     * none is stored. Any entry with the same device id is dropped and the new state appended, so
     * each device keeps one entry and the newest is last.
     */
    fun saveDeviceState(deviceState: WidgetDeviceStateModel) {
        val currentStates = ((sizeTop as WidgetStore).preferences as WidgetPreferences).storage.get(WidgetDeviceStatesWrapper::class.java, "widget_states") ?: WidgetDeviceStatesWrapper()
        val filteredList = currentStates.list.filter { it.deviceModel.id != deviceState.deviceModel.id }
        val updatedWrapper = WidgetDeviceStatesWrapper(filteredList.toMutableList().apply { add(deviceState) })
        ((sizeTop as WidgetStore).preferences as WidgetPreferences).storage.put("widget_states", updatedWrapper)
    }

    /**
     * A NoticeEvent clears the stored token and shows the login layout. Any other event shows this
     * device's last cached state if one exists, and the error layout otherwise.
     */
    fun handleFailure(context: Context, widgetId: Int, deviceData: SavedWidgetModel, event: DeviceEvent) {
        Logger.tag("Widget")
        Objects.toString(event)
        DebugLog.flush()
        val view: WidgetView
        val state: WidgetState
        if (event !is NoticeEvent) {
            val cachedState = (((sizeTop as WidgetStore).preferences as WidgetPreferences).storage.get(WidgetDeviceStatesWrapper::class.java, "widget_states") ?: WidgetDeviceStatesWrapper()).list.find { it.deviceModel.id == deviceData.deviceId }
            if (cachedState != null) {
                updateWidgetView(context, widgetId, deviceData, cachedState)
                return
            }
            view = widgetView as WidgetView? ?: return
            state = ErrorWidgetState(context, widgetId)
        } else {
            // putString with null removes the key in SharedPreferences, and apply() writes
            // asynchronously. The token is cleared even when widgetView is null, because the view
            // check comes afterwards.
            val prefs = ((quaternaryStates as RequestExecutor).value.preferences as LocalPreferences).storage.sharedPrefs as SharedPreferences
            val editor = prefs.edit()
            editor.putString("token", null)
            editor.apply()
            view = widgetView as WidgetView? ?: return
            state = LoginWidgetState(context, widgetId)
        }
        (view as BaseWidgetProvider).updateWidget(state)
    }

    /**
     * Replaces the four size fields with new SizeValue objects of the same size, leaving corners
     * and counters as they are.
     */
    fun setSize(size: Float) {
        sizeTop = SizeValue(size)
        sizeBottom = SizeValue(size)
        sizeStart = SizeValue(size)
        sizeEnd = SizeValue(size)
    }

    /**
     * Returns at once. With a token, it stores the token in AppState.sharedValue and launches a
     * WidgetRefresher on scope with this holder and forceRefresh. With a null or empty token, it
     * shows the login layout, here built with a third argument of 0.
     */
    fun requestUpdate(context: Context, widgetId: Int, forceRefresh: Boolean) {
        Logger.tag("Widget")
        DebugLog.flush()
        val token = (tertiaryStates as RequestExecutor).getToken()
        if (token.isNullOrEmpty()) {
            val view = widgetView as WidgetView?
            if (view != null) {
                (view as BaseWidgetProvider).updateWidget(LoginWidgetState(context, widgetId, 0))
            }
            return
        }
        AppState.sharedValue = token
        (scope as CoroutineScope).launch(block = WidgetRefresher(this, context, widgetId, forceRefresh, null))
    }

    /**
     * Passes three gates in order, and each failure shows the login layout and returns null: a
     * non-empty token, the device being listed in the local device_list, and its payment not being
     * expired by trialToDate, nextPaymentDate and gapToDate. After that, a fresh cache entry is
     * returned; otherwise the API is called.
     */
    suspend fun fetchDeviceState(
        context: Context, widgetId: Int, deviceData: SavedWidgetModel, overrideCacheTimeout: Boolean
    ): WidgetDeviceStateModel? {
        Logger.tag("Widget")
        Objects.toString(deviceData)
        DebugLog.flush()
        val token = (tertiaryStates as RequestExecutor).getToken()

        if (token.isNullOrEmpty()) {
            val view = widgetView as WidgetView?
            if (view != null) {
                (view as BaseWidgetProvider).updateWidget(LoginWidgetState(context, widgetId))
            }
            return null
        }

        AppState.sharedValue = token
        val deviceLocal = (((counterBottom as RequestExecutor).value.preferences as LocalPreferences).storage.get(DeviceLocalWrapper::class.java, "device_list") ?: DeviceLocalWrapper()).list.find { it.id == deviceData.deviceId }

        if (deviceLocal == null || isPaymentExpired(deviceLocal.trialToDate, deviceLocal.nextPaymentDate, deviceLocal.gapToDate)) {
            val view = widgetView as WidgetView?
            if (view != null) {
                (view as BaseWidgetProvider).updateWidget(LoginWidgetState(context, widgetId))
            }
            return null
        }

        val widgetStates = (((sizeTop as WidgetStore).preferences as WidgetPreferences).storage.get(WidgetDeviceStatesWrapper::class.java, "widget_states") ?: WidgetDeviceStatesWrapper()).list
        // With lastUpdate at 1,000,000 ms, a call at 1,020,000 ms reuses the entry, but one at
        // 1,030,000 ms does not, because the test is strictly less than lastUpdate + 30000.
        val cachedState = widgetStates.find { it.deviceModel.id == deviceData.deviceId }

        // A cached state younger than 30 seconds is reused unless a fresh one is requested
        if (cachedState != null && System.currentTimeMillis() < cachedState.lastUpdate + 30000L && !overrideCacheTimeout) {
            Logger.tag("Widget")
            cachedState.toString()
            DebugLog.flush()
            return cachedState
        }

        val stateRequestModel = DeviceIdentifierModel(deviceData.deviceId, deviceData.deviceType, deviceData.deviceViewType)
        // A successful fetch is written to the cache before it is returned, replacing this
        // device's earlier entry.
        when (val result = ((primaryStates as DeviceEventsUseCase).remoteActions as DeviceApi).getState(stateRequestModel)) {
            is DataFlowValue -> {
                val response = result.value
                if (response !is DeviceInfoModel) return null
                val deviceState = ObjectUtils.toWidgetDeviceState(response.state)
                saveDeviceState(deviceState)
                Logger.tag("Widget")
                deviceState.toString()
                DebugLog.flush()
                return deviceState
            }
            is DataFlowError -> handleFailure(context, widgetId, deviceData, result.error)
        }
        // After an API error, handleFailure may still draw the cached state, yet the caller
        // receives null.
        return null
    }

    companion object {
        /**
         * Maps a command to the flag showing whether its feature is on: engine for IGN_ON_OFF_CMD,
         * a dashboard item named webasto, a trunk door in any state but NORMAL, and arming for
         * both arm commands. Returns null for any other command or a null state.
         */
        @JvmStatic
        fun getCommandActiveState(command: String, deviceState: WidgetDeviceStateModel?): Boolean? {
            return when (command) {
                "IGN_ON_OFF_CMD" -> deviceState?.isEngineOn
                "WEBASTO_ON_CMD" -> deviceState?.dashboard?.any { it.name == "webasto" }
                "TRUNK_OPEN_CMD" -> deviceState?.doors?.any { it.type == DoorType.TRUNK && it.state != IndicatorState.NORMAL }
                "ARM_ON_OFF_CMD" -> deviceState?.isArm
                "ARM_ON_QUIET_CMD" -> deviceState?.isArm
                else -> null
            }
        }

        /**
         * The title follows the active state and is empty when the command has no WidgetCommand
         * entry. startButton is false only for the IGN entry when it is active and the device
         * reports ignition. ARM_ON_OFF_CMD always passes false as its active flag, though its
         * title still follows arming.
         */
        @JvmStatic
        fun buildButtonModel(context: Context, command: String, deviceState: WidgetDeviceStateModel): ButtonModel {
            val commandEntry = WidgetCommand.entries.find { it.command == command }
            val isActive = getCommandActiveState(command, deviceState).isTrue()
            val textRes = if (isActive) commandEntry?.activeTitleRes else commandEntry?.inactiveTitleRes
            val startButton = commandEntry != WidgetCommand.IGN || !isActive || !deviceState.isIgnition
            val text = textRes?.let { context.getString(it) } ?: ""
            val overrideIsActive = if (command == "ARM_ON_OFF_CMD") false else isActive

            return ButtonModel(text, command, overrideIsActive, startButton)
        }

        @JvmStatic
        fun unsubscribe(cache: CornerTreatment) {
            if (cache !is DefaultCorner && cache !is AlternateCorner) return
        }
    }
}
