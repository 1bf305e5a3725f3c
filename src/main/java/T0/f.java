package T0;

import android.content.Context;
import android.graphics.Bitmap;

import app.support.BlurViewHelper;

/** The device marker's bitmap under its shrunk name: d draws it from the speed, parking flag and size. */
public final class f {
    private f() {
    }

    public static Bitmap d(Context context, Integer speed, Boolean isParking, int size) {
        return BlurViewHelper.createMarkerBitmap(context, speed, isParking, size);
    }
}
