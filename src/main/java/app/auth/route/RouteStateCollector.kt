/*
 * Collects the ReferralStore repository into a CursorFilterClient built from the activity, extra
 * and flag.
 */
package app.auth.route

import ua.branoto.auto.presentation.features.auth.route.RouteActivity

class RouteStateCollector(
    private val activity: RouteActivity,
    private val extra: String?,
    private val flag: Boolean
) {
    suspend fun collect() {
        // Throws if the view model is not a ReferralStore.
        val vm = activity.viewModel.value as ReferralStore
        vm.repository.collect(CursorFilterClient(activity, extra, flag))
    }
}
