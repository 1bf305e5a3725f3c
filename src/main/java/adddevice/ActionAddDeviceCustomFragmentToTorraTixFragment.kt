/*
 * Builds the argument Bundle for the navigation action from the custom add-device screen to the
 * TorraTix screen, storing uiModel as a Parcelable or a Serializable.
 */
package adddevice

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import k0.z_2
import ua.branoto.auto.presentation.features.model.device.TorraTixScreenViewState

/**
 * Navigation action that carries one TorraTixScreenViewState argument under the key
 * "uiModel".
 */
data class ActionAddDeviceCustomFragmentToTorraTixFragment(val uiModel: TorraTixScreenViewState) : z_2 {
    // navigation action id
    override fun a(): Int = 2131361930

    override fun b(): Bundle {
        val outBundle = Bundle()
        // The check runs on the declared class, not on the instance, so every call takes the same
        // branch; Parcelable wins when both interfaces are implemented.
        if (Parcelable::class.java.isAssignableFrom(TorraTixScreenViewState::class.java)) {
            outBundle.putParcelable("uiModel", this.uiModel as Parcelable)
        } else {
            // A type that is neither Parcelable nor Serializable fails here at bundle time.
            if (!Serializable::class.java.isAssignableFrom(TorraTixScreenViewState::class.java)) {
                throw UnsupportedOperationException(
                    TorraTixScreenViewState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            outBundle.putSerializable("uiModel", this.uiModel as Serializable)
        }
        return outBundle
    }
}
