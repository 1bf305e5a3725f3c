/*
 * A shared PinCodeUiFlow singleton with no data, held in instance.
 */
package app.pincode;

import common.PinCodeUiFlow;

public final class PinCodeUiFlowIdle extends PinCodeUiFlow {

    public static final PinCodeUiFlowIdle instance = new PinCodeUiFlowIdle();
}
