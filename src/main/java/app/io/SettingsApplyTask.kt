/*
 * Applies a new settings object to a shared connection state and pushes it to the peer. It merges
 * the settings with those already applied, records the result and schedules an OnSettingsTask, all
 * under the sink and state locks. It then writes the settings to the sink and shifts each open
 * stream's window by the change in windowSize(). Stream windows are adjusted only after both
 * connection locks are released.
 */
package app.io

import kotlin.jvm.internal.Ref
import tasks.NamedTask
import java.io.IOException

class SettingsApplyTask(
    name: String,
    val connection: Connection,
    val settings: Settings
) : NamedTask(name, true) {
    /**
     * Always false, so execute() always merges with the previously applied settings and never
     * replaces them outright.
     */
    val clearPrevious: Boolean = false

    override fun execute(): Long {
        var settings = this.settings
        val clearPrevious = this.clearPrevious
        val appliedSettingsRef = Ref.ObjectRef<Settings>()
        val state = connection.state
        val sink = state.sink
        var writeBytes: Long = 0
        var streamsToNotify: Array<Stream>? = null
        synchronized(sink) {
            synchronized(state) {
                val appliedSettingsBefore = state.appliedSettings
                if (!clearPrevious) {
                    // Applied settings go in first and the new ones second, so the new values are
                    // layered over the old.
                    val mergedSettings = Settings()
                    mergedSettings.merge(appliedSettingsBefore)
                    mergedSettings.merge(settings)
                    settings = mergedSettings
                }
                appliedSettingsRef.element = settings
                // Positive when the window grows, negative when it shrinks; for example 65535
                // before and 100000 after gives 34465.
                writeBytes = settings.windowSize().toLong() - appliedSettingsBefore.windowSize()
                // The streams are copied to an array so they can be adjusted after the state lock
                // is released.
                streamsToNotify =
                    if (writeBytes != 0L && !state.streams.isEmpty()) state.streams.values.toTypedArray() else null
                state.appliedSettings = appliedSettingsRef.element
                val taskName = "${state.name} onSettings"
                state.taskQueue.schedule(OnSettingsTask(taskName, state, appliedSettingsRef, 0), 0L)
            }
            // The write stays inside the sink lock, so these settings reach the sink in the same
            // order their states were recorded; a write failure is handed to state.fail, not
            // thrown.
            try {
                sink.writeSettings(appliedSettingsRef.element)
            } catch (e: IOException) {
                state.fail(e)
            }
        }
        streamsToNotify?.forEach {
            synchronized(it) {
                it.window += writeBytes
                // Waiters are woken only when the window grew; a shrink lowers the window without
                // waking anyone.
                if (writeBytes > 0) (it as Object).notifyAll()
            }
        }
        // Returns -1 in every case.
        return -1L
    }
}
