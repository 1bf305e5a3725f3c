/*
 * Describes an action button: its title, optional texts, an optional ActionButtonDataModel
 * payload, a style and an action. It flattens these into a Parcel field by field, and
 * createFromParcel must read them in exactly the order writeToParcel writes them.
 */
package ua.branoto.auto.presentation.features.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.ActionButtonStyle

@Keep
data class ActionButtonModel(
    val id: Int,
    val title: String,
    val subTitle: String? = null,
    val hint: String? = null,
    val value: String? = null,
    val data: ActionButtonDataModel? = null,
    val actionType: ActionButtonStyle,
    val action: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(hint)
        out.writeString(value)
        // An int flag comes before the optional data: 0 means null and nothing follows, while 1
        // means the nested model's fields follow.
        data.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        // The style is stored by enum name, so ActionButtonStyle.valueOf throws
        // IllegalArgumentException on reading if that name no longer exists.
        out.writeString(actionType.name)
        out.writeString(action)
    }

    companion object CREATOR : Parcelable.Creator<ActionButtonModel> {
        /**
         * A null parcel or a null title fails with NullPointerException.
         */
        override fun createFromParcel(p: Parcel?) = ActionButtonModel(
            id = p!!.readInt(),
            title = p.readString()!!,
            subTitle = p.readString(),
            hint = p.readString(),
            value = p.readString(),
            data = if (p.readInt() == 0) null else ActionButtonDataModel.CREATOR.createFromParcel(p),
            actionType = ActionButtonStyle.valueOf(p.readString()!!),
            action = p.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ActionButtonModel?>(size)
    }
}
