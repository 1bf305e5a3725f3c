/*
 * Handles the agreement screen's two clicks, picked by kind. Accepting starts the submission; any
 * other kind passes null to the view model's navigation event.
 */
package app.agreement;

import V4.Intrinsics;

import android.view.View;

import androidx.lifecycle.Y_2;

import app.coroutines.BuildersKt;

import ua.branoto.auto.presentation.features.agreement.SignAgreementActivity;

public final class SignAgreementClickListener implements View.OnClickListener {

    // 0: accept the agreement, any other value: emit the navigation event
    public final int kind;
    public final SignAgreementActivity activity;

    public SignAgreementClickListener(SignAgreementActivity signAgreementActivity, int i) {
        this.kind = i;
        this.activity = signAgreementActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SignAgreementActivity activity = this.activity;
        switch (kind) {
            case 0:
                int i = SignAgreementActivity.$stable;
                Intrinsics.g("this$0", activity);
                SignAgreementViewModel viewModel = activity.getViewModel();
                // isSubmitting and mutableDone are set before the coroutine starts.
                // SignAgreementViewModel.handleFailure later resets isSubmitting to false and sets
                // mutableDone from keepLoading.
                viewModel.isSubmitting = true;
                viewModel.mutableDone.k(Boolean.TRUE);
                BuildersKt.p(Y_2.h(viewModel), null, new ProcessAgreementCoroutine(viewModel, null), 3);
                return;
            default:
                int i2 = SignAgreementActivity.$stable;
                Intrinsics.g("this$0", activity);
                // The event is sent with null as its value; no payload goes with it.
                activity.getViewModel().navigation.k(null);
                return;
        }
    }
}
