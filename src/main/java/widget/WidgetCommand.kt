package widget

import ua.branoto.auto.R

/**
 * The commands a widget button can send. [stateTimeout] is how long the device takes to show the
 * command's effect (0: the command has no state to watch, the widget refreshes at once);
 * [retryDelay] is the wait before the one re-check when the state has not changed yet. The titles
 * are shown while the watched state is active or inactive.
 */
enum class WidgetCommand(
    @JvmField val command: String,
    @JvmField val stateTimeout: Long,
    @JvmField val retryDelay: Long,
    @JvmField val activeTitleRes: Int,
    @JvmField val inactiveTitleRes: Int,
) {
    ARM("ARM_ON_OFF_CMD", 3000L, 5000L, R.string.widget_cmd_disarm, R.string.widget_cmd_arm),
    ARM_QUIET("ARM_ON_QUIET_CMD", 3000L, 5000L, R.string.widget_cmd_disarm_quiet, R.string.widget_cmd_arm_quiet),
    IGN("IGN_ON_OFF_CMD", 5000L, 10000L, R.string.widget_cmd_engine_stop, R.string.widget_cmd_engine_start),
    WEBASTO("WEBASTO_ON_CMD", 5000L, 10000L, R.string.widget_cmd_heater_off, R.string.widget_cmd_heater_on),
    TRUNK("TRUNK_OPEN_CMD", 3000L, 5000L, R.string.widget_cmd_trunk, R.string.widget_cmd_trunk),
    OUT("OUT_ON_CMD", 0L, 0L, R.string.widget_cmd_output, R.string.widget_cmd_output),
    POKE("POKE_CMD", 0L, 0L, R.string.widget_cmd_find, R.string.widget_cmd_find);

    /** The wait after a sent command before its state is checked. */
    val delayMillis: Long get() = stateTimeout
}
