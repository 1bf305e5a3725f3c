/*
 * Navigation direction from the map settings screen to the track settings screen, carrying one
 * TrackSettingsNavigationModel as its argument. Equality, hash and string form depend only on that
 * model, so two actions with equal models compare equal.
 */
package mapsettings.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.main.map.settings.track.TrackSettingsNavigationModel
import java.io.Serializable

class MapSettingsToTrackSettingsAction(
  val settings: TrackSettingsNavigationModel
) : NavDirections {

  override val actionId: Int
    get() = R.id.action_mapSettingsFragment_to_trackSettingsFragment

  override val arguments: Bundle
    get() = Bundle().apply {
    // The check is on the declared class, not the instance, so the key "settings" always gets a
    // parcel when the model type is Parcelable, and otherwise a serializable value.
    if (Parcelable::class.java.isAssignableFrom(TrackSettingsNavigationModel::class.java)) {
      putParcelable("settings", settings as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(TrackSettingsNavigationModel::class.java)) {
      putSerializable("settings", settings as Serializable)
    } else {
      throw UnsupportedOperationException(TrackSettingsNavigationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is MapSettingsToTrackSettingsAction) return false

    return this.settings == other.settings
  }

  override fun hashCode(): Int = settings.hashCode() 

  override fun toString(): String =
    "ActionMapSettingsFragmentToTrackSettingsFragment(settings=$settings)"
}
