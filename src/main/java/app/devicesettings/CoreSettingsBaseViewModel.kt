/*
 * Holds a device core-settings screen's editable items and mirrors each user edit into that list
 * by replacing the item at its index with an updated copy. After an edit it either recomputes the
 * save-button state by diffing items against the manager's loaded listItems (updateUiState) or
 * asks the subclass to refreshItems. Row clicks hand navigation or bottom-select dialog models to
 * the holders the screen observes, and a chosen option is parsed back into its Selector.
 * selectOption and updateItemsInManager pass items to deviceCoreSettingsManager.updateItems,
 * adding the parent manager's cached list for a data-group child screen. deviceCoreSettingsManager
 * must be assigned before any edit, click or save reaches it.
 */
package app.devicesettings

import app.usecase.DeviceEventsUseCase
import app.usecase.ClockProvider
import app.support.ConfigStore
import android.app.Application
import androidx.lifecycle.E_2
import app.device.BaseSelector
import app.device.CheckModel
import app.device.InputModel
import app.device.NavigationModel
import app.device.Selector
import app.device.Slider
import app.device.Switcher
import app.device.ValueView
import app.device.convert.DeviceDataUtils
import app.devicepush.SettingsActionsLambda
import app.di2.ManagerComponent
import app.dialog.BaseViewModel
import app.dialog2.BottomSelectDialogModel
import app.network.StreamCache
import app.ui.buttons.ButtonState
import app.ui.buttons.OutlinedButtonStyle
import app.ui.buttons.SecondaryButtonStyle
import app.ui.buttons.TextButtonStyle
import app.ui.items.BaseItem
import dagger.hilt.EntryPoints
import distinct.GeozoneStateLiveData
import distinct.StateFlowImpl
import java.text.DecimalFormat
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataNavigationModel

abstract class CoreSettingsBaseViewModel(
    application: Application,
    preferences: ConfigStore,
    settings: ConfigStore,
    timeProvider: ClockProvider,
    private val coreSettingsComponentManager: StreamCache,
    val settingsRepository: DeviceEventsUseCase
) : BaseViewModel(
    application,
    preferences,
    settings,
    timeProvider,
    null
) {
    /**
     * Created with kind 1 and this view model; getDefaultProvider below wraps a call to it.
     */
    val settingsDefaultAction = SettingsActionsLambda(1, this)

    override fun getDefaultProvider(): U4.a_2 = U4.a_2 { settingsDefaultAction.invoke() }

    /**
     * Called after toggles, radio-group changes and choices in grouped selectors, instead of
     * updateUiState.
     */
    abstract fun refreshItems()

    /**
     * Read by updateUiState, onItemClicked, selectOption and updateItemsInManager; reaching any of
     * them before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var deviceCoreSettingsManager: DeviceCoreSettingsManager

    /**
     * Set from the clicked row's title just before navigation or a change screen is requested.
     */
    var selectedTitle: String? = null
    /**
     * True only when the opened change screen's resultFieldKey is exactly "phone".
     */
    var isPhoneKey = false
    /**
     * Receives a DcsChangeDataNavigationModel when a ValueView row with a changeScreen is clicked.
     */
    val dataChangeNavigation = E_2<DcsChangeDataNavigationModel>(
        1
    )
    /**
     * Titles of the last range-based selector dialog, which selectOption parses the chosen value
     * from and then clears; custom-array selectors do not set it.
     */
    var selectorItems: ArrayList<String>? = null
    /**
     * Used for selectors whose isWheel is true; selectorNavigation gets all other selector
     * dialogs.
     */
    val listSelectorNavigation = E_2<BottomSelectDialogModel>(
        1
    )
    val selectorNavigation = E_2<BottomSelectDialogModel>(
        1
    )
    /**
     * Receives the model for the child screen opened from a NavigationModel row.
     */
    val customNavigation = E_2<DeviceCoreSettingsCustomNavigationModel>(
        1
    )
    /** An editable value to confirm before it is changed: (its list index, its DeviceEditableInfo). */
    @JvmField
    val resultLiveData = E_2<Any?>(
        1
    )
    /**
     * Starts as TextButtonStyle (nothing to save), becomes SecondaryButtonStyle when updateUiState
     * finds differences, and is set to OutlinedButtonStyle when selectOption saves.
     */
    @JvmField
    val uiState = StateFlowImpl(
        TextButtonStyle.INSTANCE
    )
    @JvmField
    val uiStateFlow = GeozoneStateLiveData(uiState)

    /** The save button's state (uiState) as the screens collect it. */
    @JvmField
    val events = i5.o(uiState)
    abstract val settingsNavigationModel: DeviceCoreSettingsCustomNavigationModel
    /**
     * The working copy of the rows; setters keep its order by replacing entries in place, and
     * updateUiState compares it with the manager's listItems.
     */
    @JvmField
    var items: MutableList<BaseSelector> = ArrayList()

    /** Clean-up when the view model is cleared (ViewModel.onCleared under its shrunk name). */
    open fun T() {}

    /**
     * The base clean-up runs before the T hook.
     */
    override fun onCleared() {
        super.onCleared()
        T()
    }

    /** The screen is shown again (its onStart); subclasses bring their items up to date. */
    open fun onScreenResumed() {}

    /** The screen asks for its items again when it is shown. */
    fun refresh() = onScreenResumed()

    /** The items as edited on the screen, diffed against the loaded ones for unsaved changes. */
    val pendingItems: List<BaseSelector> get() = items

    /*
     * The settings list's callbacks under the names the screens bind to by reflection
     * (DeviceCoreSettingsCustomFragment.initViews, SettingsStateCollector kind 2).
     */
    fun onSettingClick(item: BaseItem) = onItemClicked(item)

    /**
     * setItemInput and setItemCode take the id as their second parameter, so the arguments are
     * swapped here.
     */
    fun onInputChange(id: Int, input: String) = setItemInput(input, id)

    fun onCountryCodeChanged(id: Int, code: String) = setItemCode(code, id)

    fun onSliderValueChanged(id: Int, value: Float) = setItemSliderValue(id, value)

    fun onSwitcherValueChanged(id: Int, checked: Boolean) = setItemToggle(id, checked)

    fun onCheckValueChanged(id: Int, checked: Boolean) = setItemChecked(id, checked)

    /** A link row was tapped: the page opens like any web link of the screen. */
    @Suppress("UNCHECKED_CAST")
    fun onLinkClick(url: String) {
        (webEvents as E_2<Any?>).k(url)
    }

    /**
     * Unlike the other setters, this one changes the existing InputModel in place; an unknown id
     * or a non-input item is ignored.
     */
    fun setItemCode(code: String, id: Int) {
        val index = items.indexOfFirst { it.id == id }
        if (index == -1) return
        val selector = items[index] as? InputModel ?: return
        selector.currentCountryCode = code
        updateUiState()
    }

    fun setItemInput(input: String, id: Int) {
        val index = items.indexOfFirst { it.id == id }
        if (index == -1) return
        val selector = items[index] as? InputModel ?: return
        // With a country picker only digits are kept, e.g. "+1 (23) 4" is stored as "1234";
        // without one the text is kept as typed.
        items[index] = InputModel(
            selector.id, selector.dataGroupId,
            if (selector.hasCountryPicker) input.filter { it.isDigit() } else input,
            selector.minSize, selector.maxSize,
            selector.keyboardType, selector.regexPattern,
            selector.currentCountryCode, selector.hasCountryPicker
        )
        updateUiState()
    }

    fun setItemToggle(id: Int, checked: Boolean) {
        val index = items.indexOfFirst { it.id == id }
        if (index == -1) return
        val selector = items[index] as? Switcher ?: return
        // Only the checked flag changes; the checked and unchecked response ids and groups are
        // copied over.
        items[index] = Switcher(
            selector.switcherId, selector.dataGroupId, selector.title,
            selector.hint, checked,
            selector.checkedResponseId, selector.uncheckedResponseId,
            selector.checkedGroup, selector.uncheckedGroup,
        )
        // refreshItems is called instead of updateUiState, so the save-button state here depends
        // on the subclass.
        refreshItems()
    }

    /**
     * Checking the already checked item returns early. Checking B in a group where A is checked
     * marks B and unchecks A. Unchecking the only checked item leaves the group empty, so that
     * item is checked again unless it has an uncheckedResponseId.
     */
    fun setItemChecked(id: Int, checked: Boolean) {
        val index = items.indexOfFirst { it.id == id }
        if (index == -1) return
        val selector = items[index] as? CheckModel ?: return
        if (selector.isChecked && checked) return
        items[index] = CheckModel.withChecked(selector, checked)
        var checkedExists = false
        // Unchecks the other items of the same radio group
        for ((modelIndex, model) in items.withIndex()) {
            if (model !is CheckModel) continue
            if (model.radioButtonId == selector.radioButtonId
                && model.id != selector.id) items[modelIndex] =
                CheckModel.withChecked(model, false)
            // This test includes the selector itself and reads the entry already written back into
            // items, so it sees the state after this update.
            if (model.radioButtonId == selector.radioButtonId
                && (items[modelIndex] as CheckModel).isChecked) checkedExists = true
        }
        if (!checkedExists && selector.uncheckedResponseId == null) items[index] =
            CheckModel.withChecked(selector, true)
        refreshItems()
    }

    fun setItemSliderValue(id: Int, value: Float) {
        val index = items.indexOfFirst { it.id == id }
        if (index == -1) return
        val selector = items[index] as? Slider ?: return
        // Only the current value is replaced; savedValue keeps the stored value, so updateUiState
        // can tell the difference.
        items[index] = Slider(
            selector.sliderId, selector.dataGroupId, selector.title,
            value, selector.savedValue,
            selector.fromValue, selector.toValue,
            selector.step, selector.unit, selector.description,
            selector.multiplier
        )
        updateUiState()
    }

    fun onItemClicked(item: BaseItem) {
        // Rows whose id is not in items, and row types other than the three below, do nothing.
        val clickedItem = items.firstOrNull { it.id == item.id }
            ?: return
        when (clickedItem) {
            is NavigationModel -> {
                val dataGroupId = clickedItem.dataGroupId
                // The whole data group is stored as the manager's cachedList, extended by the
                // parent manager's cached list when this screen is itself a data-group child.
                if (dataGroupId != null) {
                    var groupItems = items.filter {
                        it.dataGroupId == dataGroupId
                    }
                    // A screen inside a data group also carries the parent's cached items. This
                    // is done only when parentId is set as well.
                    if (settingsNavigationModel.dataGroupId != null
                        && settingsNavigationModel.parentId != null) EntryPoints.get(
                        coreSettingsComponentManager
                            .getOrCreate(settingsNavigationModel.parentId!!),
                        ManagerComponent::class.java
                    ).managerProvider.get().let { it as DeviceCoreSettingsManager }.cachedList
                        ?.let { groupItems += it as List<BaseSelector> }
                    deviceCoreSettingsManager.cachedList = groupItems
                }
                selectedTitle = clickedItem.title
                // The section id falls back to -1, the parent section is passed only when
                // dontOverrideParent is false, and this screen's own data group wins over the
                // clicked row's group.
                customNavigation.k(DeviceCoreSettingsCustomNavigationModel(
                    settingsNavigationModel.deviceData,
                    clickedItem.sectionId ?: -1,
                    clickedItem.title,
                    if (!clickedItem.dontOverrideParent)
                        settingsNavigationModel.sectionId else null,
                    settingsNavigationModel.dataGroupId ?: dataGroupId
                ))
            }
            is ValueView -> {
                // A value row without a changeScreen is not clickable.
                val changeScreen = clickedItem.changeScreen ?: return
                selectedTitle = clickedItem.title
                isPhoneKey = changeScreen.resultFieldKey == "phone"
                dataChangeNavigation.k(DcsChangeDataNavigationModel(
                    settingsNavigationModel.deviceData,
                    clickedItem.title, clickedItem.value,
                    changeScreen, clickedItem.editableSetting,
                    settingsNavigationModel.settingId,
                    clickedItem.valueViewId, clickedItem.valueType
                ))
            }
            is Selector -> {
                val customArray = clickedItem.customArray
                val dialogModel: BottomSelectDialogModel
                if (customArray != null) {
                    val repeatCollection = customArray.map { (it as app.device.SelectorArrayItemModel).title }
                    dialogModel = BottomSelectDialogModel(
                        clickedItem.selectorId, ArrayList(repeatCollection),
                        null, clickedItem.selectorTitle, null, 0
                    )
                } else {
                    // Lists every step of the range as "<value> <unit>"
                    val itemTitles = arrayListOf<String>()
                    var selectedIndex = 0
                    val decimalFormat = DecimalFormat("0.#")
                    // The number of whole steps in the range, truncated: from 0 to 10 with step
                    // 2.5 gives 4, so the loop lists 0, 2.5, 5, 7.5 and 10; with step 3 it gives 3
                    // and lists 0, 3, 6 and 9. A negative count, when toValue is below fromValue,
                    // leaves the list empty.
                    val customValues = ((clickedItem.toValue - clickedItem.fromValue)
                            / clickedItem.step).toInt()
                    if (customValues >= 0) {
                        var index = 0
                        do {
                            val customValue = clickedItem.fromValue + index * clickedItem.step
                            itemTitles.add(decimalFormat.format(customValue)
                                    + " " + (clickedItem.unit ?: ""))
                            // Uses exact float equality, so a value that is not on a step leaves
                            // the first entry selected.
                            if (customValue == clickedItem.value) selectedIndex = index
                        } while (index++ != customValues)
                    }
                    selectorItems = itemTitles
                    dialogModel = BottomSelectDialogModel(
                        clickedItem.selectorId, itemTitles,
                        null, clickedItem.selectorTitle, selectedIndex, 0
                    )
                }
                if (clickedItem.isWheel) listSelectorNavigation.k(dialogModel)
                else selectorNavigation.k(dialogModel)
            }
            else -> Unit
        }
    }

    fun selectOption(menuItemIndex: Int, id: Int) {
        val index = items.indexOfFirst { it.id == id }
        if (index == -1) return
        val selector = items[index] as? Selector ?: return
        val hasCustomItems = selector.customArray != null
        val selectedItem = if (hasCustomItems) {
            // A custom option yields its id and title; an index outside the array leaves the item
            // unchanged.
            val customItem = selector.customArray!!.getOrNull(menuItemIndex) as app.device.SelectorArrayItemModel?
                ?: return
            Pair(customItem.id, customItem.title)
        } else {
            val menuItemText = selectorItems?.getOrNull(menuItemIndex)
                ?: return
            // Strips the trailing space and unit from the menu text
            val firstCharIndex = (selector.unit?.length ?: 0) + 1
            val menuItemValue = if (menuItemText.length > firstCharIndex)
                menuItemText.dropLast(firstCharIndex) else menuItemText
            val value = menuItemValue.toFloatOrNull()
                ?: return
            Pair(value, menuItemText)
        }
        selectorItems = null
        // The numeric value changes only for range selectors and the display text only for custom
        // ones; the last argument holds the option id or the parsed Float.
        items[index] = Selector(
            selector.selectorId, selector.dataGroupId,
            selector.isWheel, selector.title,
            selector.subTitle, selector.hint,
            selector.selectorTitle,
            if (!hasCustomItems) (selectedItem.first as? Float) ?: 0f
            else selector.value, selector.fromValue, selector.toValue,
            selector.step, selector.unit,
            if (hasCustomItems) selectedItem.second as? String else null,
            selector.customArray, selectedItem.first
        )
        // A selector outside any data group is saved at once through the manager; a grouped one
        // only updates the button state and refreshes the list.
        if (selector.dataGroupId == null) {
            uiState.value = OutlinedButtonStyle.INSTANCE
            deviceCoreSettingsManager.updateItems(items as ArrayList<BaseSelector>, null)
        } else {
            updateUiState()
            refreshItems()
        }
    }

    fun updateUiState() {
        @Suppress("UNCHECKED_CAST")
        val formData = DeviceDataUtils.diffFormData(
            deviceCoreSettingsManager.listItems as List<BaseSelector>,
            items, false
        )
        uiState.value =
            if (formData.isNotEmpty()) SecondaryButtonStyle.INSTANCE
            else TextButtonStyle.INSTANCE
    }

    fun updateItemsInManager() {
        // A data-group child also passes the cached list of the manager that the parent's
        // component returns for parentId; any other screen passes null.
        if (settingsNavigationModel.parentId != null
            && settingsNavigationModel.dataGroupId != null) {
            val managerItems = EntryPoints.get(
                coreSettingsComponentManager
                    .getOrCreate(settingsNavigationModel.parentId!!),
                ManagerComponent::class.java
            ).managerProvider.get().let { it as DeviceCoreSettingsManager }.cachedList
            deviceCoreSettingsManager.updateItems(
                items as ArrayList<BaseSelector>, managerItems
            )
        } else deviceCoreSettingsManager.updateItems(items as ArrayList<BaseSelector>, null)
    }
}
