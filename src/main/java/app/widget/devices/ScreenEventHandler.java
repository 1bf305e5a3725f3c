/*
 * Dispatches callbacks for many screens through one Function1 type. Each instance wraps a bound
 * receiver, either a view model or a fragment, together with an integer kind. invoke casts the
 * incoming value and the receiver to the types that kind expects. The branches cover widget
 * settings, the DisableBrabeNia screen, email change, SMS code input, the device list, login
 * error, password and PIN login, and device deletion. Fragment branches turn observed values into
 * navigation, dialogs or view updates, while view-model branches update state or forward failures
 * to their handleFailure methods. Every branch returns Unit.
 */
package app.widget.devices;

import core.BaseHolder;

import app.car.info.BitmapUtils;
import app.car.info.SwitchItem;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.util.AppHelpers;
import util.HashUtils;
import app.cache.Pool;
import app.analytics.Analytics;
import dialogs.AlertDialogBuilder;
import E5.NoWhenBranchException;
import nav.NavigationHelper;
import app.navigation.FragmentNavigation;
import phone.PhoneNormalizer;

import app.dialog.NoOpClickListener;
import app.dialog2.BottomSelectDialog;
import app.dialog2.CenterSelectDialogModel;

import app.device.remote.SessionRepository;
import app.device.control.DeviceDataCollector;
import app.device.event.DeviceEvent;
import app.device.convert.BackPressedUtils;
import app.devices.state.DrawerStateListener;
import app.devices.model.DialogMessageModel;
import app.subscription.model.SubscriptionMergedModel;
import app.auth.route.SplashRouteModel;
import app.work.AddDeviceFlowMapper;
import app.coroutines.steps.EmptyModel;
import app.loginerror.LoginErrorViewModel;
import app.pincode.PinCodeLoginViewModel;
import app.pincode.PinCodeUiState;
import auth.BasePinCodeViewModel;
import app.widget.settings.ActionWidgetSettingsFragmentToWidgetSelectDataFragment;
import app.widget.settings.ActionWidgetSettingsFragmentToWidgetSelectDeviceFragment;
import databinding.ChangeEmailBinding;
import app.ui.bindings.DeviceCodeViewBinding;
import app.changeemail.ActionChangeEmailFragmentToEmailSmsCodeFragment;
import app.changeemail.ChangeEmailViewModel;
import app.callario.DisableBrabeNiaViewModel;
import app.sms.verify.MainButtonState;
import app.sms.verify.SmsCodeBaseFragment;
import app.sms.verify.SmsCodeInputFragment;
import app.devicedelete.DeleteDeviceToCodesAction;
import password.login.ActionPasswordFragmentToPinCodeFragment;
import password.login.PasswordLoginViewModel;
import devicelist.DeviceVisibilityClickListener;
import devicelist.DevicePresentationModel;
import devicelist.DevicesViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import collections.CollectionsKt__CollectionsKt;
import collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import V4.Intrinsics;
import text.StringsKt__StringsJVMKt;
import distinct.StateFlowImpl;

import ua.branoto.auto.domain.model.response.app.AppVersioningModel;
import ua.branoto.auto.presentation.features.agreement.SignAgreementActivity;
import ua.branoto.auto.presentation.features.all_commands.disable_anti_hijack.DisableBrabeNiaFragment;
import ua.branoto.auto.presentation.features.all_devices.DevicesPresentationFragment;
import ua.branoto.auto.presentation.features.auth.login.password.PasswordLoginFragment;
import ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.main.settings.SettingsFragment;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.PinNavigationModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;
import ua.branoto.auto.presentation.features.settings.change_email.ChangeEmailFragment;
import ua.branoto.auto.presentation.features.settings.change_email.ConfirmEmailModel;
import ua.branoto.auto.presentation.features.settings.delete_device.DeleteDeviceFragment;
import ua.branoto.auto.presentation.features.settings.widget.settings.WidgetSettingsFragment;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/**
 * Extends FunctionReferenceImpl so one instance can be passed wherever a one-argument function is
 * expected. The receiver held by the superclass is the object the chosen branch acts on.
 */
public final class ScreenEventHandler extends FunctionReferenceImpl implements Function1 {
    // Selects which bound function reference this instance stands for
    public final int kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, and i3 becomes kind. kind
     * must name a branch whose receiver type matches obj, because invoke casts the receiver
     * without checking, so a mismatch throws ClassCastException.
     */
    public ScreenEventHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the value type it handles. Several branches do nothing when
        // that value is null, so a cleared event passes through without effect. Any kind above 28,
        // and any negative kind, falls to the default branch.
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (this.kind) {
            case 0:
                // Keeps only devices whose type is 1; for example, types [1, 2, 1] leave two
                // devices. The filtered list replaces devices, and publishWidgetState then
                // rebuilds the widget list from it.
                List list = (List) obj;
                Intrinsics.g("p0", list);
                WidgetSettingsViewModel widgetSettingsViewModel = (WidgetSettingsViewModel) obj2;
                widgetSettingsViewModel.getClass();
                ArrayList arrayList = new ArrayList();
                for (Object obj3 : list) {
                    if (((DeviceDataModel) obj3).getType() == 1) {
                        arrayList.add(obj3);
                    }
                }
                widgetSettingsViewModel.devices = arrayList;
                widgetSettingsViewModel.publishWidgetState();
                return unit;
            case 1:
                // A null widget id leads to no navigation; otherwise the id is carried into the
                // device picker action.
                Integer num = (Integer) obj;
                WidgetSettingsFragment widgetSettingsFragment = (WidgetSettingsFragment) obj2;
                widgetSettingsFragment.getClass();
                if (num != null) {
                    int iIntValue = num.intValue();
                    ActionWidgetSettingsFragmentToWidgetSelectDeviceFragment selectDeviceAction = new ActionWidgetSettingsFragmentToWidgetSelectDeviceFragment(iIntValue);
                    NavigationHelper.navigate(FragmentNavigation.findNavController(widgetSettingsFragment), selectDeviceAction);
                }
                return unit;
            case 2:
                // Both Pair branches open the same data picker with the pair's two ints. This one
                // passes 0 as the third argument and kind 3 passes 1, so the two callbacks differ
                // only in that value.
                Pair pair = (Pair) obj;
                WidgetSettingsFragment widgetSettingsFragment2 = (WidgetSettingsFragment) obj2;
                widgetSettingsFragment2.getClass();
                if (pair != null) {
                    int iIntValue2 = ((Number) pair.getFirst()).intValue();
                    int iIntValue3 = ((Number) pair.getSecond()).intValue();
                    ActionWidgetSettingsFragmentToWidgetSelectDataFragment selectDataAction = new ActionWidgetSettingsFragmentToWidgetSelectDataFragment(iIntValue2, iIntValue3, 0);
                    NavigationHelper.navigate(FragmentNavigation.findNavController(widgetSettingsFragment2), selectDataAction);
                }
                return unit;
            case 3:
                Pair pair2 = (Pair) obj;
                WidgetSettingsFragment widgetSettingsFragment3 = (WidgetSettingsFragment) obj2;
                widgetSettingsFragment3.getClass();
                if (pair2 != null) {
                    int iIntValue4 = ((Number) pair2.getFirst()).intValue();
                    int iIntValue5 = ((Number) pair2.getSecond()).intValue();
                    ActionWidgetSettingsFragmentToWidgetSelectDataFragment selectDataAction2 = new ActionWidgetSettingsFragmentToWidgetSelectDataFragment(iIntValue4, iIntValue5, 1);
                    NavigationHelper.navigate(FragmentNavigation.findNavController(widgetSettingsFragment3), selectDataAction2);
                }
                return unit;
            case 4:
                // A null model leaves the screen as it is. Otherwise a bottom sheet is built whose
                // message comes from the model's messageResId.
                DialogMessageModel dialogMessageModel = (DialogMessageModel) obj;
                DisableBrabeNiaFragment disableBrabeNiaFragment = (DisableBrabeNiaFragment) obj2;
                if (dialogMessageModel == null) {
                    disableBrabeNiaFragment.getClass();
                } else {
                    // Any sheet still shown from an earlier event is dismissed first. The new
                    // sheet is stored in dialogHelper so the next event can close it in turn;
                    // without this, sheets would stack.
                    DialogFragment dialogFragment = disableBrabeNiaFragment.dialogHelper;
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }
                    // The two option labels and the title come from fixed string resources; only
                    // the message varies with the model.
                    CenterSelectDialogModel centerSelectDialogModel = new CenterSelectDialogModel(CollectionsKt__CollectionsKt.D(new String[]{disableBrabeNiaFragment.w(2132017632), disableBrabeNiaFragment.w(2132017631)}), disableBrabeNiaFragment.w(2132017639), disableBrabeNiaFragment.w(dialogMessageModel.messageResId), 2131099791, 16);
                    BottomSelectDialog bottomSelectDialog = new BottomSelectDialog();
                    bottomSelectDialog.model = centerSelectDialogModel;
                    bottomSelectDialog.callback = new SwitchItem(disableBrabeNiaFragment, bottomSelectDialog, 2);
                    disableBrabeNiaFragment.dialogHelper = bottomSelectDialog;
                    bottomSelectDialog.show(disableBrabeNiaFragment.r(), "ModalBottomSheet");
                }
                return unit;
            case 5:
                // For a non-null pair, opens a view intent on an sms URI addressed to the first
                // string, with the second string as the sms_body extra. Afterwards statusEvent is
                // given false.
                Pair pair3 = (Pair) obj;
                DisableBrabeNiaFragment disableBrabeNiaFragment2 = (DisableBrabeNiaFragment) obj2;
                if (pair3 == null) {
                    disableBrabeNiaFragment2.getClass();
                } else {
                    Context contextB0 = disableBrabeNiaFragment2.b0();
                    String str = (String) pair3.getFirst();
                    String str2 = (String) pair3.getSecond();
                    Intrinsics.g("smsBody", str2);
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.fromParts("sms", str, null));
                    intent.putExtra("sms_body", str2);
                    contextB0.startActivity(intent);
                    disableBrabeNiaFragment2.getViewModel().statusEvent.k(Boolean.FALSE);
                }
                return unit;
            case 6:
                // Unlike kind 4, this sheet has three options and no message. The incoming Boolean
                // is handed to the callback together with the fragment and the dialog.
                Boolean bool = (Boolean) obj;
                DisableBrabeNiaFragment disableBrabeNiaFragment3 = (DisableBrabeNiaFragment) obj2;
                if (bool == null) {
                    disableBrabeNiaFragment3.getClass();
                } else {
                    DialogFragment dialogFragment2 = disableBrabeNiaFragment3.dialogHelper;
                    if (dialogFragment2 != null) {
                        dialogFragment2.dismiss();
                    }
                    CenterSelectDialogModel centerSelectDialogModel2 = new CenterSelectDialogModel(CollectionsKt__CollectionsKt.D(new String[]{disableBrabeNiaFragment3.w(2132017615), disableBrabeNiaFragment3.w(2132017631), disableBrabeNiaFragment3.w(2132017370)}), disableBrabeNiaFragment3.w(2132017616), null, 0, 56);
                    BottomSelectDialog bottomSelectDialog2 = new BottomSelectDialog();
                    bottomSelectDialog2.model = centerSelectDialogModel2;
                    bottomSelectDialog2.callback = new BitmapUtils(disableBrabeNiaFragment3, bool, bottomSelectDialog2, 1);
                    disableBrabeNiaFragment3.dialogHelper = bottomSelectDialog2;
                    bottomSelectDialog2.show(disableBrabeNiaFragment3.r(), "ModalBottomSheet");
                }
                return unit;
            case 7:
                // This and kinds 10, 19, 21, 24 and 28 only forward a DeviceEvent to the receiver
                // view model's failure handler.
                DeviceEvent deviceEvent = (DeviceEvent) obj;
                Intrinsics.g("p0", deviceEvent);
                ((DisableBrabeNiaViewModel) obj2).handleFailure2(deviceEvent);
                return unit;
            case 8:
                // Shows the given email in the change-email field of the fragment's binding.
                String str3 = (String) obj;
                Intrinsics.g("p0", str3);
                ((ChangeEmailBinding) ((ChangeEmailFragment) obj2).binding).emailText.setText(str3);
                return unit;
            case 9:
                ConfirmEmailModel confirmEmailModel = (ConfirmEmailModel) obj;
                ChangeEmailFragment changeEmailFragment = (ChangeEmailFragment) obj2;
                changeEmailFragment.getClass();
                // Only a non-null confirmation model leads to the email SMS code screen; the model
                // itself is the navigation argument.
                if (confirmEmailModel != null) {
                    ActionChangeEmailFragmentToEmailSmsCodeFragment emailSmsCodeAction = new ActionChangeEmailFragmentToEmailSmsCodeFragment(confirmEmailModel);
                    NavigationHelper.navigate(FragmentNavigation.findNavController(changeEmailFragment), emailSmsCodeAction);
                }
                return unit;
            case 10:
                DeviceEvent deviceEvent2 = (DeviceEvent) obj;
                Intrinsics.g("p0", deviceEvent2);
                ((ChangeEmailViewModel) obj2).handleFailure(deviceEvent2);
                return unit;
            case 11:
                Intrinsics.g("p0", (EmptyModel) obj);
                ChangeEmailViewModel changeEmailViewModel = (ChangeEmailViewModel) obj2;
                // Nothing happens while email is null. Otherwise the confirmation model gets 1
                // when isValidEmail is false and 0 when it is true, so an invalid address yields
                // (email, 1). The model is then handed to confirmEmailEvent.
                String str4 = changeEmailViewModel.email;
                if (str4 != null) {
                    ConfirmEmailModel confirmEmailModel2 = new ConfirmEmailModel(str4, !changeEmailViewModel.isValidEmail ? 1 : 0);
                    changeEmailViewModel.confirmEmailEvent.k(confirmEmailModel2);
                }
                return unit;
            case 12:
                long jLongValue = ((Number) obj).longValue();
                SmsCodeInputFragment smsCodeInputFragment = (SmsCodeInputFragment) obj2;
                smsCodeInputFragment.getClass();
                // A remaining value of 0 ends the countdown: the subtitle is hidden (GONE), and
                // the skip button and footer become enabled, focusable and clickable. Any other
                // value, such as 30, shows the subtitle formatted with 30 and keeps skip and
                // footer inactive.
                boolean z = jLongValue == 0;
                DeviceCodeViewBinding deviceCodeViewBinding = (DeviceCodeViewBinding) smsCodeInputFragment.binding;
                TextView textView = deviceCodeViewBinding.subtitleText;
                Intrinsics.d(textView);
                textView.setVisibility(!z ? 0 : 8);
                textView.setText(smsCodeInputFragment.x(2132018291, Long.valueOf(jLongValue)));
                deviceCodeViewBinding.skipButton.setEnabled(z);
                View view = deviceCodeViewBinding.footerLayout;
                view.setFocusable(z);
                view.setClickable(z);
                return unit;
            case 13:
                MainButtonState mainButtonState = (MainButtonState) obj;
                Intrinsics.g("p0", mainButtonState);
                SmsCodeInputFragment smsCodeInputFragment2 = (SmsCodeInputFragment) obj2;
                smsCodeInputFragment2.getClass();
                // While loading, only the button's loading state changes. The enabled state is
                // applied through setButtonState once loading ends.
                if (mainButtonState.isLoading) {
                    BranotoButton branotoButton = ((DeviceCodeViewBinding) smsCodeInputFragment2.binding).btnEnter;
                    Intrinsics.f("btnEnter", branotoButton);
                    branotoButton.setLoading(true);
                } else {
                    BranotoButton branotoButton2 = ((DeviceCodeViewBinding) smsCodeInputFragment2.binding).btnEnter;
                    Intrinsics.f("btnEnter", branotoButton2);
                    branotoButton2.setLoading(false);
                    HashUtils.setButtonState(smsCodeInputFragment2, mainButtonState.isEnabled, branotoButton2);
                }
                return unit;
            case 14:
                String str5 = (String) obj;
                Intrinsics.g("p0", str5);
                SmsCodeInputFragment smsCodeInputFragment3 = (SmsCodeInputFragment) obj2;
                smsCodeInputFragment3.getClass();
                // The error text is left unchanged when N reports true for the message. Otherwise
                // the message is inserted into the string whose id getThemeResId returns.
                if (!StringsKt__StringsJVMKt.N(str5)) {
                    ((DeviceCodeViewBinding) smsCodeInputFragment3.binding).errorText.setText(smsCodeInputFragment3.b0().getString(smsCodeInputFragment3.getThemeResId(), str5));
                }
                return unit;
            // The value is passed as is, including null, to setSmsCode.
            case 15:
                ((SmsCodeBaseFragment) obj2).setSmsCode((String) obj);
                return unit;
            case 16:
                DevicePresentationModel devicePresentationModel = (DevicePresentationModel) obj;
                Intrinsics.g("p0", devicePresentationModel);
                DevicesViewModel devicesViewModel = (DevicesViewModel) obj2;
                devicesViewModel.getClass();
                // A visible device is looked up by id in the current subscription state. If it is
                // found, it becomes the current device in deviceDataCollector and its identifier
                // goes to actionEvents. If it is not found, nothing is emitted. A hidden device's
                // raw deviceId goes to navigationEvents3 without any lookup.
                boolean z2 = devicePresentationModel.isVisible;
                Object obj4 = devicePresentationModel.deviceId;
                MutableLiveData liveData;
                if (z2) {
                    Object found;
                    Iterator it = ((SubscriptionMergedModel) devicesViewModel.userSubscriptionState.flow.getValue()).devices.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            found = it.next();
                            if (Intrinsics.b(((DeviceDataModel) found).getId(), obj4)) {
                                break;
                            }
                        } else {
                            found = null;
                            break;
                        }
                    }
                    DeviceDataModel deviceDataModel = (DeviceDataModel) found;
                    if (deviceDataModel == null) {
                        return unit;
                    }
                    DeviceIdentifierModel deviceIdentifier = BackPressedUtils.toIdentifier(deviceDataModel);
                    // obj4 is swapped for the identifier so the shared setValue below emits the
                    // identifier rather than the raw id.
                    obj4 = deviceIdentifier;
                    ((DeviceDataCollector) devicesViewModel.deviceDataCollector).setCurrentDeviceIdentifier(deviceIdentifier);
                    liveData = devicesViewModel.actionEvents;
                } else {
                    liveData = devicesViewModel.navigationEvents3;
                }
                liveData.setValue(obj4);
                return unit;
            case 17:
                DeviceIdentifierModel deviceIdentifierModel = (DeviceIdentifierModel) obj;
                DevicesPresentationFragment devicesPresentationFragment = (DevicesPresentationFragment) obj2;
                if (deviceIdentifierModel == null) {
                    devicesPresentationFragment.getClass();
                } else {
                    // The host activity is cast to MainActivity, so this branch needs the fragment
                    // to live in it; any other host makes the cast throw.
                    MainActivity mainActivity = (MainActivity) ((DrawerStateListener) devicesPresentationFragment.a0());
                    SettingsFragment settingsFragment = null;
                    Fragment hostFragment = mainActivity.getSupportFragmentManager().findFragmentById(2131362713);
                    FragmentManager fragmentManager;
                    List listP;
                    Fragment firstFragment;
                    // The first child of the fragment in that container is examined. If any link
                    // in the chain is null, or that child is not a SettingsFragment, no settings
                    // screen is opened.
                    if (hostFragment != null && (fragmentManager = hostFragment.getChildFragmentManager()) != null && (listP = fragmentManager.getFragments()) != null) {
                        firstFragment = (Fragment) CollectionsKt___CollectionsKt.P(0, listP);
                    } else {
                        firstFragment = null;
                    }
                    if (firstFragment instanceof SettingsFragment) {
                        settingsFragment = (SettingsFragment) firstFragment;
                    }
                    if (settingsFragment != null) {
                        // The current device identifier from the activity's collector must match a
                        // device in the settings fragment's subscription state. Only then is
                        // AccountSettingsActivity started, with navigation 10 and that device as
                        // model.
                        DeviceIdentifierModel currentDeviceIdentifier2 = ((DeviceDataCollector) mainActivity.getViewModel().deviceDataCollector).getCurrentDeviceIdentifier2();
                        if (currentDeviceIdentifier2 != null) {
                            Object match;
                            Iterator it2 = ((SubscriptionMergedModel) settingsFragment.getViewModel().userSubscriptionState.flow.getValue()).devices.iterator();
                            while (true) {
                                if (it2.hasNext()) {
                                    match = it2.next();
                                    if (Intrinsics.b(((DeviceDataModel) match).getId(), currentDeviceIdentifier2.getId())) {
                                        break;
                                    }
                                } else {
                                    match = null;
                                    break;
                                }
                            }
                            DeviceDataModel deviceDataModel2 = (DeviceDataModel) match;
                            if (deviceDataModel2 != null) {
                                Context contextB02 = settingsFragment.b0();
                                contextB02.startActivity(new Intent(contextB02, (Class<?>) AccountSettingsActivity.class).putExtra("navigation", 10).putExtra("model", deviceDataModel2));
                            }
                        }
                    }
                    // ensureAuthorized runs for every non-null identifier, whether or not the
                    // settings screen was opened.
                    devicesPresentationFragment.ensureAuthorized();
                }
                return unit;
            case 18:
                String str6 = (String) obj;
                DevicesPresentationFragment devicesPresentationFragment2 = (DevicesPresentationFragment) obj2;
                // A non-null string shows a dialog whose positive and negative buttons both
                // receive the string. The listener flags 0 and 1 tell the two buttons apart.
                if (str6 == null) {
                    devicesPresentationFragment2.getClass();
                } else {
                    AlertDialogBuilder alertDialogBuilderCreateConfigured = AppHelpers.createConfigured(devicesPresentationFragment2.b0());
                    alertDialogBuilderCreateConfigured.setTitle(2132017626);
                    alertDialogBuilderCreateConfigured.setPositiveButton(2132017625, new DeviceVisibilityClickListener(devicesPresentationFragment2, str6, 0));
                    alertDialogBuilderCreateConfigured.setNegativeButton(2132017623, new DeviceVisibilityClickListener(devicesPresentationFragment2, str6, 1));
                    alertDialogBuilderCreateConfigured.setNeutralButton(2132017624, new NoOpClickListener(0));
                    alertDialogBuilderCreateConfigured.show();
                }
                return unit;
            case 19:
                DeviceEvent deviceEvent3 = (DeviceEvent) obj;
                Intrinsics.g("p0", deviceEvent3);
                ((LoginErrorViewModel) obj2).handleFailure(deviceEvent3);
                return unit;
            case 20:
                AppVersioningModel appVersioningModel = (AppVersioningModel) obj;
                Intrinsics.g("p0", appVersioningModel);
                LoginErrorViewModel loginErrorViewModel = (LoginErrorViewModel) obj2;
                // appVersion is stored before the check because the else branch reads the version
                // back from this field.
                loginErrorViewModel.appVersion = appVersioningModel;
                String minimumVersion = appVersioningModel.getMinimumVersion();
                distinct.MutableStateFlow mutableState = loginErrorViewModel.mutableState;
                SplashRouteModel splashRouteModel;
                // Without a minimum version the route is (true, false, false). With a minimum
                // version for which requiresUpdate holds, it is (false, true, false); otherwise it
                // is (true, false, false) again.
                if (minimumVersion == null) {
                    splashRouteModel = new SplashRouteModel(true, false, false, 6);
                } else {
                    AppVersioningModel appVersioningModel2 = loginErrorViewModel.appVersion;
                    Intrinsics.d(appVersioningModel2);
                    String minimumVersion2 = appVersioningModel2.getMinimumVersion();
                    Intrinsics.d(minimumVersion2);
                    boolean zH = AddDeviceFlowMapper.requiresUpdate(minimumVersion2);
                    if (zH) {
                        splashRouteModel = new SplashRouteModel(false, true, false, 5);
                    } else {
                        if (zH) {
                            throw new NoWhenBranchException(0);
                        }
                        splashRouteModel = new SplashRouteModel(true, false, false, 6);
                    }
                }
                mutableState.getClass();
                // The chosen route replaces the current value of mutableState for its observers.
                mutableState.i(null, splashRouteModel);
                return unit;
            case 21:
                DeviceEvent deviceEvent4 = (DeviceEvent) obj;
                Intrinsics.g("p0", deviceEvent4);
                ((BasePinCodeViewModel) obj2).handleFailure2(deviceEvent4);
                return unit;
            case 22:
                String str7 = (String) obj;
                Intrinsics.g("p0", str7);
                PasswordLoginFragment passwordLoginFragment = (PasswordLoginFragment) obj2;
                passwordLoginFragment.getClass();
                // Starts the agreement screen with the version string under agreement_version. It
                // then calls finishAffinity on the hosting activity, which finishes it and the
                // activities below it that share its affinity.
                Intent intent3 = new Intent(passwordLoginFragment.b0(), (Class<?>) SignAgreementActivity.class);
                intent3.addFlags(67108864);
                intent3.putExtra("agreement_version", str7);
                passwordLoginFragment.f0(intent3);
                passwordLoginFragment.a0().finishAffinity();
                return unit;
            case 23:
                PinNavigationModel pinNavigationModel = (PinNavigationModel) obj;
                PasswordLoginFragment passwordLoginFragment2 = (PasswordLoginFragment) obj2;
                passwordLoginFragment2.getClass();
                if (pinNavigationModel != null) {
                    // The password goes to the PIN code screen with a second argument of 0. This
                    // branch calls navigate on the controller directly rather than through
                    // NavigationHelper.
                    String str8 = pinNavigationModel.getPassword();
                    ActionPasswordFragmentToPinCodeFragment pinCodeAction = new ActionPasswordFragmentToPinCodeFragment(str8, 0);
                    FragmentNavigation.findNavController(passwordLoginFragment2).navigate(pinCodeAction);
                }
                return unit;
            case 24:
                DeviceEvent deviceEvent5 = (DeviceEvent) obj;
                Intrinsics.g("p0", deviceEvent5);
                ((PasswordLoginViewModel) obj2).handleFailure2(deviceEvent5);
                return unit;
            case 25:
                Intrinsics.g("p0", (EmptyModel) obj);
                PasswordLoginViewModel passwordLoginViewModel = (PasswordLoginViewModel) obj2;
                // An attempt count of exactly 5 gives statusEvent true and skips login; any other
                // count continues.
                if (passwordLoginViewModel.attemptCount == 5) {
                    passwordLoginViewModel.statusEvent.k(Boolean.TRUE);
                } else {
                    // If normalize returns null, the flow stops without feedback. Otherwise the
                    // number is stored in the session repository. A first launch then hands the
                    // password to passwordErrorLiveData for the PIN step, and later launches call
                    // finishLogin.
                    String strK = PhoneNormalizer.normalize(passwordLoginViewModel.phoneNumber);
                    if (strK != null) {
                        app.request.RequestExecutor baseHolder = passwordLoginViewModel.sessionRepository;
                        baseHolder.getClass();
                        ((SessionRepository) baseHolder.value).setPhoneNumber(strK);
                        if (passwordLoginViewModel.isFirstLaunch) {
                            PinNavigationModel pinNavigationModel2 = new PinNavigationModel(passwordLoginViewModel.password);
                            passwordLoginViewModel.passwordErrorLiveData.k(pinNavigationModel2);
                        } else {
                            passwordLoginViewModel.finishLogin();
                        }
                    }
                }
                return unit;
            case 26:
                Pair pair4 = (Pair) obj;
                DeleteDeviceFragment deleteDeviceFragment = (DeleteDeviceFragment) obj2;
                deleteDeviceFragment.getClass();
                if (pair4 != null) {
                    // The pair's identifier and string become the action that opens the codes step
                    // of device deletion; a null pair does nothing.
                    DeviceIdentifierModel deviceIdentifierModel2 = (DeviceIdentifierModel) pair4.getFirst();
                    String str9 = (String) pair4.getSecond();
                    Intrinsics.g("identifier", deviceIdentifierModel2);
                    DeleteDeviceToCodesAction deleteDeviceToCodesAction = new DeleteDeviceToCodesAction(deviceIdentifierModel2, str9);
                    NavigationHelper.navigate(FragmentNavigation.findNavController(deleteDeviceFragment), deleteDeviceToCodesAction);
                }
                return unit;
            case 27:
                String str10 = (String) obj;
                Intrinsics.g("p0", str10);
                PinCodeLoginFragment pinCodeLoginFragment = (PinCodeLoginFragment) obj2;
                pinCodeLoginFragment.getClass();
                // Same agreement flow as kind 22, started from the PIN login screen.
                Intent intent4 = new Intent(pinCodeLoginFragment.b0(), (Class<?>) SignAgreementActivity.class);
                intent4.addFlags(67108864);
                intent4.putExtra("agreement_version", str10);
                pinCodeLoginFragment.f0(intent4);
                pinCodeLoginFragment.a0().finishAffinity();
                return unit;
            case 28:
                DeviceEvent deviceEvent6 = (DeviceEvent) obj;
                Intrinsics.g("p0", deviceEvent6);
                ((PinCodeLoginViewModel) obj2).handleFailure2(deviceEvent6);
                return unit;
            default:
                Intrinsics.g("p0", (EmptyModel) obj);
                PinCodeLoginViewModel pinCodeLoginViewModel = (PinCodeLoginViewModel) obj2;
                pinCodeLoginViewModel.getClass();
                // The tag and the analytics call run for every mode, before the mode check.
                Pool.INSTANCE.tag("PinCode");
                Analytics.track();
                // Mode 5 gives statusEvent true; mode 1 resets the UI state and refreshes; any
                // other mode finishes login.
                int i4 = pinCodeLoginViewModel.mode;
                if (i4 == 5) {
                    pinCodeLoginViewModel.statusEvent.k(Boolean.TRUE);
                } else if (i4 == 1) {
                    StateFlowImpl uiStateFlow = pinCodeLoginViewModel.uiState;
                    // Reads the current state and repeats until g accepts a copy built from the
                    // value just read. refreshState(true) runs only after the loop exits.
                    while (true) {
                        Object value = uiStateFlow.getValue();
                        if (uiStateFlow.g(value, PinCodeUiState.copy((PinCodeUiState) value, null, false, false, false, false, null, 125))) {
                            break;
                        }
                    }
                    pinCodeLoginViewModel.refreshState(true);
                } else {
                    pinCodeLoginViewModel.finishLogin();
                }
                return unit;
        }
    }
}
