package app.widget2

/**
 * The service row a widget shows instead of its content while the device is in alarm, anti-hijack
 * or service mode: an icon on a coloured background (a drawable) and the status text. The coloured
 * backgrounds take white text and the white refresh icon.
 */
data class WidgetServiceUi(
    @JvmField val isOnline: Boolean,
    @JvmField val name: String,
    @JvmField val iconRes: Int,
    @JvmField val backgroundColor: Int,
    @JvmField val textColor: String,
    @JvmField val refreshBtnVisible: Boolean,
    @JvmField val isWhite: Boolean = true,
)
