package P1;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** The Maps SDK's Parcel helpers under their shrunk name. */
public final class g_2 {
    private g_2() {
    }

    /** Reads a value written by c (a presence flag, then the value), or null. */
    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    /** Writes a nullable Parcelable with a presence flag. */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Writes an interface (a wrapper or listener) as its binder. */
    public static void d(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
