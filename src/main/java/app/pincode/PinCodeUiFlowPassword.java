/*
 * A PinCodeUiFlow carrying a password string, which the constructor checks before storing it.
 */
package app.pincode;

import common.PinCodeUiFlow;

import V4.Intrinsics;

public final class PinCodeUiFlowPassword extends PinCodeUiFlow {

    public final String password;

    public PinCodeUiFlowPassword(String str) {
        super();
        Intrinsics.checkNotNullParameter("password", str);
        this.password = str;
    }
}
