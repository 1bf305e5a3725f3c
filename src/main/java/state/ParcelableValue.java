package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.geozone.settings.ModelParcelCreator;

/**
 * A view's saved state that holds one int besides its parent's state (a scroll position, as
 * NestedScrollView keeps it). ModelParcelCreator type 6 reads it: the parent state, then the int.
 */
public class ParcelableValue extends View.BaseSavedState {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ModelParcelCreator(6);

    public int value;

    public ParcelableValue(Parcel source) {
        super(source);
    }

    public ParcelableValue(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(value);
    }
}
