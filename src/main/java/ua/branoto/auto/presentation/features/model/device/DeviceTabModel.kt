package ua.branoto.auto.presentation.features.model.device

/**
 * One device tab of the main screen. [position] is 0 for the first tab, 2 for the last and 1 for
 * the ones between; [showDivider] is adjusted after the list is built, so it is mutable.
 */
data class DeviceTabModel(
    val id: String,
    val title: String,
    val deviceType: Int,
    val viewType: Int,
    val isIgnitionOn: Boolean,
    val position: Int,
    var showDivider: Boolean,
    val isSelected: Boolean,
    val hasAlarm: Boolean,
    val showSources: Boolean
)
