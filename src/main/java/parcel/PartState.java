/*
 * Parcelable.Creator whose behaviour is fixed by kind at construction. Only kind 2 is handled;
 * both methods throw IllegalArgumentException for any other kind. A Parcel carries no field names,
 * so the read order must match the writer exactly.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import ua.branoto.auto.domain.model.local.DeviceLocalWrapper;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;

/**
 * The shared parcel creator of the local wrappers, picked by kind: 2 reads a DeviceLocalWrapper
 * (the item count, then each DeviceDataModel in order, as DeviceLocalWrapper.writeToParcel
 * writes them).
 */
@SuppressWarnings("unchecked")
public final class PartState<T> implements Parcelable.Creator<T> {

    public final int kind;

    public PartState(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        switch (kind) {
            case 2: {
                // The count read first sets both the loop length and the list's capacity. For
                // example, 3 means three DeviceDataModel records follow, and 0 gives an empty
                // wrapper.
                int size = parcel.readInt();
                List<DeviceDataModel> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // The model's own creator reads one record and moves the parcel past it, so
                    // the next pass starts at the next record.
                    list.add(DeviceDataModel.CREATOR.createFromParcel(parcel));
                }
                return (T) new DeviceLocalWrapper(list);
            }
            default:
                throw new IllegalArgumentException("No parcel creator of kind " + kind);
        }
    }

    @Override
    public T[] newArray(int size) {
        switch (kind) {
            case 2:
                // The array's runtime type is DeviceLocalWrapper[], so callers can cast it to that
                // type.
                return (T[]) new DeviceLocalWrapper[size];
            default:
                throw new IllegalArgumentException("No parcel creator of kind " + kind);
        }
    }
}
