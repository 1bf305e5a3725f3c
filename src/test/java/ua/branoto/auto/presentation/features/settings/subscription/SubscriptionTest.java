package ua.branoto.auto.presentation.features.settings.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.device.remote.DeviceSyncRepository;
import app.dialog.BaseBindingFragment;
import app.ui.bindings.SettingsScreenBinding;

import databinding.FragmentChangeSubscriptionBinding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.main.settings.SettingsFragment;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;
import ua.branoto.auto.presentation.features.settings.subscription.change.ChangeSubscriptionFragment;
import ua.branoto.auto.presentation.features.settings.subscription.details.AccountSubscriptionFragment;

/** The subscription of a signed-in owner of two unpaid cars: details, change of plan, payment page, history. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    private static final String PHONE = "+380501234567";
    private static final int SUBSCRIPTION_ROW = 2131362918;
    private static final int HISTORY_ROW = 2131362907;
    private UserFlow flow;
    private Application app;

    private FragmentActivity main;

    @Before
    public void signIn() throws Exception {
        flow = new UserFlow();
        flow.backend.createAccount(PHONE, "owner@mail.example", "Secret123");
        flow.backend.addDevice(PHONE, "My car");
        flow.backend.addDevice(PHONE, "Second car");
        app = ApplicationProvider.getApplicationContext();
        main = (FragmentActivity) flow.signIn(PHONE, "Secret123");
    }

    @After
    public void stop() {
        flow.close();
    }

    /** The profile tab's row (by its view id) opens the account screens at its section. */
    private AccountSettingsActivity openFromProfile(int row) throws Exception {
        main.findViewById(R.id.profileTab).performClick();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        Fragment profile = UserFlow.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SettingsFragment
                ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null, "the profile tab");
        while (shadowOf(app).getNextStartedActivity() != null) { }
        profile.requireView().findViewById(row).performClick();
        return (AccountSettingsActivity) UserFlow.startNext("the account screens");
    }

    private static Fragment top(AccountSettingsActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(2131362708);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Object binding(Fragment screen) {
        return ((BaseBindingFragment<?>) screen).binding;
    }

    /** The user's devices and subscription synced, as the main screen does on start. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void sync(AccountSubscriptionFragment details) throws Exception {
        DeviceSyncRepository repository = details.getVm().loadSubscriptionUseCase.repository;
        Function2 load = (scope, continuation) -> repository.loadDevices(true, (Continuation) continuation);
        Thread sync = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, load);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        sync.start();
        while (sync.isAlive()) UserFlow.idle(50);
    }

    private static AccountSubscriptionFragment details(AccountSettingsActivity activity) throws Exception {
        AccountSubscriptionFragment details = UserFlow.await(() -> top(activity) instanceof AccountSubscriptionFragment
                ? (AccountSubscriptionFragment) top(activity) : null, "the subscription details");
        sync(details);
        return details;
    }

    @Test
    public void detailsShowThePlanAndItsChangeListsThePlans() throws Exception {
        AccountSettingsActivity activity = openFromProfile(SUBSCRIPTION_ROW);
        AccountSubscriptionFragment details = details(activity);
        SettingsScreenBinding screen = (SettingsScreenBinding) details.getBinding();
        UserFlow.await(() -> "Basic".contentEquals(screen.fourthLabel.getText()), "the plan's name");
        assertEquals("99 UAH", screen.sivPrice.getData());
        assertEquals("2", screen.sivIndividualDeviceCount.getData());
        assertFalse("an unpaid plan shows a paid-until date", screen.sivExpireDate.getData().matches(".*\\d{2}\\.\\d{2}\\.\\d{4}.*"));

        screen.btnSubscriptionDetails.performClick();
        ChangeSubscriptionFragment change = UserFlow.await(() -> top(activity) instanceof ChangeSubscriptionFragment
                ? (ChangeSubscriptionFragment) top(activity) : null, "the change of plan");
        RecyclerView plans = ((FragmentChangeSubscriptionBinding) binding(change)).subscriptionsRecycler;
        UserFlow.await(() -> plans.getAdapter().getItemCount() >= 4, "the plans");
    }
}
