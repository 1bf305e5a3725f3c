/*
 * Gives the device details screen one function per navigation target, each returning NavDirections
 * for the nav controller. Most targets delegate to action classes from device.actions. Three
 * private data classes here build their own bundles, checking at run time whether an argument type
 * can be stored as Parcelable or Serializable. Because they are data classes, two directions with
 * equal arguments compare equal. The one target without arguments uses ActionOnlyNavDirections
 * with its action id.
 */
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
import device.actions.ActionDeviceDetailsToCoreSettings
import device.actions.ActionDeviceDetailsToCoreSettingsCustom
import device.actions.ActionDeviceDetailsToCoreSettingsWarning
import device.actions.ActionDeviceDetailsToDeleteCodes
import device.actions.ActionDeviceDetailsToEditMileage
import device.actions.ActionDeviceDetailsToMelmeZa
import device.actions.ActionDeviceDetailsToPushNotificationsSetup
import device.actions.ActionDeviceDetailsToShareDevice
import device.actions.ChangeDeviceNameDirection
import device.actions.ChangeDeviceSimDirection
import device.actions.CopyDataDirection
import device.actions.DeleteDataCodesDirection
import device.actions.DeleteDeviceDirection
import device.actions.DeleteNotOwnerDeviceCodesDirection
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

  /**
   * Private, so callers get it only through toSubscriptionSlot, typed as NavDirections.
   */
  private data class ToSubscriptionSlot(
    public val slotModel: SubscriptionSlotViewState
  ) : NavDirections {
    public override val actionId: Int = R.id.toSubscriptionSlot

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is made on each read of arguments, so changes to one returned bundle do
        // not reach the next.
        val result = Bundle()
        // Parcelable is tried first, so a type that is both Parcelable and Serializable is written
        // with putParcelable under the key slotModel.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionSlotViewState::class.java)) {
          result.putParcelable("slotModel", this.slotModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionSlotViewState::class.java)) {
          result.putSerializable("slotModel", this.slotModel as Serializable)
        } else {
          // Reached only if the model type is neither Parcelable nor Serializable. The failure
          // happens when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(SubscriptionSlotViewState::class.java.name +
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
          // Same type check as for the slot; the device is stored under the key device.
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(DeviceDataModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // phone is non-null by type, so the bundle always holds a string for it.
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
        // A boolean needs no type check; the flag is stored as it is under isOwner.
        result.putBoolean("isOwner", this.isOwner)
        return result
      }
  }

  /**
   * The public entry points; callers use these instead of building direction objects.
   */
  public companion object {
    public fun toCopyData(model: CopyDataModel): NavDirections = CopyDataDirection(model)

    public fun toChangeSim(model: ChangeSimModel): NavDirections = ChangeDeviceSimDirection(model)

    public fun toChangeDeviceName(model: DeviceDataModel): NavDirections = ChangeDeviceNameDirection(model)

    /**
     * The model is checked for Parcelable or Serializable only later, when the arguments are read.
     */
    public fun toSubscriptionSlot(slotModel: SubscriptionSlotViewState): NavDirections = ToSubscriptionSlot(slotModel)

    public fun toCoreSettings(model: DeviceCoreSettingsNavigationModel): NavDirections = ActionDeviceDetailsToCoreSettings(model)

    public fun toCustomSettings(model: DeviceCoreSettingsCustomNavigationModel): NavDirections = ActionDeviceDetailsToCoreSettingsCustom(model)

    public fun toCoreSettingsWarning(model: DeviceCoreSettingsNavigationModel): NavDirections = ActionDeviceDetailsToCoreSettingsWarning(model)

    /**
     * groupId defaults to 0 when the caller has none, and it is passed before the device, the
     * reverse of this function's parameter order.
     */
    public fun toDeviceNotifications(device: DeviceDataModel, groupId: Long = 0L): NavDirections = ActionDeviceDetailsToPushNotificationsSetup(groupId, device)

    public fun toEditMileage(model: DeviceDetailsModel): NavDirections = ActionDeviceDetailsToEditMileage(model)

    public fun toShareDevice(deviceModel: DeviceDetailsModel): NavDirections = ActionDeviceDetailsToShareDevice(deviceModel)

    public fun toMelmeZa(model: DeviceDataModel): NavDirections = ActionDeviceDetailsToMelmeZa(model)

    public fun toDelete(identifier: DeviceIdentifierModel): NavDirections = DeleteDeviceDirection(identifier)

    public fun toDeleteData(identifier: DeviceIdentifierModel): NavDirections = DeleteDataCodesDirection(identifier)

    /**
     * slotId defaults to null, so callers that delete without a slot can leave it out.
     */
    public fun toOwnerDeleteNew(identifier: DeviceIdentifierModel, slotId: String? = null): NavDirections =
        ActionDeviceDetailsToDeleteCodes(identifier, slotId)

    public fun toNotOwnerDelete(identifier: DeviceIdentifierModel): NavDirections = DeleteNotOwnerDeviceCodesDirection(identifier)

    public fun toShareRequest(device: DeviceDataModel, phone: String): NavDirections = ToShareRequest(device, phone)

    public fun toDeleteCarDialog(isOwner: Boolean): NavDirections = ToDeleteCarDialog(isOwner)

    /**
     * No arguments: the direction carries only the action id.
     */
    public fun toDeleteDataConfirmation(): NavDirections = ActionOnlyNavDirections(R.id.toDeleteDataConfirmation)
  }
}
