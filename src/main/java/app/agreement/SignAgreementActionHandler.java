/*
 * Reacts to values sent by the agreement screen's view model, with kind picking the reaction. The
 * reactions are enabling the primary button, showing the loading overlay, leaving for the main
 * screen, and showing a failure dialog. Each branch casts its argument to the type it expects, so
 * a handler must only be fed values of that type. Every branch returns Unit.
 */
package app.agreement;

import kotlin.Unit;

import s2.b_2;

import screens.ScreenBinding;

import app.device.convert.BackPressedUtils;

import app.device.event.DeviceEvent;

import U4.ItemCallback;

import V4.Intrinsics;
import runtime.LambdaBase;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import ua.branoto.auto.presentation.features.agreement.SignAgreementActivity;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;

public final class SignAgreementActionHandler extends LambdaBase implements ItemCallback {

    // 0: button enabled state, 1: loading overlay, 2: open the main screen, otherwise: show a failure
    public final int kind;
    public final SignAgreementActivity activity;

    public SignAgreementActionHandler(SignAgreementActivity signAgreementActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = signAgreementActivity;
    }

    @Override // U4.ItemCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SignAgreementActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Boolean enabled = (Boolean) obj;
                ScreenBinding binding = activity.binding;
                // binding is null until the activity sets it. Intrinsics.m is called with the
                // property name, and the throw null makes sure this branch cannot go on.
                if (binding == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                Intrinsics.d(enabled);
                boolean booleanValue = enabled;
                ((BranotoTextButton) binding.primaryButton).setEnabled(booleanValue);
                return unit;
            }
            case 1: {
                Boolean enabled = (Boolean) obj;
                ScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                View containerLoading = (FrameLayout) binding.loadingContainer;
                Intrinsics.f("containerLoading", containerLoading);
                Intrinsics.d(enabled);
                // 0 is View.VISIBLE and 8 is View.GONE, so false hides the overlay and also frees
                // its space in the layout.
                containerLoading.setVisibility(enabled.booleanValue() ? 0 : 8);
                return unit;
            }
            case 2: {
                Unit unitValue = (Unit) obj;
                int i = SignAgreementActivity.$stable;
                activity.getClass();
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(67108864);
                activity.startActivity(intent);
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, so going back does not return to the agreement screen.
                activity.finishAffinity();
                return unit;
            }
            default: {
                b_2 handler = BackPressedUtils.createFailureDialog((DeviceEvent) obj, activity);
                // A null dialog means nothing is shown for this failure; the branch still returns
                // Unit.
                if (handler != null) {
                    handler.c();
                    return unit;
                }
                return unit;
            }
        }
    }
}
