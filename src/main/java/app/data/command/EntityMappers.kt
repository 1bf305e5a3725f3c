package app.data.command

import app.model.ActionButtonStyle
import app.model.NotificationButtonStyle
import ua.branoto.auto.data.branoto.model.response.device.AddDeviceFlowEntity
import ua.branoto.auto.data.branoto.model.response.user.InAppNotificationButtonEntity
import ua.branoto.auto.data.branoto.model.response.user.InAppNotificationEntity
import ua.branoto.auto.domain.model.response.device.AddDeviceButtonModel
import ua.branoto.auto.domain.model.response.device.AddDeviceFlowModel
import ua.branoto.auto.domain.model.response.device.AddDeviceInfoScreenModel
import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel
import ua.branoto.auto.domain.model.response.user.InAppNotificationDataModel
import ua.branoto.auto.domain.model.response.user.InAppNotificationModel

/**
 * Entity-to-model mappings the response mappers (ModelMapper) share: one add-device flow step, one
 * in-app notification button, and a view's response id.
 */
object EntityMappers {

    /**
     * One step of the add-device flow. Missing texts become "", missing flags false. The input link
     * (text, type, data) becomes the info link button when it has a text; the link screen (header,
     * description, action button with the info link's type and data) becomes the info screen when
     * it has a header.
     */
    @JvmStatic
    fun mapAddDeviceFlow(entity: AddDeviceFlowEntity): AddDeviceFlowModel {
        val infoLinkButton = entity.inputLinkText?.takeIf { it.isNotEmpty() }?.let {
            AddDeviceButtonModel(it, entity.inputLinkType.orEmpty(), entity.inputLinkData.orEmpty())
        }
        val infoScreenData = entity.linkScreenHeader?.takeIf { it.isNotEmpty() }?.let { header ->
            val button = entity.linkScreenActionButton?.takeIf { it.isNotEmpty() }?.let {
                AddDeviceButtonModel(it, entity.infoLinkType.orEmpty(), entity.infoLinkData.orEmpty())
            }
            AddDeviceInfoScreenModel(header, entity.linkScreenDescription.orEmpty(), button)
        }
        return AddDeviceFlowModel(
            entity.inputFieldTitle.orEmpty(),
            entity.inputFieldMask.orEmpty(),
            entity.isInputFieldSeparated ?: false,
            entity.hasCountryPicker ?: false,
            entity.descriptionTitle.orEmpty(),
            entity.description.orEmpty(),
            entity.keyboardType.orEmpty(),
            entity.resultFieldKey.orEmpty(),
            entity.resultFieldMask.orEmpty(),
            entity.method,
            entity.minLength,
            entity.maxLength,
            entity.footerText.orEmpty(),
            entity.errorLink.orEmpty(),
            entity.actionButtonText,
            entity.linkSms,
            infoLinkButton,
            infoScreenData,
            entity.buttons?.filterNotNull()?.map { mapNotificationButton(it) }
        )
    }

    /**
     * A notification button: an unknown or missing style is POSITIVE, an unknown or missing action
     * type CLOSE; the data ids are kept as sent.
     */
    @JvmStatic
    fun mapNotificationButton(entity: InAppNotificationButtonEntity): InAppNotificationButtonModel {
        val type = NotificationButtonStyle.values().firstOrNull { it.name.equals(entity.type, ignoreCase = true) }
            ?: NotificationButtonStyle.POSITIVE
        val actionType = ActionButtonStyle.values().firstOrNull { it.name.equals(entity.actionType, ignoreCase = true) }
            ?: ActionButtonStyle.CLOSE
        val data = entity.data?.let { InAppNotificationDataModel(it.deviceId, it.userDeviceId, it.notificationId) }
        return InAppNotificationButtonModel(type, entity.text.orEmpty(), actionType, entity.action, data)
    }

    /**
     * An in-app notification: a missing id or type becomes "", missing buttons an empty list, a
     * missing read flag false; updatedAt is kept as sent.
     */
    @JvmStatic
    fun toModel(entity: InAppNotificationEntity): InAppNotificationModel = InAppNotificationModel(
        entity.id.orEmpty(),
        entity.type.orEmpty(),
        entity.tag,
        entity.title,
        entity.message,
        entity.notificationId,
        entity.updatedAt,
        entity.buttons?.filterNotNull()?.map { mapNotificationButton(it) }.orEmpty(),
        entity.isRead ?: false
    )

    /**
     * A view's response id as sent: JSON numbers arrive as Double, and a whole number is passed on
     * as an Int; anything else (a text id, null) is passed on unchanged.
     */
    @JvmStatic
    fun mapResponseId(id: Any?): Any? = when (id) {
        is Double -> if (id % 1.0 == 0.0) id.toInt() else id
        is Float -> if (id % 1f == 0f) id.toInt() else id
        is Long -> id.toInt()
        else -> id
    }
}
