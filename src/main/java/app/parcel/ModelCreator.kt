package app.parcel

import android.os.Parcel
import android.os.Parcelable
import ua.branoto.auto.domain.model.response.device.GeozoneSettingsModel
import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneCreationNavigationModel

/**
 * Parcel creators of the geozone screens' navigation models, chosen by type; each reads the
 * fields in the order the model's writeToParcel wrote them.
 */
class ModelCreator<T>(private val type: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (type) {
        // 29: the geozone being created: its settings, then the new name (may be null).
        29 -> GeozoneCreationNavigationModel(
            GeozoneSettingsModel.CREATOR.createFromParcel(parcel),
            parcel.readString(),
        )
        else -> throw IllegalArgumentException("No parcel creator of type $type")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (type) {
        29 -> arrayOfNulls<GeozoneCreationNavigationModel>(size)
        else -> throw IllegalArgumentException("No parcel creator of type $type")
    } as Array<T?>
}
