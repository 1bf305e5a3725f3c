package L5;

import common.PinCodeUiFlow;

/**
 * PinCodeUiFlow under the shrunk name the flow classes extend.
 */
public abstract class DeviceDataUtils extends PinCodeUiFlow {
    protected DeviceDataUtils() {
    }
}
