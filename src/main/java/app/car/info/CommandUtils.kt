package app.car.info

/**
 * The commands whose outcome CommandManager can read back from the device state, grouped by type:
 * 0 arming (compared with the device's arm flag), 1 side commands that switch something on, 2 side
 * commands that switch it off (both compared with the side button's command), 3 mode commands
 * (compared with the device mode).
 */
object CommandUtils {
    enum class Command(val type: Int) {
        ARM_ON_CMD(0),
        ARM_ON_QUIET_CMD(0),
        ARM_OFF_CMD(0),
        ARM_OFF_QUIET_CMD(0),
        ARM_ON_OFF_CMD(0),
        IGN_ON_CMD(1),
        WEBASTO_ON_CMD(1),
        OUT_ON_CMD(1),
        TRUNK_OPEN_CMD(1),
        IGN_OFF_CMD(2),
        IGN_ON_OFF_CMD(2),
        VALET_ON_CMD(3),
        VALET_OFF_CMD(3),
        ARB_ON_CMD(3),
        ARB_OFF_CMD(3),
    }

    /** Every command of the given type, in declaration order. */
    fun getByType(type: Int): List<Command> = Command.entries.filter { it.type == type }

    /** Whether name is a command of the given type; null and unknown names are of no type. */
    fun isType(name: String?, type: Int): Boolean = getByType(type).any { it.name == name }
}
