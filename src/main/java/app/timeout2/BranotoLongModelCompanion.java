package app.timeout2;

import android.os.Parcel;

import kotlinx.parcelize.Parceler;

import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.domain.model.DefaultLongModel;

/**
 * BranotoLongModel.Companion: parcels a long setting as one long. DEFAULT is written as -10 (the
 * value the sharing models use for "no date"); EMPTY goes out as -1 and a timed value as its raw
 * number, both read back through LongModelMapper.
 */
public final class BranotoLongModelCompanion extends LongModelMapper implements Parceler<BranotoLongModel> {

    private static final long NO_VALUE = -10L;

    @Override
    public BranotoLongModel create(Parcel parcel) {
        long value = parcel.readLong();
        if (value == NO_VALUE) {
            return DefaultLongModel.DEFAULT;
        }
        return LongModelMapper.toLongModel(Long.valueOf(value), false, false);
    }

    @Override
    public void write(BranotoLongModel model, Parcel parcel, int flags) {
        Long value = LongModelMapper.toSeconds(model, false);
        parcel.writeLong(value == null ? NO_VALUE : value.longValue());
    }

    @Override
    public BranotoLongModel[] newArray(int size) {
        return new BranotoLongModel[size];
    }
}
