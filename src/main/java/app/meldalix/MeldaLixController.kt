/*
 * Fills in the start and end addresses of route-log rows one page at a time. initTracks supplies
 * pairs of track points and initItems supplies the rows. Each loadNextPage call looks up addresses
 * for the next ten pairs in the background and hands the updated row list to onUpdate. initScopes
 * must run before anything else, since both scopes are lateinit. restart cancels all lookups in
 * flight, swaps in a fresh scope, and resets paging and rows.
 */
package app.meldalix

import app.analytics.Analytics
import app.coroutines.steps.DataFlowValue
import app.device.DeviceTracking
import app.geo.GeoPoint
import app.logging.myPl
import app.main.di.MainComponentSuspendFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import route.state.RouteLogViewState

class MeldaLixController(private val repository: MainComponentSuspendFunction) {

    /** How many pages of 10 tracks have been loaded (read by the track list's scroll listener). */
    @JvmField var loadedPages = 0
    private lateinit var coroutineScope: CoroutineScope
    /**
     * Runs the page loads and address lookups, so cancelling it in restart stops them all.
     */
    private lateinit var jobScope: CoroutineScope
    private var items = listOf<Pair<DeviceTracking, DeviceTracking>>()
    private var trackItems = arrayListOf<RouteLogViewState>()
    var onUpdate: (MutableList<RouteLogViewState>) -> Unit = { }

    fun restart() {
        jobScope.cancel()

        val newJob = SupervisorJob()
        // The new SupervisorJob has no parent and replaces the parent's Job, so cancelling
        // coroutineScope does not cancel jobScope, and one failing child does not cancel its
        // siblings.
        jobScope = CoroutineScope(coroutineScope.coroutineContext + newJob)

        loadedPages = 0
        trackItems = arrayListOf()
    }


    /** The route-log rows whose addresses the page loads fill in. */
    fun initItems(list: List<RouteLogViewState>) {
        trackItems = ArrayList(list)
    }

    fun initTracks(tracks: MutableList<*>) {
        items = tracks as List<Pair<DeviceTracking, DeviceTracking>>
    }


    // Pages hold ten tracks each
    fun loadNextPage() {
        // Example: with loadedPages 2 and 25 items, the range is 20 until 30, clamped to 25. Past
        // the end, the range is empty.
        val pageStartIndex = loadedPages * 10

        // This is counted before the launch, so back-to-back calls take consecutive pages even
        // while earlier ones are still loading.
        loadedPages += 1

        var pageEndIndex = loadedPages * 10

        if (pageEndIndex > items.size) pageEndIndex = items.size


        myPl("MeldaLixController")
        Analytics.log()

        jobScope.launch {
            val test = mutableListOf<Pair<Deferred<*>, Deferred<*>>>()

            for (i in pageStartIndex until pageEndIndex) {
                myPl("MeldaLixController")
                Analytics.log()

                val item = items[i]

                val test2: Pair<Deferred<*>, Deferred<*>> = Pair(
                    getAddress(item.first),
                    getAddress(item.second)
                )

                test.add(test2)

                // Spaces out the start of each pair's lookups by half a second; the lookups
                // already started keep running concurrently.
                delay(500L)
            }

            // Awaits in page order; await rethrows a lookup's failure, which ends this page load.
            val test4: List<Pair<String, String>> = test.map { item ->
                Pair(requestString(item.first), requestString(item.second))
            }

            // Results are written only when their count does not exceed the row count; otherwise
            // nothing is written and onUpdate is not called.
            if (test4.size <= trackItems.size) {
                for (i in pageStartIndex until pageEndIndex) {

                    // Row i takes the addresses of pair i, with the first address from the pair's
                    // first point and the second from its second point.
                    trackItems[i] = RouteLogViewState.copy(
                        trackItems[i],
                        test4[i - pageStartIndex].first,
                        test4[i - pageStartIndex].second,
                        false,
                        0
                    )

                }

                myPl("MeldaLixController")
                trackItems.toString()
                Analytics.log()

                // Hands over the live list rather than a copy, so the receiver also sees rows
                // written by later pages.
                onUpdate(trackItems)
            }
        }
    }

    fun initScopes(coroutineScope: CoroutineScope, lifecycleScope: CoroutineScope) {
        this.coroutineScope = coroutineScope
        jobScope = lifecycleScope
    }


    // Starts the address lookup without waiting for it
    suspend fun getAddress(tracking: DeviceTracking): Deferred<*> {
        // Launched in jobScope, so restart cancels it.
        val job = jobScope.async { repository.run(GeoPoint(tracking.lat, tracking.lon, false)) }

        return job
    }


    // Returns the looked-up address, or an empty string when the lookup gave no data
    private suspend fun requestString(deferred: Deferred<*>): String {
        val result = deferred.await()
        if (result !is DataFlowValue) return ""

        return result.value as String
    }

}
