/*
 * Runs one of three fixed UI actions, chosen by kind, on the fragment held as the function
 * reference's receiver. Kind 0 shows a titled dialog with one positive button on a
 * ChangeDeviceSimFragment. Kind 1 navigates from a PasswordRecoveryCredentialsFragment by an
 * action id. Every other kind shows a dialog with a title and message on a DeviceDetailsFragment,
 * with a coloured negative button and a neutral button. Each branch returns Unit.INSTANCE.
 */
package devicesim;

import kotlin.Unit;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import app.dialog.NoOpClickListener;
import app.util.AppHelpers;

import alvivan.DcsChangeDataDialogListener;

import navigation.NavAction;

import dialogs.AlertDialogBuilder;

import androidx.navigation.fragment.NavHostFragment;

import U4.ActionCallback;

import V4.FunctionReference;
import V4.Intrinsics;

import ua.branoto.auto.presentation.features.auth.password_recovery.credentials.PasswordRecoveryCredentialsFragment;
import ua.branoto.auto.presentation.features.settings.device_change_sim.ChangeDeviceSimFragment;
import ua.branoto.auto.presentation.features.settings.device_details.DeviceDetailsFragment;

public final class DeviceActionHandler extends FunctionReference implements ActionCallback {

    /**
     * Selects the invoke branch; only 0 and 1 are matched, so any other value, not just 2, takes
     * the default branch.
     */
    public final int kind;

    /**
     * The first six arguments go unchanged to FunctionReference; kind must agree with the
     * receiver's type.
     */
    public DeviceActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The receiver is cast to the type that kind implies; a mismatched pair throws
                // ClassCastException here.
                ChangeDeviceSimFragment changeDeviceSimFragment = (ChangeDeviceSimFragment) this.receiver;
                AlertDialogBuilder createConfigured = AppHelpers.createConfigured(changeDeviceSimFragment.b0());
                createConfigured.setTitle(2132017391);
                // The positive button's listener gets the fragment with code 11; the negative
                // button in the default branch uses code 12.
                createConfigured.setPositiveButton(2132017745, new DcsChangeDataDialogListener(11, changeDeviceSimFragment));
                createConfigured.show();
                return Unit.INSTANCE;
            case 1:
                PasswordRecoveryCredentialsFragment passwordRecoveryCredentialsFragment = (PasswordRecoveryCredentialsFragment) this.receiver;
                // getClass() serves only to throw NullPointerException when the receiver is null.
                passwordRecoveryCredentialsFragment.getClass();
                NavAction navAction = new NavAction(2131362032);
                // findNavController throws IllegalStateException unless a NavController can be
                // found for this fragment.
                NavHostFragment.findNavController(passwordRecoveryCredentialsFragment).navigate(navAction);
                return Unit.INSTANCE;
            default:
                DeviceDetailsFragment deviceDetailsFragment = (DeviceDetailsFragment) this.receiver;
                AlertDialogBuilder createConfigured2 = AppHelpers.createConfigured(deviceDetailsFragment.b0());
                createConfigured2.setTitle(2132017562);
                createConfigured2.setMessage(2132017561);
                Context requireContext = deviceDetailsFragment.b0();
                String string = requireContext.getString(2132018437);
                Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(requireContext.getColor(2131099791));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
                // The span covers the whole label, from 0 to its length, so the negative button's
                // entire text takes the colour.
                spannableStringBuilder.setSpan(foregroundColorSpan, 0, string.length(), 33);
                createConfigured2.setNegativeButton(spannableStringBuilder, new DcsChangeDataDialogListener(12, deviceDetailsFragment));
                createConfigured2.setNeutralButton(2132017948, new NoOpClickListener(0));
                createConfigured2.show();
                return Unit.INSTANCE;
        }
    }
}
