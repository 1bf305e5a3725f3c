package app.devices;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The add-device row's click before the screen assigns its listener: it does nothing.
 */
public final class NoOpHeaderCallback implements Function0<Unit> {
    public static final NoOpHeaderCallback INSTANCE = new NoOpHeaderCallback();

    private NoOpHeaderCallback() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
