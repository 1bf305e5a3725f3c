/*
 * Converts lists of device setting models into UI items, and converts edited settings back into a
 * map of changed values keyed by id strings. buildDisplayItems hides entries that another
 * ItemSource lists, maps each remaining model to a UI item and marks one input. It then gives
 * every item a background position and removes separators from some switchers. diffFormData pairs
 * saved and new models by list index, records the changes, resolves check groups from the saved
 * states, and can call fillDataMap to complete each recorded data group. Most numeric values pass
 * through normalizeNumber on the way out, so whole numbers leave as Int.
 */
package app.device.convert

import android.app.Application
import app.device.BaseSelector
import app.device.CheckModel
import app.device.InputModel
import app.device.ItemSource
import app.device.NavigationModel as NavigationLink
import app.device.Switcher as NavigationModel
import app.device.NoSelection
import app.device.Selector
import app.device.SelectorArrayItemModel
import app.device.Slider
import app.device.Text
import app.device.ValueView
import phone.PhoneNumberUtils as PhoneFormatter
import app.ui.items.BaseItem
import app.ui.items.ChangeData
import app.ui.items.Check
import app.ui.items.EmptyItem
import app.ui.items.HasId
import app.ui.items.Input
import app.ui.items.Switcher as Navigation
import app.ui.items.Navigation as SelectorItem
import app.ui.items.Slider as SliderItem
import app.ui.items.Switcher
import app.ui.items.Text as TextItem
import app.ui.items.CursorAdapter as TextType
import java.text.DecimalFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * The import aliases cross names. NavigationModel is the device Switcher and NavigationLink is the
 * device NavigationModel. Navigation and Switcher are both the UI Switcher, SelectorItem is the UI
 * Navigation, and TextType is the UI CursorAdapter. All members are in the companion object and
 * keep no state between calls.
 */
abstract class DeviceDataUtils {


    companion object {

        /**
         * Whole floating values become Int: 3.0 gives 3, while 3.5 stays a Double, and a Float is
         * tested the same way after widening to Double. Int, String, null and all other values are
         * returned unchanged. Whole values outside the Int range saturate to Int.MIN_VALUE or
         * Int.MAX_VALUE through toInt.
         */
        @JvmStatic
        fun normalizeNumber(value: Any?): Any? {
            return when (value) {
                is Double -> if (value == Math.rint(value)) value.toInt() else value
                is Float -> {
                    if (value == Math.rint(value.toDouble()).toFloat()) value.toInt() else value
                }
                else -> value
            }
        }

        /**
         * Returns a new list, and setBgType and removeSeparator are called on the UI items it
         * creates. Each ItemSource is cast to HasId, so an ItemSource that does not implement
         * HasId throws ClassCastException.
         */
        @JvmStatic
        fun buildDisplayItems(application: Application, list: List<BaseSelector>, manualItems: List<BaseItem>?): ArrayList<BaseItem> {
            // Ids of items that are shown inside another item instead of on their own
            val childIds = mutableSetOf<Any?>()
            // First pass, in list order. A source that an earlier source already hid hides both
            // its items and its selectedItems. A checked top-level source hides its selectedItems,
            // and an unchecked one hides its items. A parent must come before its nested source
            // for the first branch to apply.
            list.filterIsInstance<ItemSource>().forEach {
                if ((it as HasId).id in childIds) {
                    childIds.addAll(it.items)
                    it.selectedItems?.let(childIds::addAll)
                } else if (it.checkedState) {
                    it.selectedItems?.let(childIds::addAll)
                } else {
                    childIds.addAll(it.items)
                }
            }
            list.filterIsInstance<ItemSource>().forEach {
                // isNested is true when the source itself is not hidden, which means it is a
                // top-level source.
                val isNested = (it as HasId).id !in childIds
                // The second pass only removes ids, so it undoes hiding done by any source in the
                // first pass. Example: source 1 with items [2, 3] and selectedItems [4]. When
                // checked, pass one hides {4} and pass two removes 2 and 3, so 4 stays hidden.
                // When unchecked, pass one hides {2, 3} and pass two only removes 4.
                if (it.checkedState && isNested) {
                    childIds.removeAll(it.items.toSet())
                } else if (!it.checkedState && isNested) {
                    it.selectedItems?.let { items -> childIds.removeAll(items.toSet()) }
                }
            }
            // Filtering uses the final childIds, so hidden entries are dropped before mapping and
            // the index-based steps below see only visible items. A model type not matched below
            // throws IllegalArgumentException.
            val displayItems = ArrayList(list.filter { it.id !in childIds }.map { item ->
                when (item) {
                    is NavigationModel -> Navigation(item.id, item.title, item.hint, item.currentValue)
                    is Text -> TextItem(
                        item.id,
                        item.title,
                        when (item.type.lowercase(Locale.ROOT)) {
                            "header" -> TextType.HEADER
                            "link" -> TextType.LINK
                            "title" -> TextType.TITLE
                            "message" -> TextType.MESSAGE
                            else -> TextType.MESSAGE
                        },
                        item.url,
                        item.hasBackground,
                    )
                    is NoSelection -> EmptyItem.instance
                    is CheckModel -> Check(item.id, item.title, item.subTitle, item.isChecked)
                    is Slider -> SliderItem(
                        item.id,
                        item.title,
                        item.currentValue * item.multiplier,
                        item.savedValue?.let { it * item.multiplier },
                        item.fromValue * item.multiplier,
                        item.toValue * item.multiplier,
                        item.step * item.multiplier,
                        item.unit,
                        item.description,
                    )
                    is ValueView -> ChangeData(
                        item.id,
                        item.title,
                        item.subTitle,
                        if (item.valueType == "phone") {
                            // For a phone value, a blank value is replaced by a string resource
                            // and any other value is formatted by PhoneFormatter.format. Other
                            // value types are shown unchanged.
                            if (item.value.isBlank()) application.getString(2132017668) else PhoneFormatter.format(item.value)
                        } else {
                            item.value
                        },
                        item.editableSetting?.editable == "swipe",
                    )
                    is Selector -> {
                        // customValue is used when set. Otherwise the value is formatted with at
                        // most one decimal digit and the unit is appended after a space: 12.0 with
                        // unit "km" gives "12 km", and 12.34 with no unit gives "12.3".
                        // DecimalFormat uses the default locale, so the decimal separator can
                        // vary.
                        val arrowValue = item.customValue ?: "${DecimalFormat("0.#").format(item.value)}${item.unit?.let { " $it" }.orEmpty()}"
                        // Selector and NavigationLink both become SelectorItem and differ only in
                        // the last flag, which is false here and true for links. A link with a
                        // null value shows an empty string.
                        SelectorItem(
                            item.id,
                            item.title,
                            item.subTitle,
                            item.hint,
                            arrowValue,
                            false,
                        )
                    }
                    is NavigationLink -> {
                        SelectorItem(
                            item.id,
                            item.title,
                            item.subTitle,
                            item.hint,
                            item.value.orEmpty(),
                            true,
                        )
                    }
                    is InputModel -> Input(
                        item.id,
                        item.value,
                        item.minSize,
                        item.maxSize,
                        item.keyboardType,
                        item.regexPattern,
                        item.hasCountryPicker,
                        false,
                        true,
                        2,
                    )
                    else -> throw IllegalArgumentException("Unknown settings item ${item.javaClass.name}")
                }
            })
            // Runs only when manualItems is non-null and non-empty. Items are compared by id, and
            // at most one input is replaced.
            if (!manualItems.isNullOrEmpty()) {
                // The first input that is not among the manual items gets focused
                val v = displayItems.indexOfFirst { item -> item is Input && manualItems.none { it.id == item.id } }
                if (v != -1) {
                    val input = displayItems[v] as Input
                    // The copy keeps every other field, including hasSeparator and bgType, and
                    // sets only the eighth argument to true.
                    displayItems[v] = Input(
                        input.id,
                        input.value,
                        input.minSize,
                        input.maxSize,
                        input.keyboardType,
                        input.regexPattern,
                        input.hasCountryPicker,
                        true,
                        input.hasSeparator,
                        input.bgType,
                    )
                }
            }
            // Each position depends on the item's neighbours in the final list, and a block is
            // broken by a header-like neighbour or by an item with a non-blank hint. Example:
            // [header, check A, check B, check C] gives 1, 1, 2, 3. The header gets 1 because the
            // next item is not header-like.
            displayItems.forEachIndexed { displayIndex, item ->
                val before = displayItems.getOrNull(displayIndex - 1)
                val after = displayItems.getOrNull(displayIndex + 1)
                // A SelectorItem with a non-blank hint never joins the next item, so it always
                // ends its block.
                val joinsAfter = after != null && !after.isHeaderLike() && !item.hasNonBlankText()
                // 1 = first in block, 2 = middle, 3 = last, 4 = standalone
                item.setBgType(
                    if (before != null && !before.isHeaderLike() && !before.hasNonBlankText()) {
                        if (joinsAfter) 2 else 3
                    } else {
                        if (joinsAfter) 1 else 4
                    }
                )
                val textBeforeType = after as? TextItem
                // True when the next item is a MESSAGE text with a background; such a text lets a
                // switcher keep its separator, as another switcher does.
                val textBeforeSwitcher = textBeforeType != null && textBeforeType.type == TextType.MESSAGE && textBeforeType.hasBackground
                // && binds tighter than ||, so a switcher keeps its separator only when the next
                // item exists, is not header-like, and is either a switcher or such a message
                // text.
                if (item is Switcher &&
                    (after == null ||
                        after.isHeaderLike() ||
                        after !is Switcher && !textBeforeSwitcher ||
                        item.hasNonBlankText())
                ) {
                    item.removeSeparator()
                }
            }
            return displayItems
        }

        /**
         * savedData and newData are paired by index, so both lists must hold the same settings in
         * the same order. Extra new entries are ignored, and a type mismatch at an index skips
         * that pair. The returned map keeps insertion order.
         */
        @JvmStatic
        fun diffFormData(savedData: List<BaseSelector>, newData: List<BaseSelector>, scripts: Boolean): LinkedHashMap<String, Any?> {

            val formData = linkedMapOf<String, Any?>()
            // Every new CheckModel is collected here, changed or not, and resolved per radio group
            // after the loop.
            val checks = mutableListOf<CheckModel>()
            // Holds the dataGroupId of each entry written below and of every collected check.
            // fillDataMap uses it when scripts is true.
            val groupWithKey = mutableSetOf<Int>()
            val nestedItems = mutableSetOf<Any?>()
            // Only items are tracked here, not selectedItems. Items of an unchecked source, or of
            // a source that is itself nested, are skipped unless a checked top-level source lists
            // them.
            newData.filterIsInstance<ItemSource>().forEach {
                if (!it.checkedState || (it as HasId).id in nestedItems) {
                    nestedItems.addAll(it.items)
                }
            }
            newData.filterIsInstance<ItemSource>().forEach {
                if (it.checkedState && (it as HasId).id !in nestedItems) {
                    nestedItems.removeAll(it.items.toSet())
                }
            }

            for ((index, oldItem) in savedData.withIndex()) {
                // Saved entries beyond the end of newData are skipped.
                val newItem = newData.getOrNull(index) ?: continue

                // The test uses the saved item's id, so a nested entry is skipped even if it
                // changed.
                if (oldItem.id in nestedItems) {
                    continue
                }
                when (oldItem) {
                    is NavigationModel -> {
                        if (newItem is NavigationModel && oldItem.currentValue != newItem.currentValue) {
                            // Response ids are stored as they are, without normalizeNumber.
                            formData[newItem.id.toString()] = if (newItem.currentValue) newItem.checkedResponseId else newItem.uncheckedResponseId
                            newItem.dataGroupId?.also { groupWithKey.add(it) }
                        }
                    }
                    is CheckModel -> {
                        if (newItem is CheckModel) {
                            checks.add(newItem)
                            newItem.dataGroupId?.also { groupWithKey.add(it) }
                        }
                    }
                    is Slider -> {
                        if (newItem is Slider && oldItem.currentValue != newItem.currentValue) {
                            // The value sent is the model currentValue divided by multiplier, not
                            // the multiplied value that buildDisplayItems shows. normalizeNumber
                            // then turns a whole result into an Int.
                            val value = newItem.currentValue / newItem.multiplier
                            formData[newItem.id.toString()] = normalizeNumber(value)
                            newItem.dataGroupId?.also { groupWithKey.add(it) }
                        }
                    }
                    is Selector -> {
                        if (newItem is Selector) {
                            // A non-null selectedValue is sent even when it equals the saved
                            // choice.
                            val selected = newItem.selectedValue
                            if (selected != null) {
                                formData[newItem.id.toString()] = normalizeNumber(selected)
                                newItem.dataGroupId?.also { groupWithKey.add(it) }
                            }
                        }
                    }
                    is InputModel -> {
                        // continue leaves the when and moves the for loop to the next index.
                        if (newItem !is InputModel) continue
                        // Only digits are compared, so "+1 23" and "123" count as unchanged, and a
                        // null saved value never matches.
                        if (oldItem.hasCountryPicker) {
                            val phone = newItem.currentCountryCode.orEmpty() + newItem.value.orEmpty()
                            val str = phone.filter { it.isDigit() }
                            val num = oldItem.value?.filter { it.isDigit() }

                            if (num == str) continue
                            val length = newItem.value.orEmpty().length
                            // Only the local part is measured: exactly 9 characters with code
                            // "+380", and 5 to 20 characters with any other code, including null.
                            // The sent value is the raw concatenation, so code "+380" with
                            // "123456789" gives "+380123456789".
                            if ((newItem.currentCountryCode == "+380" && length == 9) || (newItem.currentCountryCode != "+380" && length in 5..20)) {
                                formData[newItem.id.toString()] = phone
                                newItem.dataGroupId?.also { groupWithKey.add(it) }
                            }
                        } else {
                            val text = newItem.value
                            if (oldItem.value != text) {
                                // Missing bounds default to 0 and Int.MAX_VALUE, and a null text
                                // counts as length 0. So with no regex and no minSize, a field
                                // cleared to null is sent as null.
                                val min = newItem.minSize ?: 0
                                val max = newItem.maxSize ?: Int.MAX_VALUE
                                if (text.orEmpty().length in min..max) {
                                    val re = newItem.regexPattern
                                    // The pattern must match the whole text. It is compiled on
                                    // every call, an invalid pattern throws
                                    // PatternSyntaxException, and a null text with a pattern is
                                    // never sent.
                                    if (re != null && (text == null || !Pattern.compile(re).matcher(text).matches())) {
                                        continue
                                    }
                                    formData[newItem.id.toString()] = text
                                    newItem.dataGroupId?.also { groupWithKey.add(it) }
                                }
                            }
                        }
                    }
                    else -> Unit
                }
            }

            // For each check group, send the value of the saved item whose state changed
            for ((groupKey, groupChecks) in checks.groupBy { it.radioButtonId }) {
                // Checks with a null radioButtonId share one group, and its key falls back to the
                // saved item's id. Only the first checked entry of a group is considered.
                val checked = groupChecks.firstOrNull { it.isChecked }
                if (checked == null) {
                    // When nothing in the group is checked, only the first entry that has an
                    // uncheckedResponseId is examined, and it is sent only if its saved copy was
                    // checked.
                    val checkVoice = groupChecks.firstOrNull { it.uncheckedResponseId != null } ?: continue
                    // The saved entry with the same id is cast to CheckModel, so a different model
                    // type under that id throws ClassCastException.
                    val saved = (savedData.firstOrNull { it.id == checkVoice.id } ?: continue) as CheckModel
                    if (!saved.isChecked) continue
                    val key = (groupKey ?: saved.id).toString()
                    // A key that already holds a non-null value is kept, but a key holding null
                    // can be overwritten.
                    if (formData[key] != null) continue
                    formData[key] = normalizeNumber(saved.uncheckedResponseId)
                } else {
                    // Example: group 7, where check 10 was on and check 11 is now on. Check 11 was
                    // off in savedData, so "7" gets the saved responseId of 11. The response ids
                    // come from savedData, not newData.
                    val saved = (savedData.firstOrNull { it.id == checked.id } ?: continue) as CheckModel
                    if (saved.isChecked) continue
                    val key = (groupKey ?: saved.id).toString()
                    if (formData[key] != null) continue
                    formData[key] = normalizeNumber(saved.responseId)
                }
            }
            // Add missing to formData
            if (scripts && groupWithKey.isNotEmpty()) {
                // Completion reads savedData, not newData.
                fillDataMap(savedData, formData) { item ->
                    item.dataGroupId?.let { it in groupWithKey } == true
                }
            }
            return formData
        }

        /**
         * Adds a value for each entry accepted by checkItem whose key is absent. containsKey is
         * used, so an existing key is never replaced, even when its value is null. ItemSource
         * nesting is ignored, and the order of data decides which check claims a shared
         * radioButtonId key.
         */
        @JvmStatic
        fun fillDataMap(data: List<BaseSelector>, formData: LinkedHashMap<String, Any?>, checkItem: (BaseSelector) -> Boolean) {
            for (def in data) {
                if (!checkItem(def)) {
                    continue
                }
                when (def) {
                    is NavigationModel -> {
                        if (!formData.containsKey(def.id.toString())) {
                            // Response ids are added without normalizeNumber, unlike most other
                            // branches.
                            formData[def.id.toString()] = if (def.currentValue) def.checkedResponseId else def.uncheckedResponseId
                        }
                    }
                    is CheckModel -> {
                        // A checked entry adds responseId, and an unchecked one adds
                        // uncheckedResponseId when it is set. An unchecked entry without one adds
                        // nothing.
                        when {
                            def.isChecked -> {
                                if (!formData.containsKey((def.radioButtonId ?: def.id).toString())) {
                                    formData[(def.radioButtonId ?: def.id).toString()] = normalizeNumber(def.responseId)
                                }
                            }
                            def.uncheckedResponseId != null -> {
                                if (!formData.containsKey((def.radioButtonId ?: def.id).toString())) {
                                    formData[(def.radioButtonId ?: def.id).toString()] = normalizeNumber(def.uncheckedResponseId)
                                }
                            }
                        }
                    }
                    is Slider -> {
                        if (!formData.containsKey(def.id.toString())) {
                            formData[def.id.toString()] = normalizeNumber(def.currentValue / def.multiplier)
                        }
                    }
                    is Selector -> {
                        if (!formData.containsKey(def.id.toString())) {
                            // The cast is unchecked. The id of the option whose title equals
                            // customValue is used, and value is used when no title matches or
                            // customArray is null.
                            val options = def.customArray as List<SelectorArrayItemModel>?
                            val selectValue: Any? = when {
                                options != null -> options.find { it.title == def.customValue }?.id ?: def.value
                                else -> def.value
                            }
                            formData[def.id.toString()] = normalizeNumber(selectValue)
                        }
                    }
                    is NavigationLink -> {
                        if (!formData.containsKey(def.id.toString())) {
                            formData[def.id.toString()] = normalizeNumber(def.currentValue)
                        }
                    }
                    is InputModel -> {
                        if (!formData.containsKey(def.id.toString())) {
                            // The raw input value is added without the length or regex checks that
                            // diffFormData applies.
                            formData[def.id.toString()] = def.value
                        }
                    }
                    else -> Unit
                }
            }
        }

        @JvmStatic
        fun commandToCode(command: String): String {
            // Matching is exact and case-sensitive, and any other command yields an empty string.
            return when (command) {
                "ARM_ON_CMD" -> "11"
                "ARM_OFF_CMD" -> "10"
                "ARM_ON_QUIET_CMD" -> "111"
                "ARM_OFF_QUIET_CMD" -> "101"
                "VALET_OFF_CMD" -> "50"
                "VALET_ON_CMD" -> "51"
                "IGN_ON_CMD" -> "21"
                "IGN_OFF_CMD" -> "20"
                else -> ""
            }
        }

        @JvmStatic
        fun BaseItem.hasNonBlankText(): Boolean {
            // Only a SelectorItem whose hint is non-null and not blank counts; every other item
            // type returns false.
            return this is SelectorItem && !hint.isNullOrBlank()
        }

        @JvmStatic
        fun BaseItem.isHeaderLike(): Boolean {
            // EmptyItem and HEADER text are always header-like, while LINK and MESSAGE text are
            // header-like only without a background. TITLE text and all other item types are never
            // header-like.
            if (this is EmptyItem) {
                return true
            }
            if (this is TextItem) {
                if (type == TextType.HEADER) {
                    return true
                }
                if (type == TextType.LINK && !hasBackground || type == TextType.MESSAGE && !hasBackground) {
                    return true
                }
            }
            return false
        }

        // Alarm statuses share the indicator icons; a missing status gets the fallback icon.
        @JvmStatic
        fun getStatusIcon(status: String?): Int = getIconResId(status.orEmpty())

        // Drawable resource ids
        @JvmStatic
        fun getIconResId(name: String): Int {
            // lowercase() without arguments does not depend on the locale, so matching ignores
            // case. Names not in the list get the icon of the else branch.
            val icon = when (name.lowercase()) {
                "ignition" -> 2131231373
                "engine" -> 2131231340
                "arm" -> 2131231465
                "disarm" -> 2131231463
                "program_parking" -> 2131231455
                "car_parking" -> 2131231303
                "car_moving" -> 2131231300
                "brake" -> 2131231278
                "p_brake" -> 2131231279
                "hands_free" -> 2131231369
                "add_sens" -> 2131231247
                "add_sens_bpas" -> 2131231248
                "move_sens_bpas" -> 2131231425
                "shock_sensor_alarm_level" -> 2131231500
                "shock_h_bpas" -> 2131231501
                "shock_l_bpas" -> 2131231503
                "shock_sensor_warn_level" -> 2131231502
                "motion_sensor" -> 2131231424
                "output_1_enable" -> 2131231446
                "output_2_enable" -> 2131231447
                "input_1_connected" -> 2131231378
                "input_2_connected" -> 2131231380
                "alarm_alarm" -> 2131231255
                "alarm_ahj" -> 2131231250
                "alarm_block" -> 2131231253
                "alarm_sos" -> 2131231256
                "webasto" -> 2131231537
                "dvr" -> 2131231534
                "tilt_sensor" -> 2131231522
                "tilt_bpas" -> 2131231523
                "obd" -> 2131231444
                "label_unavailable" -> 2131231385
                "label_available" -> 2131231384
                "immo3" -> 2131231374
                else -> 2131231456
            }
            return icon
        }
    }
}
