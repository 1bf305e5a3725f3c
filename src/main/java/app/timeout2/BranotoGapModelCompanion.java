package app.timeout2;

import android.os.Parcel;

import kotlinx.parcelize.Parceler;

import ua.branoto.auto.domain.model.BranotoGapModel;

/**
 * BranotoGapModel.Companion: parcels a gap as its seconds value (0 DEFAULT, -1 EMPTY), read back
 * through GapModelMapper, so a gap that has run out by the time it is read comes back EMPTY.
 */
public final class BranotoGapModelCompanion extends GapModelMapper implements Parceler<BranotoGapModel> {

    @Override
    public BranotoGapModel create(Parcel parcel) {
        return GapModelMapper.toGapModel(Long.valueOf(parcel.readLong()));
    }

    @Override
    public void write(BranotoGapModel model, Parcel parcel, int flags) {
        parcel.writeLong(GapModelMapper.toSeconds(model));
    }

    @Override
    public BranotoGapModel[] newArray(int size) {
        return new BranotoGapModel[size];
    }
}
