/*
 * Opens one of two legal pages inside the agreement screen. Each call gives loadUrlWithTitle a
 * fixed page address and a numeric title identifier, then returns Unit.
 */
package app.agreement;

import kotlin.Unit;

import U4.ActionCallback;

import runtime.LambdaBase;

import ua.branoto.auto.presentation.features.agreement.SignAgreementActivity;

public final class SignAgreementLinksHandler extends LambdaBase implements ActionCallback {

    // 0: privacy policy, any other value: user agreement
    public final int kind;
    public final SignAgreementActivity activity;

    public SignAgreementLinksHandler(SignAgreementActivity signAgreementActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = signAgreementActivity;
    }

    @Override // U4.ActionCallback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SignAgreementActivity activity = this.activity;
        switch (kind) {
            case 0:
                int i = SignAgreementActivity.$stable;
                activity.loadUrlWithTitle("https://vendor.example/privacy/?webview=true", 2132017181);
                return unit;
            // Every kind other than 0 lands here, so an unexpected value still opens the
            // user-agreement page.
            default:
                int i2 = SignAgreementActivity.$stable;
                activity.loadUrlWithTitle("https://vendor.example/user-agreement/?webview=true", 2132017965);
                return unit;
        }
    }
}
