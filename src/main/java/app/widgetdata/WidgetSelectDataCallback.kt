/*
 * Click handlers for the widget data picker. A picked position stores an indicator in the saved
 * widget's icons map, and a picked command string becomes button1 or button2. Both replace
 * savedWidget on the fragment's view model, choose the slot by buttonIndex, then reload indicators
 * or buttons.
 */
package app.widgetdata

import ua.branoto.auto.domain.model.response.device.DeviceIndicatorModel
import ua.branoto.auto.presentation.features.settings.widget.WidgetButtonSettingsModel
import ua.branoto.auto.presentation.features.settings.widget.select_data.WidgetSelectDataFragment

class WidgetSelectDataCallback(
    private val fragment: WidgetSelectDataFragment,
    /** 0: a row position was picked (indicator data); 1: a button command was picked (see WidgetSelectDataStringCallback). */
    private val kind: Int,
) : U4.l_2 {
    constructor(fragment: WidgetSelectDataFragment) : this(fragment, 0)

    /** The list adapter's click: the picked position (kind 0) or the picked command (kind 1). */
    override fun j(p1: Any?): Any? {
        // Kind 0 casts the argument to Int and any other kind to String, so a mismatched argument
        // throws ClassCastException.
        if (kind == 0) {
            invoke(p1 as Int)
        } else {
            WidgetSelectDataStringCallback(fragment).invoke(p1 as String)
        }
        return Unit
    }

    override fun invoke(p1: Any?): Any? = j(p1)

    fun invoke(p1: Int) {
        with(fragment.getViewModel()) {
            // Runs only when dataIndex is 0, with savedWidget and indicatorState set. A missing
            // icons map becomes an empty one; then, say, buttonIndex 1 and position 2 store the
            // third indicator under key 1.
            if (dataIndex == 0) {
                if (savedWidget!!.icons == null)
                    savedWidget = savedWidget!!.copy(
                        icons = mutableMapOf()
                    )
                (savedWidget!!.icons as MutableMap<Int, DeviceIndicatorModel>)[buttonIndex] = (indicatorState!!.state.indicators as List<DeviceIndicatorModel>)[p1]
                loadIndicators()
            }
        }
    }
}

class WidgetSelectDataStringCallback(
    private val fragment: WidgetSelectDataFragment
) : (String) -> Unit {

    override fun invoke(p1: String) {
        with(fragment.getViewModel()) {
            if (dataIndex != 0) {
                if (savedWidget!!.buttons == null) {
                    savedWidget = savedWidget!!.copy(
                        buttons = WidgetButtonSettingsModel()
                    )
                }
                val buttons = savedWidget!!.buttons!!
                // Any buttonIndex other than 0 sets button2.
                savedWidget = if (buttonIndex == 0) {
                    savedWidget!!.copy(
                        buttons = buttons.copy(button1 = p1)
                    )
                } else {
                    savedWidget!!.copy(
                        buttons = buttons.copy(button2 = p1)
                    )
                }
                loadButtons()
            }
        }
    }
}
