/*
 * Navigation directions from the MelmeZa screen to the codes-transfer screen, carrying one
 * transfer-code request under the argument key "model".
 */
package melmeZa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.domain.model.request.device.RequestDeviceTransferCodeModel

data class MelmeZaToCodesAction(
    val model: RequestDeviceTransferCodeModel,
) : NavDirections {
    override val actionId: Int = R.id.action_melmeZaFragment_to_codesTransferFragment
    /**
     * A new Bundle is built on every read, and Parcelable is tested first, so a model type that is
     * both Parcelable and Serializable is stored as Parcelable.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RequestDeviceTransferCodeModel::class.java)) {
                result.putParcelable("model", this.model as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(RequestDeviceTransferCodeModel::class.java)) {
                    // This is thrown when arguments is read, not when the action is constructed,
                    // if the model type is neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(RequestDeviceTransferCodeModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("model", this.model as Serializable)
            }
            return result
        }

    override fun toString(): String =
        "ActionMelmeZaFragmentToCodesTransferFragment(model=$model)"
}
