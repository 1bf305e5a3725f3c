package ua.branoto.auto.presentation.features.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.main.MainActivity;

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
        agreement.findViewById(R.id.agreement_btn_decline).performClick();
        AlertDialog decline = UserFlow.await(() -> ShadowDialog.getLatestDialog() != before ? (AlertDialog) ShadowDialog.getLatestDialog() : null, "the decline dialog");
        assertEquals("Delete account", decline.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        decline.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TextView accept = agreement.findViewById(R.id.agreement_btn_accept);
        assertFalse("accept allowed before the box is ticked", accept.isEnabled());
        agreement.findViewById(R.id.agreement_check_box).performClick();
        UserFlow.idle(0);
        assertTrue(accept.isEnabled());
        accept.performClick();
        assertEquals(MainActivity.class, UserFlow.startNext("the screen after the agreement").getClass());
        assertEquals("2.0", flow.backend.signedAgreement(PHONE));
    }
}
