/*
 * Describes navigation from the custom core settings fragment back to itself, carrying a
 * DeviceCoreSettingsCustomNavigationModel. arguments packs that model under the key "model".
 * equals and hashCode look only at the model, and equals also requires the exact same class, so
 * actions with equal models are interchangeable.
 */
package app.devicesettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel

class SelfNavigationAction(
  val model: DeviceCoreSettingsCustomNavigationModel
) : NavDirections {
  override val actionId: Int = R.id.action_deviceCoreSettingsCustomFragment_self

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check runs on the class at each read and prefers Parcelable when the model implements
      // both interfaces. If it implements neither, each read of arguments throws
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(DeviceCoreSettingsCustomNavigationModel::class.java)) {
        result.putParcelable("model", this.model as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DeviceCoreSettingsCustomNavigationModel::class.java)) {
        result.putSerializable("model", this.model as Serializable)
      } else {
        throw UnsupportedOperationException(DeviceCoreSettingsCustomNavigationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as SelfNavigationAction

    if (model != other.model) return false

    return true
  }

  override fun hashCode(): Int {
    val result = model.hashCode()
    return result
  }

  override fun toString(): String =
      "ActionDeviceCoreSettingsCustomFragmentSelf(model=$model)"
}
