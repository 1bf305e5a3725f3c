/*
 * A second data-free PinCodeUiFlow singleton, told apart from PinCodeUiFlowIdle by its type.
 */
package app.pincode;

import common.PinCodeUiFlow;

public final class PinCodeUiFlowNone extends PinCodeUiFlow {

    public static final PinCodeUiFlowNone instance = new PinCodeUiFlowNone();
}
