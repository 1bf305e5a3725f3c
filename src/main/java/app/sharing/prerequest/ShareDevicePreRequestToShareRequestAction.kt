/*
 * Navigation directions from the share pre-request screen to the share request screen, carrying a
 * SharingRequestModel and an Int mode.
 */
package app.sharing.prerequest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.domain.model.response.device.SharingRequestModel

class ShareDevicePreRequestToShareRequestAction(
    private val model: SharingRequestModel,
    private val mode: Int
) : NavDirections {

    override val actionId: Int get() = R.id.action_shareDevicePreRequestFragment_to_shareRequestFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check tests the declared class, not the instance, so every call takes the same
        // branch. If the model type is neither Parcelable nor Serializable, every read of
        // arguments throws.
        if (Parcelable::class.java.isAssignableFrom(SharingRequestModel::class.java)) {
            result.putParcelable("model", model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SharingRequestModel::class.java)) {
            result.putSerializable("model", model as Serializable)
        } else {
            throw UnsupportedOperationException("${
                SharingRequestModel::class.java.name
            } must implement Parcelable or Serializable or must be an Enum.")
        }
        // The mode goes in as a plain Int under "mode", and the model goes under "model".
        result.putInt("mode", this.mode)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ShareDevicePreRequestToShareRequestAction) return false

        // Equality uses the same two fields as hashCode, so equal directions always hash alike.
        if (model != other.model) return false
        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = model.hashCode()
        // Example: a model hash of 10 and a mode of 2 give 31 * 10 + 2 = 312.
        result = 31 * result + mode
        return result
    }

    override fun toString(): String {
        return "ActionShareDevicePreRequestFragmentToShareRequestFragment(model=$model, mode=$mode)"
    }
}
