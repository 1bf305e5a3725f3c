/*
 * Carries a device share model and a sharing mode to the destination reached by actionId, without
 * a settings model. arguments puts each value into a fresh Bundle as Parcelable or Serializable,
 * chosen by its declared class, and equals, hashCode and toString work over both fields.
 */
package app.sharedevice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode

class ToShareDeviceTimeDirections(
    val model: ShareDeviceDataModel,
    val mode: SharingMode
) : NavDirections {
    override val arguments: Bundle get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ShareDeviceDataModel::class.java)) {
            bundle.putParcelable("model", model as Parcelable)
        } else {
            // A model type that is neither Parcelable nor Serializable makes every read of
            // arguments throw UnsupportedOperationException.
            if (!Serializable::class.java.isAssignableFrom(ShareDeviceDataModel::class.java)) {
                throw java.lang.UnsupportedOperationException(
                    ShareDeviceDataModel::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("model", model as Serializable)
        }
        // When SharingMode is neither Parcelable nor Serializable, the "mode" key is absent and
        // the destination gets no mode.
        if (Parcelable::class.java.isAssignableFrom(SharingMode::class.java)) {
            bundle.putParcelable("mode", mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SharingMode::class.java)) {
            bundle.putSerializable("mode", mode as Serializable)
        }
        return bundle
    }

    override val actionId: Int get() {
        return R.id.action_shareDeviceResponseFragment_to_shareDeviceTimeFragment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ToShareDeviceTimeDirections

        // The nested if is true on the first mismatch: model by equals, then mode by reference.
        if (if (model != that.model) true else mode !== that.mode) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = model.hashCode()
        // With the 31 multiplier, a model hash of 2 and a mode hash of 5 give 31·2 + 5 = 67.
        result = 31 * result + mode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionShareDeviceResponseFragmentToShareDeviceTimeFragment(model=${model}, mode=${mode})"
    }
}
