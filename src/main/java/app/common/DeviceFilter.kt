package app.common

import app.fenvidex.AlertStore
import app.fenvidex.PaymentDevicesUi
import app.fenvidex.SlotItem

/**
 * Predicate over slot ids; kind picks the rule and target is what it reads.
 * Kind 15: the id belongs to a row the user has checked on the payment devices screen (target is
 * that screen's AlertStore).
 */
class DeviceFilter(val kind: Int, val target: Any) : (Any?) -> Boolean {
    override fun invoke(id: Any?): Boolean {
        val store = target as AlertStore
        val state = store.uiState.value as PaymentDevicesUi
        return state.devices.any { it is SlotItem && it.isChecked && it.id == id }
    }
}
