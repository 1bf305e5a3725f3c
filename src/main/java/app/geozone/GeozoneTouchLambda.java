/*
 * Shared one-argument callback that only checks that the MotionEvent is non-null and returns Unit,
 * doing nothing else with the event.
 */
package app.geozone;

import android.view.MotionEvent;

import U4.ItemCallback;
import V4.Intrinsics;
import runtime.LambdaBase;
import kotlin.Unit;

public final class GeozoneTouchLambda extends LambdaBase implements ItemCallback {
    public static final GeozoneTouchLambda instance = new GeozoneTouchLambda(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter("it", (MotionEvent) obj);
        return Unit.INSTANCE;
    }

    public GeozoneTouchLambda(int i) {
        super(i);
    }
}
