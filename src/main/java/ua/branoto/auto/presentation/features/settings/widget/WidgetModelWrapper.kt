/*
 * Parcelable holder for a list of SavedWidgetModel values; its CREATOR is a TypedParcelCreator,
 * and writing puts the element count first and then each element.
 */
package ua.branoto.auto.presentation.features.settings.widget

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcel.TypedParcelCreator

@Keep
data class WidgetModelWrapper(val list: List<SavedWidgetModel> = emptyList()) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetModelWrapper> = TypedParcelCreator(9)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so that a reader knows how many elements follow and can rebuild the
        // list in order.
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
    }
}
