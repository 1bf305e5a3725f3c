/*
 * Wraps a DeviceIdentifierModel as a navigation request: actionId names the action to the
 * delete-data codes screen, and arguments stores the identifier under the key "identifier".
 */
package device.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

public data class DeleteDataCodesDirection(
    public val identifier: DeviceIdentifierModel
) : NavDirections {
  public override val actionId: Int =
      R.id.action_deviceDetailsFragment_to_codes_delete_data_fragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable takes priority over Serializable, and the test is made on
      // DeviceIdentifierModel's class, so each identifier is stored the same way.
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

  /**
   * The text reports the action name rather than the class name, so log output matches the
   * navigation action.
   */
  public override fun toString(): String =
      "ActionDeviceDetailsFragmentToCodesDeleteDataFragment(identifier=" + identifier + ")"
}
