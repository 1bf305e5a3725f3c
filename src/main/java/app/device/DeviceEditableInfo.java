/*
 * Bundles an editable value with a confirmation title and message, all strings, so the three can
 * pass between Android components as a Parcelable.
 */
package app.device;

import A6.ModelCreator;
import V4.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceEditableInfo implements Parcelable {

    public static final Parcelable.Creator<DeviceEditableInfo> CREATOR = new ModelCreator(17);
    public final String editable;
    public final String editableConfirmTitle;
    public final String editableConfirmMessage;

    public DeviceEditableInfo(String editable, String editableConfirmTitle,
                              String editableConfirmMessage) {
        Intrinsics.g("isEditable", editable);
        Intrinsics.g("editableConfirmTitle", editableConfirmTitle);
        Intrinsics.g("editableConfirmMessage", editableConfirmMessage);
        this.editable = editable;
        this.editableConfirmTitle = editableConfirmTitle;
        this.editableConfirmMessage = editableConfirmMessage;
    }

    @Override
    public int describeContents() {
        // Returns no special-content flags, since the parcel holds only strings and no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.g("out", parcel);
        // The strings are written in field order; whatever rebuilds the object must read them back
        // in exactly this order, or the values shift between fields.
        parcel.writeString(editable);
        parcel.writeString(editableConfirmTitle);
        parcel.writeString(editableConfirmMessage);
    }
}
