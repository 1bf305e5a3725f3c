/*
 * Wraps a ChangeSimModel as a navigation request: actionId names the change-SIM action, and
 * arguments packs the model into a new Bundle under the key "model".
 */
package device.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.ChangeSimModel

public data class ChangeDeviceSimDirection(
    public val model: ChangeSimModel
) : NavDirections {
  public override val actionId: Int = R.id.action_deviceDetailsFragment_to_changeDeviceSimFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked first, so a ChangeSimModel implementing both interfaces is stored
      // with putParcelable; the cast always holds once the class check passes.
      if (Parcelable::class.java.isAssignableFrom(ChangeSimModel::class.java)) {
        result.putParcelable("model", this.model as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChangeSimModel::class.java)) {
        result.putSerializable("model", this.model as Serializable)
      } else {
        // Raised on each read of arguments, not at construction, when neither interface applies.
        throw UnsupportedOperationException(ChangeSimModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun toString(): String =
      "ActionDeviceDetailsFragmentToChangeDeviceSimFragment(model=" + model + ")"
}
