/*
 * Navigation action from the device core settings screen to its custom settings screen, carrying
 * one model under the key "model". The arguments bundle is rebuilt on every read. Equality and
 * hashing depend only on the model, so two actions with equal models count as the same direction.
 */
package app.settings.device

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel

class ActionToDeviceCoreSettingsCustom(val model: DeviceCoreSettingsCustomNavigationModel)
    : NavDirections {

    override val actionId: Int = R.id.action_deviceCoreSettingsFragment_to_deviceCoreSettingsCustomFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The model class is checked by reflection on each read. If it implements both
            // interfaces, it is stored as Parcelable; otherwise Serializable is used. A class that
            // implements neither makes every access to arguments throw
            // UnsupportedOperationException.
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

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToDeviceCoreSettingsCustom) return false

        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun toString(): String {
        return "ActionDeviceCoreSettingsFragmentToDeviceCoreSettingsCustomFragment(model=$model)"
    }
}
