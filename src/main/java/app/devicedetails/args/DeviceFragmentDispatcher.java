package app.devicedetails.args;

import kotlin.jvm.internal.FunctionReference;
import V4.Intrinsics;

import kotlin.jvm.functions.Function1;

import H4.Pair;
import kotlin.Unit;

import w3.NavUtils;

import phone.PhoneNumberUtils;

import e5.r_2;

import distinct.w_2;

import app.util.ClipboardUtils;

import app.device.SharingUserDeviceSettingsModel;
import app.subscription.model.SubscriptionMergedModel;
import app.model.ActionButtonStyle;
import app.model.NotificationButtonStyle;
import app.model.PasswordRecoveryCodesModel;
import app.device.event.DeviceEvent;
import app.devices.fetch.SettingsItemViewState;
import app.ui2.BannerFactory;
import app.account.settings.AccountSettingsNavigator;
import app.coroutines.steps.EmptyModel;
import app.passwordrecovery.codes.CodesSentEvent;
import app.passwordrecovery.codes.CodesToCreatePasswordAction;
import app.passwordrecovery.codes.PasswordRecoveryCodesViewModel;
import app.device.remote.SessionRepository;
import app.ui.bindings.DeviceCodeDialogBinding;
import app.ui.bindings.DeviceDetailsBinding;
import app.ui.bindings.TextInputFormBinding;
import app.ui.bindings.ChangeDeviceSimBinding;
import swipe.unlock.IconTintView;
import passwordrecovery.CredentialsToCodesAction;
import passwordrecovery.PasswordRecoveryCredentialsViewModel;
import device.actions.ActionDeviceDetailsToCoreSettings;
import device.actions.ActionDeviceDetailsToCoreSettingsCustom;
import device.actions.ActionDeviceDetailsToCoreSettingsWarning;
import device.actions.ActionDeviceDetailsToPushNotificationsSetup;
import device.actions.ActionDeviceDetailsToShareRequest;
import device.actions.ActionDeviceDetailsToMelmeZa;
import device.actions.ChangeDeviceNameDirection;
import device.actions.ChangeDeviceSimDirection;
import device.actions.CloseActionSwitchMap;
import device.actions.CopyDataDirection;
import device.actions.DeleteOwnerAccountAction;
import device.actions.DeviceDetailsUiState;
import device.actions.DeviceDetailsViewModel;
import device.actions.RenvaRioAction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Y_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import ua.branoto.auto.domain.model.response.device.SharingRequestModel;
import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.presentation.features.auth.password_recovery.codes.PasswordRecoveryCodesFragment;
import ua.branoto.auto.presentation.features.auth.password_recovery.credentials.PasswordRecoveryCredentialsFragment;
import ua.branoto.auto.presentation.features.model.ActionButtonDataModel;
import ua.branoto.auto.presentation.features.model.ActionButtonModel;
import ua.branoto.auto.presentation.features.model.ChangeSimModel;
import ua.branoto.auto.presentation.features.model.CopyDataModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;
import ua.branoto.auto.presentation.features.model.PasswordRecoveryModel;
import ua.branoto.auto.presentation.features.model.RegistrationModel;
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionSlotViewState;
import ua.branoto.auto.presentation.features.settings.device_change_name.ChangeDeviceNameFragment;
import ua.branoto.auto.presentation.features.settings.device_change_sim.ChangeDeviceSimFragment;
import ua.branoto.auto.presentation.features.settings.device_details.DeviceDetailsFragment;
import ua.branoto.auto.presentation.features.settings.device_settings.DeviceCoreSettingsNavigationModel;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * One Function1 shared by many bound functions; kind picks the branch in invoke, and each branch
 * casts receiver to its own fragment or view model, so a kind paired with the wrong receiver fails
 * with ClassCastException.
 */
public final class DeviceFragmentDispatcher extends FunctionReference implements Function1 {
    // Selects which bound function this reference invokes
    public final int kind;

    /**
     * The first six arguments go to FunctionReference unchanged; i10 becomes kind and decides what
     * invoke does.
     */
    public DeviceFragmentDispatcher(int i, Object obj, Class cls, String str, String str2, int i3, int i10) {
        super(i, obj, cls, str, str2, i3);
        this.kind = i10;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        // Kinds 0 to 28 have their own branch, and any other value falls through to the default
        // branch, which navigates to account deletion.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // Intrinsics.g rejects a null argument for branches that declare a non-null
                // parameter; the null-tolerant navigation branches below skip this check on
                // purpose.
                Intrinsics.g("p0", str);
                ((TextInputFormBinding) ((ChangeDeviceNameFragment) this.receiver).binding).codeEditText.setText(str);
                unit = Unit.INSTANCE;
                break;
            case 1:
                RegistrationModel registrationModel = (RegistrationModel) obj;
                PasswordRecoveryCodesFragment passwordRecoveryCodesFragment = (PasswordRecoveryCodesFragment) this.receiver;
                passwordRecoveryCodesFragment.getClass();
                if (registrationModel != null) {
                    // A null model is ignored, so clearing the observed value never triggers
                    // navigation.
                    T1.c.g(passwordRecoveryCodesFragment).navigate(new CodesToCreatePasswordAction(registrationModel));
                }
                unit = Unit.INSTANCE;
                break;
            case 2:
                long longValue = ((Number) obj).longValue();
                PasswordRecoveryCodesFragment passwordRecoveryCodesFragment2 = (PasswordRecoveryCodesFragment) this.receiver;
                passwordRecoveryCodesFragment2.getClass();
                // The countdown is finished only at exactly zero: title hidden, cancel enabled,
                // code layout focusable and clickable.
                boolean z3 = longValue == 0;
                DeviceCodeDialogBinding deviceCodeDialogBinding = (DeviceCodeDialogBinding) passwordRecoveryCodesFragment2.binding;
                TextView textView = deviceCodeDialogBinding.titleText;
                Intrinsics.d(textView);
                // For example, 30 shows the title formatted with 30 and keeps cancel disabled; 0
                // hides the title (8 is View.GONE) and unlocks the controls.
                textView.setVisibility(z3 ? 8 : 0);
                textView.setText(passwordRecoveryCodesFragment2.x(2132018291, Long.valueOf(longValue)));
                deviceCodeDialogBinding.cancelButton.setEnabled(z3);
                View codeLayout = deviceCodeDialogBinding.codeLayout;
                codeLayout.setFocusable(z3);
                codeLayout.setClickable(z3);
                unit = Unit.INSTANCE;
                break;
            case 3:
                DeviceEvent deviceEvent = (DeviceEvent) obj;
                Intrinsics.g("p0", deviceEvent);
                ((PasswordRecoveryCodesViewModel) this.receiver).handleFailure(deviceEvent);
                unit = Unit.INSTANCE;
                break;
            case 4:
                Intrinsics.g("p0", (EmptyModel) obj);
                PasswordRecoveryCodesViewModel passwordRecoveryCodesViewModel = (PasswordRecoveryCodesViewModel) this.receiver;
                PasswordRecoveryModel recoveryModel = passwordRecoveryCodesViewModel.recoveryModel;
                // recoveryModel must be set before this callback fires; otherwise Intrinsics.m
                // throws for the uninitialised property.
                if (recoveryModel == null) {
                    Intrinsics.m("recoveryModel");
                    throw null;
                }
                RegistrationModel registrationModel2 = recoveryModel.toRegistrationModel();
                // The registration model built from the recovery data is pushed through
                // smsCodeError, which the codes fragment observes to open password creation.
                passwordRecoveryCodesViewModel.smsCodeError.k(registrationModel2);
                unit = Unit.INSTANCE;
                break;
            case 5:
                DeviceEvent deviceEvent2 = (DeviceEvent) obj;
                Intrinsics.g("p0", deviceEvent2);
                ((PasswordRecoveryCodesViewModel) this.receiver).handleFailure(deviceEvent2);
                unit = Unit.INSTANCE;
                break;
            case 6:
                PasswordRecoveryCodesModel passwordRecoveryCodesModel = (PasswordRecoveryCodesModel) obj;
                Intrinsics.g("p0", passwordRecoveryCodesModel);
                PasswordRecoveryCodesViewModel passwordRecoveryCodesViewModel2 = (PasswordRecoveryCodesViewModel) this.receiver;
                // The resend timer starts before the model is updated, so it runs even if a
                // recoveryModel check below throws.
                passwordRecoveryCodesViewModel2.timerCallback.start();
                PasswordRecoveryModel passwordRecoveryModel = passwordRecoveryCodesViewModel2.recoveryModel;
                if (passwordRecoveryModel == null) {
                    Intrinsics.m("recoveryModel");
                    throw null;
                }
                // The server's recovery id replaces the stored one, so later steps use the id of
                // the latest code request.
                passwordRecoveryModel.setId(passwordRecoveryCodesModel.recoveryId);
                PasswordRecoveryModel passwordRecoveryModel2 = passwordRecoveryCodesViewModel2.recoveryModel;
                if (passwordRecoveryModel2 == null) {
                    Intrinsics.m("recoveryModel");
                    throw null;
                }
                String str2 = passwordRecoveryCodesModel.email;
                // The same email is stored in the model and sent in the event, so both stay in
                // step.
                passwordRecoveryModel2.setEmail(str2);
                PasswordRecoveryModel passwordRecoveryModel3 = passwordRecoveryCodesViewModel2.recoveryModel;
                if (passwordRecoveryModel3 == null) {
                    Intrinsics.m("recoveryModel");
                    throw null;
                }
                String format = PhoneNumberUtils.format(passwordRecoveryModel3.getPhone());
                CodesSentEvent codesSentEvent = new CodesSentEvent(format, str2);
                w_2 mutableStateFlow = passwordRecoveryCodesViewModel2.uiState;
                mutableStateFlow.getClass();
                // Passing null as the expected value makes the state update unconditional,
                // replacing whatever uiState held.
                mutableStateFlow.i(null, codesSentEvent);
                unit = Unit.INSTANCE;
                break;
            case 7:
                String str3 = (String) obj;
                Intrinsics.g("p0", str3);
                ((ChangeDeviceSimBinding) ((ChangeDeviceSimFragment) this.receiver).binding).phoneNumberInput.setText(str3);
                unit = Unit.INSTANCE;
                break;
            case 8:
                ((ChangeDeviceSimBinding) ((ChangeDeviceSimFragment) this.receiver).binding).countryCodePicker.setCountryForPhoneCode(((Number) obj).intValue());
                unit = Unit.INSTANCE;
                break;
            case 9:
                PasswordRecoveryModel passwordRecoveryModel4 = (PasswordRecoveryModel) obj;
                PasswordRecoveryCredentialsFragment passwordRecoveryCredentialsFragment = (PasswordRecoveryCredentialsFragment) this.receiver;
                passwordRecoveryCredentialsFragment.getClass();
                // A null model means nothing to navigate to, so the emission is dropped.
                if (passwordRecoveryModel4 != null) {
                    T1.c.g(passwordRecoveryCredentialsFragment).navigate(new CredentialsToCodesAction(passwordRecoveryModel4));
                }
                unit = Unit.INSTANCE;
                break;
            case 10:
                DeviceEvent deviceEvent3 = (DeviceEvent) obj;
                Intrinsics.g("p0", deviceEvent3);
                ((PasswordRecoveryCredentialsViewModel) this.receiver).handleFailure(deviceEvent3);
                unit = Unit.INSTANCE;
                break;
            case 11:
                PasswordRecoveryCodesModel passwordRecoveryCodesModel2 = (PasswordRecoveryCodesModel) obj;
                Intrinsics.g("p0", passwordRecoveryCodesModel2);
                PasswordRecoveryCredentialsViewModel passwordRecoveryCredentialsViewModel = (PasswordRecoveryCredentialsViewModel) this.receiver;
                String str4 = passwordRecoveryCredentialsViewModel.phoneNumber;
                // The model is emitted only when phoneNumber is non-null and r_2.N returns false
                // for it; otherwise the response is dropped silently.
                if (str4 != null && !r_2.N(str4)) {
                    String str5 = passwordRecoveryCredentialsViewModel.phoneNumber;
                    Intrinsics.d(str5);
                    // The trailing two fields are left null, and 24 is the mask that tells the
                    // constructor to use their defaults.
                    PasswordRecoveryModel passwordRecoveryModel5 = new PasswordRecoveryModel(passwordRecoveryCodesModel2.recoveryId, str5, passwordRecoveryCodesModel2.email, null, null, 24, null);
                    passwordRecoveryCredentialsViewModel.errorMutable.k(passwordRecoveryModel5);
                }
                unit = Unit.INSTANCE;
                break;
            case 12: {
                SettingsItemViewState settingsItemViewState = (SettingsItemViewState) obj;
                Intrinsics.g("p0", settingsItemViewState);
                DeviceDetailsViewModel deviceDetailsViewModel = (DeviceDetailsViewModel) this.receiver;
                deviceDetailsViewModel.getClass();
                DeviceDetailsModel deviceDetailsModel = deviceDetailsViewModel.deviceDetails;
                // Nothing happens when details are not loaded yet, the button list is null, or no
                // button matches the item.
                if (deviceDetailsModel != null) {
                    List<ActionButtonModel> settingButtons = deviceDetailsModel.getSettingButtons();
                    if (settingButtons != null) {
                        ActionButtonModel actionButtonModel = null;
                        // The first button whose id equals itemId wins; later duplicates are never
                        // reached.
                        for (ActionButtonModel button : settingButtons) {
                            if (button.getId() == settingsItemViewState.itemId) {
                                actionButtonModel = button;
                                break;
                            }
                        }
                        if (actionButtonModel != null) {
                            ActionButtonStyle actionType = actionButtonModel.getActionType();
                            // The switch map turns the enum into a dense case number; only case 1
                            // is handled locally, and every other style goes to the notification
                            // action handler.
                            switch (CloseActionSwitchMap.$SwitchMap$app$model$ActionButtonStyle[actionType.ordinal()]) {
                                case 1: {
                                    String action = actionButtonModel.getAction();
                                    Object obj2;
                                    androidx.lifecycle.E_2 e2;
                                    // Both device_settings paths build the same navigation model;
                                    // the stored core_settings_warning flag only picks which
                                    // source receives it.
                                    if (Intrinsics.b(action, "device_settings")) {
                                        SharedPreferences sharedPreferences = (SharedPreferences) ((SessionRepository) deviceDetailsViewModel.dependencies.repository).storage.preferences;
                                        // A missing flag reads as false and routes through
                                        // dialogSource.
                                        if (sharedPreferences.getBoolean("core_settings_warning", false)) {
                                            DeviceDataModel deviceDataModel = deviceDetailsViewModel.device;
                                            if (deviceDataModel == null) {
                                                Intrinsics.m("model");
                                                throw null;
                                            }
                                            ActionButtonDataModel data = actionButtonModel.getData();
                                            Integer sectionId = data != null ? data.getSectionId() : null;
                                            String title = actionButtonModel.getTitle();
                                            obj2 = new DeviceCoreSettingsNavigationModel(deviceDataModel, sectionId, title);
                                            e2 = deviceDetailsViewModel.removeDeviceSource;
                                        } else {
                                            DeviceDataModel deviceDataModel2 = deviceDetailsViewModel.device;
                                            if (deviceDataModel2 == null) {
                                                Intrinsics.m("model");
                                                throw null;
                                            }
                                            ActionButtonDataModel data2 = actionButtonModel.getData();
                                            Integer sectionId2 = data2 != null ? data2.getSectionId() : null;
                                            String title2 = actionButtonModel.getTitle();
                                            obj2 = new DeviceCoreSettingsNavigationModel(deviceDataModel2, sectionId2, title2);
                                            e2 = deviceDetailsViewModel.dialogSource;
                                        }
                                    } else {
                                        // Under this style, only device_settings and
                                        // notification_settings act; any other action leaves the
                                        // inner switch without emitting.
                                        if (!Intrinsics.b(action, "notification_settings") || deviceDetailsViewModel.deviceDetails == null) {
                                            break;
                                        }
                                        obj2 = deviceDetailsViewModel.device;
                                        if (obj2 == null) {
                                            Intrinsics.m("model");
                                            throw null;
                                        }
                                        e2 = deviceDetailsViewModel.sharingStatusSource;
                                    }
                                    // Exactly one source receives a value per click; e2 and obj2
                                    // are always assigned together on the paths that reach here.
                                    e2.k(obj2);
                                    break;
                                }
                                default: {
                                    NotificationButtonStyle notificationButtonStyle = NotificationButtonStyle.POSITIVE;
                                    ActionButtonStyle actionType2 = actionButtonModel.getActionType();
                                    String action2 = actionButtonModel.getAction();
                                    // The button is wrapped as a positive notification button with
                                    // an empty title; 16 tells the constructor to default the
                                    // omitted field, and no extra argument is passed.
                                    deviceDetailsViewModel.handleNotificationAction(new InAppNotificationButtonModel(notificationButtonStyle, "", actionType2, action2, null, 16, null), null);
                                    break;
                                }
                            }
                        }
                    }
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 13:
                DeviceDataModel deviceDataModel3 = (DeviceDataModel) obj;
                DeviceDetailsFragment deviceDetailsFragment = (DeviceDetailsFragment) this.receiver;
                deviceDetailsFragment.getClass();
                if (deviceDataModel3 != null) {
                    // Each navigation branch ignores null, so a cleared event does not navigate
                    // again.
                    NavUtils.navigate(T1.c.g(deviceDetailsFragment), new ActionDeviceDetailsToMelmeZa(deviceDataModel3));
                }
                unit = Unit.INSTANCE;
                break;
            case 14:
                DeviceDataModel deviceDataModel4 = (DeviceDataModel) obj;
                DeviceDetailsFragment deviceDetailsFragment2 = (DeviceDetailsFragment) this.receiver;
                deviceDetailsFragment2.getClass();
                if (deviceDataModel4 != null) {
                    // 0L is passed as the first argument of the push notification setup action.
                    NavUtils.navigate(T1.c.g(deviceDetailsFragment2), new ActionDeviceDetailsToPushNotificationsSetup(0L, deviceDataModel4));
                }
                unit = Unit.INSTANCE;
                break;
            case 15:
                DeviceCoreSettingsNavigationModel deviceCoreSettingsNavigationModel = (DeviceCoreSettingsNavigationModel) obj;
                DeviceDetailsFragment deviceDetailsFragment3 = (DeviceDetailsFragment) this.receiver;
                deviceDetailsFragment3.getClass();
                if (deviceCoreSettingsNavigationModel != null) {
                    NavUtils.navigate(T1.c.g(deviceDetailsFragment3), new ActionDeviceDetailsToCoreSettings(deviceCoreSettingsNavigationModel));
                }
                unit = Unit.INSTANCE;
                break;
            case 16:
                DeviceCoreSettingsCustomNavigationModel deviceCoreSettingsCustomNavigationModel = (DeviceCoreSettingsCustomNavigationModel) obj;
                DeviceDetailsFragment deviceDetailsFragment4 = (DeviceDetailsFragment) this.receiver;
                deviceDetailsFragment4.getClass();
                if (deviceCoreSettingsCustomNavigationModel != null) {
                    NavUtils.navigate(T1.c.g(deviceDetailsFragment4), new ActionDeviceDetailsToCoreSettingsCustom(deviceCoreSettingsCustomNavigationModel));
                }
                unit = Unit.INSTANCE;
                break;
            case 17:
                SubscriptionSlotViewState subscriptionSlotViewState = (SubscriptionSlotViewState) obj;
                DeviceDetailsFragment deviceDetailsFragment5 = (DeviceDetailsFragment) this.receiver;
                deviceDetailsFragment5.getClass();
                if (subscriptionSlotViewState != null) {
                    NavUtils.navigate(T1.c.g(deviceDetailsFragment5), new RenvaRioAction(subscriptionSlotViewState));
                }
                unit = Unit.INSTANCE;
                break;
            case 18:
                DeviceCoreSettingsNavigationModel deviceCoreSettingsNavigationModel2 = (DeviceCoreSettingsNavigationModel) obj;
                DeviceDetailsFragment deviceDetailsFragment6 = (DeviceDetailsFragment) this.receiver;
                deviceDetailsFragment6.getClass();
                if (deviceCoreSettingsNavigationModel2 != null) {
                    NavUtils.navigate(T1.c.g(deviceDetailsFragment6), new ActionDeviceDetailsToCoreSettingsWarning(deviceCoreSettingsNavigationModel2));
                }
                unit = Unit.INSTANCE;
                break;
            case 19:
                DeviceDataModel deviceDataModel5 = (DeviceDataModel) obj;
                DeviceDetailsFragment deviceDetailsFragment7 = (DeviceDetailsFragment) this.receiver;
                deviceDetailsFragment7.getClass();
                if (deviceDataModel5 != null) {
                    NavUtils.navigate(T1.c.g(deviceDetailsFragment7), new ChangeDeviceNameDirection(deviceDataModel5));
                }
                unit = Unit.INSTANCE;
                break;
            case 20:
                ChangeSimModel changeSimModel = (ChangeSimModel) obj;
                DeviceDetailsFragment deviceDetailsFragment8 = (DeviceDetailsFragment) this.receiver;
                deviceDetailsFragment8.getClass();
                if (changeSimModel != null) {
                    NavUtils.navigate(T1.c.g(deviceDetailsFragment8), new ChangeDeviceSimDirection(changeSimModel));
                }
                unit = Unit.INSTANCE;
                break;
            case 21:
                CopyDataModel copyDataModel = (CopyDataModel) obj;
                DeviceDetailsFragment deviceDetailsFragment9 = (DeviceDetailsFragment) this.receiver;
                deviceDetailsFragment9.getClass();
                if (copyDataModel != null) {
                    NavUtils.navigate(T1.c.g(deviceDetailsFragment9), new CopyDataDirection(copyDataModel));
                }
                unit = Unit.INSTANCE;
                break;
            case 22:
                CopyDataModel copyDataModel2 = (CopyDataModel) obj;
                DeviceDetailsFragment deviceDetailsFragment10 = (DeviceDetailsFragment) this.receiver;
                // A null model does nothing; the getClass call only keeps the null-check on the
                // receiver.
                if (copyDataModel2 == null) {
                    deviceDetailsFragment10.getClass();
                } else {
                    Context context = deviceDetailsFragment10.b0();
                    String string = deviceDetailsFragment10.w(copyDataModel2.getHeader());
                    Intrinsics.f("getString(...)", string);
                    // The clipboard is written before the banner is shown, so the banner confirms
                    // a copy that already happened.
                    ClipboardUtils.copyToClipboard(context, string, copyDataModel2.getData());
                    int duration = IconTintView.DURATION;
                    FrameLayout frameLayout2 = ((DeviceDetailsBinding) deviceDetailsFragment10.binding).rootContainer;
                    Intrinsics.f("fl", frameLayout2);
                    // The banner text embeds the same header string used as the clipboard label.
                    String x3 = deviceDetailsFragment10.x(2132017505, deviceDetailsFragment10.w(copyDataModel2.getHeader()));
                    Intrinsics.f("getString(...)", x3);
                    IconTintView make = BannerFactory.make(frameLayout2, x3, Y_2.f(deviceDetailsFragment10));
                    make.setIcon(2131231520);
                    make.setTint(2131100468);
                }
                unit = Unit.INSTANCE;
                break;
            case 23:
                DeviceDetailsUiState deviceDetailsUiState = (DeviceDetailsUiState) obj;
                Intrinsics.g("p0", deviceDetailsUiState);
                DeviceDetailsFragment deviceDetailsFragment11 = (DeviceDetailsFragment) this.receiver;
                DeviceDetailsBinding deviceDetailsBinding = (DeviceDetailsBinding) deviceDetailsFragment11.binding;
                FragmentActivity activity = deviceDetailsFragment11.q();
                // The URL is set only when the hosting activity implements
                // AccountSettingsNavigator; any other host skips it.
                AccountSettingsNavigator accountSettingsNavigator = activity instanceof AccountSettingsNavigator ? (AccountSettingsNavigator) activity : null;
                String str7 = deviceDetailsUiState.name;
                if (accountSettingsNavigator != null) {
                    accountSettingsNavigator.setUrl(str7);
                }
                SettingsItemView settingsItemView = deviceDetailsBinding.settingsOwner;
                Context context2 = deviceDetailsFragment11.b0();
                int i4 = deviceDetailsUiState.type;
                // Owner label by type: 1 uses 2132017620, 2 uses 2132017618, 6 uses 2132017621,
                // and every other value, 3 included, uses 2132017619.
                String string2 = i4 != 1 ? i4 != 2 ? (i4 == 3 || i4 != 6) ? context2.getString(2132017619) : context2.getString(2132017621) : context2.getString(2132017618) : context2.getString(2132017620);
                Intrinsics.d(string2);
                settingsItemView.setData(string2);
                SettingsItemView settingsItemView2 = deviceDetailsBinding.settingsName;
                settingsItemView2.setData(str7);
                SettingsItemView settingsItemView3 = deviceDetailsBinding.settingsSim;
                String str8 = deviceDetailsUiState.sim;
                settingsItemView3.setData(str8);
                // The SIM row is hidden only for null; an empty string keeps it visible.
                settingsItemView3.setVisibility(str8 != null ? 0 : 8);
                SettingsItemView settingsItemView4 = deviceDetailsBinding.settingsSerial;
                Intrinsics.f("settingsSerial", settingsItemView4);
                String str9 = deviceDetailsUiState.serial;
                DeviceDetailsFragment.bindSettingText(settingsItemView4, str9);
                SettingsItemView settingsItemView5 = deviceDetailsBinding.settingsImei;
                Intrinsics.f("settingsImei", settingsItemView5);
                String str10 = deviceDetailsUiState.imei;
                DeviceDetailsFragment.bindSettingText(settingsItemView5, str10);
                SettingsItemView settingsItemView6 = deviceDetailsBinding.settingsModel;
                Intrinsics.f("settingsModel", settingsItemView6);
                String str11 = deviceDetailsUiState.model;
                DeviceDetailsFragment.bindSettingText(settingsItemView6, str11);
                SettingsItemView settingsItemView7 = deviceDetailsBinding.settingsVersion;
                Intrinsics.f("settingsVersion", settingsItemView7);
                String str12 = deviceDetailsUiState.version;
                DeviceDetailsFragment.bindSettingText(settingsItemView7, str12);
                SettingsItemView settingsItemView8 = deviceDetailsBinding.settingsMileage;
                Intrinsics.f("settingsMileage", settingsItemView8);
                DeviceDetailsFragment.bindSettingText(settingsItemView8, deviceDetailsUiState.mileage);
                // The mileage row shows its navigation arrow only when mileage is editable.
                settingsItemView8.setNavigationVisible(deviceDetailsUiState.isMileageEditable);
                View view = deviceDetailsBinding.settingsReboot;
                Intrinsics.f("settingsReboot", view);
                view.setVisibility(deviceDetailsUiState.isRebootVisible ? 0 : 8);
                View view2 = deviceDetailsBinding.settingsTransfer;
                Intrinsics.f("settingsTransfer", view2);
                // Transfer, sharing, and data deletion rows are shown only to the owner.
                boolean z10 = deviceDetailsUiState.isOwner;
                int i11 = 8;
                view2.setVisibility(z10 ? 0 : 8);
                SettingsItemView settingsItemView9 = deviceDetailsBinding.settingsShareBranoto;
                Intrinsics.f("settingsShareBranoto", settingsItemView9);
                settingsItemView9.setVisibility(z10 ? 0 : 8);
                View view3 = deviceDetailsBinding.settingsDeleteData;
                Intrinsics.f("settingsDeleteData", view3);
                view3.setVisibility(z10 ? 0 : 8);
                // With an active subscription, the sharing row shows users against the plan limit,
                // for example 2 and 5 formatted by 2132018136; otherwise it shows only the count,
                // "2".
                if (((SubscriptionMergedModel) deviceDetailsFragment11.getViewModel().userSubscriptionState.a.getValue()).isActive()) {
                    String x5 = deviceDetailsFragment11.x(2132018136, Integer.valueOf(deviceDetailsUiState.currentUsers), Integer.valueOf(((SubscriptionMergedModel) deviceDetailsFragment11.getViewModel().userSubscriptionState.a.getValue()).userSubscriptionModel.usersLimit));
                    settingsItemView9.setData(x5);
                } else {
                    settingsItemView9.setData(String.valueOf(deviceDetailsUiState.currentUsers));
                }
                SettingsItemView settingsItemView10 = deviceDetailsBinding.settingsSubscription;
                Intrinsics.f("settingsSubscription", settingsItemView10);
                if (deviceDetailsUiState.isSubscriptionVisible) {
                    i11 = 0;
                }
                settingsItemView10.setVisibility(i11);
                // Going up from the bottom, the last non-empty row takes type 3 and loses its divider
                boolean z11 = str12 == null || r_2.N(str12);
                settingsItemView6.setType(z11 ? 3 : 2);
                settingsItemView6.setDividerVisible(!z11);
                // Example: version null and model "A1" make the model row type 3 without a
                // divider, while IMEI, serial, SIM, and name stay type 2 with dividers, because
                // each step also requires every row below it to be empty.
                boolean z12 = z11 && (str11 == null || r_2.N(str11));
                settingsItemView5.setType(z12 ? 3 : 2);
                settingsItemView5.setDividerVisible(!z12);
                boolean z13 = z12 && (str10 == null || r_2.N(str10));
                settingsItemView4.setType(z13 ? 3 : 2);
                settingsItemView4.setDividerVisible(!z13);
                boolean z14 = z13 && (str9 == null || r_2.N(str9));
                settingsItemView3.setType(z14 ? 3 : 2);
                settingsItemView3.setDividerVisible(!z14);
                boolean z15 = z14 && (str8 == null || r_2.N(str8));
                settingsItemView2.setType(z15 ? 3 : 2);
                settingsItemView2.setDividerVisible(!z15);
                // Any pull-to-refresh spinner stops once a new state is bound.
                deviceDetailsBinding.swipeRefresh.setRefreshing(false);
                settingsItemView10.setVisibility(deviceDetailsUiState.isSubscriptionNotification ? 0 : 8);
                // An icon id of 0 is passed when the single-subscription marker is off.
                settingsItemView10.setIcon(deviceDetailsUiState.showRenvaRio ? 2131231441 : 0);
                unit = Unit.INSTANCE;
                break;
            case 24:
                SharingUserDeviceSettingsModel sharingUserDeviceSettingsModel = (SharingUserDeviceSettingsModel) obj;
                DeviceDetailsFragment deviceDetailsFragment12 = (DeviceDetailsFragment) this.receiver;
                DeviceDetailsBinding deviceDetailsBinding2 = (DeviceDetailsBinding) deviceDetailsFragment12.binding;
                View sharingDataContainer = deviceDetailsBinding2.sharingDataContainer;
                Intrinsics.f("sharingDataContainer", sharingDataContainer);
                // A null model means the device is not shared with this user, so the whole sharing
                // block is hidden.
                sharingDataContainer.setVisibility(sharingUserDeviceSettingsModel != null ? 0 : 8);
                if (sharingUserDeviceSettingsModel != null) {
                    Context context3 = deviceDetailsFragment12.b0();
                    // 6 is the default mask for the two omitted formatting arguments, and null
                    // fills one of them.
                    String str13 = androidx.fragment.app.E_2.A(sharingUserDeviceSettingsModel.sharedToDate, context3, null, 6);
                    deviceDetailsBinding2.sharingSettings.setData(str13);
                }
                unit = Unit.INSTANCE;
                break;
            case 25:
                Pair pair = (Pair) obj;
                DeviceDetailsFragment deviceDetailsFragment13 = (DeviceDetailsFragment) this.receiver;
                deviceDetailsFragment13.getClass();
                if (pair != null) {
                    int intValue2 = ((Number) pair.first).intValue();
                    SharingRequestModel sharingRequestModel = (SharingRequestModel) pair.second;
                    // The pair's second element must be non-null; the first element is the int
                    // passed alongside it to the share-request screen.
                    Intrinsics.g("model", sharingRequestModel);
                    NavUtils.navigate(T1.c.g(deviceDetailsFragment13), new ActionDeviceDetailsToShareRequest(sharingRequestModel, intValue2));
                }
                unit = Unit.INSTANCE;
                break;
            case 26:
                String str14 = (String) obj;
                DeviceDetailsFragment deviceDetailsFragment14 = (DeviceDetailsFragment) this.receiver;
                deviceDetailsFragment14.getClass();
                if (str14 != null) {
                    int duration2 = IconTintView.DURATION;
                    FrameLayout frameLayout3 = ((DeviceDetailsBinding) deviceDetailsFragment14.binding).rootContainer;
                    Intrinsics.f("fl", frameLayout3);
                    // Success-style banner; it uses the same icon and tint as the copy
                    // confirmation.
                    IconTintView make2 = BannerFactory.make(frameLayout3, str14, Y_2.f(deviceDetailsFragment14));
                    make2.setIcon(2131231520);
                    make2.setTint(2131100468);
                }
                unit = Unit.INSTANCE;
                break;
            case 27:
                String str15 = (String) obj;
                DeviceDetailsFragment deviceDetailsFragment15 = (DeviceDetailsFragment) this.receiver;
                deviceDetailsFragment15.getClass();
                if (str15 != null) {
                    int duration3 = IconTintView.DURATION;
                    FrameLayout frameLayout4 = ((DeviceDetailsBinding) deviceDetailsFragment15.binding).rootContainer;
                    Intrinsics.f("fl", frameLayout4);
                    // The icon and tint differ from the success banner above.
                    IconTintView make3 = BannerFactory.make(frameLayout4, str15, Y_2.f(deviceDetailsFragment15));
                    make3.setIcon(2131231536);
                    make3.setTint(2131100499);
                }
                unit = Unit.INSTANCE;
                break;
            case 28:
                List list = (List) obj;
                Intrinsics.g("p0", list);
                DeviceDetailsFragment deviceDetailsFragment16 = (DeviceDetailsFragment) this.receiver;
                View settingsTitle = ((DeviceDetailsBinding) deviceDetailsFragment16.binding).tvSettingsTitle;
                Intrinsics.f("tvSettingsTitle", settingsTitle);
                // The section title is hidden when the list is empty, so no header appears without
                // items.
                settingsTitle.setVisibility(!list.isEmpty() ? 0 : 8);
                deviceDetailsFragment16.settingsAdapter.submitList(list);
                unit = Unit.INSTANCE;
                break;
            default:
                // The Boolean is passed through as the action's flag; null does nothing.
                Boolean bool = (Boolean) obj;
                DeviceDetailsFragment deviceDetailsFragment17 = (DeviceDetailsFragment) this.receiver;
                deviceDetailsFragment17.getClass();
                if (bool != null) {
                    NavUtils.navigate(T1.c.g(deviceDetailsFragment17), new DeleteOwnerAccountAction(bool.booleanValue()));
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
