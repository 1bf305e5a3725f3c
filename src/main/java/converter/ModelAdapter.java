/*
 * Converts the two domain models to and from a JSON number, with the int type fixed at
 * construction choosing the model for both directions. serialize turns a model into a long through
 * the matching mapper's toSeconds. deserialize reads a long and passes it to toGapModel or
 * toLongModel.
 */
package converter;

import K3.f;
import V4.Intrinsics;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import app.timeout2.GapModelMapper;
import app.timeout2.LongModelMapper;
import java.lang.reflect.Type;
import ua.branoto.auto.domain.model.DefaultGapModel;
import ua.branoto.auto.domain.model.DefaultLongModel;
import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.domain.model.BranotoLongModel;

public final class ModelAdapter {

    // 0 handles BranotoGapModel, any other value handles BranotoLongModel
    public final int type;

    public ModelAdapter(int type) {
        this.type = type;
    }

    /**
     * Casts obj to the model of the selected branch, so passing the other model throws
     * ClassCastException. For the long model, a null result from toSeconds is written as 0; for
     * example, a model the mapper gives no value for becomes the JSON number 0.
     */
    public final JsonPrimitive serialize(Object obj, Type typeOfSrc, f context) {
        switch (this.type) {
            case 0:
                BranotoGapModel src = (BranotoGapModel) obj;
                Intrinsics.checkNotNullParameter("src", src);
                Intrinsics.checkNotNullParameter("typeOfSrc", typeOfSrc);
                BranotoGapModel.Companion.getClass();
                Long seconds = GapModelMapper.toSeconds(src);
                return new JsonPrimitive(seconds);
            default:
                BranotoLongModel src2 = (BranotoLongModel) obj;
                Intrinsics.checkNotNullParameter("src", src2);
                Intrinsics.checkNotNullParameter("typeOfSrc", typeOfSrc);
                BranotoLongModel.Companion.getClass();
                Long seconds2 = LongModelMapper.toSeconds(src2, false);
                return new JsonPrimitive(seconds2 != null ? seconds2.longValue() : 0L);
        }
    }

    public final Object deserialize(JsonElement src, Type srcType, f context) {
        Intrinsics.checkNotNullParameter("src", src);
        Intrinsics.checkNotNullParameter("srcType", srcType);
        // Only UnsupportedOperationException from getAsLong is caught, which Gson raises for
        // elements such as JSON objects or JsonNull; that case yields the branch's DEFAULT model.
        // Other exceptions reach the caller, such as NumberFormatException for a non-numeric
        // string.
        switch (this.type) {
            case 0:
                try {
                    long millis = src.getAsLong();
                    BranotoGapModel.Companion.getClass();
                    return GapModelMapper.toGapModel(Long.valueOf(millis));
                } catch (UnsupportedOperationException e) {
                    return DefaultGapModel.DEFAULT;
                }
            default:
                try {
                    long millis2 = src.getAsLong();
                    BranotoLongModel.Companion.getClass();
                    return LongModelMapper.toLongModel(Long.valueOf(millis2), true, true);
                } catch (UnsupportedOperationException e) {
                    return DefaultLongModel.DEFAULT;
                }
        }
    }
}
