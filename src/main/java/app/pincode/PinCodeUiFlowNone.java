package app.pincode;

import L5.DeviceDataUtils;

/**
 * Carries no data. Use the shared instance instead of constructing another.
 */
public final class PinCodeUiFlowNone extends DeviceDataUtils {

    public static final PinCodeUiFlowNone instance = new PinCodeUiFlowNone();
}
