/*
 * Converts server response entities into the app's domain and screen models, with one conversion
 * for each integer kind. A single class acts as a one-argument function: each instance is fixed to
 * a kind when it is built, and its invoke casts the untyped input to that kind's entity type and
 * builds the matching model. The companion holds ready-made instances for kinds 0 to 29, so
 * callers can pass a shared instance wherever a mapping function is expected. Most kinds fill gaps
 * in the entity with defaults such as -1 ids, empty strings or fixed flags rather than failing.
 * The screen-view kind branches a second time on the concrete type of each view entity.
 */
package app.data.command

import app.coroutines.steps.EmptyModel
import app.device.DeviceCommandResultModel
import app.device.DeviceEditableInfo
import app.device.DeviceManufacturerModel
import app.device.DeviceModel
import app.device.DeviceOption
import app.device.PelmeRiaUser
import app.device.DeviceType
import app.device.EmptyState
import app.device.CheckModel
import app.device.CoreSettingsScreenModel
import app.device.InputModel
import app.device.NavigationModel
import app.device.NoSelection
import app.device.ScreenModel
import app.device.Selector
import app.device.SharingCheckChangeTimeModel
import app.device.Slider
import app.device.Switcher
import app.device.Text
import app.device.UserDeviceIdModel
import app.device.ValueView
import app.device.convert.DeviceCommandMapper
import app.device.mapping.DeviceMapper
import app.device.mapping.DeviceEntityMapper
import app.device.mapping.PositionComparator
import app.model.PasswordRecoveryCodesModel
import app.model.TokenModel
import app.util.BooleanUtils
import app.timeout2.GapModelMapper
import app.timeout2.LongModelMapper
import app.timeout2.TimedLongModel
import kotlin.jvm.internal.Lambda
import ua.branoto.auto.data.branoto.model.response.device.AddDeviceFlowEntity
import ua.branoto.auto.data.branoto.model.response.device.CoreSettingsScreenEntity
import ua.branoto.auto.data.branoto.model.response.device.DeviceCommandEntity
import ua.branoto.auto.data.branoto.model.response.device.DeviceCommandResultEntity
import ua.branoto.auto.data.branoto.model.response.device.DeviceCoreSettingsEntity
import ua.branoto.auto.data.branoto.model.response.device.DeviceDataEntity
import ua.branoto.auto.data.branoto.model.response.device.DeviceLogEntity
import ua.branoto.auto.data.branoto.model.response.device.DeviceManufacturerEntity
import ua.branoto.auto.data.branoto.model.response.device.DeviceModelEntity
import ua.branoto.auto.data.branoto.model.response.device.DevicePositionEntity
import ua.branoto.auto.data.branoto.model.response.device.DeviceScreenSettingsEntity
import ua.branoto.auto.data.branoto.model.response.device.PelmeRiaUserEntity
import ua.branoto.auto.data.branoto.model.response.device.DeviceTypesEntity
import ua.branoto.auto.data.branoto.model.response.device.SharingCheckChangeTimeEntity
import ua.branoto.auto.data.branoto.model.response.device.SharingUserDeviceEntity
import ua.branoto.auto.data.branoto.model.response.device.ViewCheckEntity
import ua.branoto.auto.data.branoto.model.response.device.ViewInputEntity
import ua.branoto.auto.data.branoto.model.response.device.ViewNavigationEntity
import ua.branoto.auto.data.branoto.model.response.device.ViewSelectorEntity
import ua.branoto.auto.data.branoto.model.response.device.ViewSliderEntity
import ua.branoto.auto.data.branoto.model.response.device.ViewSwitcherEntity
import ua.branoto.auto.data.branoto.model.response.device.ViewTextEntity
import ua.branoto.auto.data.branoto.model.response.device.ViewValueDataEntity
import ua.branoto.auto.data.branoto.model.response.user.ResponseRecoveryCodesEntity
import ua.branoto.auto.data.branoto.model.response.user.TokenEntity
import ua.branoto.auto.domain.model.DefaultGapModel
import ua.branoto.auto.domain.model.DefaultLongModel
import ua.branoto.auto.domain.model.BranotoGapModel
import ua.branoto.auto.domain.model.BranotoLongModel
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import ua.branoto.auto.presentation.features.model.DeviceScreenSettingsModel
import ua.branoto.auto.presentation.features.model.DeviceScreenSettingsSubModel
import ua.branoto.auto.presentation.features.model.DeviceSettingsModel
import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel

/**
 * A function object whose behaviour depends only on kind, declared with arity one through the
 * Lambda base. It keeps no other state, so one instance can be shared between calls.
 */
class ModelMapper(
    @JvmField val kind: Int
) : Lambda<Any>(1), (Any?) -> Any {

    /**
     * Every branch casts input without checking it first. Input of the wrong entity type, or a
     * null input where the cast is non-null, fails with an exception. For the list casts the
     * element type is not checked at the cast, so a wrong element fails only when that element is
     * used. Kinds 0, 1, 2, 4, 6, 8 and 12 to 15 ignore input and return a new EmptyModel. Any kind
     * not listed, including negative values, takes the else branch.
     */
    override fun invoke(input: Any?): Any = when (kind) {
        0 -> EmptyModel()
        1 -> EmptyModel()
        2 -> EmptyModel()
        // Only the token is read and all other entity fields are dropped. Kind 5 does exactly the
        // same.
        3 -> {
            val tokenEntity = input as TokenEntity
            val token = tokenEntity.token
            TokenModel(token)
        }
        4 -> EmptyModel()
        5 -> {
            val it = input as TokenEntity
            val token = it.token
            TokenModel(token)
        }
        6 -> EmptyModel()
        7 -> {
            val it = input as ResponseRecoveryCodesEntity
            val id = it.id
            // A missing email becomes an empty string, while id is passed on unchanged and may
            // stay null.
            val email = it.email.orEmpty()
            PasswordRecoveryCodesModel(
                id,
                email
            )
        }
        8 -> EmptyModel()
        9 -> {
            val it = input as SharingUserDeviceEntity
            // A missing user device id becomes an empty string rather than null.
            val userDeviceId = it.userDeviceId.orEmpty()
            UserDeviceIdModel(userDeviceId)
        }
        10 -> {
            val it = input as SharingCheckChangeTimeEntity
            val requestId = it.requestId
            // createdTime is multiplied by 1000 only when present, so 1600 becomes 1600000, and a
            // null stays null so the model can tell that no time was sent. Kind 11 repeats this
            // conversion.
            val createdTime = it.createdTime?.times(1000)
            SharingCheckChangeTimeModel(
                requestId,
                createdTime
            )
        }
        11 -> {
            val it = input as SharingCheckChangeTimeEntity
            val requestId = it.requestId
            val createdTime = it.createdTime?.times(1000)
            SharingCheckChangeTimeModel(
                requestId,
                createdTime
            )
        }
        12 -> EmptyModel()
        13 -> EmptyModel()
        14 -> EmptyModel()
        15 -> EmptyModel()
        16 -> {
            val list = input as List<AddDeviceFlowEntity>
            // Each flow entity is converted by EntityMappers.mapAddDeviceFlow in list order, and
            // an empty list gives an empty list. Kind 17 is identical, and kind 20 uses the same
            // helper for a value view's change screen.
            list.map { EntityMappers.mapAddDeviceFlow(it) }
        }
        17 -> {
            val list = input as List<AddDeviceFlowEntity>
            list.map { EntityMappers.mapAddDeviceFlow(it) }
        }
        18 -> {
            val it = input as DeviceCommandResultEntity
            // A missing command becomes an empty string and a missing result becomes 0. Title and
            // message may stay null.
            val command = it.command.orEmpty()
            val result = it.result ?: 0
            val title = it.title
            val message = it.message
            DeviceCommandResultModel(
                command,
                result,
                title,
                message
            )
        }
        19 -> {
            val list = input as List<List<DeviceCommandEntity>>
            // The nesting is kept and each command is converted by DeviceCommandMapper.mapCommand.
            // For example, groups [[a, b], [c]] give one group of two models and one group of one.
            list.map { it.map { DeviceCommandMapper.mapCommand(it) } }
        }
        20 -> {
            // This is a nullable cast, so a null input is accepted here and yields
            // EmptyState.INSTANCE instead of failing.
            val coreSettingsScreenEntity = input as CoreSettingsScreenEntity?
            val screenModel: ScreenModel = if (coreSettingsScreenEntity != null) {
                // Null views are dropped before mapping. View types not matched below become
                // NoSelection.INSTANCE placeholders rather than being dropped, so the result keeps
                // the order of the non-null views.
                val views = coreSettingsScreenEntity.views
                    .filterNotNull()
                    .map { viewEntity ->
                        // Saved values are shown only once the screen has been changed
                        val showSaved =
                            (coreSettingsScreenEntity.changedTime ?: 0L) > 0L
                        // Every branch uses id -1 when the view has no id, and an empty string
                        // wherever a title is read.
                        when (viewEntity) {
                            is ViewSwitcherEntity -> {
                                val id = viewEntity.id ?: -1
                                val dataGroup = viewEntity.dataGroup
                                val title = viewEntity.title.orEmpty()
                                val hint = viewEntity.hint
                                // The switcher does not look at showSaved. A saved value wins
                                // whenever it is present, then the current value, then false. For
                                // example, saved false with current true gives an unchecked
                                // switcher.
                                val isChecked =
                                    viewEntity.savedValue ?: viewEntity.currentValue ?: false
                                // Switcher response ids go through EntityMappers.mapResponseId,
                                // while the check view below passes its response ids on unchanged.
                                val responseChecked = EntityMappers.mapResponseId(viewEntity.responseCheckedId)
                                val responseUnchecked = EntityMappers.mapResponseId(viewEntity.responseUncheckedId)
                                val commandGroup = viewEntity.group.orEmpty()
                                val uncheckedGroup = viewEntity.uncheckedGroup
                                Switcher(
                                    id,
                                    dataGroup,
                                    title,
                                    hint,
                                    isChecked,
                                    responseChecked,
                                    responseUnchecked,
                                    commandGroup,
                                    uncheckedGroup
                                )
                            }
                            is ViewTextEntity -> {
                                val id = viewEntity.id ?: -1
                                val dataGroup = viewEntity.dataGroup
                                val title = viewEntity.title.orEmpty()
                                // A missing text type becomes an empty string and hasBackground
                                // defaults to false. The url may stay null.
                                val textType = viewEntity.textType.orEmpty()
                                val url = viewEntity.url
                                val hasBackground = viewEntity.hasBackground ?: false
                                Text(
                                    id,
                                    dataGroup,
                                    title,
                                    textType,
                                    url,
                                    hasBackground
                                )
                            }
                            is ViewCheckEntity -> {
                                val id = viewEntity.id ?: -1
                                val dataGroup = viewEntity.dataGroup
                                val title = viewEntity.title.orEmpty()
                                val subTitle = viewEntity.subTitle
                                // The checked state comes from isChecked alone, defaulting to
                                // false. Check views have no saved and current pair.
                                val isChecked = viewEntity.isChecked ?: false
                                val radioButtonId = viewEntity.radioButtonId
                                val responseId = viewEntity.responseId
                                val uncheckedResponseId = viewEntity.uncheckedResponseId
                                val commandGroup = viewEntity.group.orEmpty()
                                val uncheckedGroup = viewEntity.uncheckedGroup
                                CheckModel(
                                    id,
                                    dataGroup,
                                    title,
                                    subTitle,
                                    isChecked,
                                    radioButtonId,
                                    responseId,
                                    uncheckedResponseId,
                                    commandGroup,
                                    uncheckedGroup
                                )
                            }
                            is ViewSliderEntity -> {
                                val id = viewEntity.id ?: -1
                                val dataGroup = viewEntity.dataGroup
                                val title = viewEntity.title.orEmpty()
                                // When showSaved holds, progress takes the saved value, then the
                                // current value, then 0. Otherwise it takes the current value or
                                // 0, so a saved value is ignored on a screen whose changedTime is
                                // missing or zero.
                                val progress = if (showSaved) {
                                    viewEntity.savedValue ?: viewEntity.currentValue ?: 0f
                                } else {
                                    viewEntity.currentValue ?: 0f
                                }
                                // savedProgress takes the other side of the pair. For example,
                                // with changedTime 5, saved 30 and current 20, progress is 30 and
                                // savedProgress is 20. With changedTime 0 and the same values,
                                // progress is 20 and savedProgress is 30. Without a saved value,
                                // savedProgress is null.
                                val savedProgress = when {
                                    showSaved && viewEntity.savedValue != null -> viewEntity.currentValue
                                        ?: 0f
                                    else -> viewEntity.savedValue
                                }
                                // Missing bounds default to 0 and a missing step to 1, so a slider
                                // sent without either bound spans 0 to 0.
                                val fromValue = viewEntity.fromValue ?: 0f
                                val toValue = viewEntity.toValue ?: 0f
                                val step = viewEntity.step ?: 1f
                                val unit = viewEntity.unit
                                val description = viewEntity.description
                                // A missing or zero multiplier falls back to 1
                                val value = viewEntity.multiplier?.let {
                                    if (it == 0f) 1f else it
                                } ?: 1f
                                Slider(
                                    id,
                                    dataGroup,
                                    title,
                                    progress,
                                    savedProgress,
                                    fromValue,
                                    toValue,
                                    step,
                                    unit,
                                    description,
                                    value
                                )
                            }
                            is ViewValueDataEntity -> {
                                val id = viewEntity.id ?: -1
                                val dataGroup = viewEntity.dataGroup
                                val title = viewEntity.title.orEmpty()
                                // Subtitle and value become empty strings when missing, while
                                // valueType may stay null.
                                val subTitle = viewEntity.subTitle.orEmpty()
                                val value = viewEntity.value.orEmpty()
                                val valueType = viewEntity.valueType
                                val change = viewEntity.changeScreen?.let { EntityMappers.mapAddDeviceFlow(it) }
                                // Editable info is built only when isEditable is present, with
                                // missing confirm title and message becoming empty strings. A null
                                // isEditable gives null info even if confirm texts were sent.
                                val isEditable = viewEntity.isEditable?.let { isEditable ->
                                    val confirmTitle = viewEntity.editableConfirmTitle.orEmpty()
                                    val confirmMessage = viewEntity.editableConfirmMessage.orEmpty()
                                    DeviceEditableInfo(isEditable, confirmTitle, confirmMessage)
                                }
                                ValueView(
                                    id,
                                    dataGroup,
                                    title,
                                    subTitle,
                                    value,
                                    valueType,
                                    change,
                                    isEditable
                                )
                            }
                            is ViewSelectorEntity -> {
                                val id = viewEntity.id ?: -1
                                val dataGroup = viewEntity.dataGroup
                                // A missing isWheel defaults to true, unlike most flags in this
                                // mapper, which default to false.
                                val isWheel = viewEntity.isWheel ?: true
                                val title = viewEntity.title.orEmpty()
                                val subTitle = viewEntity.subTitle
                                val hint = viewEntity.hint
                                val selectorTitle = viewEntity.selectorTitle.orEmpty()
                                // The selector position comes from value, or 0 when missing. Range
                                // and step use the same defaults as the slider.
                                val progress = viewEntity.value ?: 0f
                                val fromValue = viewEntity.fromValue ?: 0f
                                val toValue = viewEntity.toValue ?: 0f
                                val step = viewEntity.step ?: 1f
                                val unit = viewEntity.unit
                                // A missing or blank custom value becomes null, so "  " is treated
                                // like no value at all.
                                val value =
                                    viewEntity.customValue?.takeIf { it.isNotBlank() }
                                // Null entries are dropped and the rest are mapped with
                                // DeviceMapper.SELECTOR_MAPPER in order. A missing array stays
                                // null rather than becoming an empty list.
                                val array = viewEntity.customArray?.let { list ->
                                    list.asSequence().filterNotNull().map(DeviceMapper.SELECTOR_MAPPER).toList()
                                }
                                // The final constructor argument is always null here.
                                Selector(
                                    id,
                                    dataGroup,
                                    isWheel,
                                    title,
                                    subTitle,
                                    hint,
                                    selectorTitle,
                                    progress,
                                    fromValue,
                                    toValue,
                                    step,
                                    unit,
                                    value,
                                    array,
                                    null
                                )
                            }
                            is ViewNavigationEntity -> {
                                val id = viewEntity.id ?: -1
                                val dataGroup = viewEntity.dataGroup
                                val title = viewEntity.title.orEmpty()
                                val subTitle = viewEntity.subTitle
                                val hint = viewEntity.hint
                                val value = viewEntity.value
                                // A missing section id gives -1 as the navigation target, and
                                // dontOverrideParent defaults to false.
                                val navigateTo = viewEntity.sectionId ?: -1
                                val dontOverrideParent = viewEntity.dontOverrideParent ?: false
                                val currentValue = viewEntity.currentValue
                                NavigationModel(
                                    id,
                                    dataGroup,
                                    title,
                                    subTitle,
                                    hint,
                                    value,
                                    navigateTo,
                                    dontOverrideParent,
                                    currentValue
                                )
                            }
                            is ViewInputEntity -> {
                                val id = viewEntity.id ?: -1
                                val dataGroup = viewEntity.dataGroup
                                // Input views read no title. Value, size limits, keyboard type and
                                // pattern are passed as received, possibly null.
                                val value = viewEntity.value
                                val minSize = viewEntity.minSize
                                val maxSize = viewEntity.maxSize
                                val keyboardType = viewEntity.keyboardType
                                val regExp = viewEntity.regExp
                                // The country picker flag is passed through BooleanUtils.isTrue,
                                // as isAlarm and showMainSpeed are under kind 22.
                                val hasCountryPicker = BooleanUtils.isTrue(viewEntity.hasCountryPicker)
                                // The eighth argument is always null here.
                                InputModel(
                                    id,
                                    dataGroup,
                                    value,
                                    minSize,
                                    maxSize,
                                    keyboardType,
                                    regExp,
                                    null,
                                    hasCountryPicker
                                )
                            }
                            else -> NoSelection.INSTANCE
                        }
                    }
                // A missing or zero changedTime gives null. Any other value is multiplied by 1000,
                // so 1200 becomes 1200000.
                val savedTimeMillis = coreSettingsScreenEntity.changedTime?.takeIf { it != 0L }
                    ?.let { coreSettingsScreenEntity.changedTime?.times(1000) }
                // Each button goes through EntityMappers.mapNotificationButton. requireNoNulls
                // throws IllegalArgumentException if any mapped button is null, and a missing
                // button list stays null.
                val buttons = coreSettingsScreenEntity.buttons?.map {
                    EntityMappers.mapNotificationButton(it)
                }?.let { it.requireNoNulls() }
                CoreSettingsScreenModel(
                    ArrayList(views),
                    savedTimeMillis,
                    buttons
                )
            } else {
                EmptyState.INSTANCE
            }
            screenModel
        }
        21 -> {
            // Missing ids become -1, and missing names and descriptions become empty strings.
            // isLoaded defaults to true when absent.
            val it = input as List<DeviceCoreSettingsEntity>
            it.map { entity ->
                DeviceOption(
                    entity.id ?: -1,
                    entity.name.orEmpty(),
                    entity.description.orEmpty(),
                    entity.isLoaded ?: true
                )
            }
        }
        22 -> {
            val it = input as List<DeviceDataEntity>
            // The list is sorted with PositionComparator(0), and then each device's position is
            // replaced by its index in that order. So n devices always get positions 0 to n-1,
            // with no gaps or repeats, whatever positions the server sent.
            it.sortedWith(PositionComparator(0)).mapIndexed { i, entity ->
                entity.copy(position = i)
            }.map { entity ->
                val paymentLongModel = LongModelMapper.toLongModel(entity.paymentDate, true, true)
                // An active payment hides the trial period and the grace period
                val trialToDateModel = if (paymentLongModel is TimedLongModel && System.currentTimeMillis() < paymentLongModel.millis) {
                    DefaultLongModel.DEFAULT
                } else {
                    LongModelMapper.toLongModel(entity.trialToDate, true, true)
                }
                // The grace period is also hidden while the trial is still running. For example, a
                // past payment with a future trial end gives DefaultGapModel.DEFAULT. gapToDate is
                // converted only when neither is running, and the clock is read again for each
                // check.
                val gapToDateModel: BranotoGapModel = if ((paymentLongModel is TimedLongModel && System.currentTimeMillis() < paymentLongModel.millis) || (trialToDateModel is TimedLongModel && System.currentTimeMillis() < trialToDateModel.millis)) {
                    DefaultGapModel.DEFAULT
                } else {
                    GapModelMapper.toGapModel(entity.gapToDate)
                }
                // Sharing permissions are built only when isOwner is exactly false, with each
                // missing permission becoming false. A null isOwner gives null share settings,
                // while the model below still reports isOwner as false.
                val sharingSettingsModel = if (entity.isOwner == false) {
                    SharingDeviceSettingsModel(
                        isDeviceInfo = entity.isDeviceInfo ?: false,
                        isDeviceLocation = entity.isDeviceLocation ?: false,
                        isDeviceTracking = entity.isDeviceTracking ?: false,
                        isDeviceGeozones = entity.isDeviceGeozones ?: false,
                        isDeviceEvents = entity.isDeviceEvents ?: false,
                        isDeviceControl = entity.isDeviceControl ?: false,
                        isDeviceSettings = entity.isDeviceSettings ?: false,
                        isDeviceSettingsAvailable = entity.isDeviceSettingsAvailable ?: false
                    )
                } else {
                    null
                }
                val settingsModel = DeviceSettingsModel(
                    showMainSpeed = BooleanUtils.isTrue(entity.showMainSpeed)
                )
                // Missing id and name become empty strings, type becomes -1, viewType becomes 1,
                // isConnected becomes false and isVisible becomes true.
                DeviceDataModel(
                    id = entity.id.orEmpty(),
                    name = entity.name.orEmpty(),
                    isConnected = entity.isConnected ?: false,
                    isOwner = entity.isOwner ?: false,
                    isAlarm = BooleanUtils.isTrue(entity.isAlarm),
                    type = entity.type ?: -1,
                    viewType = entity.viewType ?: 1,
                    nextPaymentDate = paymentLongModel,
                    trialToDate = trialToDateModel,
                    gapToDate = gapToDateModel,
                    shareSettings = sharingSettingsModel,
                    deviceSettingsModel = settingsModel,
                    position = entity.position ?: -1,
                    isVisible = entity.isVisible ?: true
                )
            }
        }
        23 -> {
            val it = input as List<DeviceLogEntity>
            // Each log entity is converted one at a time by the call shown, keeping list order.
            it.map { androidx.fragment.app.E_2.z(it) }
        }
        24 -> {
            val it = input as List<DeviceManufacturerEntity>
            // A missing id becomes -1 and a missing name becomes an empty string, while
            // description and device type are passed as received. Kind 25 builds device models in
            // the same shape.
            it.map { entity ->
                DeviceManufacturerModel(
                    entity.id ?: -1,
                    entity.name.orEmpty(),
                    entity.description,
                    entity.deviceType
                )
            }
        }
        25 -> {
            val it = input as List<DeviceModelEntity>
            it.map { entity ->
                DeviceModel(
                    entity.id ?: -1,
                    entity.name.orEmpty(),
                    entity.description,
                    entity.deviceType
                )
            }
        }
        26 -> {
            val devicePositionEntity = input as DevicePositionEntity
            // Unlike its neighbours, this kind takes a single entity rather than a list, and
            // passes null as the second argument of DeviceEntityMapper.mapPosition.
            DeviceEntityMapper.mapPosition(devicePositionEntity, null)
        }
        27 -> {
            val list = input as List<DeviceScreenSettingsEntity>
            // Fields are copied one by one with no defaults, so nulls pass straight through. A
            // missing items list stays null rather than becoming empty.
            list.map { entity ->
                val id = entity.id
                val position = entity.position
                val isVisible = entity.isVisible
                val isPinned = entity.isPinned
                val items = entity.items?.map { subEntity ->
                    val subId = subEntity.id
                    val subPosition = subEntity.position
                    val subIsVisible = subEntity.isVisible
                    DeviceScreenSettingsSubModel(
                        id = subId,
                        position = subPosition,
                        isVisible = subIsVisible
                    )
                }
                DeviceScreenSettingsModel(
                    id = id,
                    position = position,
                    isVisible = isVisible,
                    isPinned = isPinned,
                    items = items
                )
            }
        }
        28 -> {
            val list = input as List<PelmeRiaUserEntity>
            // Missing strings become empty and isConfirmed defaults to false. sharedTo is
            // converted with the same toLongModel flags as the payment dates in kind 22.
            list.map { entity ->
                PelmeRiaUser(
                    entity.userDeviceId.orEmpty(),
                    entity.userName.orEmpty(),
                    entity.userPhone.orEmpty(),
                    LongModelMapper.toLongModel(entity.sharedTo, true, true),
                    entity.isConfirmed ?: false
                )
            }
        }
        else -> {
            // The device-type conversion is reached by kind 29 and by any kind with no branch of
            // its own. Missing ids become -1 and missing names become empty strings.
            val list = input as List<DeviceTypesEntity>
            list.map { entity ->
                DeviceType(
                    entity.id ?: -1,
                    entity.name.orEmpty(),
                    entity.description
                )
            }
        }
    }

    companion object {
        /**
         * One instance exists for each kind from 0 to 29, created once with the class. Kind 29
         * reaches the else branch of invoke.
         */
        @JvmField val StubMapper0 = ModelMapper(0)
        @JvmField val StubMapper1 = ModelMapper(1)
        @JvmField val StubMapper2 = ModelMapper(2)
        /**
         * The plain and Alt instances here, like the kind 10 and 11 pair and the kind 16 and 17
         * pair below, give identical results for the same input.
         */
        @JvmField val TokenRequestMapper = ModelMapper(3)
        @JvmField val StubMapper4 = ModelMapper(4)
        @JvmField val TokenRequestMapperAlt = ModelMapper(5)
        @JvmField val StubMapper6 = ModelMapper(6)
        @JvmField val RecoveryCodesMapper = ModelMapper(7)
        @JvmField val StubMapper8 = ModelMapper(8)
        @JvmField val SharingUserMapper = ModelMapper(9)
        @JvmField val SharingCheckChangeMapper = ModelMapper(10)
        @JvmField val SharingCheckChangeMapperAlt = ModelMapper(11)
        @JvmField val StubMapper12 = ModelMapper(12)
        @JvmField val StubMapper13 = ModelMapper(13)
        @JvmField val StubMapper14 = ModelMapper(14)
        @JvmField val StubMapper15 = ModelMapper(15)
        @JvmField val AddDeviceFlowListMapper = ModelMapper(16)
        @JvmField val AddDeviceFlowListMapperAlt = ModelMapper(17)
        @JvmField val CommandResultMapper = ModelMapper(18)
        @JvmField val CommandGroupsMapper = ModelMapper(19)
        @JvmField val ScreenViewsMapper = ModelMapper(20)
        @JvmField val CoreSettingsMapper = ModelMapper(21)
        @JvmField val DeviceDataMapper = ModelMapper(22)
        @JvmField val DeviceLogMapper = ModelMapper(23)
        @JvmField val ManufacturerMapper = ModelMapper(24)
        @JvmField val DeviceModelMapper = ModelMapper(25)
        @JvmField val PositionMapper = ModelMapper(26)
        @JvmField val ScreenSettingsMapper = ModelMapper(27)
        @JvmField val SharingUsersMapper = ModelMapper(28)
        @JvmField val DeviceTypesMapper = ModelMapper(29)

        /** The edit calls' mappers: their answers carry no data, so they give an EmptyModel. */
        @JvmField val NotificationSettingsMapper = ModelMapper(12)
        /**
         * These are separate instances with the same kinds as StubMapper13 and StubMapper14. They
         * behave identically and return a new EmptyModel on every call.
         */
        @JvmField val NotificationsEnableMapper = ModelMapper(13)
        @JvmField val MapSettingsMapper = ModelMapper(14)
    }
}
