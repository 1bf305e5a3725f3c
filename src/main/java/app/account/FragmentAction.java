/*
 * Runs one of many short UI actions, picked by caseIndex, against the receiver held by
 * FunctionReferenceBase, so one class can act as a no-argument callback for several screens. Each
 * branch casts receiver to the type its case needs, so caseIndex and receiver must be paired
 * correctly or the cast throws. The branches clear fields, toggle progress views, build alert and
 * bottom-sheet dialogs, navigate, or start AccountSettingsActivity. Every branch that completes
 * returns Unit.INSTANCE.
 */
package app.account;

import V4.FunctionReferenceBase;
import V4.Intrinsics;

import kotlin.Unit;

import U4.ActionCallback;

import dialogs.AlertDialogBuilder;

import app.util.AppHelpers;

import android.content.Context;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Y_2;

import sharedevice.time.ShareDeviceTimeViewModel;

import app.ui.bindings.AccountPasswordBinding;
import app.ui.bindings.DeviceCodeViewBinding;
import app.ui.bindings.ShareDeviceDataBinding;
import databinding.FragmentSingleSubscriptionBinding;
import app.ui.bindings.WebFragmentBinding;

import swipe.unlock.IconTintView;

import binding.BindingHolder;

import views.ViewFinder;

import app.map.TrackViewModel;

import app.device.control.DeviceDataCollector;

import app.navigation.BooleanUtils;

import w3.NavUtils;

import d1.HashUtils;

import k0.NavAction;

import app.dialog.NoOpClickListener;
import app.dialog.BaseBindingFragment;
import app.dialog.BaseViewModel;

import dialogs.AlertParams;

import app.device.users.DeviceUsersViewModel;
import app.device.users.DeviceUsersBaseFragment;
import app.device.users.DeviceDialogClickListener;

import app.subscription.model.SubscriptionMergedModel;

import app.dialog2.BottomSelectDialogModel;
import app.dialog2.BottomSelectorDialogFragment;

import mapsettings.nav.ModalCallback;

import collections.IndexUtils;

import base.BaseDialogFragment;

import app.ui2.BannerFactory;

import renvario.ActionToDeviceListFragment;

import app.devicepush.DevicePushActionReference;

import calendar.CalendarDialogFragment;

import pelmeria.details.SharedDeviceDetailsDialogClickListener;

import app.auth.emailcode.RegistrationUiHandler;

import support.utils.DialogClickListener;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.main.map.MapFragment;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneSettingsFragment;
import ua.branoto.auto.presentation.features.main.map.settings.MapSettingsFragment;
import ua.branoto.auto.presentation.features.main.settings.SettingsFragment;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;
import ua.branoto.auto.presentation.features.settings.password.AccountPasswordFragment;
import ua.branoto.auto.presentation.features.settings.share_device.data.ShareDeviceDataFragment;
import ua.branoto.auto.presentation.features.settings.share_device.details.SharedDeviceDetailsFragment;
import ua.branoto.auto.presentation.features.settings.share_device.request.ShareRequestFragment;
import ua.branoto.auto.presentation.features.settings.share_device.sms.ShareSmsCodeFragment;
import ua.branoto.auto.presentation.features.settings.share_device.time.ShareDeviceTimeFragment;
import ua.branoto.auto.presentation.features.settings.single_subscription.RenvaRioFragment;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;
import ua.branoto.auto.presentation.features.web.WebFragment;

public final class FragmentAction extends FunctionReferenceBase implements ActionCallback {
    /**
     * Selects the branch in invoke; any value outside 0 to 28, negatives included, falls to the
     * default branch.
     */
    public final int caseIndex;

    /**
     * The first six arguments go unchanged to FunctionReferenceBase, which supplies receiver;
     * caseIndex only picks the branch.
     */
    public FragmentAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        Object match = null;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;

        switch (caseIndex) {
            // Clears the password error text. The fragment's binding is cast without a null check,
            // so it must already be set.
            case 0 -> {
                ((AccountPasswordBinding) ((AccountPasswordFragment) receiver).binding).errorText.setText(null);
                return unit;
            }
            // Shows a one-button alert whose button runs AccountPasswordDialogListener with index
            // 0, which hands null to the view model's errorLiveData.
            case 1 -> {
                AccountPasswordFragment accountPasswordFragment = (AccountPasswordFragment) receiver;
                AlertDialogBuilder materialAlertDialogBuilder = AppHelpers.createConfigured(accountPasswordFragment.requireContext());
                materialAlertDialogBuilder.setTitle(2132017187);
                materialAlertDialogBuilder.setPositiveButton(2132017745, new AccountPasswordDialogListener(accountPasswordFragment, 0));
                materialAlertDialogBuilder.show();
                return unit;
            }
            // Shows the progress bar and hides the web view while a page loads; it does nothing
            // once the binding is null.
            case 2 -> {
                BindingHolder aVar = (BindingHolder) ((WebFragment) receiver).binding;
                if (aVar != null) {
                    WebFragmentBinding webViewBinding = (WebFragmentBinding) aVar;

                    ProgressBar progressBar = webViewBinding.progress;
                    Intrinsics.checkNotNullExpressionValue("progress", progressBar);
                    ViewFinder.show(progressBar);
                    WebView webView = webViewBinding.webView;
                    Intrinsics.checkNotNullExpressionValue("webView", webView);
                    ViewFinder.hide(webView);
                }
                return unit;
            }
            // The reverse of case 2: hides the progress bar and shows the web view, again skipped
            // when the binding is null.
            case 3 -> {
                BindingHolder aVar = (BindingHolder) ((WebFragment) receiver).binding;
                if (aVar != null) {
                    WebFragmentBinding webViewBinding = (WebFragmentBinding) aVar;

                    ProgressBar progressBar = webViewBinding.progress;
                    Intrinsics.checkNotNullExpressionValue("progress", progressBar);
                    ViewFinder.hide(progressBar);
                    WebView webView = webViewBinding.webView;
                    Intrinsics.checkNotNullExpressionValue("webView", webView);
                    ViewFinder.show(webView);
                }
                return unit;
            }
            // Picks the first device in stateFlowValue whose id equals the current identifier's id
            // and hands it to selectedDevice, fetching the identifier again on every pass. With no
            // current identifier, the comparison is against null, so only a device with a null id
            // matches. With no match, nothing is handed on.
            case 4 -> {
                TrackViewModel mapViewModel = (TrackViewModel) receiver;
                DeviceDataCollector deviceManagerImpl = (DeviceDataCollector) mapViewModel.deviceManager;
                for (Object next : deviceManagerImpl.stateFlowValue) {
                    String id = ((DeviceDataModel) next).getId();
                    DeviceIdentifierModel currentDeviceIdentifier = deviceManagerImpl.getCurrentDeviceIdentifier2();
                    if (Intrinsics.areEqual(id, currentDeviceIdentifier != null ? currentDeviceIdentifier.getId() : null)) {
                        match = next;
                        break;
                    }
                }
                DeviceDataModel deviceDataModel = (DeviceDataModel) match;
                if (deviceDataModel != null) {
                    mapViewModel.selectedDevice.k(deviceDataModel);
                }
                return unit;
            }
            // Opens AccountSettingsActivity through app.util.HashUtils.startActivity with the key
            // navigation and the value 3; case 28 and the default branch make the same call with
            // other values.
            case 5 -> {
                app.util.HashUtils.startActivity(((MapFragment) receiver).requireContext(), AccountSettingsActivity.class, "navigation", 3);
                return unit;
            }
            case 6 -> {
                Fragment mapFragment = (MapFragment) receiver;
                // Navigates to a web destination built from a fixed address, with a string
                // resource as its title.
                NavUtils.navigate(BooleanUtils.findNavController(mapFragment),
                        BooleanUtils.webDirections("https://carapp.example/faq/?webview=true", mapFragment.getString(2132018309)));
                return unit;
            }
            case 7 -> {
                GeozoneSettingsFragment geozoneSettingsFragment = (GeozoneSettingsFragment) receiver;
                // Pops the back stack down to the given destination; inclusive false keeps that
                // destination on the stack, and nothing is popped if it is not on the stack.
                BooleanUtils.findNavController(geozoneSettingsFragment).popBackStack(2131362619, false);
                return unit;
            }
            case 8 -> {
                ((DeviceUsersViewModel) receiver).onAddUserClick();
                return unit;
            }
            case 9 -> {
                ((DeviceUsersBaseFragment) receiver).navigateToChangeSubscription();
                return unit;
            }
            // Builds a confirm dialog whose message shows the subscription's current and maximum
            // user counts. Cancel uses NoOpClickListener, and confirm runs
            // DeviceDialogClickListener with index 0.
            case 10 -> {
                DeviceUsersBaseFragment deviceUsersFragment = (DeviceUsersBaseFragment) receiver;
                // Assumes the subscription flow already holds a value. A null here fails when the
                // user counts are read below.
                SubscriptionMergedModel subscriptionMergedModel = (SubscriptionMergedModel)
                        deviceUsersFragment.getViewModel().userSubscriptionState.flow.getValue();
                AlertDialogBuilder materialAlertDialogBuilder = AppHelpers.createConfigured(deviceUsersFragment.requireContext());
                materialAlertDialogBuilder.setTitle(2132017929);
                // The message is two strings joined with no separator. The first one takes the
                // current and maximum user counts as format arguments.
                String message = deviceUsersFragment
                        .getString(
                                2132018185,
                                subscriptionMergedModel.userSubscriptionModel.currentUsersCount,
                                subscriptionMergedModel.userSubscriptionModel.maxUsersCount
                        )
                        +
                        deviceUsersFragment.getString(2132018183);
                ((AlertParams) materialAlertDialogBuilder.params).message = message;
                materialAlertDialogBuilder.setNegativeButton(2132017942, new NoOpClickListener(0));
                materialAlertDialogBuilder.setPositiveButton(2132017928, new DeviceDialogClickListener(deviceUsersFragment, 0));
                materialAlertDialogBuilder.show();
                return unit;
            }
            // Same dialog shape as case 10 but with a fixed message; confirm runs
            // DeviceDialogClickListener with index 1.
            case 11 -> {
                DeviceUsersBaseFragment deviceUsersFragment = (DeviceUsersBaseFragment) receiver;

                AlertDialogBuilder materialAlertDialogBuilder = AppHelpers.createConfigured(deviceUsersFragment.requireContext());
                materialAlertDialogBuilder.setTitle(2132018158);
                String message = deviceUsersFragment.getString(2132018157);
                ((AlertParams) materialAlertDialogBuilder.params).message = message;
                materialAlertDialogBuilder.setNegativeButton(2132017955, new NoOpClickListener(0));
                materialAlertDialogBuilder.setPositiveButton(2132017631, new DeviceDialogClickListener(deviceUsersFragment, 1));
                materialAlertDialogBuilder.show();
                return unit;
            }
            // Any earlier selector dialog kept in viewModelFactory is dismissed first, and the new
            // one is stored there, so repeated taps leave only one sheet open. This sheet lists
            // two strings, and a pick is reported to ModalCallback with index 0.
            case 12 -> {
                MapSettingsFragment mapSettingsFragment = (MapSettingsFragment) receiver;
                BaseDialogFragment dialogFragment = mapSettingsFragment.viewModelFactory;
                if (dialogFragment != null) {
                    dialogFragment.dismissDialog();
                }
                BottomSelectDialogModel dialogModel = new BottomSelectDialogModel(0,
                        IndexUtils.listOf(new String[]{mapSettingsFragment.getString(2132018334), mapSettingsFragment.getString(2132018335)}),
                        mapSettingsFragment.getString(2132018333), mapSettingsFragment.getString(2132018332), null, 16);
                BottomSelectorDialogFragment selectorDialog = new BottomSelectorDialogFragment();
                selectorDialog.setState(dialogModel);
                selectorDialog.setOnItemClick(new ModalCallback(mapSettingsFragment, 0));
                mapSettingsFragment.viewModelFactory = selectorDialog;
                selectorDialog.show(mapSettingsFragment.r(), "ModalBottomSheet");
                return unit;
            }
            // Same flow as case 12, with three options, one header string, and ModalCallback with
            // index 1.
            case 13 -> {
                MapSettingsFragment mapSettingsFragment = (MapSettingsFragment) receiver;
                BaseDialogFragment dialogFragment = mapSettingsFragment.viewModelFactory;
                if (dialogFragment != null) {
                    dialogFragment.dismissDialog();
                }
                BottomSelectDialogModel dialogModel = new BottomSelectDialogModel(0,
                        IndexUtils.listOf(
                                new String[]{mapSettingsFragment.getString(2132018339), mapSettingsFragment.getString(2132018340),
                                        mapSettingsFragment.getString(2132018341)}
                        ), mapSettingsFragment.getString(2132018338), null, null, 24);
                BottomSelectorDialogFragment selectorDialog = new BottomSelectorDialogFragment();
                selectorDialog.setState(dialogModel);
                selectorDialog.setOnItemClick(new ModalCallback(mapSettingsFragment, 1));
                mapSettingsFragment.viewModelFactory = selectorDialog;
                selectorDialog.show(mapSettingsFragment.r(), "ModalBottomSheet");
                return unit;
            }
            // Moves input focus to the name field; the binding is cast without a null check.
            case 14 -> {
                ((ShareDeviceDataBinding) ((ShareDeviceDataFragment) receiver).binding).etName.requestFocus();
                return unit;
            }
            // Asks for confirmation: the positive button runs
            // SharedDeviceDetailsDialogClickListener with index 0, and the negative one does
            // nothing.
            case 15 -> {
                SharedDeviceDetailsFragment sharedDeviceDetailsFragment = (SharedDeviceDetailsFragment) receiver;
                AlertDialogBuilder materialAlertDialogBuilder = AppHelpers.createConfigured(sharedDeviceDetailsFragment.requireContext());
                materialAlertDialogBuilder.setTitle(2132018051);
                materialAlertDialogBuilder.setPositiveButton(2132018437, new SharedDeviceDetailsDialogClickListener(sharedDeviceDetailsFragment, 0));
                materialAlertDialogBuilder.setNegativeButton(2132017948, new NoOpClickListener(0));
                materialAlertDialogBuilder.show();
                return unit;
            }
            case 16 -> {
                ((SharedDeviceDetailsFragment) receiver).onCloseClick();
                return unit;
            }
            // Both dialog buttons wrap the same RegistrationUiHandler and are told apart by
            // DialogClickListener index 0 for positive and 1 for negative.
            case 17 -> {
                Fragment settingsFragment = (SettingsFragment) receiver;
                Context context = settingsFragment.requireContext();
                RegistrationUiHandler callback = new RegistrationUiHandler(18, settingsFragment);
                AlertDialogBuilder materialAlertDialogBuilder = AppHelpers.createConfigured(context);
                materialAlertDialogBuilder.setTitle(2132018118);
                materialAlertDialogBuilder.setPositiveButton(2132018116, new DialogClickListener(0, callback));
                materialAlertDialogBuilder.setNegativeButton(2132018117, new DialogClickListener(1, callback));
                materialAlertDialogBuilder.show();
                return unit;
            }
            // Cases 18 to 20 differ only in the value passed to navigateToAccount: 3, 2 and 21.
            case 18 -> {
                ((SettingsFragment) receiver).navigateToAccount(3);
                return unit;
            }
            case 19 -> {
                ((SettingsFragment) receiver).navigateToAccount(2);
                return unit;
            }
            case 20 -> {
                ((SettingsFragment) receiver).navigateToAccount(21);
                return unit;
            }
            // Information-only dialog with a title, a message and a button that does nothing
            // beyond closing it.
            case 21 -> {
                AlertDialogBuilder materialAlertDialogBuilder = AppHelpers.createConfigured(((ShareRequestFragment) receiver).requireContext());
                materialAlertDialogBuilder.setTitle(2132018224);
                materialAlertDialogBuilder.setMessage(2132018217);
                materialAlertDialogBuilder.setPositiveButton(2132017745, new NoOpClickListener(0));
                materialAlertDialogBuilder.show();
                return unit;
            }
            // Clears the code input field; the binding is cast without a null check.
            case 22 -> {
                ((DeviceCodeViewBinding) ((ShareSmsCodeFragment) receiver).binding).codeInput.setText(null);
                return unit;
            }
            // Opens a calendar that allows future dates, with daysRange set to 1825. The chosen
            // start and end dates go to ShareDeviceTimeViewModel.onDateRangeSelected through a
            // two-argument function reference, and the dialog is shown with an empty tag.
            case 23 -> {
                ShareDeviceTimeFragment shareDeviceTimeFragment = (ShareDeviceTimeFragment) receiver;
                shareDeviceTimeFragment.getClass();
                CalendarDialogFragment calendarDialogFragment = new CalendarDialogFragment();
                calendarDialogFragment.daysRange = 1825;
                calendarDialogFragment.showFuture = true;
                calendarDialogFragment.onSelect = (kotlin.jvm.functions.Function2) new DevicePushActionReference(2, shareDeviceTimeFragment.getTimeViewModel(), ShareDeviceTimeViewModel.class, "onDateRangeSelected", "onDateRangeSelected(Ljava/time/LocalDate;Ljava/time/LocalDate;)V", 0, 12);
                calendarDialogFragment.show(shareDeviceTimeFragment.r(), "");
                return unit;
            }
            // Navigates to the device list through a generated navigation action.
            case 24 -> {
                RenvaRioFragment renvaRioFragment = (RenvaRioFragment) receiver;
                renvaRioFragment.getClass();
                ActionToDeviceListFragment actionToDeviceListFragment = new ActionToDeviceListFragment();
                NavUtils.navigate(BooleanUtils.findNavController(renvaRioFragment), actionToDeviceListFragment);
                return unit;
            }
            // Navigates to settings by the action_single_subscription_to_settings id.
            case 25 -> {
                RenvaRioFragment renvaRioFragment = (RenvaRioFragment) receiver;
                renvaRioFragment.getClass();
                NavAction actionC = new NavAction(R.id.action_single_subscription_to_settings);
                NavUtils.navigate(BooleanUtils.findNavController(renvaRioFragment), actionC);
                return unit;
            }
            // Shows a banner on the subscription layout's root with a string resource, then sets
            // its icon and tint from resource ids.
            case 26 -> {
                RenvaRioFragment renvaRioFragment = (RenvaRioFragment) receiver;
                int i = IconTintView.iconSize;
                SelectPaymentLayout selectPaymentLayout = ((FragmentSingleSubscriptionBinding) renvaRioFragment.binding).root;
                Intrinsics.checkNotNullExpressionValue("getRoot(...)", selectPaymentLayout);
                String str = renvaRioFragment.getString(2132017226);
                Intrinsics.checkNotNullExpressionValue("getString(...)", str);
                IconTintView bannerIconTint = BannerFactory.make(selectPaymentLayout, str, Y_2.f(renvaRioFragment));
                bannerIconTint.setIcon(2131231520);
                bannerIconTint.setTint(2131100468);
                return unit;
            }
            // Recreates the host activity, which also rebuilds its fragments.
            case 27 -> {
                ((BaseBindingFragment) receiver).requireActivity().recreate();
                return unit;
            }
            // Throws if viewModel was never set. An active subscription opens account settings
            // with the value 13; otherwise the value is 20.
            case 28 -> {
                BaseBindingFragment baseBindingFragment = (BaseBindingFragment) receiver;

                BaseViewModel baseVM = baseBindingFragment.viewModel;
                if (baseVM == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (((SubscriptionMergedModel) baseVM.userSubscriptionState.flow.getValue()).isActive()) {
                    app.util.HashUtils.startActivity(baseBindingFragment.requireContext(), AccountSettingsActivity.class, "navigation", 13);
                } else {
                    app.util.HashUtils.startActivity(baseBindingFragment.requireContext(), AccountSettingsActivity.class, "navigation", 20);
                }
                return unit;
            }
            // Covers every other caseIndex and opens account settings with the value 9.
            default -> {
                app.util.HashUtils.startActivity(((BaseBindingFragment) receiver).requireContext(), AccountSettingsActivity.class, "navigation", 9);
                return unit;
            }
        }
    }
}
