/*
 * Tests sign-in when the backend holds a newer user agreement, set to "2.0" in setup, so sign-in
 * lands on SignAgreementActivity. One test declines and cancels, then checks that accept stays
 * disabled until the box is ticked; accepting opens the main screen and records the version. The
 * other takes the decline dialog's change-number button through the current-number screen and the
 * SMS and e-mail codes, including one wrong SMS code. It then enters a new number and its code,
 * until the backend holds only the new number. The await helper reads the current destination of a
 * navigation host; the local click helper asserts the view is shown and enabled first.
 */
package ua.branoto.auto.presentation.features.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.bindings.DeviceCodeViewBinding;
import app.ui.bindings.DeviceCodeDialogBinding;
import app.ui.bindings.ChangeAccountPhoneBinding;
import databinding.AccountPhoneNumberBinding;
import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.settings.account_phone_number.AccountPhoneNumberFragment;
import ua.branoto.auto.presentation.features.settings.account_phone_number.change.ChangeAccountPhoneFragment;
import ua.branoto.auto.presentation.features.settings.double_codes.change_phone.CodesChangePhoneFragment;
import ua.branoto.auto.presentation.features.sms.new_phone.NewPhoneSmsCodeFragment;

/** A newer user agreement than the one the user signed is shown at sign-in and signed there. */
@RunWith(RobolectricTestRunner.class)
public class SignAgreementTest {
    private static final String PHONE = "+380501112233";
    private UserFlow flow;

    @Before
    public void start() {
        flow = new UserFlow();
        flow.backend.createAccount(PHONE, "user@mail.example", "Secret123");
        flow.backend.setAgreementVersion("2.0");
    }

    @After
    public void stop() {
        flow.close();
    }

    @Test
    public void newAgreementIsShownAtSignInAndAcceptingItRecordsTheVersion() throws Exception {
        Activity agreement = flow.signIn(PHONE, "Secret123");
        assertEquals(SignAgreementActivity.class, agreement.getClass());
        // Declining offers to delete the account instead; the user cancels.
        Dialog before = ShadowDialog.getLatestDialog();
        click(agreement.findViewById(R.id.agreement_btn_decline));
        // Returns null until the latest dialog differs from the one captured, so an earlier dialog
        // is never mistaken for this one.
        AlertDialog decline = UserFlow.await(() -> ShadowDialog.getLatestDialog() != before ? (AlertDialog) ShadowDialog.getLatestDialog() : null, "the decline dialog");
        assertEquals("Change phone number", decline.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(decline.getButton(AlertDialog.BUTTON_NEGATIVE));
        TextView accept = agreement.findViewById(R.id.agreement_btn_accept);
        assertFalse("accept allowed before the box is ticked", accept.isEnabled());
        click(agreement.findViewById(R.id.agreement_check_box));
        // Lets the ticked box enable the accept button before it is clicked.
        UserFlow.idle(0);
        click(accept);
        assertEquals(MainActivity.class, UserFlow.startNext("the screen after the agreement").getClass());
        // The backend now records version "2.0" as signed for this account.
        assertEquals("2.0", flow.backend.signedAgreement(PHONE));
    }

    @Test
    public void declineLeadsThroughTheCurrentNumberToANewNumber() throws Exception {
        Activity agreement = flow.signIn(PHONE, "Secret123");
        Dialog before = ShadowDialog.getLatestDialog();
        click(agreement.findViewById(R.id.agreement_btn_decline));
        AlertDialog decline = UserFlow.await(() -> ShadowDialog.getLatestDialog() != before ? (AlertDialog) ShadowDialog.getLatestDialog() : null, "the decline dialog");
        click(decline.getButton(AlertDialog.BUTTON_POSITIVE));
        FragmentActivity account = (FragmentActivity) UserFlow.startNext("the current number");
        // Casting through Object compiles whatever the field's declared type is; at run time the
        // cast still checks that the binding is this class.
        AccountPhoneNumberBinding current = (AccountPhoneNumberBinding) (Object) await(account, AccountPhoneNumberFragment.class).binding;
        // Only digits are compared, so any formatting of the shown number passes as long as it
        // ends with the local digits.
        assertTrue(current.phoneText.getText().toString(), current.phoneText.getText().toString().replaceAll("\\D", "").endsWith("501112233"));
        assertEquals("Contact support", current.secondButton.getText().toString());
        assertEquals("Change phone number", current.button.getText().toString());
        click(current.button);
        DeviceCodeDialogBinding codes = (DeviceCodeDialogBinding) (Object) await(account, CodesChangePhoneFragment.class).binding;
        String sms = UserFlow.await(() -> flow.backend.lastCode(PHONE), "the SMS code");
        // The first input takes the code sent to the e-mail address, the second the SMS code.
        codes.firstCodeInput.setText(UserFlow.await(() -> flow.backend.lastCode("user@mail.example"), "the e-mail code"));
        // A wrong SMS code once: the failure message, and the codes can be entered again.
        codes.secondCodeInput.setText(sms.replace(sms.charAt(0), sms.charAt(0) == '1' ? '2' : '1'));
        UserFlow.idle(0);
        // Captured so the wait below matches only the dialog this confirmation opens.
        Dialog entered = ShadowDialog.getLatestDialog();
        click(codes.confirmButton);
        AlertDialog refused = UserFlow.await(() -> ShadowDialog.getLatestDialog() != entered ? (AlertDialog) ShadowDialog.getLatestDialog() : null, "the wrong-code message");
        assertEquals("Wrong SMS code", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        // Dismissing the message and retyping the right code shows the same code screen accepts a
        // second try.
        click(refused.getButton(AlertDialog.BUTTON_POSITIVE));
        codes.secondCodeInput.setText(sms);
        UserFlow.idle(0);
        click(codes.confirmButton);
        FragmentActivity change = (FragmentActivity) UserFlow.startNext("the new number");
        ChangeAccountPhoneBinding form = (ChangeAccountPhoneBinding) (Object) await(change, ChangeAccountPhoneFragment.class).binding;
        form.phoneInput.getEditText().setText("+380677654321");
        // Gives the typed number time to be taken up before submit is pressed.
        UserFlow.idle(300);
        click(form.submitButton);
        DeviceCodeViewBinding newCode = (DeviceCodeViewBinding) (Object) await(change, NewPhoneSmsCodeFragment.class).binding;
        newCode.codeInput.setText(UserFlow.await(() -> flow.backend.lastCode("+380677654321"), "the code to the new number"));
        // Passes only when the account exists under the new number and no longer under the old
        // one.
        UserFlow.await(() -> flow.backend.hasAccount("+380677654321") && !flow.backend.hasAccount(PHONE) ? true : null, "the new number on the backend");
    }

    /**
     * The host is looked up by a raw resource id and its child manager's primary fragment is the
     * current destination; a missing host throws rather than waits.
     */
    private static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) throws InterruptedException {
        return UserFlow.await(() -> {
            Fragment top = activity.getSupportFragmentManager().findFragmentById(2131362708).getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(top) ? type.cast(top) : null;
        }, type.getSimpleName());
    }

    /**
     * Asserting shown and enabled first makes a hidden or disabled view fail the test by name,
     * since performClick alone would still fire on it.
     */
    private static void click(View view) {
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " is disabled", view.isEnabled());
        view.performClick();
    }
}
