/*
 * Builds a core-settings change request from the navigation model's device id, device type and
 * section id plus the changed values. It sends the request through the manager's otherDataSource
 * and hands the returned call the manager's callback and a SwitchLambda that carries the modified
 * items. ApplyCoreSettingsCoroutine wraps that call as a suspend function of a CoroutineScope so
 * it can be launched, casting its untyped map and list back to the types applyCoreSettings takes.
 */
package app.devicesettings

import app.device.BaseSelector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestChangeCoreSettingsModel
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel

suspend fun applyCoreSettings(
    manager: DeviceCoreSettingsManager,
    model: DeviceCoreSettingsCustomNavigationModel,
    values: Map<String,String>,
    modifiedItems: List<BaseSelector>?,
) {
    val data: RequestChangeCoreSettingsModel
    data = RequestChangeCoreSettingsModel(
        model.deviceData.id,
        model.deviceData.type,
        model.sectionId, values)

    // The request is only handed to select here; any response handling goes through
    // manager.callback and the SwitchLambda built with kind 2.
    val call = manager.otherDataSource.updateCoreSettings(data)
    call.select(manager.callback, SwitchLambda(
        modifiedItems, 2, manager
    ))
}

/**
 * The apply coroutine as DeviceCoreSettingsManager.updateItems launches it: the values (a map of
 * changed fields) and the parent's items (or null) go to applyCoreSettings. The trailing
 * constructor argument is the launching continuation, always null.
 */
class ApplyCoreSettingsCoroutine(
    private val manager: DeviceCoreSettingsManager,
    private val model: DeviceCoreSettingsCustomNavigationModel,
    private val values: Map<*, *>,
    private val modifiedItems: List<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The completion argument is accepted so the launching code can pass it, and it is dropped.
     */
    constructor(
        manager: DeviceCoreSettingsManager,
        model: DeviceCoreSettingsCustomNavigationModel,
        values: Map<*, *>,
        modifiedItems: List<*>?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(manager, model, values, modifiedItems)

    /**
     * Both casts are unchecked, so mismatched element types do not fail here but only later, where
     * a key, value or item is used as the wrong type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) =
        applyCoreSettings(manager, model, values as Map<String, String>, modifiedItems as List<BaseSelector>?)
}
