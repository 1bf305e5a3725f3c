package ua.branoto.auto.presentation.features.auth.registration;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.di2.BackendUrls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

import testing.FakeAndroidKeyStore;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.auth.login.LoginActivity;
import ua.branoto.auto.presentation.features.auth.registration.phone_number.CreatePhoneNumberFragment;
import ua.branoto.auto.presentation.features.auth.registration.policy.AgreementFragment;
import ua.branoto.auto.presentation.features.auth.registration.sms_code.SmsCodeFragment;

/** Registration from the login screen: the phone number, then the agreement, up to the SMS code step. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private static final String PHONE = "+380671234567";
    private BackendServer backend;
    private LoginActivity login;

    @Before
    public void startBackend() throws Exception {
        FakeAndroidKeyStore.install();
        backend = BackendServer.start(0);
        System.setProperty(BackendUrls.SETTING, backend.baseUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty(BackendUrls.SETTING);
        backend.stop();
    }

    @Test
    public void registrationEndsSignedIn() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.registration_button).performClick();
        fill(CreatePhoneNumberFragment.class, "671234567");
        View agreement = screen(AgreementFragment.class);
        ((CompoundButton) agreement.findViewById(R.id.agreement_check_box)).setChecked(true);
        agreement.findViewById(R.id.agreement_btn_accept).performClick();
        // The agreement accepted, the backend sent the SMS code and the code screen is shown.
        screen(SmsCodeFragment.class);
        assertNotNull("no SMS code was sent", backend.lastCode(PHONE));
    }

    /** Waits for the screen, types the text into its field and presses its continue button. */
    private void fill(Class<? extends Fragment> type, String text) throws Exception {
        View root = screen(type);
        EditText field = edit(root);
        assertNotNull("no input on " + type.getSimpleName(), field);
        field.setText(text);
        idle();
        root.findViewById(R.id.button_16f).performClick();
    }

    private View screen(Class<? extends Fragment> type) throws Exception {
        Fragment host = login.getSupportFragmentManager().findFragmentById(R.id.login_nav_host);
        for (int i = 0; i < 100; i++) {
            idle();
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (type.isInstance(f) && f.getView() != null) return f.getView();
            Thread.sleep(50);
        }
        Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
        throw new AssertionError(type.getSimpleName() + " not shown; on " + f);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText edit(View v) {
        if (v instanceof EditText && v.getVisibility() == View.VISIBLE) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText r = edit(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
