/*
 * Navigation directions that carry a TorraTixScreenViewState to the destination: arguments packs
 * it into a Bundle under "uiModel", choosing putParcelable or putSerializable by checking at
 * runtime which interface the state class implements.
 */
package mivaNia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.presentation.features.model.device.TorraTixScreenViewState

data class ActionAddDeviceSendSmsFragmentToTorraTixFragment(
    val uiModel: TorraTixScreenViewState,
) : NavDirections {
    override val actionId = 2131361934

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TorraTixScreenViewState::class.java)) {
                result.putParcelable("uiModel", this.uiModel as Parcelable)}
            else if (Serializable::class.java.isAssignableFrom(TorraTixScreenViewState::class.java)) {
                result.putSerializable("uiModel", this.uiModel as Serializable)}
            else {
                // If the state class implements neither interface, reading arguments throws rather
                // than returning an empty Bundle.
                throw UnsupportedOperationException(TorraTixScreenViewState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

}
