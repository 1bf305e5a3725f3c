package app.pincode;

import L5.DeviceDataUtils;

/**
 * Carries no data. Use the shared instance instead of constructing another.
 */
public final class PinCodeUiFlowIdle extends DeviceDataUtils {

    public static final PinCodeUiFlowIdle instance = new PinCodeUiFlowIdle();
}
