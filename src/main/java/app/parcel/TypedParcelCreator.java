package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ua.branoto.auto.presentation.features.settings.change_email.ConfirmEmailModel;
import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel;
import ua.branoto.auto.presentation.features.settings.widget.WidgetIndicatorsWrapper;
import ua.branoto.auto.presentation.features.settings.widget.WidgetModelWrapper;

/**
 * The parcel creator of several models, picked by type: 8 WidgetIndicatorsWrapper, 9
 * WidgetModelWrapper, 15 ConfirmEmailModel. Each reads back what the model's writeToParcel wrote.
 */
public final class TypedParcelCreator<T> implements Parcelable.Creator<T> {
    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        switch (type) {
            case 8:
                // The wrapper writes the single int 1 and no fields.
                parcel.readInt();
                return (T) new WidgetIndicatorsWrapper();
            case 9: {
                // The count, then each saved widget in order.
                int count = parcel.readInt();
                ArrayList<SavedWidgetModel> list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    list.add(SavedWidgetModel.CREATOR.createFromParcel(parcel));
                }
                return (T) new WidgetModelWrapper(list);
            }
            case 15: {
                String email = parcel.readString();
                int mode = parcel.readInt();
                return (T) new ConfirmEmailModel(email, mode);
            }
            default:
                throw new IllegalStateException("No parcel creator of type " + type);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (type) {
            case 8:
                return (T[]) new WidgetIndicatorsWrapper[size];
            case 9:
                return (T[]) new WidgetModelWrapper[size];
            case 15:
                return (T[]) new ConfirmEmailModel[size];
            default:
                throw new IllegalStateException("No parcel creator of type " + type);
        }
    }
}
