/*
 * Navigation direction from the share-device screen to the share-device-data screen, with one
 * ShareDeviceDataModel argument under the key "model". Building arguments picks Parcelable before
 * Serializable by the model's declared class, and equality, hash and toString use only the model.
 */
package pelmeria.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel

class ShareDeviceToShareDataAction(
  val model: ShareDeviceDataModel
) : NavDirections {

  override val actionId: Int get() =
    R.id.action_shareDeviceFragment_to_shareDeviceDataFragment

  override val arguments: Bundle get() = Bundle().apply {
    if (Parcelable::class.java.isAssignableFrom(ShareDeviceDataModel::class.java)) {
      putParcelable("model", model as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(ShareDeviceDataModel::class.java)) {
      putSerializable("model", model as Serializable)
    } else {
      // Thrown each time arguments is read if the model type implements neither interface, so
      // navigation fails instead of proceeding without the model.
      throw UnsupportedOperationException(ShareDeviceDataModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ShareDeviceToShareDataAction) return false

    return this.model == other.model
  }

  override fun hashCode(): Int = model.hashCode() 

  override fun toString(): String =
    "ActionShareDeviceFragmentToShareDeviceDataFragment(model=$model)"
}
