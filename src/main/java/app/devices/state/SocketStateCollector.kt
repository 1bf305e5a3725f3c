/*
 * Runs socketClient once; the first fold branch is ignored and the second sets events.
 */
package app.devices.state

import app.coroutines.steps.EmptyModel

internal class SocketStateCollector(private val vm: DeviceInfoViewModel) {

    suspend fun collect() {
        val result = vm.socketClient.run(EmptyModel())
        result.fold({ _: Any? -> }, { value: Any? -> vm.events.value = value })
    }
}
