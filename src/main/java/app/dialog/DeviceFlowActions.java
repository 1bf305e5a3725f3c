/*
 * Groups about thirty small screen actions into one function-reference callback. The variant fixed
 * at construction selects a branch of invoke. That branch casts the receiver held by the base
 * class to the type it expects and performs its action: it shows a dialog from the shared
 * configured builder, opens account settings, navigates through the navigation controller, hands
 * values to view-model fields, or moves the add-device step flow forward. Every branch returns
 * Unit. The variant and the receiver must be chosen together.
 */
package app.dialog;

import android.content.Intent;

import androidx.fragment.app.n_2;
import androidx.lifecycle.Y_2;

import kotlin.Unit;

import U4.ActionCallback;

import V4.FunctionReferenceBase;
import V4.Intrinsics;

import app.util.AppHelpers;

import app.coroutines.BuildersKt;

import app.di2.OpenWebAction2;
import app.di2.OpenWebAction3;

import app.devices.fetch.AddDeviceViewModel;

import dialogs.AlertParams;

import app.presentation.state.ActionClickListener;

import app.subscription.change.SubscriptionsViewModel;

import app.ui.bindings.SettingsScreenBinding;

import app.ui2.BannerFactory;

import alvivan.DcsChangeDataDialogListener;

import intents.HashUtils;

import onboarding.OnboardingStore;
import onboarding.OnboardingStoreTask;

import collections.CollectionUtils;
import collections.IndexUtils;

import k0.NavAction;

import dialogs.AlertDialogBuilder;

import swipe.unlock.IconTintView;

import app.navigation.BooleanUtils;

import w3.NavUtils;

import ua.branoto.auto.domain.model.response.device.AddDeviceFlowModel;
import ua.branoto.auto.presentation.features.add_device.AddDeviceActivity;
import ua.branoto.auto.presentation.features.add_device.link.TorraTixFragment;
import ua.branoto.auto.presentation.features.auth.login.LoginActivity;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;
import ua.branoto.auto.presentation.features.settings.subscription.change.ChangeSubscriptionFragment;
import ua.branoto.auto.presentation.features.settings.subscription.details.AccountSubscriptionFragment;
import ua.branoto.auto.presentation.features.settings.subscription.individual_select_devices.IndividualSelectSubscriptionDevicesFragment;
import ua.branoto.auto.presentation.features.settings.subscription.select_devices.SelectSubscriptionDevicesFragment;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/**
 * Each instance carries one receiver and one variant. The owner, name, signature and flags
 * describe the referenced function to the base class and play no part in the choice made by
 * invoke.
 */
public final class DeviceFlowActions extends FunctionReferenceBase implements ActionCallback {
    public final int variant;

    /**
     * Every argument except variant goes to the base class. That includes the receiver, which
     * invoke later reads back and casts.
     */
    public DeviceFlowActions(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        // Receiver types expected by each variant: 0 to 3 BaseBindingFragment, 4 and 5
        // BaseViewModelFragment, 6 SubscriptionsViewModel, 7 to 9 ChangeSubscriptionFragment, 10
        // to 15 AccountSubscriptionFragment, 16 to 22 AddDeviceViewModel, 23 AddDeviceActivity, 24
        // and 25 IndividualSelectSubscriptionDevicesFragment, 26 and 27 OnboardingStore, 28
        // TorraTixFragment. Any other variant reaches default, which expects
        // SelectSubscriptionDevicesFragment. A receiver of any other type fails the cast with
        // ClassCastException.
        switch (this.variant) {
            case 0:
                BaseBindingFragment baseBindingFragment = (BaseBindingFragment) obj;
                // The item order matters. SupportLinkClickListener variant 2 receives the tapped
                // item's index as which and opens a different contact link for each of 0, 1 and 2,
                // so reordering these strings swaps the destinations.
                String[] strArr = new String[3];
                AlertDialogBuilder alertDialogBuilder = AppHelpers.createConfigured(baseBindingFragment.requireContext());
                alertDialogBuilder.setTitle(2132018131);
                strArr[0] = baseBindingFragment.getString(2132017686);
                strArr[1] = baseBindingFragment.getString(2132017688);
                strArr[2] = baseBindingFragment.getString(2132017685);
                SupportLinkClickListener supportLinkClickListener = new SupportLinkClickListener(baseBindingFragment, 2);
                // The list items and their listener are written straight into the builder's
                // params, because the builder is not given them through a setter.
                AlertParams alertParams = (AlertParams) alertDialogBuilder.params;
                alertParams.items = (CharSequence[]) strArr;
                alertParams.itemClickListener = supportLinkClickListener;
                alertDialogBuilder.show();
                return unit;
            case 1:
                ((BaseBindingFragment) obj).ensureAuthorized();
                return unit;
            case 2:
                ((BaseBindingFragment) obj).showExitConfirmation();
                return unit;
            case 3:
                BaseBindingFragment baseBindingFragment2 = (BaseBindingFragment) obj;
                // Account settings opens with its navigation extra set to 3. Cases 13 and 25 make
                // the same call, and case 23 builds an equivalent intent by hand.
                HashUtils.openActivity(baseBindingFragment2.requireContext(), AccountSettingsActivity.class, "navigation", 3);
                return unit;
            case 4:
                ((BaseViewModelFragment) obj).goBack();
                return unit;
            case 5:
                BaseViewModelFragment baseViewModelFragment = (BaseViewModelFragment) obj;
                n_2 resultLauncher = baseViewModelFragment.resultLauncher;
                // The login screen is started with mode 5 through the fragment's resultLauncher
                // rather than startActivity, so the fragment's launcher handles what that screen
                // returns.
                Intent intent = new Intent(baseViewModelFragment.requireContext(), LoginActivity.class);
                intent.putExtra("mode", 5);
                resultLauncher.a(intent);
                return unit;
            case 6:
                ((SubscriptionsViewModel) obj).mutableSelected.k(null);
                return unit;
            case 7:
                ChangeSubscriptionFragment changeSubscriptionFragment = (ChangeSubscriptionFragment) obj;
                AlertDialogBuilder alertDialogBuilder2 = AppHelpers.createConfigured(changeSubscriptionFragment.requireContext());
                alertDialogBuilder2.setTitle(2132017665);
                alertDialogBuilder2.setMessage(2132017664);
                // Confirming runs DcsChangeDataDialogListener with variant 6 on this fragment.
                // Cancelling uses NoOpClickListener, which adds no behaviour of its own.
                alertDialogBuilder2.setPositiveButton(2132017662, new DcsChangeDataDialogListener(6, changeSubscriptionFragment));
                alertDialogBuilder2.setNegativeButton(2132017663, new NoOpClickListener(0));
                alertDialogBuilder2.show();
                return unit;
            case 8:
                ChangeSubscriptionFragment changeSubscriptionFragment2 = (ChangeSubscriptionFragment) obj;
                // getClass is called only to raise a NullPointerException early if the receiver is
                // null. Cases 11, 12, 17, 24, 26 and the activity in case 23 use the same guard.
                changeSubscriptionFragment2.getClass();
                NavAction navAction = new NavAction(2131361962);
                NavUtils.navigate(BooleanUtils.findNavController(changeSubscriptionFragment2), navAction);
                return unit;
            case 9:
                ChangeSubscriptionFragment changeSubscriptionFragment3 = (ChangeSubscriptionFragment) obj;
                String title = changeSubscriptionFragment3.getString(2132018130);
                // Throws if getString produced null, before the title reaches the web-page
                // navigation action.
                Intrinsics.checkNotNullExpressionValue("getString(...)", title);
                // The page opens inside the app, as a navigation destination with the resolved
                // title, and not in an external browser.
                OpenWebAction3 openWebAction3 = new OpenWebAction3("https://autotrack.example/price/?webview=true", title);
                NavUtils.navigate(BooleanUtils.findNavController(changeSubscriptionFragment3), openWebAction3);
                return unit;
            case 10:
                AccountSubscriptionFragment accountSubscriptionFragment = (AccountSubscriptionFragment) obj;
                AlertDialogBuilder alertDialogBuilder3 = AppHelpers.createConfigured(accountSubscriptionFragment.requireContext());
                alertDialogBuilder3.setMessage(2132017197);
                alertDialogBuilder3.setPositiveButton(2132018437, new ActionClickListener(accountSubscriptionFragment, 3));
                alertDialogBuilder3.setNegativeButton(2132017948, new NoOpClickListener(0));
                alertDialogBuilder3.show();
                return unit;
            case 11:
                AccountSubscriptionFragment accountSubscriptionFragment2 = (AccountSubscriptionFragment) obj;
                accountSubscriptionFragment2.getClass();
                int tintViewMarker = IconTintView.initMarker;
                // The banner is anchored on the payment selector view of the fragment's binding.
                // That cast assumes the binding is a SettingsScreenBinding.
                SelectPaymentLayout paymentSelector = ((SettingsScreenBinding) accountSubscriptionFragment2.binding).paymentSelector;
                Intrinsics.checkNotNullExpressionValue("getRoot(...)", paymentSelector);
                String message = accountSubscriptionFragment2.getString(2132017226);
                Intrinsics.checkNotNullExpressionValue("getString(...)", message);
                // BannerFactory creates the banner with the resolved message. It is then given an
                // icon and a tint from resources.
                IconTintView iconTintView = BannerFactory.create(paymentSelector, message, Y_2.f(accountSubscriptionFragment2));
                iconTintView.setIcon(2131231520);
                iconTintView.setTint(2131100468);
                return unit;
            case 12:
                AccountSubscriptionFragment accountSubscriptionFragment3 = (AccountSubscriptionFragment) obj;
                accountSubscriptionFragment3.getClass();
                NavAction navAction2 = new NavAction(2131362004);
                NavUtils.navigate(BooleanUtils.findNavController(accountSubscriptionFragment3), navAction2);
                return unit;
            case 13:
                HashUtils.openActivity(((AccountSubscriptionFragment) obj).requireContext(), AccountSettingsActivity.class, "navigation", 3);
                return unit;
            case 14:
                AccountSubscriptionFragment accountSubscriptionFragment4 = (AccountSubscriptionFragment) obj;
                AlertDialogBuilder alertDialogBuilder4 = AppHelpers.createConfigured(accountSubscriptionFragment4.requireContext());
                String messageText = accountSubscriptionFragment4.getString(2132017206);
                // Here the title is set as an already resolved string, written directly into
                // params, while the message is passed as a resource id. There is only a positive
                // button.
                AlertParams p = (AlertParams) alertDialogBuilder4.params;
                p.title = messageText;
                alertDialogBuilder4.setMessage(2132017205);
                alertDialogBuilder4.setPositiveButton(2132017745, new ActionClickListener(accountSubscriptionFragment4, 0));
                alertDialogBuilder4.show();
                return unit;
            case 15:
                AccountSubscriptionFragment accountSubscriptionFragment5 = (AccountSubscriptionFragment) obj;
                AlertDialogBuilder alertDialogBuilder5 = AppHelpers.createConfigured(accountSubscriptionFragment5.requireContext());
                alertDialogBuilder5.setTitle(2132018051);
                String titleText = accountSubscriptionFragment5.getString(2132017219);
                AlertParams p2 = (AlertParams) alertDialogBuilder5.params;
                // This is the reverse of the previous case: the title is passed by resource id and
                // the message as a resolved string. The two buttons map to ActionClickListener
                // variants 4 and 5.
                p2.message = titleText;
                alertDialogBuilder5.setPositiveButton(2132017218, new ActionClickListener(accountSubscriptionFragment5, 4));
                alertDialogBuilder5.setNegativeButton(2132017370, new ActionClickListener(accountSubscriptionFragment5, 5));
                alertDialogBuilder5.show();
                return unit;
            case 16:
                ((AddDeviceViewModel) obj).loadingLiveData.k(null);
                return unit;
            case 17:
                ((AddDeviceViewModel) obj).getClass();
                return unit;
            case 18:
                AddDeviceViewModel addDeviceViewModel = (AddDeviceViewModel) obj;
                // getOrNull returns null when currentIndex is outside steps. For example, with 3
                // steps and currentIndex 3, no error link is handed on.
                AddDeviceFlowModel addDeviceFlowModel = (AddDeviceFlowModel) CollectionUtils.getOrNull(addDeviceViewModel.currentIndex, addDeviceViewModel.steps);
                if (addDeviceFlowModel != null) {
                    addDeviceViewModel.errorLiveData.k(addDeviceFlowModel.getErrorLink());
                    return unit;
                }
                return unit;
            case 19:
                ((AddDeviceViewModel) obj).loadingLiveData.k(null);
                return unit;
            case 20:
                ((AddDeviceViewModel) obj).loading.k(Boolean.FALSE);
                return unit;
            case 21:
                ((AddDeviceViewModel) obj).loadingLiveData.k(null);
                return unit;
            case 22:
                AddDeviceViewModel addDeviceViewModel2 = (AddDeviceViewModel) obj;
                // Nothing happens unless currentIndex points at an existing step.
                if (((AddDeviceFlowModel) CollectionUtils.getOrNull(addDeviceViewModel2.currentIndex, addDeviceViewModel2.steps)) != null) {
                    // With 3 steps the last index is 2. At currentIndex 1 the flow is offered
                    // index 2 as the next step. At currentIndex 2 the device is submitted instead.
                    // currentIndex itself is not changed here.
                    if (addDeviceViewModel2.currentIndex < IndexUtils.getLastIndex(addDeviceViewModel2.steps)) {
                        addDeviceViewModel2.stepLoading.k(Boolean.FALSE);
                        Integer valueOf = Integer.valueOf(addDeviceViewModel2.currentIndex + 1);
                        addDeviceViewModel2.nextStepLiveData.k(valueOf);
                        return unit;
                    }
                    addDeviceViewModel2.submitDevice();
                    return unit;
                }
                return unit;
            case 23:
                AddDeviceActivity addDeviceActivity = (AddDeviceActivity) obj;
                int activityMarker = AddDeviceActivity.initMarker;
                addDeviceActivity.getClass();
                // Same destination and extra as case 3, but started from the activity itself
                // instead of through HashUtils.
                addDeviceActivity.startActivity(new Intent(addDeviceActivity, AccountSettingsActivity.class).putExtra("navigation", 3));
                return unit;
            case 24:
                IndividualSelectSubscriptionDevicesFragment individualSelectSubscriptionDevicesFragment = (IndividualSelectSubscriptionDevicesFragment) obj;
                individualSelectSubscriptionDevicesFragment.getClass();
                // Pops back to the given destination and keeps that destination on the stack. If
                // the destination is not on the back stack, popBackStack returns false and the
                // screen is closed through the app's NavUtils instead.
                if (!BooleanUtils.findNavController(individualSelectSubscriptionDevicesFragment).popBackStack(2131361918, false)) {
                    app.util.NavUtils.closeScreen(individualSelectSubscriptionDevicesFragment);
                }
                return unit;
            case 25:
                HashUtils.openActivity(((IndividualSelectSubscriptionDevicesFragment) obj).requireContext(), AccountSettingsActivity.class, "navigation", 3);
                return unit;
            case 26:
                OnboardingStore onboardingStore = (OnboardingStore) obj;
                onboardingStore.getClass();
                // Starts an OnboardingStoreTask for this store through BuildersKt.launch, using
                // the scope obtained for the store.
                BuildersKt.launch(Y_2.h(onboardingStore), null, new OnboardingStoreTask(onboardingStore, null), 3);
                return unit;
            case 27:
                ((OnboardingStore) obj).onboardingCompleted = true;
                return unit;
            case 28:
                TorraTixFragment torraTixFragment = (TorraTixFragment) obj;
                String title2 = torraTixFragment.getString(2132018309);
                Intrinsics.checkNotNullExpressionValue("getString(...)", title2);
                OpenWebAction2 openWebAction2 = new OpenWebAction2("https://autotrack.example/faq/?webview=true", title2);
                NavUtils.navigate(BooleanUtils.findNavController(torraTixFragment), openWebAction2);
                return unit;
            default:
                // Any variant not matched above lands here, including those past 28.
                SelectSubscriptionDevicesFragment selectSubscriptionDevicesFragment = (SelectSubscriptionDevicesFragment) obj;
                AlertDialogBuilder alertDialogBuilder6 = AppHelpers.createConfigured(selectSubscriptionDevicesFragment.requireContext());
                alertDialogBuilder6.setTitle(2132018073);
                alertDialogBuilder6.setMessage(2132018070);
                // The buttons are the reverse of case 7: the positive button does nothing, and the
                // negative button runs DcsChangeDataDialogListener with variant 7 on this
                // fragment.
                alertDialogBuilder6.setPositiveButton(2132018072, new NoOpClickListener(0));
                alertDialogBuilder6.setNegativeButton(2132018071, new DcsChangeDataDialogListener(7, selectSubscriptionDevicesFragment));
                alertDialogBuilder6.show();
                return unit;
        }
    }
}
