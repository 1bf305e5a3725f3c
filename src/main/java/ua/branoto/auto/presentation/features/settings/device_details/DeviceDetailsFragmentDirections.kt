package ua.branoto.auto.presentation.features.settings.device_details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kotlin.Boolean
import kotlin.Int
import kotlin.Long
import kotlin.String
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.ChangeSimModel
import ua.branoto.auto.presentation.features.model.CopyDataModel
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionSlotViewState
import ua.branoto.auto.presentation.features.settings.device_settings.DeviceCoreSettingsNavigationModel
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel

/** The device details screen's actions, as Safe Args generates them from main_graph. */
public class DeviceDetailsFragmentDirections private constructor() {
  private data class ToCopyData(
    public val model: CopyDataModel
  ) : NavDirections {
    public override val actionId: Int = R.id.toCopyData

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CopyDataModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CopyDataModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException(CopyDataModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToChangeSim(
    public val model: ChangeSimModel
  ) : NavDirections {
    public override val actionId: Int = R.id.toChangeSim

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChangeSimModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChangeSimModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException(ChangeSimModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToChangeDeviceName(
    public val model: DeviceDataModel
  ) : NavDirections {
    public override val actionId: Int = R.id.toChangeDeviceName

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException(DeviceDataModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToSubscriptionSlot(
    public val slotModel: SubscriptionSlotViewState
  ) : NavDirections {
    public override val actionId: Int = R.id.toSubscriptionSlot

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SubscriptionSlotViewState::class.java)) {
          result.putParcelable("slotModel", this.slotModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionSlotViewState::class.java)) {
          result.putSerializable("slotModel", this.slotModel as Serializable)
        } else {
          throw UnsupportedOperationException(SubscriptionSlotViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToCoreSettings(
    public val model: DeviceCoreSettingsNavigationModel
  ) : NavDirections {
    public override val actionId: Int = R.id.toCoreSettings

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DeviceCoreSettingsNavigationModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceCoreSettingsNavigationModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException(DeviceCoreSettingsNavigationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToCustomSettings(
    public val model: DeviceCoreSettingsCustomNavigationModel
  ) : NavDirections {
    public override val actionId: Int = R.id.toCustomSettings

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DeviceCoreSettingsCustomNavigationModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceCoreSettingsCustomNavigationModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException(DeviceCoreSettingsCustomNavigationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToCoreSettingsWarning(
    public val model: DeviceCoreSettingsNavigationModel
  ) : NavDirections {
    public override val actionId: Int = R.id.toCoreSettingsWarning

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DeviceCoreSettingsNavigationModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceCoreSettingsNavigationModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException(DeviceCoreSettingsNavigationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToDeviceNotifications(
    public val device: DeviceDataModel,
    public val groupId: Long = 0L
  ) : NavDirections {
    public override val actionId: Int = R.id.toDeviceNotifications

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(DeviceDataModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("groupId", this.groupId)
        return result
      }
  }

  private data class ToEditMileage(
    public val model: DeviceDetailsModel
  ) : NavDirections {
    public override val actionId: Int = R.id.toEditMileage

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DeviceDetailsModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDetailsModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException(DeviceDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToShareDevice(
    public val deviceModel: DeviceDetailsModel
  ) : NavDirections {
    public override val actionId: Int = R.id.toShareDevice

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DeviceDetailsModel::class.java)) {
          result.putParcelable("deviceModel", this.deviceModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDetailsModel::class.java)) {
          result.putSerializable("deviceModel", this.deviceModel as Serializable)
        } else {
          throw UnsupportedOperationException(DeviceDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToMelmeZa(
    public val model: DeviceDataModel
  ) : NavDirections {
    public override val actionId: Int = R.id.toMelmeZa

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException(DeviceDataModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToDelete(
    public val identifier: DeviceIdentifierModel
  ) : NavDirections {
    public override val actionId: Int = R.id.toDelete

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DeviceIdentifierModel::class.java)) {
          result.putParcelable("identifier", this.identifier as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceIdentifierModel::class.java)) {
          result.putSerializable("identifier", this.identifier as Serializable)
        } else {
          throw UnsupportedOperationException(DeviceIdentifierModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToDeleteData(
    public val identifier: DeviceIdentifierModel
  ) : NavDirections {
    public override val actionId: Int = R.id.toDeleteData

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DeviceIdentifierModel::class.java)) {
          result.putParcelable("identifier", this.identifier as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceIdentifierModel::class.java)) {
          result.putSerializable("identifier", this.identifier as Serializable)
        } else {
          throw UnsupportedOperationException(DeviceIdentifierModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToOwnerDeleteNew(
    public val identifier: DeviceIdentifierModel,
    public val slotId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.toOwnerDeleteNew

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DeviceIdentifierModel::class.java)) {
          result.putParcelable("identifier", this.identifier as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceIdentifierModel::class.java)) {
          result.putSerializable("identifier", this.identifier as Serializable)
        } else {
          throw UnsupportedOperationException(DeviceIdentifierModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("slotId", this.slotId)
        return result
      }
  }

  private data class ToNotOwnerDelete(
    public val identifier: DeviceIdentifierModel
  ) : NavDirections {
    public override val actionId: Int = R.id.toNotOwnerDelete

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DeviceIdentifierModel::class.java)) {
          result.putParcelable("identifier", this.identifier as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceIdentifierModel::class.java)) {
          result.putSerializable("identifier", this.identifier as Serializable)
        } else {
          throw UnsupportedOperationException(DeviceIdentifierModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToShareRequest(
    public val device: DeviceDataModel,
    public val phone: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toShareRequest

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(DeviceDataModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("phone", this.phone)
        return result
      }
  }

  private data class ToDeleteCarDialog(
    public val isOwner: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.toDeleteCarDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isOwner", this.isOwner)
        return result
      }
  }

  public companion object {
    public fun toCopyData(model: CopyDataModel): NavDirections = ToCopyData(model)

    public fun toChangeSim(model: ChangeSimModel): NavDirections = ToChangeSim(model)

    public fun toChangeDeviceName(model: DeviceDataModel): NavDirections = ToChangeDeviceName(model)

    public fun toSubscriptionSlot(slotModel: SubscriptionSlotViewState): NavDirections = ToSubscriptionSlot(slotModel)

    public fun toCoreSettings(model: DeviceCoreSettingsNavigationModel): NavDirections = ToCoreSettings(model)

    public fun toCustomSettings(model: DeviceCoreSettingsCustomNavigationModel): NavDirections = ToCustomSettings(model)

    public fun toCoreSettingsWarning(model: DeviceCoreSettingsNavigationModel): NavDirections = ToCoreSettingsWarning(model)

    public fun toDeviceNotifications(device: DeviceDataModel, groupId: Long = 0L): NavDirections = ToDeviceNotifications(device, groupId)

    public fun toEditMileage(model: DeviceDetailsModel): NavDirections = ToEditMileage(model)

    public fun toShareDevice(deviceModel: DeviceDetailsModel): NavDirections = ToShareDevice(deviceModel)

    public fun toMelmeZa(model: DeviceDataModel): NavDirections = ToMelmeZa(model)

    public fun toDelete(identifier: DeviceIdentifierModel): NavDirections = ToDelete(identifier)

    public fun toDeleteData(identifier: DeviceIdentifierModel): NavDirections = ToDeleteData(identifier)

    public fun toOwnerDeleteNew(identifier: DeviceIdentifierModel, slotId: String? = null): NavDirections =
        ToOwnerDeleteNew(identifier, slotId)

    public fun toNotOwnerDelete(identifier: DeviceIdentifierModel): NavDirections = ToNotOwnerDelete(identifier)

    public fun toShareRequest(device: DeviceDataModel, phone: String): NavDirections = ToShareRequest(device, phone)

    public fun toDeleteCarDialog(isOwner: Boolean): NavDirections = ToDeleteCarDialog(isOwner)

    public fun toDeleteDataConfirmation(): NavDirections = ActionOnlyNavDirections(R.id.toDeleteDataConfirmation)
  }
}
