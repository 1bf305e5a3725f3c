/*
 * Keeps a cache of four data parts (user subscription state, devices, subscription slots and
 * config) and refreshes them from remote sources, then publishes their merged form on stateFlow.
 * Each load method first checks the cache's timestamps against a freshness window and returns
 * EmptyResult when the data can still be served. Otherwise it fetches and writes back only its own
 * part. When any part is missing, syncAll fetches all four at once. updateDevices edits the cached
 * devices locally and republishes before it sends the overrides to the server.
 */
package app.device.remote

import app.coroutines.steps.DataFlow
import app.device.event.DeviceEvent
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.FailureResult
import app.coroutines.steps.DataResult
import app.coroutines.steps.DeferredAction
import app.coroutines.steps.EmptyResult
import app.coroutines.steps.SuccessResult
import app.database.DeviceCache
import app.device.model.DeviceOverride
import app.network.LazyHolder
import app.di2.RepositoryProvider
import app.result.combine
import app.subscription.model.SubscriptionDeviceSlotModel
import app.subscription.model.SubscriptionMergedModel
import app.subscription.model.RenvaRioModel
import app.subscription.model.SubscriptionSlotModel
import app.model.UserSubscriptionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import ua.branoto.auto.presentation.features.model.DeviceDataModel

/**
 * A repository that keeps the cached device and subscription data up to date
 * and publishes the combined state.
 */
class DeviceSyncRepository(
    mainComponentManager: LazyHolder,
    val cache: DeviceCache
) {

    /**
     * All three collaborators are resolved once, when the repository is constructed, and are
     * reused by every call.
     */
    val api = T1.c.i(RepositoryProvider::class.java, mainComponentManager.getInstance()).userProvider.get() as UserRepository
    val prefs = T1.c.i(RepositoryProvider::class.java, mainComponentManager.getInstance()).getDeviceStore()
    val service = T1.c.i(RepositoryProvider::class.java, mainComponentManager.getInstance()).getApi()

    private val scope = CoroutineScope(SupervisorJob())
    /**
     * Holds the default model until emitCombinedState or a successful syncAll replaces it.
     */
    val stateFlow = MutableStateFlow(SubscriptionMergedModel())

    // --- MUTATION ACTIONS ---
    suspend fun updateDevices(overrides: ArrayList<DeviceOverride>): DataResult<Unit> {
        // Each device takes the gapToDate of the first override whose deviceId matches it. Devices
        // with no override pass through unchanged, and a null cache stays null.
        val updated = (cache.devices as List<DeviceDataModel>?)?.map { device ->
            overrides.firstOrNull { o -> o.deviceId == device.id }?.let { o ->
                device.copy(gapToDate = o.gapToDate)
            } ?: device
        }
        // The cache is written before the state is emitted, so subscribers see the local edit
        // before the server call below starts.
        cache.setDevices(updated)
        emitCombinedState()

        // The server call's outcome is returned as the step result. It does not change the cache
        // that was already written above.
        return (service.syncDevices(overrides) as DeferredAction<*, *>).toStep()
    }

    /**
     * Whether the cached device list may still be served; false marks it stale, so the next load
     * fetches the list again.
     */
    fun setEnabled(enabled: Boolean) {
        if (!enabled) {
            // A zero timestamp puts devicesUpdatedAt outside any 5-second window, so it no longer
            // counts as recent in loadTrips or loadCachedDevices.
            cache.devicesUpdatedAt = 0L
        }
    }

    // --- LOAD ACTIONS ---
    suspend fun loadDevices(forceRefresh: Boolean): DataResult<Unit> {
        // Every timed part must be present and at most 60 s old: config by lastSyncedAt, slots by
        // screensUpdatedAt, and state by firstUpdatedAt. For example, config synced 61 000 ms ago
        // makes ready false.
        val ready = !forceRefresh
                && cache.cacheConfig != null && System.currentTimeMillis() <= cache.lastSyncedAt + 60_000
                && cache.screens != null && System.currentTimeMillis() <= cache.screensUpdatedAt + 60_000
                && !cache.isStale
                && cache.state != null && System.currentTimeMillis() <= cache.firstUpdatedAt + 60_000
        if (ready) return EmptyResult()
        // If any single part is missing or old, all four parts are fetched again.
        return syncAll().asUnit()
    }

    suspend fun loadTrips(forceRefresh: Boolean): DataResult<Unit> {
        // A forced call still counts as fresh within 5 s of a config sync or a device update. For
        // example, a forced call 3 000 ms after lastSyncedAt is served from cache.
        val fresh = !forceRefresh || System.currentTimeMillis() <= cache.lastSyncedAt + 5_000 || System.currentTimeMillis() <= cache.devicesUpdatedAt + 5_000
        // isStale overrides freshness and always leads to a fetch.
        if (fresh && !cache.isStale) return EmptyResult()
        return (service.setAutoUpdate(true) as DataFlow<List<DeviceDataModel>>).onSuccessSuspend {
            cache.setDevices(it)
        }.asUnit()
    }

    suspend fun loadSettings(forceRefresh: Boolean): DataResult<Unit> {
        // Only config and its 60-second window are checked. The other parts are left to their own
        // loaders.
        val ready = !forceRefresh && cache.cacheConfig != null && System.currentTimeMillis() <= cache.lastSyncedAt + 60_000
        if (ready) return EmptyResult()
        return (api.remote.fetchConfig() as DataFlow<RenvaRioModel>).onSuccessSuspend {
            cache.cacheConfig = it
            cache.lastSyncedAt = System.currentTimeMillis()
        }.asUnit()
    }

    suspend fun loadTelemetry(forceRefresh: Boolean): DataResult<Unit> {
        // fresh is true for any unforced call. A forced call counts as fresh only within 5 s of
        // the last slot update.
        val fresh = !forceRefresh || System.currentTimeMillis() <= cache.screensUpdatedAt + 5_000
        val valid = cache.screens != null && System.currentTimeMillis() <= cache.screensUpdatedAt + 60_000

        // Both conditions must hold. For example, an unforced call with slots updated 70 s ago
        // fails valid and fetches again.
        if (fresh && valid) return EmptyResult()
        return (api.remote.fetchSlots() as DataFlow<List<SubscriptionSlotModel>>).onSuccessSuspend {
            cache.screens = it
            cache.screensUpdatedAt = System.currentTimeMillis()
        }.asUnit()
    }

    /**
     * The device list as a call outcome: DataFlowValue holding the List<DeviceDataModel> (cached
     * unless [forceRefresh] or stale), or DataFlowError with the failure.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchDevices(forceRefresh: Boolean): DeferredAction<DeviceEvent, List<DeviceDataModel>> =
        when (val result = loadCachedDevices(forceRefresh)) {
            is FailureResult -> DataFlowError(result.error)
            else -> DataFlowValue(cache.devices ?: emptyList<DeviceDataModel>())
        } as DeferredAction<DeviceEvent, List<DeviceDataModel>>

    /** The same outcome as [fetchDevices], under the name the widget and sharing lists use. */
    suspend fun getDeferredAction(forceRefresh: Boolean): DeferredAction<DeviceEvent, List<DeviceDataModel>> =
        fetchDevices(forceRefresh)

    /** Reloads the device list (from the server when [forceRefresh]); the step's outcome. */
    suspend fun refreshSession(forceRefresh: Boolean): DataResult<Unit> = loadDevices(forceRefresh)

    suspend fun loadCachedDevices(forceRefresh: Boolean): DataResult<List<DeviceDataModel>> {
        // Uses the same freshness rule as loadTrips, but returns the list instead of Unit.
        val fresh = !forceRefresh
                || System.currentTimeMillis() <= cache.lastSyncedAt + 5_000
                || System.currentTimeMillis() <= cache.devicesUpdatedAt + 5_000

        return if (fresh && !cache.isStale) {
            // A null cache yields an empty list rather than a failure.
            SuccessResult(cache.devices ?: emptyList<DeviceDataModel>())
        } else {
            (service.setAutoUpdate(true) as DataFlow<List<DeviceDataModel>>).onSuccessSuspend {
                cache.setDevices(it)
            }
        }
    }

    // --- SHARED SYNC RULE ---
    suspend fun emitCombinedState() {
        // All four parts must be cached before anything is published. A missing part sends the
        // call into a full sync, which publishes on its own.
        if (cache.state != null && cache.devices != null && cache.screens != null && cache.cacheConfig != null) {
            // Each slot is joined to the first cached device with the same id as its deviceId. A
            // slot with no match carries a null device.
            val screensWithDevices = (cache.screens as List<SubscriptionSlotModel>).map { ev ->
                SubscriptionDeviceSlotModel(
                    ev.id,
                    (cache.devices as List<DeviceDataModel>).firstOrNull { it.id == ev.deviceId },
                    ev.nextPaymentDate,
                    ev.gapToDate,
                    ev.isRegularEnabled,
                    ev.regularMode,
                    ev.trialDate
                )
            }

            // The non-null assertions rest on the null checks just above.
            stateFlow.value = SubscriptionMergedModel(
                cache.state!!,
                screensWithDevices, // Use mapped list
                cache.devices!!,
                cache.cacheConfig!!
            )
        } else {
            syncAll()
        }
    }

    // --- PRIVATE HELPERS ---
    // Fetches all four parts in parallel, caches each successful part and publishes the combined state.
    private suspend fun syncAll() = coroutineScope<DataResult<SubscriptionMergedModel>> {
        // The four requests start concurrently. Each one is awaited below in a fixed order.
        val userJob = async { prefs.loadProfile(true) as DataFlow<UserSubscriptionModel> }
        val devicesJob = async { service.setAutoUpdate(true) as DataFlow<List<DeviceDataModel>> }
        val eventsJob = async { api.remote.fetchSlots() as DataFlow<List<SubscriptionSlotModel>> }
        val configJob = async { api.remote.fetchConfig() as DataFlow<RenvaRioModel> }

        // Each part is cached as soon as its own result succeeds, so a failure in one part does
        // not stop the others from being stored.
        val userResult = userJob.await()
            .onSuccess { cache.state = it; cache.firstUpdatedAt = System.currentTimeMillis() }
        val devicesResult = devicesJob.await()
            .onSuccess { cache.setDevices(it) }
        val eventsResult = eventsJob.await()
            .onSuccess { cache.screens = it; cache.screensUpdatedAt = System.currentTimeMillis() }
        val configResult = configJob.await()
            .onSuccess { cache.cacheConfig = it; cache.lastSyncedAt = System.currentTimeMillis() }

        // Results are folded pairwise: user with devices, then slots, then config. stateFlow
        // changes only if the whole combination succeeds.
        combine(
            combine(
                combine(userResult, devicesResult, DeviceListMapper.SETTINGS_TO_PAIR),
                eventsResult,
                DeviceListMapper.PAIR_TO_SLOTS
            ),
            configResult,
            DeviceListMapper.SLOTS_TO_SUBSCRIPTION
        ).onSuccess { combinedModel ->
            stateFlow.value = combinedModel as SubscriptionMergedModel
        }.toStep()
    }
}
