/*
 * Navigation directions to the TorraTix screen that carry one view state under the "uiModel" key;
 * a new Bundle is built on each read of arguments.
 */
package alvivan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.device.TorraTixScreenViewState

data class TorraTixArgs(
  val uiModel: TorraTixScreenViewState,
) : NavDirections {
  override val actionId: Int = R.id.actionDeviceCoreSettingsChangeDataFragmentToTorraTixFragment2

  override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // The check is on the declared class, not the instance, so the branch is fixed per type:
      // Parcelable wins over Serializable, and a type with neither throws on every read.
      if (Parcelable::class.java.isAssignableFrom(TorraTixScreenViewState::class.java)) {
        result.putParcelable("uiModel", this.uiModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TorraTixScreenViewState::class.java)) {
        result.putSerializable("uiModel", this.uiModel as Serializable)
      } else {
        throw UnsupportedOperationException(TorraTixScreenViewState::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
      "ActionDeviceCoreSettingsChangeDataFragmentToTorraTixFragment2(uiModel=$uiModel)"
}
