package widgetcore

/**
 * One action button of a home-screen widget, in the order the state holder builds it: the title
 * shown, the command sent on a click, whether it is drawn highlighted, and whether it is enabled
 * (a disabled button sends no command).
 */
data class WidgetButton(
    @JvmField val command: String,
    @JvmField val state: String,
    @JvmField val active: Boolean,
    @JvmField val inProgress: Boolean,
)
