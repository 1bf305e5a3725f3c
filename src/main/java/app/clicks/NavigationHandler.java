/*
 * Runs one of thirty branches against a receiver fixed at construction, choosing the branch by
 * kind and returning Unit. Fragment-side branches turn a non-null model into a navigation step, an
 * activity start, a dialog or a banner. Failure branches reject a null event and pass it to a view
 * model's failure handler. Other view-model branches update stored fields and publish the result
 * through state flows or event holders. The registration screens, the device list,
 * push-notification setup and device core settings each own some of the kinds, and every branch
 * casts both the receiver and the argument to the types that kind expects.
 */
package app.clicks;

import app.device.NotificationsGroupModel;
import app.device.NotificationsGroupWrapperModel;
import app.device.event.DeviceEvent;
import app.devicepush.ActionPushNotificationsSetupFragmentSelf;
import app.devicepush.DeviceNotificationSettingsUiState;
import app.devicepush.DevicePushNotificationsSetupViewModel;
import app.devicepush.PushSettingViewState;
import app.devices.DeviceDialogClickListener;
import app.devices.DeviceListToDeviceDetailsAction;
import app.devices.DeviceListViewModel;
import app.auth.emailcode.ActionEmailCodeToCreatePassword;
import app.auth.emailcode.ErrorState;
import app.auth.emailcode.RegistrationViewModel;
import app.auth.registration.ActionCreatePasswordFragmentToPinCodeLoginFragment;
import app.auth.registration.CreatePasswordViewModel;
import app.auth.registration.RegistrationLoginRequest;
import app.coroutines.BuildersKt;
import app.coroutines.steps.EmptyModel;
import app.device.state.DeviceCoreSettingsViewState;
import app.dialog.NoOpClickListener;
import dialogs.AlertParams;
import app.model.UserDataModel;
import app.registration.phone.ActionCreatePhoneNumberToAgreement;
import app.registration.phone.PhoneNumberAction;
import app.registration.phone.PhoneNumberViewModel;
import app.settings.device.ActionToDeviceCoreSettingsCustom;
import app.settings.device.DeviceCoreSettingsViewModel;
import app.settings.device.SettingsData;
import app.ui.bindings.DeviceCodeViewBinding;
import app.ui.bindings.DeviceCoreSettingsBinding;
import app.util.AppHelpers;
import app.ui2.BannerFactory;
import distinct.MutableStateFlow;
import swipe.unlock.IconTintView;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Y_2;

import app.devicechoice.DeviceChoice;

import kotlin.Unit;
import collections.CollectionsKt;
import collections.EmptyList;
import app.navigation.BooleanUtils;
import U4.ItemCallback;
import V4.Intrinsics;
import runtime.ReferenceBase;
import dialogs.AlertDialogBuilder;
import w3.NavUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.add_device.AddDeviceActivity;
import ua.branoto.auto.presentation.features.auth.registration.email.CreateEmailFragment;
import ua.branoto.auto.presentation.features.auth.registration.email_code.EmailCodeFragment;
import ua.branoto.auto.presentation.features.auth.registration.password.CreatePasswordFragment;
import ua.branoto.auto.presentation.features.auth.registration.phone_number.CreatePhoneNumberFragment;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.RegistrationModel;
import ua.branoto.auto.presentation.features.settings.device_list.DeviceListFragment;
import ua.branoto.auto.presentation.features.settings.device_push_notifications.DevicePushNotificationsSetupFragment;
import ua.branoto.auto.presentation.features.settings.device_settings.DeviceCoreSettingsFragment;
import ua.branoto.auto.presentation.features.settings.device_settings.DeviceCoreSettingsNavigationModel;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel;

/**
 * The receiver comes from ReferenceBase; kind is the only extra state, so two instances with the
 * same receiver but different kinds do entirely different work.
 */
public final class NavigationHandler extends ReferenceBase implements ItemCallback {
    // Selects which of the bound callbacks this instance runs.
    public final int kind;

    /**
     * Every argument except kind goes unchanged to ReferenceBase. Kind must match the receiver's
     * class, because each branch casts the receiver without a check, and a mismatch ends in a
     * ClassCastException.
     */
    public NavigationHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * The argument type depends on kind: it can be a RegistrationModel, String, Integer, Number,
     * DeviceEvent, EmptyModel, list, view state or model. Branches that test for null do nothing
     * when given it, and branches that start with checkNotNullParameter throw on it.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this same Unit instance, so callers get nothing back beyond the
        // side effects.
        Unit unit = Unit.INSTANCE;
        // Empty source that kinds 12 and 14 pass to buildItems when notifications are off, so no
        // settings are listed.
        List list = EmptyList.instance;
        final Object target = this.receiver;
        // Starts empty. Kind 2 replaces it with the dialog message, and kind 26 uses it as the
        // fallback section title when no item matches.
        String str = "";
        switch (this.kind) {
            case 0:
                RegistrationModel registrationModel2 = (RegistrationModel) obj;
                final CreateEmailFragment createEmailFragment = (CreateEmailFragment) target;
                // A null model is ignored; otherwise the controller navigates with a
                // CreateEmailToEmailCodeAction that carries the same model.
                if (registrationModel2 != null) {
                    CreateEmailToEmailCodeAction createEmailToEmailCodeAction2 = new CreateEmailToEmailCodeAction(registrationModel2);
                    BooleanUtils.findNavController(createEmailFragment).navigate(createEmailToEmailCodeAction2);
                }
                return unit;
            case 1:
                String slotId = (String) obj;
                DeviceListFragment deviceListFragment = (DeviceListFragment) target;
                Context context = deviceListFragment.b0();
                // The slot id goes into the "slotId" extra as given, null included, before
                // AddDeviceActivity is started from that context.
                final Intent intent = new Intent(context, AddDeviceActivity.class).putExtra("slotId", slotId);
                context.startActivity(intent);
                return unit;
            case 2:
                final int buttonIndex = 0;
                final Integer num = (Integer) obj;
                final DeviceListFragment deviceListFragment2 = (DeviceListFragment) target;
                // A null count shows nothing; the getClass() call here acts only as a null check
                // on the fragment.
                if (num == null) {
                    deviceListFragment2.getClass();
                } else {
                    // The message is written straight into the builder's params, then the title
                    // and the three buttons are set, and show() displays the dialog.
                    AlertDialogBuilder alertDialogBuilderCreateConfigured = AppHelpers.createConfigured(deviceListFragment2.b0());
                    // The count is formatted into reset_control_dialog_text; for example, 3 fills
                    // that template's placeholder with 3.
                    str = deviceListFragment2.getString(R.string.reset_control_dialog_text, num);
                    ((AlertParams) alertDialogBuilderCreateConfigured.params).message = str;
                    alertDialogBuilderCreateConfigured.setTitle(R.string.reset_control_dialog_title);
                    // The positive and negative buttons both use DeviceDialogClickListener on the
                    // same fragment and differ only by index, 0 or 1. The neutral cancel button
                    // gets a no-op listener.
                    alertDialogBuilderCreateConfigured.setPositiveButton(R.string.reset_control_dialog_positive_button, new DeviceDialogClickListener(deviceListFragment2, buttonIndex));
                    alertDialogBuilderCreateConfigured.setNegativeButton(R.string.reset_control_dialog_negative_button, new DeviceDialogClickListener(deviceListFragment2, 1));
                    alertDialogBuilderCreateConfigured.setNeutralButton(R.string.cancel, new NoOpClickListener(buttonIndex));
                    alertDialogBuilderCreateConfigured.show();
                }
                return unit;
            case 3:
                final DeviceListFragment deviceListFragment3 = (DeviceListFragment) target;
                deviceListFragment3.getClass();
                // A null device model is ignored; a non-null one goes to the details action
                // through NavUtils.navigate instead of the controller's own navigate.
                if (((DeviceDataModel) obj) != null) {
                    DeviceListToDeviceDetailsAction deviceListToDeviceDetailsAction = new DeviceListToDeviceDetailsAction((DeviceDataModel) obj);
                    NavUtils.navigate(BooleanUtils.findNavController(deviceListFragment3), deviceListToDeviceDetailsAction);
                }
                return unit;
            case 4:
                // Throws on a null event before handleFailure runs. Kinds 7, 11, 13, 16, 18, 20,
                // 25 and the default follow the same pattern for their own view models.
                Intrinsics.checkNotNullParameter("p0", (DeviceEvent) obj);
                ((DeviceListViewModel) target).handleFailure((DeviceEvent) obj);
                return unit;
            case 5:
                RegistrationModel registrationModel3 = (RegistrationModel) obj;
                final EmailCodeFragment emailCodeFragment = (EmailCodeFragment) target;
                // A null model is ignored; otherwise the controller navigates with
                // ActionEmailCodeToCreatePassword built from the model.
                if (registrationModel3 != null) {
                    ActionEmailCodeToCreatePassword actionEmailCodeToCreatePassword = new ActionEmailCodeToCreatePassword(registrationModel3, 0);
                    NavUtils.navigate(BooleanUtils.findNavController(emailCodeFragment), actionEmailCodeToCreatePassword);
                }
                return unit;
            case 6:
                // Remaining countdown; any Number is accepted and narrowed to long.
                long longValue = ((Number) obj).longValue();
                final EmailCodeFragment emailCodeFragment2 = (EmailCodeFragment) target;
                emailCodeFragment2.getClass();
                // Only exactly 0 counts as finished; any other value, negative ones included,
                // keeps the skip button and footer disabled.
                final boolean timerFinished = longValue == 0L;
                final DeviceCodeViewBinding deviceCodeViewBinding = (DeviceCodeViewBinding) emailCodeFragment2.binding;
                TextView textView = deviceCodeViewBinding.subtitleText;
                Intrinsics.checkNotNull(textView);
                // For example, at 15 the text shows with 15 formatted into send_another_code and
                // the skip button stays disabled. At 0 the text is hidden, and the skip button and
                // footer become enabled.
                textView.setVisibility(!timerFinished ? View.VISIBLE : View.GONE);
                // The text is refreshed even while hidden, so it always holds the latest count.
                textView.setText(emailCodeFragment2.getString(R.string.send_another_code, Long.valueOf(longValue)));
                deviceCodeViewBinding.skipButton.setEnabled(timerFinished);
                // The footer's focusability and clickability follow the same flag as the skip
                // button.
                final View footerLayout = deviceCodeViewBinding.footerLayout;
                footerLayout.setFocusable(timerFinished);
                footerLayout.setClickable(timerFinished);
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter("p0", (DeviceEvent) obj);
                ((RegistrationViewModel) target).handleFailure((DeviceEvent) obj);
                return unit;
            case 8:
                // Resend path: first the state in stateFlow is replaced by ErrorState(null), then
                // the stored registration model is handed to mutableResendEvents.
                Intrinsics.checkNotNullParameter("p0", (EmptyModel) obj);
                final RegistrationViewModel registrationViewModel = (RegistrationViewModel) target;
                MutableStateFlow mutableStateFlow = registrationViewModel.stateFlow;
                final ErrorState errorState = new ErrorState(null);
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(null, errorState);
                RegistrationModel registrationModel4 = registrationViewModel.registrationModel;
                // registrationModel is a late-initialised property. If it is unset this throws,
                // and the error state has by then already been replaced.
                if (registrationModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationModel");
                    throw null;
                }
                registrationViewModel.mutableResendEvents.k(registrationModel4);
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter("p0", (PushSettingViewState) obj);
                final DevicePushNotificationsSetupViewModel devicePushNotificationsSetupViewModel = (DevicePushNotificationsSetupViewModel) target;
                devicePushNotificationsSetupViewModel.getClass();
                final DeviceDataModel deviceDataModel = devicePushNotificationsSetupViewModel.device;
                // Both conditions must hold: a tap on a non-navigation item, or a tap before the
                // device is known, produces no event.
                if (deviceDataModel != null && ((PushSettingViewState) obj).isNavigationItem) {
                    DeviceChoice deviceChoice = new DeviceChoice(((PushSettingViewState) obj).id, deviceDataModel);
                    devicePushNotificationsSetupViewModel.mutableEvents.k(deviceChoice);
                }
                return unit;
            case 10:
                DeviceChoice deviceChoice2 = (DeviceChoice) obj;
                final DevicePushNotificationsSetupFragment devicePushNotificationsSetupFragment = (DevicePushNotificationsSetupFragment) target;
                devicePushNotificationsSetupFragment.getClass();
                // A null choice is ignored; otherwise the controller navigates with
                // ActionPushNotificationsSetupFragmentSelf built from the chosen device and id.
                if (deviceChoice2 != null) {
                    DeviceDataModel deviceDataModel2 = deviceChoice2.device;
                    long choiceId = deviceChoice2.id;
                    Intrinsics.checkNotNullParameter("device", deviceDataModel2);
                    ActionPushNotificationsSetupFragmentSelf actionPushNotificationsSetupFragmentSelf = new ActionPushNotificationsSetupFragmentSelf(deviceDataModel2, choiceId);
                    BooleanUtils.findNavController(devicePushNotificationsSetupFragment).navigate(actionPushNotificationsSetupFragmentSelf);
                }
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter("p0", (DeviceEvent) obj);
                ((DevicePushNotificationsSetupViewModel) target).handleFailure((DeviceEvent) obj);
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter("p0", (EmptyModel) obj);
                final DevicePushNotificationsSetupViewModel devicePushNotificationsSetupViewModel2 = (DevicePushNotificationsSetupViewModel) target;
                // While a sync is pending, only needsSyncEvents is signalled, and nothing is
                // saved, loaded or rebuilt.
                if (devicePushNotificationsSetupViewModel2.needsSync) {
                    devicePushNotificationsSetupViewModel2.needsSyncEvents.k(null);
                } else {
                    final boolean notificationsEnabled = devicePushNotificationsSetupViewModel2.notificationsEnabled;
                    // The current toggle becomes the saved value before either path runs.
                    devicePushNotificationsSetupViewModel2.savedNotificationsEnabled = notificationsEnabled;
                    // When enabled, the items come later from loadSettings. When disabled, the
                    // items are rebuilt at once from the empty list with the false flag.
                    if (notificationsEnabled) {
                        devicePushNotificationsSetupViewModel2.loadSettings();
                    } else {
                        List listBuildItems = devicePushNotificationsSetupViewModel2.buildItems(list, notificationsEnabled);
                        MutableStateFlow mutableStateFlow2 = devicePushNotificationsSetupViewModel2.mutableItems;
                        mutableStateFlow2.getClass();
                        mutableStateFlow2.setValue(null, listBuildItems);
                    }
                }
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter("p0", (DeviceEvent) obj);
                ((DevicePushNotificationsSetupViewModel) target).handleFailure((DeviceEvent) obj);
                return unit;
            case 14:
                NotificationsGroupWrapperModel notificationsGroupWrapperModel = (NotificationsGroupWrapperModel) obj;
                Intrinsics.checkNotNullParameter("p0", notificationsGroupWrapperModel);
                final DevicePushNotificationsSetupViewModel devicePushNotificationsSetupViewModel3 = (DevicePushNotificationsSetupViewModel) target;
                // Earlier notification entries are dropped before the new payload is applied.
                devicePushNotificationsSetupViewModel3.deviceNotifications.clear();
                // One flag sets both the saved and the current enabled state, so the two agree
                // after loading.
                final boolean enabled = notificationsGroupWrapperModel.isEnabled;
                devicePushNotificationsSetupViewModel3.savedNotificationsEnabled = enabled;
                devicePushNotificationsSetupViewModel3.isEditable = notificationsGroupWrapperModel.isDetailsEditAvailable;
                devicePushNotificationsSetupViewModel3.notificationsEnabled = enabled;
                Iterable iterable = notificationsGroupWrapperModel.settings;
                // Keeps the input order, with exactly one entry per incoming setting; only group
                // entries can be altered.
                final ArrayList rebuiltSettings = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    NotificationsGroupModel notificationsGroupModel = (NotificationsGroupModel) it.next();
                    if (notificationsGroupModel.isGroup) {
                        final ArrayList children = new ArrayList();
                        // Children are found by scanning the whole original list for entries whose
                        // groupId equals this group's id, so each group costs a full pass. A child
                        // that is itself a group contributes its incoming flag, not a recomputed
                        // one.
                        for (Object child : iterable) {
                            if (((NotificationsGroupModel) child).groupId == notificationsGroupModel.id) {
                                children.add(child);
                            }
                        }
                        // A group with no children keeps its incoming enabled flag.
                        if (!children.isEmpty()) {
                            // A group is enabled only when all of its children are enabled.
                            final Iterator childIterator = children.iterator();
                            while (true) {
                                if (childIterator.hasNext()) {
                                    if (!((NotificationsGroupModel) childIterator.next()).isEnabled) {
                                        // Example: a group whose children are enabled, disabled
                                        // and enabled becomes disabled at the second child, and
                                        // the rest are not checked.
                                        notificationsGroupModel = NotificationsGroupModel.withEnabled(notificationsGroupModel, false);
                                        break;
                                    }
                                } else {
                                    notificationsGroupModel = NotificationsGroupModel.withEnabled(notificationsGroupModel, true);
                                    break;
                                }
                            }
                        }
                    }
                    rebuiltSettings.add(notificationsGroupModel);
                }
                // currentSettings and pendingSettings receive the same rebuilt entries, so the two
                // start out equal.
                devicePushNotificationsSetupViewModel3.currentSettings.clear();
                devicePushNotificationsSetupViewModel3.currentSettings.addAll(rebuiltSettings);
                devicePushNotificationsSetupViewModel3.pendingSettings.clear();
                devicePushNotificationsSetupViewModel3.pendingSettings.addAll(rebuiltSettings);
                // Items come from the rebuilt settings only when notifications are enabled,
                // otherwise from the empty list.
                List listBuildItems2 = devicePushNotificationsSetupViewModel3.buildItems(enabled ? rebuiltSettings : list, enabled);
                MutableStateFlow mutableStateFlow3 = devicePushNotificationsSetupViewModel3.mutableItems;
                mutableStateFlow3.getClass();
                mutableStateFlow3.setValue(null, listBuildItems2);
                // The view state is replaced only after the new items have been published.
                final DeviceNotificationSettingsUiState deviceNotificationSettingsUiState = new DeviceNotificationSettingsUiState(3, false, false);
                MutableStateFlow mutableStateFlow4 = devicePushNotificationsSetupViewModel3.mutableViewState;
                mutableStateFlow4.getClass();
                mutableStateFlow4.setValue(null, deviceNotificationSettingsUiState);
                return unit;
            case 15:
                String passwordArgument = (String) obj;
                final CreatePasswordFragment createPasswordFragment = (CreatePasswordFragment) target;
                createPasswordFragment.getClass();
                // A null string is ignored; otherwise it becomes the argument of
                // ActionCreatePasswordFragmentToPinCodeLoginFragment.
                if (passwordArgument != null) {
                    ActionCreatePasswordFragmentToPinCodeLoginFragment actionCreatePasswordFragmentToPinCodeLoginFragment = new ActionCreatePasswordFragmentToPinCodeLoginFragment(passwordArgument, 0);
                    BooleanUtils.findNavController(createPasswordFragment).navigate(actionCreatePasswordFragmentToPinCodeLoginFragment);
                }
                return unit;
            case 16:
                Intrinsics.checkNotNullParameter("p0", (DeviceEvent) obj);
                ((CreatePasswordViewModel) target).onFailure((DeviceEvent) obj);
                return unit;
            case 17:
                Intrinsics.checkNotNullParameter("p0", (EmptyModel) obj);
                // Needs registrationModel initialised and non-null email and password, each
                // failure throwing; the phone is passed without a null check. authUseCase runs
                // with the phone and email before the password is handed to loadingState.
                final CreatePasswordViewModel createPasswordViewModel = (CreatePasswordViewModel) target;
                final RegistrationModel registrationModel5 = createPasswordViewModel.registrationModel;
                if (registrationModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationModel");
                    throw null;
                }
                final String phone = registrationModel5.getPhone();
                RegistrationModel registrationModel6 = createPasswordViewModel.registrationModel;
                if (registrationModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationModel");
                    throw null;
                }
                final String email = registrationModel6.getEmail();
                Intrinsics.checkNotNull(email);
                UserDataModel userDataModel = new UserDataModel(phone, email);
                createPasswordViewModel.authUseCase.execute(userDataModel);
                RegistrationModel registrationModel7 = createPasswordViewModel.registrationModel;
                if (registrationModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationModel");
                    throw null;
                }
                final String password = registrationModel7.getPassword();
                Intrinsics.checkNotNull(password);
                createPasswordViewModel.loadingState.k(password);
                return unit;
            case 18:
                Intrinsics.checkNotNullParameter("p0", (DeviceEvent) obj);
                ((CreatePasswordViewModel) target).onFailure((DeviceEvent) obj);
                return unit;
            case 19:
                // Same steps as kind 17, on the same view model type.
                Intrinsics.checkNotNullParameter("p0", (EmptyModel) obj);
                final CreatePasswordViewModel createPasswordViewModel2 = (CreatePasswordViewModel) target;
                final RegistrationModel registrationModel8 = createPasswordViewModel2.registrationModel;
                if (registrationModel8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationModel");
                    throw null;
                }
                final String phone2 = registrationModel8.getPhone();
                RegistrationModel registrationModel9 = createPasswordViewModel2.registrationModel;
                if (registrationModel9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationModel");
                    throw null;
                }
                final String email2 = registrationModel9.getEmail();
                Intrinsics.checkNotNull(email2);
                UserDataModel userDataModel2 = new UserDataModel(phone2, email2);
                createPasswordViewModel2.authUseCase.execute(userDataModel2);
                RegistrationModel registrationModel10 = createPasswordViewModel2.registrationModel;
                if (registrationModel10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationModel");
                    throw null;
                }
                final String password2 = registrationModel10.getPassword();
                Intrinsics.checkNotNull(password2);
                createPasswordViewModel2.loadingState.k(password2);
                return unit;
            case 20:
                Intrinsics.checkNotNullParameter("p0", (DeviceEvent) obj);
                ((CreatePasswordViewModel) target).onFailure((DeviceEvent) obj);
                return unit;
            case 21:
                Intrinsics.checkNotNullParameter("p0", (EmptyModel) obj);
                final CreatePasswordViewModel createPasswordViewModel3 = (CreatePasswordViewModel) target;
                // A RegistrationLoginRequest bound to this view model is launched through
                // BuildersKt.launch. The value returned by launch is ignored, so this branch
                // returns without waiting.
                final RegistrationLoginRequest listener = new RegistrationLoginRequest(createPasswordViewModel3, null);
                BuildersKt.launch(Y_2.h(createPasswordViewModel3), null, listener, 3);
                return unit;
            case 22:
                Intrinsics.checkNotNullParameter("p0", (DeviceCoreSettingsViewState) obj);
                final DeviceCoreSettingsViewModel deviceCoreSettingsViewModel = (DeviceCoreSettingsViewModel) target;
                deviceCoreSettingsViewModel.getClass();
                // navigationModel must already be set. The new target combines its device with the
                // tapped setting's id and name, and it is handed to resultLive rather than
                // navigated to here.
                DeviceCoreSettingsNavigationModel deviceCoreSettingsNavigationModel = deviceCoreSettingsViewModel.navigationModel;
                if (deviceCoreSettingsNavigationModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationModel");
                    throw null;
                }
                DeviceDataModel deviceModel = deviceCoreSettingsNavigationModel.getDeviceModel();
                int settingId = ((DeviceCoreSettingsViewState) obj).id;
                String settingName = ((DeviceCoreSettingsViewState) obj).name;
                final DeviceCoreSettingsCustomNavigationModel deviceCoreSettingsCustomNavigationModel = new DeviceCoreSettingsCustomNavigationModel(deviceModel, settingId, settingName, null, null);
                deviceCoreSettingsViewModel.resultLive.k(deviceCoreSettingsCustomNavigationModel);
                return unit;
            case 23:
                DeviceCoreSettingsCustomNavigationModel deviceCoreSettingsCustomNavigationModel2 = (DeviceCoreSettingsCustomNavigationModel) obj;
                final DeviceCoreSettingsFragment deviceCoreSettingsFragment = (DeviceCoreSettingsFragment) target;
                deviceCoreSettingsFragment.getClass();
                // A null target is ignored; otherwise the fragment navigates with
                // ActionToDeviceCoreSettingsCustom through NavUtils.navigate.
                if (deviceCoreSettingsCustomNavigationModel2 != null) {
                    ActionToDeviceCoreSettingsCustom actionToDeviceCoreSettingsCustom2 = new ActionToDeviceCoreSettingsCustom(deviceCoreSettingsCustomNavigationModel2);
                    NavUtils.navigate(BooleanUtils.findNavController(deviceCoreSettingsFragment), actionToDeviceCoreSettingsCustom2);
                }
                return unit;
            case 24:
                String errorMessage = (String) obj;
                final DeviceCoreSettingsFragment deviceCoreSettingsFragment2 = (DeviceCoreSettingsFragment) target;
                // A null message shows no banner. Otherwise settings_saving_error is formatted
                // with the message and shown over innerRoot.
                if (errorMessage != null) {
                    int iconSize = IconTintView.iconSize;
                    final FrameLayout frameLayout = ((DeviceCoreSettingsBinding) deviceCoreSettingsFragment2.binding).innerRoot;
                    Intrinsics.checkNotNullExpressionValue("innerRoot", frameLayout);
                    String string = deviceCoreSettingsFragment2.getString(R.string.settings_saving_error, errorMessage);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                    // BannerFactory.create builds the banner view from the text; the error icon
                    // and the red tint are then applied to the view it returns.
                    final IconTintView iconTintViewCreate = BannerFactory.create(frameLayout, string, Y_2.f(deviceCoreSettingsFragment2));
                    iconTintViewCreate.setIcon(R.drawable.ic_error);
                    iconTintViewCreate.setTint(R.color.color_red_solid);
                }
                return unit;
            case 25:
                Intrinsics.checkNotNullParameter("p0", (DeviceEvent) obj);
                ((DeviceCoreSettingsViewModel) target).handleFailure((DeviceEvent) obj);
                return unit;
            case 26:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter("p0", list2);
                final DeviceCoreSettingsViewModel deviceCoreSettingsViewModel2 = (DeviceCoreSettingsViewModel) target;
                DeviceCoreSettingsNavigationModel deviceCoreSettingsNavigationModel2 = deviceCoreSettingsViewModel2.navigationModel;
                if (deviceCoreSettingsNavigationModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationModel");
                    throw null;
                }
                // Without a section id, the whole list is published. The SettingsData flag is
                // false on the first load and true on every later one, because isFirstLoad is
                // cleared right after.
                if (deviceCoreSettingsNavigationModel2.getSectionId() == null) {
                    final SettingsData settingsData = new SettingsData(list2, !deviceCoreSettingsViewModel2.isFirstLoad);
                    deviceCoreSettingsViewModel2.isFirstLoad = false;
                    MutableStateFlow mutableStateFlow5 = deviceCoreSettingsViewModel2.stateFlow;
                    mutableStateFlow5.getClass();
                    mutableStateFlow5.setValue(null, settingsData);
                    return unit;
                }
                // Find the section the navigation model points to.
                DeviceCoreSettingsViewState deviceCoreSettingsViewState = null;
                // Takes the first item whose id equals the section id; if none matches, the view
                // state stays null.
                Iterator itemIterator = list2.iterator();
                while (itemIterator.hasNext()) {
                    Object next = itemIterator.next();
                    int itemId = ((DeviceCoreSettingsViewState) next).id;
                    DeviceCoreSettingsNavigationModel deviceCoreSettingsNavigationModel3 = deviceCoreSettingsViewModel2.navigationModel;
                    if (deviceCoreSettingsNavigationModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationModel");
                        throw null;
                    }
                    Integer sectionId = deviceCoreSettingsNavigationModel3.getSectionId();
                    if (sectionId != null && itemId == sectionId.intValue()) {
                        deviceCoreSettingsViewState = (DeviceCoreSettingsViewState) next;
                        break;
                    }
                }
                // Section path: marks the data as loaded and hands a navigation target to
                // resultLive instead of publishing the list.
                deviceCoreSettingsViewModel2.isLoaded = true;
                DeviceCoreSettingsNavigationModel deviceCoreSettingsNavigationModel4 = deviceCoreSettingsViewModel2.navigationModel;
                if (deviceCoreSettingsNavigationModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationModel");
                    throw null;
                }
                DeviceDataModel deviceModel2 = deviceCoreSettingsNavigationModel4.getDeviceModel();
                DeviceCoreSettingsNavigationModel deviceCoreSettingsNavigationModel5 = deviceCoreSettingsViewModel2.navigationModel;
                if (deviceCoreSettingsNavigationModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationModel");
                    throw null;
                }
                Integer sectionId2 = deviceCoreSettingsNavigationModel5.getSectionId();
                // Cannot be null here, because the null case already returned above.
                Intrinsics.checkNotNull(sectionId2);
                int sectionIdValue = sectionId2.intValue();
                DeviceCoreSettingsNavigationModel deviceCoreSettingsNavigationModel6 = deviceCoreSettingsViewModel2.navigationModel;
                if (deviceCoreSettingsNavigationModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationModel");
                    throw null;
                }
                String sectionTitle = deviceCoreSettingsNavigationModel6.getSectionTitle();
                // Title precedence is the navigation model's title, then the matched item's name,
                // then empty. Example: for section id 7 with no title, an item 7 named Alarm gives
                // Alarm, and no item 7 gives the empty string.
                if (sectionTitle == null) {
                    if (deviceCoreSettingsViewState != null) {
                        str = deviceCoreSettingsViewState.name;
                    }
                    // A matched item whose name is null also falls back to the empty string.
                    sectionTitle = str == null ? "" : str;
                }
                final DeviceCoreSettingsCustomNavigationModel deviceCoreSettingsCustomNavigationModel3 = new DeviceCoreSettingsCustomNavigationModel(deviceModel2, sectionIdValue, sectionTitle, null, null);
                deviceCoreSettingsViewModel2.resultLive.k(deviceCoreSettingsCustomNavigationModel3);
                return unit;
            case 27:
                RegistrationModel registrationModel11 = (RegistrationModel) obj;
                final CreatePhoneNumberFragment createPhoneNumberFragment = (CreatePhoneNumberFragment) target;
                createPhoneNumberFragment.getClass();
                // A null model is ignored; otherwise the fragment navigates with
                // ActionCreatePhoneNumberToAgreement carrying the model.
                if (registrationModel11 != null) {
                    ActionCreatePhoneNumberToAgreement actionCreatePhoneNumberToAgreement = new ActionCreatePhoneNumberToAgreement(registrationModel11);
                    NavUtils.navigate(BooleanUtils.findNavController(createPhoneNumberFragment), actionCreatePhoneNumberToAgreement);
                }
                return unit;
            case 28:
                String phoneArgument = (String) obj;
                final CreatePhoneNumberFragment createPhoneNumberFragment2 = (CreatePhoneNumberFragment) target;
                // A null string is ignored; otherwise the controller navigates with a
                // PhoneNumberAction that carries it.
                if (phoneArgument != null) {
                    PhoneNumberAction phoneNumberAction = new PhoneNumberAction(phoneArgument);
                    BooleanUtils.findNavController(createPhoneNumberFragment2).navigate(phoneNumberAction);
                }
                return unit;
            // Covers kind 29 and any value not listed above, negatives included, as a
            // PhoneNumberViewModel failure.
            default:
                Intrinsics.checkNotNullParameter("p0", (DeviceEvent) obj);
                ((PhoneNumberViewModel) target).onFailure((DeviceEvent) obj);
                return unit;
        }
    }
}
