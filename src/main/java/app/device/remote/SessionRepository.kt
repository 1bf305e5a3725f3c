/*
 * Loads the user's settings wrapper from the remote source, keyed by device identifier, and keeps
 * it in SessionCache, exposing parts of it through two state flows and the preferences file.
 * fetchConfig, loadConfig and loadProfile each decide between the cache and a reload. Every
 * successful reload passes through applyConfig, which refreshes the cache, loadedAt, the theme
 * preference and both flows. The phone number is kept under the "phone_number" preference.
 */
package app.device.remote

import android.content.Context
import androidx.core.content.edit
import app.data.command.DeviceRequestRepository
import app.database.SessionCache
import extensions.mapValue
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.UserSettingsModel
import app.model.UserSettingsModelWrapper
import app.model.UserSubscriptionModel
import app.branoto.security.AppSecurityHelper
import app.coroutines.steps.DataFlow
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.DeferredAction
import app.coroutines.steps.EmptyModel
import ui.compat.PreferencesStorage
import util.KeyboardUtils

class SessionRepository(
    private val context: Context,
    val remoteDataSource: DeviceRequestRepository,
    val preferences: PreferencesStorage,
    val configCache: SessionCache,
    private val dispatcher: AppSecurityHelper
) {
    /** The session's stored preferences as the screens read them: storage.preferences (SharedPreferences). */
    @JvmField val storage = SessionStorageView(preferences.sharedPreferences)
    /**
     * Holds the subscription model from the latest applyConfig and starts as an empty
     * UserSubscriptionModel.
     */
    val settingsFlow = MutableStateFlow(UserSubscriptionModel())
    /**
     * Stays null until the first applyConfig.
     */
    val stateFlow = MutableStateFlow<UserSettingsModel?>(null)
    var phoneNumberBuffer: String = ""

    /**
     * When no read is needed, it returns DataFlowValue(EmptyModel()) without a network call. For
     * example, with force true, loadedAt 1000 and now 4000, 4000 < 6000, so nothing is read unless
     * the cache is expired.
     */
    suspend fun fetchConfig(force: Boolean): Any {
        val cache = configCache
        // A forced read waits at least 5 seconds after the last load; a stale cache is always read again
        val shouldRead = (force && System.currentTimeMillis() >= cache.loadedAt + 5000) || cache.isExpired()

        if (!shouldRead) return DataFlowValue(EmptyModel())

        val deviceId = KeyboardUtils.getDeviceIdentifier(context)
        val response = remoteDataSource.loadDetails(deviceId) as DataFlow<UserSettingsModelWrapper>

        (response as? DataFlowValue)?.let { applyConfig(it.value as UserSettingsModelWrapper) }
        return response.mapValue { EmptyModel() }
    }

    /**
     * Returns null when no number has been saved yet.
     */
    fun getPhoneNumber(): String? {
        return (preferences.sharedPreferences).getString("phone_number", null)
    }

    suspend fun loadConfig(force: Boolean): Any {
        val cache = configCache
        // Relies on cache.session being set whenever the cache is not expired; the !! calls throw
        // otherwise.
        if (!force && !cache.isExpired()) {
            return DataFlowValue(
                UserSettingsModel(
                    cache.session!!.userDataModel,
                    cache.session!!.notifications,
                    cache.session!!.isEmailConfirmed
                )
            )
        }

        val deviceId = KeyboardUtils.getDeviceIdentifier(context)
        val response = remoteDataSource.loadDetails(deviceId) as DataFlow<UserSettingsModelWrapper>
        (response as? DataFlowValue)?.let { applyConfig(it.value as UserSettingsModelWrapper) }
        // A failed response passes through mapValue unchanged in type only, and the cache is not
        // touched.
        return response.mapValue {
            UserSettingsModel(
                it.userDataModel,
                it.notifications,
                it.isEmailConfirmed
            )
        }
    }

    suspend fun loadProfile(force: Boolean): Any {
        val cache = configCache
        // Uses the same cache rule as loadConfig but returns only the subscription part.
        if (!force && !cache.isExpired()) {
            return DataFlowValue(cache.session!!.subscriptionModel)
        }

        val deviceId = KeyboardUtils.getDeviceIdentifier(context)
        val response = remoteDataSource.loadDetails(deviceId) as DataFlow<UserSettingsModelWrapper>
        (response as? DataFlowValue)?.let { applyConfig(it.value as UserSettingsModelWrapper) }

        return response.mapValue { it.subscriptionModel }
    }

    fun applyConfig(model: UserSettingsModelWrapper) {
        // The session must be replaced before the flows are updated, so readers of the flows and
        // the cache see the same model.
        configCache.session = model

        // A null or blank theme leaves the previously stored theme in place.
        model.theme?.let { theme ->
            if (!theme.isBlank()) {
                (preferences.sharedPreferences).edit(commit = false) {
                    putString("theme", theme)
                }
            }
        }

        settingsFlow.value = model.subscriptionModel
        // This timestamp is what fetchConfig's five-second forced-read check measures from.
        configCache.loadedAt = System.currentTimeMillis()
        stateFlow.value = UserSettingsModel(
            model.userDataModel,
            model.notifications,
            model.isEmailConfirmed
        )
    }

    /** The same as setPhoneNumber, by the name the registration screens use. */
    fun savePhoneNumber(phoneNumber: String) = setPhoneNumber(phoneNumber)

    /**
     * Writes asynchronously through apply, like the theme.
     */
    fun setPhoneNumber(phoneNumber: String) {
        (preferences.sharedPreferences).edit(commit = false) {
            putString("phone_number", phoneNumber)
        }
    }
}

/** A view of the session's preferences file (the screens read storage.preferences). */
class SessionStorageView(@JvmField val preferences: android.content.SharedPreferences)
