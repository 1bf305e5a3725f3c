package app.deviceevents

import app.coroutines.steps.DeferredAction
import app.device.DeviceLogModel
import app.device.EventType
import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import model.DataState
import model.InvalidState
import model.ValidState
import ua.branoto.auto.domain.model.request.device.RequestDeviceLogModel
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.Continuation

/**
 * The events load of the device events screen (DeviceEventsViewModel.loadEvents launches it): asks
 * for the selected device's log in the chosen range (at most limit events, of the selected types;
 * all types when none are selected) and shows it grouped by day, newest first. A failure goes to
 * the view model's failure handling and ends the loading state.
 */
class DeviceLocationModel(private val viewModel: DeviceEventsViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: DeviceEventsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        val vm = viewModel
        val device = vm.selectedDevice ?: return
        // Set while the request runs, so loadEvents starts no second load meanwhile.
        vm.isDataLoaded = true
        val types = vm.selectedEventTypes?.map { (it as EventType).name }
        val request = RequestDeviceLogModel(device.id, device.type, vm.limit, vm.dateRange.from, vm.dateRange.to, types)
        @Suppress("UNCHECKED_CAST")
        val result = vm.deviceEventsUseCase.deviceApi.fetchDeviceLog(request) as DeferredAction<DeviceEvent, Any?>
        vm.isDataLoaded = false
        result.select(
            { failure: DeviceEvent ->
                vm.handleFailure(failure)
                // 1021: only isLoading is taken (false); every other field is kept.
                updateState(vm) { DeviceHistoryUiState.copy(it, false, false, null, null, false, null, 0, false, 1021) }
            },
            { value: Any? -> showLogs(vm, (value as? List<*>)?.filterIsInstance<DeviceLogModel>().orEmpty()) },
        )
    }

    private fun showLogs(vm: DeviceEventsViewModel, logs: List<DeviceLogModel>) {
        val shown = ((vm.uiState as MutableStateFlow<*>).value as DeviceHistoryUiState).list
        // The same events as already shown: nothing new, so only forceUpdate flips
        // (1017 takes isLoading and forceUpdate) and the screen still sees a new state.
        if (shown != null && logs.isNotEmpty() && logs.sortedByDescending { it.time }.map { it.time to it.text } == shown.filterIsInstance<InvalidState>().map { it.timestamp to it.name }) {
            updateState(vm) { DeviceHistoryUiState.copy(it, false, !it.forceUpdate, null, null, false, null, 0, false, 1017) }
            return
        }
        val items = ArrayList<DataState>()
        var previous: Calendar? = null
        for (log in logs.sortedByDescending { it.time }) {
            val calendar = Calendar.getInstance().apply { time = Date(log.time) }
            // Field 6 is DAY_OF_YEAR: a new day starts a header ("Today, 5 May, Monday").
            val newDay = previous == null || previous.get(Calendar.DAY_OF_YEAR) != calendar.get(Calendar.DAY_OF_YEAR)
            if (newDay) {
                // The previous day's last event closes its group.
                (items.lastOrNull() as? InvalidState)?.processed = true
                val pattern = vm.formatDayLabel(calendar) + "d MMMM, EEEE"
                items.add(ValidState(time.DateFormatUtils.format(2, log.time, pattern), previous != null))
            }
            items.add(InvalidState(log.text, log.time, log.type, newDay))
            previous = calendar
        }
        (items.lastOrNull() as? InvalidState)?.processed = true
        // 1013 takes isLoading (false) and the list.
        updateState(vm) { DeviceHistoryUiState.copy(it, false, false, items, null, false, null, 0, false, 1013) }
    }

    private inline fun updateState(vm: DeviceEventsViewModel, change: (DeviceHistoryUiState) -> DeviceHistoryUiState) {
        @Suppress("UNCHECKED_CAST")
        val flow = vm.uiState as MutableStateFlow<Any?>
        while (true) {
            val value = flow.value
            if (flow.compareAndSet(value, change(value as DeviceHistoryUiState))) return
        }
    }
}
