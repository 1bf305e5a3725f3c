/*
 * A shared zero-arity callback whose invoke builds a new OsMapController on every call; INSTANCE
 * is the single copy created here.
 */
package app.geozone;

import U4.ActionCallback;
import runtime.LambdaBase;
import ua.branoto.auto.presentation.features.main.map.logic.OsMapController;

public final class OsMapControllerFactory extends LambdaBase implements ActionCallback {
    public static final OsMapControllerFactory INSTANCE = new OsMapControllerFactory(0);

    @Override
    public final Object invoke() {
        return new OsMapController();
    }

    public OsMapControllerFactory(int arity) {
        super(arity);
    }
}
