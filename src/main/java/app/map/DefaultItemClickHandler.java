/*
 * The default geozone click handler: it checks that its one argument is a non-null geozone state,
 * then does nothing and returns Unit.
 */
package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import V4.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultItemClickHandler extends Lambda implements Function1 {
    public static final DefaultItemClickHandler INSTANCE = new DefaultItemClickHandler(1);

    public DefaultItemClickHandler(int i6) {
        super(i6);
    }

    @Override 
    public final Object invoke(Object mapItem) {
        Intrinsics.checkNotNullParameter("it", (GeozoneViewState) mapItem);
        return Unit.INSTANCE;
    }
}
