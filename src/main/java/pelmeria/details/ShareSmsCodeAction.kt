/*
 * Describes navigation from the shared device details screen to the SMS code screen, carrying one
 * user share model in the Bundle under "model" and comparing actions by that model.
 */
package pelmeria.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.device.DeviceUserShareModel

class ShareSmsCodeAction(val model: DeviceUserShareModel) : NavDirections {
    override val arguments: Bundle get() {
        val __outArguments = Bundle()
        // Parcelable is tried first, then Serializable, based on the declared model class.
        if (Parcelable::class.java.isAssignableFrom(DeviceUserShareModel::class.java)) {
            __outArguments.putParcelable("model", model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceUserShareModel::class.java)) {
            __outArguments.putSerializable("model", model as Serializable)
        } else {
            // Reading arguments throws if the model class supports neither.
            throw UnsupportedOperationException(DeviceUserShareModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outArguments
    }

    override val actionId: Int get() = R.id.action_shared_device_details_fragment_to_shareSmsCodeFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareSmsCodeAction) return false
        if (model != other.model) return false
        return true
    }

    /**
     * Equal actions hash alike because both equals and hashCode depend only on model.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun toString(): String {
        return "ActionSharedDeviceDetailsFragmentToShareSmsCodeFragment(model=$model)"
    }
}
