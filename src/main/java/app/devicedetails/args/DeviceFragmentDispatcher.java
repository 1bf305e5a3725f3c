/*
 * One Function1 implementation stands in for many bound method references. kind, fixed at
 * construction, picks a branch of invoke, and the inherited receiver is the fragment or view model
 * that branch acts on. Kinds 3 to 6 and 10 to 12 act on view models, updating their state or
 * passing failures to handleFailure. The other kinds act on fragments, filling views or
 * navigating. invoke casts both the argument and the receiver to the types its branch expects, so
 * kind, receiver and argument type must agree.
 */
package app.devicedetails.args;

import kotlin.jvm.internal.FunctionReference;
import V4.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Unit;

import w3.NavUtils;

import phone.PhoneNumberUtils;

import kotlin.text.StringsKt;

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

public final class DeviceFragmentDispatcher extends FunctionReference implements Function1 {
    // Selects which bound function this reference invokes
    public final int kind;

    /**
     * The first six arguments go unchanged to FunctionReference, which keeps the bound receiver
     * that invoke later casts. The last argument becomes kind, which is final and so never changes
     * for this instance.
     */
    public DeviceFragmentDispatcher(int i, Object obj, Class cls, String str, String str2, int i3, int i10) {
        super(i, obj, cls, str, str2, i3);
        this.kind = i10;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch assigns unit before its break, so the single return at the end always
        // yields Unit.INSTANCE unless a branch throws.
        Unit unit;
        switch (this.kind) {
            // Kind 0 copies the string into the code field of ChangeDeviceNameFragment's
            // TextInputFormBinding, after passing it to Intrinsics.g under the label p0.
            case 0:
                String str = (String) obj;
                Intrinsics.g("p0", str);
                ((TextInputFormBinding) ((ChangeDeviceNameFragment) this.receiver).binding).codeEditText.setText(str);
                unit = Unit.INSTANCE;
                break;
            // Kind 1 navigates from the codes screen to password creation only for a non-null
            // model. A null argument is ignored and still returns Unit.
            case 1:
                RegistrationModel registrationModel = (RegistrationModel) obj;
                PasswordRecoveryCodesFragment passwordRecoveryCodesFragment = (PasswordRecoveryCodesFragment) this.receiver;
                passwordRecoveryCodesFragment.getClass();
                if (registrationModel != null) {
                    T1.c.g(passwordRecoveryCodesFragment).navigate(new CodesToCreatePasswordAction(registrationModel));
                }
                unit = Unit.INSTANCE;
                break;
            case 2:
                long longValue = ((Number) obj).longValue();
                PasswordRecoveryCodesFragment passwordRecoveryCodesFragment2 = (PasswordRecoveryCodesFragment) this.receiver;
                passwordRecoveryCodesFragment2.getClass();
                // Zero means the countdown has ended: the title is hidden (8 is View.GONE),
                // resending is enabled and the code layout becomes focusable and clickable. Any
                // other value, for example 45, shows the title (0 is View.VISIBLE) with that value
                // formatted into it, and disables resending and the layout.
                boolean z3 = longValue == 0;
                DeviceCodeDialogBinding deviceCodeDialogBinding = (DeviceCodeDialogBinding) passwordRecoveryCodesFragment2.binding;
                TextView textView = deviceCodeDialogBinding.titleText;
                Intrinsics.d(textView);
                textView.setVisibility(z3 ? 8 : 0);
                // The text is set on every call, including the call where the title has just been
                // hidden.
                textView.setText(passwordRecoveryCodesFragment2.x(2132018291, Long.valueOf(longValue)));
                deviceCodeDialogBinding.btnSendAgain.setEnabled(z3);
                View codeLayout = deviceCodeDialogBinding.codeLayout;
                codeLayout.setFocusable(z3);
                codeLayout.setClickable(z3);
                unit = Unit.INSTANCE;
                break;
            // Kinds 3 and 5 have identical bodies: both hand the failure event to the codes view
            // model's handleFailure.
            case 3:
                DeviceEvent deviceEvent = (DeviceEvent) obj;
                Intrinsics.g("p0", deviceEvent);
                ((PasswordRecoveryCodesViewModel) this.receiver).handleFailure(deviceEvent);
                unit = Unit.INSTANCE;
                break;
            case 4:
                // Kind 4 does not use the EmptyModel value itself. It converts the stored
                // recoveryModel into a RegistrationModel and posts it with k on smsCodeError.
                Intrinsics.g("p0", (EmptyModel) obj);
                PasswordRecoveryCodesViewModel passwordRecoveryCodesViewModel = (PasswordRecoveryCodesViewModel) this.receiver;
                PasswordRecoveryModel recoveryModel = passwordRecoveryCodesViewModel.recoveryModel;
                // If Intrinsics.m returns, the following throw null raises NullPointerException.
                // Kind 6 repeats this pattern before each read of the field.
                if (recoveryModel == null) {
                    Intrinsics.m("recoveryModel");
                    throw null;
                }
                RegistrationModel registrationModel2 = recoveryModel.toRegistrationModel();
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
                // The timer starts before any recoveryModel check, so it is already running if a
                // later check throws.
                passwordRecoveryCodesViewModel2.timerCallback.start();
                PasswordRecoveryModel passwordRecoveryModel = passwordRecoveryCodesViewModel2.recoveryModel;
                if (passwordRecoveryModel == null) {
                    Intrinsics.m("recoveryModel");
                    throw null;
                }
                // The recoveryModel field is read again and checked again before each use. The id
                // and email come from the response, while the phone comes from the stored model.
                passwordRecoveryModel.setId(passwordRecoveryCodesModel.recoveryId);
                PasswordRecoveryModel passwordRecoveryModel2 = passwordRecoveryCodesViewModel2.recoveryModel;
                if (passwordRecoveryModel2 == null) {
                    Intrinsics.m("recoveryModel");
                    throw null;
                }
                String str2 = passwordRecoveryCodesModel.email;
                passwordRecoveryModel2.setEmail(str2);
                PasswordRecoveryModel passwordRecoveryModel3 = passwordRecoveryCodesViewModel2.recoveryModel;
                if (passwordRecoveryModel3 == null) {
                    Intrinsics.m("recoveryModel");
                    throw null;
                }
                // The event carries the phone as returned by PhoneNumberUtils.format together with
                // the response email. It is written to uiState through i, with null as the first
                // argument.
                String format = PhoneNumberUtils.format(passwordRecoveryModel3.getPhone());
                CodesSentEvent codesSentEvent = new CodesSentEvent(format, str2);
                distinct.MutableStateFlow mutableStateFlow = passwordRecoveryCodesViewModel2.uiState;
                mutableStateFlow.getClass();
                mutableStateFlow.i(null, codesSentEvent);
                unit = Unit.INSTANCE;
                break;
            // Kind 7 writes the string into the SIM screen's phone input. Kind 8 selects the
            // picker's country from the numeric phone code it receives.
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
            // Kind 9 mirrors kind 1 for the credentials screen: a non-null model navigates to the
            // codes screen, and null is ignored.
            case 9:
                PasswordRecoveryModel passwordRecoveryModel4 = (PasswordRecoveryModel) obj;
                PasswordRecoveryCredentialsFragment passwordRecoveryCredentialsFragment = (PasswordRecoveryCredentialsFragment) this.receiver;
                passwordRecoveryCredentialsFragment.getClass();
                if (passwordRecoveryModel4 != null) {
                    T1.c.g(passwordRecoveryCredentialsFragment).navigate(new CredentialsToCodesAction(passwordRecoveryModel4));
                }
                unit = Unit.INSTANCE;
                break;
            // Kind 10 passes failures to the credentials view model's handleFailure.
            case 10:
                DeviceEvent deviceEvent3 = (DeviceEvent) obj;
                Intrinsics.g("p0", deviceEvent3);
                ((PasswordRecoveryCredentialsViewModel) this.receiver).handleFailure(deviceEvent3);
                unit = Unit.INSTANCE;
                break;
            case 11:
                // Kind 11 turns a codes response into a PasswordRecoveryModel tied to the view
                // model's stored phone number.
                PasswordRecoveryCodesModel passwordRecoveryCodesModel2 = (PasswordRecoveryCodesModel) obj;
                Intrinsics.g("p0", passwordRecoveryCodesModel2);
                PasswordRecoveryCredentialsViewModel passwordRecoveryCredentialsViewModel = (PasswordRecoveryCredentialsViewModel) this.receiver;
                String str4 = passwordRecoveryCredentialsViewModel.phoneNumber;
                // The model is emitted only when phoneNumber is non-null and StringsKt.isBlank returns false
                // for it; otherwise the response is dropped silently.
                if (str4 != null && !StringsKt.isBlank(str4)) {
                    String str5 = passwordRecoveryCredentialsViewModel.phoneNumber;
                    Intrinsics.d(str5);
                    // The new model takes recoveryId and email from the response and the phone
                    // read again from the view model. Its last two fields stay null, and it is
                    // posted with k on errorMutable.
                    PasswordRecoveryModel passwordRecoveryModel5 = new PasswordRecoveryModel(passwordRecoveryCodesModel2.recoveryId, str5, passwordRecoveryCodesModel2.email, null, null);
                    passwordRecoveryCredentialsViewModel.errorMutable.k(passwordRecoveryModel5);
                }
                unit = Unit.INSTANCE;
                break;
            // Kind 12 resolves a tapped settings item to its button and dispatches on the button's
            // action type. Nothing happens if deviceDetails or its settingButtons are null, or if
            // no button has the item's id.
            case 12: {
                SettingsItemViewState settingsItemViewState = (SettingsItemViewState) obj;
                Intrinsics.g("p0", settingsItemViewState);
                DeviceDetailsViewModel deviceDetailsViewModel = (DeviceDetailsViewModel) this.receiver;
                deviceDetailsViewModel.getClass();
                DeviceDetailsModel deviceDetailsModel = deviceDetailsViewModel.deviceDetails;
                if (deviceDetailsModel != null) {
                    List<ActionButtonModel> settingButtons = deviceDetailsModel.getSettingButtons();
                    if (settingButtons != null) {
                        ActionButtonModel actionButtonModel = null;
                        // This linear search stops at the first match, so when ids are duplicated
                        // the earliest button in the list wins.
                        for (ActionButtonModel button : settingButtons) {
                            if (button.getId() == settingsItemViewState.itemId) {
                                actionButtonModel = button;
                                break;
                            }
                        }
                        if (actionButtonModel != null) {
                            ActionButtonStyle actionType = actionButtonModel.getActionType();
                            // The switch map translates the enum ordinal into case labels. Only
                            // the constant mapped to 1 takes the settings path; every other action
                            // type goes to the default branch.
                            switch (CloseActionSwitchMap.$SwitchMap$app$model$ActionButtonStyle[actionType.ordinal()]) {
                                case 1: {
                                    String action = actionButtonModel.getAction();
                                    Object obj2;
                                    androidx.lifecycle.E_2 e2;
                                    // For device_settings, both branches build the same
                                    // DeviceCoreSettingsNavigationModel from three values: the
                                    // device, the sectionId of the button data (null when the
                                    // button has no data) and the button title. The branches
                                    // differ only in where the model is posted.
                                    if (Intrinsics.b(action, "device_settings")) {
                                        SharedPreferences sharedPreferences = ((SessionRepository) deviceDetailsViewModel.dependencies.repository).getPreferences().sharedPreferences;
                                        // When the core_settings_warning preference is true the
                                        // model goes to removeDeviceSource; otherwise it goes to
                                        // dialogSource. A missing key counts as false.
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
                                        // Any action other than these two names, or
                                        // notification_settings while deviceDetails is null,
                                        // breaks out of the switch without posting anything.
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
                                    // Posts the chosen payload with k on the chosen source. For
                                    // notification_settings the payload is the device itself, and
                                    // it is posted to sharingStatusSource.
                                    e2.k(obj2);
                                    break;
                                }
                                // Other action types are wrapped in an
                                // InAppNotificationButtonModel built from POSITIVE style, empty
                                // text and the button's own type and action. That model is then
                                // passed to handleNotificationAction with a null second argument.
                                default: {
                                    NotificationButtonStyle notificationButtonStyle = NotificationButtonStyle.POSITIVE;
                                    ActionButtonStyle actionType2 = actionButtonModel.getActionType();
                                    String action2 = actionButtonModel.getAction();
                                    deviceDetailsViewModel.handleNotificationAction(new InAppNotificationButtonModel(notificationButtonStyle, "", actionType2, action2, null), null);
                                    break;
                                }
                            }
                        }
                    }
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Kinds 13 to 21 each navigate from DeviceDetailsFragment through NavUtils.navigate,
            // using the controller from T1.c.g and wrapping the non-null argument in one
            // direction. A null argument causes no navigation.
            case 13:
                DeviceDataModel deviceDataModel3 = (DeviceDataModel) obj;
                DeviceDetailsFragment deviceDetailsFragment = (DeviceDetailsFragment) this.receiver;
                deviceDetailsFragment.getClass();
                if (deviceDataModel3 != null) {
                    NavUtils.navigate(T1.c.g(deviceDetailsFragment), new ActionDeviceDetailsToMelmeZa(deviceDataModel3));
                }
                unit = Unit.INSTANCE;
                break;
            case 14:
                DeviceDataModel deviceDataModel4 = (DeviceDataModel) obj;
                DeviceDetailsFragment deviceDetailsFragment2 = (DeviceDetailsFragment) this.receiver;
                deviceDetailsFragment2.getClass();
                if (deviceDataModel4 != null) {
                    // The push-notification setup direction gets 0L as its first argument,
                    // followed by the device.
                    NavUtils.navigate(T1.c.g(deviceDetailsFragment2), new ActionDeviceDetailsToPushNotificationsSetup(0L, deviceDataModel4));
                }
                unit = Unit.INSTANCE;
                break;
            case 15:
                // Kinds 15 and 18 take the same DeviceCoreSettingsNavigationModel type but lead to
                // different directions: the plain core settings screen and the warning screen.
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
                // Kind 17 hands the subscription slot state to RenvaRioAction unchanged.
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
                // Kinds 19 to 21 open the name change, SIM change and data copy screens, each with
                // its own model type.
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
            case 24:
                // Kind 24 shows the sharing container only for a non-null model (0 is
                // View.VISIBLE, 8 is View.GONE). For a non-null model it fills sharingSettings
                // with sharedToDate as formatted by E_2.A, using the context from b0.
                SharingUserDeviceSettingsModel sharingUserDeviceSettingsModel = (SharingUserDeviceSettingsModel) obj;
                DeviceDetailsFragment deviceDetailsFragment12 = (DeviceDetailsFragment) this.receiver;
                DeviceDetailsBinding deviceDetailsBinding2 = (DeviceDetailsBinding) deviceDetailsFragment12.binding;
                View sharingDataContainer = deviceDetailsBinding2.sharingDataContainer;
                Intrinsics.f("sharingDataContainer", sharingDataContainer);
                sharingDataContainer.setVisibility(sharingUserDeviceSettingsModel != null ? 0 : 8);
                if (sharingUserDeviceSettingsModel != null) {
                    Context context3 = deviceDetailsFragment12.b0();
                    String str13 = androidx.fragment.app.E_2.A(sharingUserDeviceSettingsModel.sharedToDate, context3, null, 6);
                    deviceDetailsBinding2.sharingSettings.setData(str13);
                }
                unit = Unit.INSTANCE;
                break;
            case 25:
                // Kind 25 expects a Pair whose first element is a Number, narrowed to int, and
                // whose second element is a SharingRequestModel. The direction takes them in
                // swapped order, so Pair(3, request) navigates with (request, 3).
                Pair pair = (Pair) obj;
                DeviceDetailsFragment deviceDetailsFragment13 = (DeviceDetailsFragment) this.receiver;
                deviceDetailsFragment13.getClass();
                if (pair != null) {
                    int intValue2 = ((Number) pair.getFirst()).intValue();
                    SharingRequestModel sharingRequestModel = (SharingRequestModel) pair.getSecond();
                    Intrinsics.g("model", sharingRequestModel);
                    NavUtils.navigate(T1.c.g(deviceDetailsFragment13), new ActionDeviceDetailsToShareRequest(sharingRequestModel, intValue2));
                }
                unit = Unit.INSTANCE;
                break;
            default:
                // Every kind without its own case ends here. obj is cast to Boolean and receiver
                // to DeviceDetailsFragment, so a value or receiver of another type makes invoke
                // throw ClassCastException. A non-null value navigates to DeleteOwnerAccountAction
                // with its primitive boolean.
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
