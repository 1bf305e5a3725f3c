package auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ua.branoto.auto.presentation.features.agreement.SignAgreementActivity;

/**
 * Injects an activity once, as soon as it has a context (before onCreate): 5 SignAgreementActivity,
 * which has nothing to inject but its component.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object activity;
    public final int id;

    public ContextAvailableListener(Object activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onContextAvailable(Context context) {
        SignAgreementActivity agreementActivity = (SignAgreementActivity) this.activity;
        if (!agreementActivity.hasInjected) {
            agreementActivity.hasInjected = true;
            agreementActivity.generatedComponent();
        }
    }
}
