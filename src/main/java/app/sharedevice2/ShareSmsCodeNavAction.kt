/*
 * A navigation action carrying one DeviceUserShareModel in its arguments under the key "model".
 * Its equality, hash and text form depend on that model alone.
 */
package app.sharedevice2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.presentation.features.model.device.DeviceUserShareModel

class ShareSmsCodeNavAction(model: DeviceUserShareModel) : NavDirections {

    val model = model

    override val actionId: Int get() = 2131362048

    /**
     * A new Bundle is built on every read. The check uses the declared class, not the runtime
     * instance, so Parcelable wins when the class implements both interfaces. A model class
     * implementing neither makes every read throw.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DeviceUserShareModel::class.java)) {
            bundle.putParcelable("model", model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceUserShareModel::class.java)) {
            bundle.putSerializable("model", model as Serializable)
        } else {
            throw UnsupportedOperationException("${DeviceUserShareModel::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareSmsCodeNavAction) return false
        // Two actions with equal models are equal whatever their identity, which keeps equals
        // consistent with hashCode below.
        if (model != other.model) return false
        return true
    }

    override fun hashCode(): Int = model.hashCode()
    override fun toString(): String = "ActionShareDeviceSettingsFragmentToShareSmsCodeFragment(model=${model})"
}
