package app.widget.settings

/**
 * The collector that pushes one of the widget settings streams into the screen (0 the device name,
 * 1 the icon list, 2 the button list), under the name the Kotlin collectors use.
 */
typealias SettingsUpdateCollector = StateCollector
