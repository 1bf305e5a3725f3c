package app.settings.state;

import java.util.List;

/**
 * The signed-in user's devices as last loaded, shared by the screens, with the code functions the
 * repository provider built it with (kept in the order they were passed).
 * devices is null until a device list has been loaded; the car screen sets it to the full list,
 * hidden devices included.
 */
public final class CodesUiState {
    public final Object codesFunction;
    public final Object secondCodesFunction;
    public final Object mainSuspendFunction;
    public List devices;

    public CodesUiState(Object codesFunction, Object secondCodesFunction, Object mainSuspendFunction) {
        this.codesFunction = codesFunction;
        this.secondCodesFunction = secondCodesFunction;
        this.mainSuspendFunction = mainSuspendFunction;
    }
}
