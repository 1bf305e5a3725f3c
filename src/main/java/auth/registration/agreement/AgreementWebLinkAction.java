/*
 * Opens one of two web pages in the agreement fragment when invoked: action 0 loads the privacy
 * policy page and any other action loads the user agreement page, each with its own title string
 * resource. It always returns kotlin.Unit.
 */
package auth.registration.agreement;

import ua.branoto.auto.presentation.features.auth.registration.policy.AgreementFragment;

public final class AgreementWebLinkAction extends V4.j_2 implements U4.a_2 {
    public final int action;
    public final AgreementFragment fragment;

    public AgreementWebLinkAction(AgreementFragment agreementFragment, int action) {
        super(0);
        this.action = action;
        this.fragment = agreementFragment;
    }

    @Override
    public final Object b() {
        switch (this.action) {
            case 0:
                this.fragment.loadUrlWithTitle("https://app.example/privacy/?webview=true", 2132017181);
                break;
            default:
                this.fragment.loadUrlWithTitle("https://app.example/user-agreement/?webview=true", 2132017965);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
