/*
 * Renders the add-device list on the fragment while the lifecycle owner is at least started. Each
 * value from the flow is cast to the list UI model and handed to the shared render function,
 * together with the fragment's adapter and its loading-list binding. Invoking it suspends the
 * caller until the lifecycle is destroyed.
 */
package app.adddevice.manufacture

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.presentation.state.StateCollector
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.add_device.manufacture.AddDeviceManufacturesFragment

internal class AddDeviceManufacturesLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: kotlinx.coroutines.flow.Flow<*>,
    private val fragment: AddDeviceManufacturesFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(lifecycleOwner: LifecycleOwner, flow: kotlinx.coroutines.flow.Flow<*>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, fragment: AddDeviceManufacturesFragment) :
        this(lifecycleOwner, flow, fragment)

    /**
     * With STARTED, collection is cancelled on stop and begins again with a fresh collect on the
     * next start.
     */
    private val minState: Lifecycle.State = Lifecycle.State.STARTED

    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(minState) {
            // These casts throw ClassCastException if the binding or any emitted value has a
            // different type.
            flow.collect { adddevice.renderAddDeviceList(fragment.adapter, fragment.binding as app.ui.bindings.LoadingListScreenBinding, it as app.adddevice.AddDeviceListUi) }
        }
    }
}
