/*
 * Binds each value handed to b to one screen or object, chosen by kind. Each case casts the value
 * and the target to the types it expects, so kind, value type and target type must agree or a
 * ClassCastException is thrown. Kinds 0 to 28 each have a case, and any other kind uses the
 * default branch, which drives the subscription change screen. Most cases write state fields into
 * the target fragment's binding views, switching visibility between 0 (VISIBLE) and 8 (GONE).
 * Kinds 9, 21, 23, 25, 27 and 28 instead hand the value on to another object. The only state is
 * the final kind and target pair fixed at construction, and each call that does not throw returns
 * kotlin.Unit.INSTANCE.
 */
package app.clicks;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.E_2;
import androidx.lifecycle.F_2;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.util.Objects;

import java.text.DecimalFormat;
import java.util.List;

import app.account.AccountPasswordUiState;

import app.device.control.DeviceStateHolder;

import app.device.state.BeaconStateViewState;

import app.ui.bindings.AccountPasswordBinding;
import app.ui.bindings.SettingsBinding;
import app.ui.bindings.CreateEmailBinding;
import app.ui.bindings.CreatePasswordBinding;
import app.ui.bindings.DeviceCoreSettingsBinding;
import app.ui.bindings.DeviceListBinding;
import app.ui.bindings.GeozonePushBinding;
import app.ui.bindings.LoadingListBinding;
import app.ui.bindings.MapSettingsBinding;
import app.ui.bindings.MyDevicesBinding;
import app.ui.bindings.PaymentListBinding;
import databinding.FragmentChangeSubscriptionBinding;
import app.ui.bindings.PaymentRecyclerBinding;
import app.ui.bindings.PushNotificationsBinding;
import app.ui.bindings.SelectionInputBinding;
import app.ui.bindings.SettingsListBinding;
import app.ui.bindings.SharedDeviceDetailsBinding;
import app.ui.bindings.ShareDeviceDataBinding;
import app.ui.bindings.ShareDeviceSettingsBinding;
import app.ui.bindings.ShareRequestBinding;
import app.ui.bindings.SharingDataBinding;
import databinding.FragmentSingleSubscriptionBinding;
import app.ui.bindings.TextInputFormBinding;
import app.ui.bindings.TrackSettingsBinding;

import app.sharing.AltTransition;
import app.sharing.NameChangeState;
import app.sharing.DefaultTransition;

import app.util.BooleanUtils;

import w3.NavUtils;

import app.device.BeaconInfoModel;
import app.device.DeviceInfo;
import app.device.DeviceLogModel;
import app.device.DevicePosition;
import app.device.EventType;

import app.devices.DeviceListAdapter;
import app.devices.DeviceListEmpty;
import app.devices.DeviceListLoading;
import app.devices.DeviceListState;
import app.devices.DeviceListUiState;
import androidx.core.view.MenuProvider;

import app.settings.device.DeviceSettingsState;
import app.settings.device.LoadingState;
import app.settings.device.SettingsData;
import app.settings.device.SettingsItemsAdapter;

import app.crypto.keyset.DeviceSubscriptionHolder;

import app.deviceevents.DeviceEventsAdapter;
import app.deviceevents.DeviceHistoryUiState;

import expiry.ExpiredPayState;

import phone.PhoneNumberUtils;

import app.geozone.push.GeozonePushUiState;

import views.ViewFinder;


import app.map.TrackViewModel;

import mapsettings.MapSettingsLoaded;
import mapsettings.MapSettingsLoading;
import mapsettings.MapSettingsState;

import app.ui.buttons.ButtonState;
import app.ui.buttons.OutlinedButtonStyle;
import app.ui.buttons.PrimaryButtonStyle;
import app.ui.buttons.SecondaryButtonStyle;

import devicesettings2.DevicesAdapter;
import devicesettings2.DevicesListState;
import devicesettings2.NoOpCallbacks;
import devicesettings2.Empty;
import devicesettings2.Loading;

import app.account.settings.AccountSettingsNavigator;

import password.ActionError;
import app.auth.registration.ActionWithMode;
import app.auth.registration.NoArgsAction;
import password.PasswordState;

import app.fenvidex.PaymentDevicesAdapter;
import app.fenvidex.PaymentDevicesUi;

import payment.history.EmptyState;
import payment.history.PaymentHistoryAdapter;
import payment.history.PaymentState;
import payment.history.PaymentsLoaded;

import app.settings.push.PushSetupActions;
import app.settings.push.SettingsState;

import app.branoto.security.AppSecurityHelper;

import support.utils.GoogleServicesAvailability;

import app.settings.SettingsUiState;
import app.settings.SettingsViewModel;

import app.sharedevice.nav.ShareDeviceState;

import pelmeria.details.SharedDeviceDetailsUiState;

import app.sharing2.ShareRequestDefaultState;
import app.sharing2.ShareRequestState;
import app.sharing2.ShareRequestTimedState;

import app.sharedevice2.ShareDeviceSettingsUiState;

import app.sharesms.ShareSmsCodeViewModel;

import singlesub.SingleSubscriptionLoading;
import singlesub.SingleSubscriptionState;
import renvario.SubscriptionDetailsItem;
import renvario.SubscriptionHeaderItem;
import renvario.SubscriptionItem;

import app.subscription.model.SubscriptionMergedModel;

import app.subscription.change.ScreenState;
import app.subscription.change.ShareDeviceViewModel;
import app.subscription.change.SubscriptionListState;

import app.dialog.BaseBindingFragment;
import app.dialog.BaseViewModel;

import track.settings.IdleState;
import track.settings.TrackSettingsEvent;
import track.settings.TrackSettingsState;

import app.model.UserDataModel;
import app.model.UserSettingsModel;

import app.device.users.EmptyUsers;
import app.device.users.SubscriptionDialogLambda;
import app.device.users.SubscriptionState;
import app.device.users.UserListAdapter;
import app.device.users.DeviceUsersBaseFragment;
import app.device.users.UsersLoaded;
import app.device.users.UsersLoading;

import util.HashUtils;

import app.ui.ViewUtils;

import ua.branoto.auto.R;
import ua.branoto.auto.domain.model.response.device.SharingRequestModel;
import ua.branoto.auto.presentation.features.auth.registration.email.CreateEmailFragment;
import ua.branoto.auto.presentation.features.auth.registration.password.CreatePasswordFragment;
import ua.branoto.auto.presentation.features.main.events.DeviceEventsFragment;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.push.GeozonePushNotificationsFragment;
import ua.branoto.auto.presentation.features.main.map.settings.MapSettingsFragment;
import ua.branoto.auto.presentation.features.main.map.settings.track.TrackSettingsFragment;
import ua.branoto.auto.presentation.features.main.settings.SettingsFragment;
import ua.branoto.auto.presentation.features.settings.device_list.DeviceListFragment;
import ua.branoto.auto.presentation.features.settings.device_settings.DeviceCoreSettingsFragment;
import ua.branoto.auto.presentation.features.settings.edit_mileage.ChangeMileageActionFragment;
import ua.branoto.auto.presentation.features.settings.my_devices.MyDevicesListFragment;
import ua.branoto.auto.presentation.features.settings.password.AccountPasswordFragment;
import ua.branoto.auto.presentation.features.settings.payment_history.PaymentHistoryFragment;
import ua.branoto.auto.presentation.features.settings.push_notifications.PushNotificationsSetupFragment;
import ua.branoto.auto.presentation.features.settings.select_pay_devices.SelectPaymentDevicesFragment;
import ua.branoto.auto.presentation.features.settings.share_device.change_name.SharingChangeNameFragment;
import ua.branoto.auto.presentation.features.settings.share_device.data.ShareDeviceDataFragment;
import ua.branoto.auto.presentation.features.settings.share_device.details.SharedDeviceDetailsFragment;
import ua.branoto.auto.presentation.features.settings.share_device.request.ShareRequestFragment;
import ua.branoto.auto.presentation.features.settings.share_device.settings.ShareDeviceSettingsFragment;
import ua.branoto.auto.presentation.features.settings.single_subscription.RenvaRioFragment;
import ua.branoto.auto.presentation.features.settings.subscription.change.ChangeSubscriptionFragment;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * Both fields are final, so each instance serves exactly one kind for its whole life. Driving
 * another screen takes a new instance whose kind matches the new target's type.
 */
public final class UiStateCollector implements i5.g_2 {
    // Selects which screen or component the collected value is bound to.
    public final int kind;
    /**
     * The object the handler writes to is a fragment, view model, helper or holder, depending on
     * kind. It is cast on every call without a check, so it must be of the type that the kind's
     * case expects.
     */
    public final Object target;

    /**
     * Stores the dispatch code and its target unchanged. Nothing is validated here, so a
     * mismatched pair only fails later, when b casts the target.
     */
    public UiStateCollector(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Takes the target first and the kind last, and ignores its CoroutineScope argument. The
     * result behaves the same as the two-argument constructor given those two values.
     */
    public UiStateCollector(kotlinx.coroutines.CoroutineScope dispatcherProvider, Object obj, int i) {
        this.target = obj;
        this.kind = i;
    }

    /**
     * Handler for kind 19. It copies the device name, user name and phone into their rows and
     * writes the time text. It shows settingsContainer for a confirmed share, and actionsLayout
     * with warningView for an unconfirmed one, so exactly one of the two groups is visible. Every
     * switch row goes through the same guard against a(), and the save button ends the pass.
     */
    private final Object bindSharedDeviceDetails(Object obj, L4.d_2 continuation) {
        SharedDeviceDetailsUiState sharedDeviceDetailsUiState = (SharedDeviceDetailsUiState) obj;
        SharedDeviceDetailsFragment sharedDeviceDetailsFragment = (SharedDeviceDetailsFragment) this.target;
        SharedDeviceDetailsBinding sharedDeviceDetailsBinding = (SharedDeviceDetailsBinding) sharedDeviceDetailsFragment.binding;
        sharedDeviceDetailsBinding.secondItem.setData(sharedDeviceDetailsUiState.deviceName);
        sharedDeviceDetailsBinding.seventhItem.setData(sharedDeviceDetailsUiState.userName);
        sharedDeviceDetailsBinding.eighthItem.setData(sharedDeviceDetailsUiState.phone);
        Context requireContext = sharedDeviceDetailsFragment.requireContext();
        // The time is passed to E_2.A together with a pattern that starts with a space and the
        // argument 4. The resulting string goes unchanged into the eleventh row.
        String timeText = E_2.A(sharedDeviceDetailsUiState.time, requireContext, " HH:mm dd.MM.yyyy", 4);
        sharedDeviceDetailsBinding.eleventhItem.setData(timeText);
        View view = sharedDeviceDetailsBinding.settingsContainer;
        boolean isConfirmed = sharedDeviceDetailsUiState.isConfirmed;
        // settingsContainer and the two views below take opposite visibility. When isConfirmed is
        // true it gets 0 and they get 8; when it is false the values are reversed.
        view.setVisibility(isConfirmed ? 0 : 8);
        View view2 = sharedDeviceDetailsBinding.actionsLayout;
        boolean notConfirmed = !isConfirmed;
        view2.setVisibility(notConfirmed ? 0 : 8);
        View view3 = sharedDeviceDetailsBinding.warningView;
        view3.setVisibility(notConfirmed ? 0 : 8);
        SettingsItemView settingsItemView = sharedDeviceDetailsBinding.fifthItem;
        boolean infoChecked = settingsItemView.a();
        boolean isInfo = sharedDeviceDetailsUiState.isInfo;
        // setSwitchChecked is called only when the state flag and a() disagree. The same guard
        // repeats for each switch row below, so an emission that already matches every row makes
        // no switch calls.
        if (isInfo != infoChecked) {
            settingsItemView.setSwitchChecked(isInfo);
        }
        SettingsItemView settingsItemView2 = sharedDeviceDetailsBinding.firstItem;
        boolean controlChecked = settingsItemView2.a();
        boolean isControl = sharedDeviceDetailsUiState.isControl;
        if (isControl != controlChecked) {
            settingsItemView2.setSwitchChecked(isControl);
        }
        SettingsItemView settingsItemView3 = sharedDeviceDetailsBinding.sixthItem;
        boolean locationChecked = settingsItemView3.a();
        boolean isLocation = sharedDeviceDetailsUiState.isLocation;
        if (isLocation != locationChecked) {
            settingsItemView3.setSwitchChecked(isLocation);
        }
        SettingsItemView settingsItemView4 = sharedDeviceDetailsBinding.fourthItem;
        boolean geozoneChecked = settingsItemView4.a();
        boolean isGeozoneActive = sharedDeviceDetailsUiState.isGeozoneActive;
        if (isGeozoneActive != geozoneChecked) {
            settingsItemView4.setSwitchChecked(isGeozoneActive);
        }
        // The fourth item (geozones) shows only while location is on (isGeozoneVisible).
        settingsItemView4.setVisibility(sharedDeviceDetailsUiState.isGeozoneVisible ? 0 : 8);
        SettingsItemView settingsItemView5 = sharedDeviceDetailsBinding.twelfthItem;
        boolean tracksChecked = settingsItemView5.a();
        boolean isTracks = sharedDeviceDetailsUiState.isTracks;
        if (isTracks != tracksChecked) {
            settingsItemView5.setSwitchChecked(isTracks);
        }
        SettingsItemView settingsItemView6 = sharedDeviceDetailsBinding.thirdItem;
        boolean eventsChecked = settingsItemView6.a();
        boolean isEvents = sharedDeviceDetailsUiState.isEvents;
        if (isEvents != eventsChecked) {
            settingsItemView6.setSwitchChecked(isEvents);
        }
        SettingsItemView settingsItemView7 = sharedDeviceDetailsBinding.ninthItem;
        // The ninth row's visibility follows showSettings, and its switch is synced only while the
        // row is shown. While hidden, the row keeps whatever checked value it had before.
        boolean showSettings = sharedDeviceDetailsUiState.showSettings;
        settingsItemView7.setVisibility(showSettings ? 0 : 8);
        if (showSettings) {
            boolean settingsChecked = settingsItemView7.a();
            boolean isSettings = sharedDeviceDetailsUiState.isSettings;
            if (isSettings != settingsChecked) {
                settingsItemView7.setSwitchChecked(isSettings);
            }
        }
        // isMainButtonVisible and isMainButtonLoading are applied separately. The button's loading
        // flag is therefore set whether or not the button is shown.
        BranotoButton branotoButton = sharedDeviceDetailsBinding.saveButton;
        branotoButton.setVisibility(sharedDeviceDetailsUiState.isMainButtonVisible ? 0 : 8);
        branotoButton.setLoading(sharedDeviceDetailsUiState.isMainButtonLoading);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Handler for kind 20, which fills the main settings list. It sets the phone row, then the
     * email row with a fallback text and a colour and icon chosen by isEmailConfirmed. It also
     * sets the sharing row's visibility, the notification counter row, and the subscription row,
     * whose icon and text colour come from subscriptionName and showSubscriptionContinue.
     */
    private final Object bindSettingsState(Object obj, L4.d_2 continuation) {
        int icon;
        SettingsUiState settingsUiState = (SettingsUiState) obj;
        SettingsFragment settingsFragment = (SettingsFragment) this.target;
        SettingsListBinding settingsListBinding = (SettingsListBinding) settingsFragment.binding;
        settingsListBinding.tenthSetting.setData(settingsUiState.phoneNumber);
        String email = settingsUiState.email;
        // A null email, or one for which StringsKt.isBlank holds, is replaced by the fallback string.
        if (email == null || kotlin.text.StringsKt.isBlank(email)) {
            email = settingsFragment.getString(R.string.settings_email_not_set);
        }
        SettingsItemView settingsItemView = settingsListBinding.fourthSetting;
        settingsItemView.setData(email);
        TextView dataView = settingsItemView.getDataView();
        Context requireContext = settingsFragment.requireContext();
        boolean emailConfirmed = settingsUiState.isEmailConfirmed;
        // The email row's text colour and its icon both switch on isEmailConfirmed, so the two
        // change together on every emission.
        dataView.setTextColor(ContextCompat.getColor(requireContext, emailConfirmed ? 2131100481 : 2131099791));
        settingsItemView.setIcon(emailConfirmed ? R.drawable.settings_ic_email_confirmed : R.drawable.settings_ic_email_unconfirmed);
        View view = settingsListBinding.sixthSetting;
        boolean sharingVisible = settingsUiState.isSharingVisible;
        view.setVisibility(sharingVisible ? 0 : 8);
        // When the sharing row is shown, the third row gets type 1 and a divider. When it is
        // hidden, the third row gets type 4 and no divider.
        int thirdRowType = sharingVisible ? 1 : 4;
        SettingsItemView settingsItemView2 = settingsListBinding.thirdSetting;
        settingsItemView2.setType(thirdRowType);
        settingsItemView2.setDividerVisible(sharingVisible);
        SettingsItemView settingsItemView3 = settingsListBinding.fifthSetting;
        int notifications = settingsUiState.notifications;
        // A count of zero clears the row's data and uses the plain icon. Any other value, negative
        // included, is shown as its decimal string with the unread icon; for example, 3 shows "3".
        if (notifications == 0) {
            settingsItemView3.setData(null);
            icon = R.drawable.settings_ic_notifications;
        } else {
            settingsItemView3.setData(String.valueOf(notifications));
            icon = R.drawable.settings_ic_notifications_unread;
        }
        settingsItemView3.setIcon(icon);
        SettingsItemView settingsItemView4 = settingsListBinding.twelfthSetting;
        // z3 is true only for a non-null subscription name while showSubscriptionContinue is
        // false. The first branch runs exactly when subscriptionName is null; otherwise the colour
        // and the icon follow z3. Example: a name with showSubscriptionContinue true gives z3
        // false, which selects 2131100487 and 2131231494.
        boolean z3 = settingsUiState.subscriptionName != null && !settingsUiState.showSubscriptionContinue;
        if (settingsUiState.subscriptionName == null && !z3) {
            settingsItemView4.setIcon(2131231493);
            settingsItemView4.getDataView().setTextColor(ContextCompat.getColor(settingsFragment.requireContext(), 2131100481));
        } else {
            settingsItemView4.getDataView().setTextColor(ContextCompat.getColor(settingsFragment.requireContext(), z3 ? 2131099791 : 2131100487));
            settingsItemView4.setIcon(z3 ? 2131231488 : 2131231494);
        }
        // The data text is set after either branch. For a null name, setData receives null.
        settingsItemView4.setData(settingsUiState.subscriptionName);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Handler for kind 21, whose target is the SettingsViewModel. For a non-null model it compares
     * the model with lastUserSettings to decide which of mutableOpenDevices,
     * mutableOpenNotifications and mutableOpenSubscription receive a value. It then stores the
     * model as the new lastUserSettings, rewrites phone, email and confirmation into uiState, and
     * passes a new UserDataModel to accountUseCase. A null value does nothing.
     */
    private final Object updateDeviceSelection(Object obj, L4.d_2 continuation) {
        UserSettingsModel userSettingsModel = (UserSettingsModel) obj;
        if (userSettingsModel != null) {
            SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
            UserSettingsModel userSettingsModel2 = settingsViewModel.lastUserSettings;
            UserDataModel userDataModel2 = userSettingsModel.userDataModel;
            // mutableOpenDevices receives the new email only when isEmailConfirmed goes from false
            // in the stored model to true in the new one. On the first emission lastUserSettings
            // is null, so none of the three comparisons push anything.
            if (userSettingsModel2 != null && !userSettingsModel2.isEmailConfirmed && userSettingsModel.isEmailConfirmed) {
                settingsViewModel.mutableOpenDevices.k(userDataModel2.email);
            }
            // All three comparisons read lastUserSettings before it is replaced, which is why the
            // assignment comes after them. Moving the assignment up would make every comparison
            // see the new model.
            UserSettingsModel userSettingsModel3 = settingsViewModel.lastUserSettings;
            if (userSettingsModel3 != null) {
                UserDataModel userDataModel = userSettingsModel3.userDataModel;
                // A stored model with a null userDataModel is compared using a null phone against
                // the new phone. mutableOpenNotifications is written only when V4.i_2.b returns
                // false for the pair.
                if (!V4.i_2.b(userDataModel != null ? userDataModel.phone : null, userDataModel2.phone)) {
                    settingsViewModel.mutableOpenNotifications.k(userDataModel2.phone);
                }
            }
            UserSettingsModel userSettingsModel4 = settingsViewModel.lastUserSettings;
            if (userSettingsModel4 != null) {
                UserDataModel userDataModel3 = userSettingsModel4.userDataModel;
                String str = userDataModel3 != null ? userDataModel3.email : null;
                String str2 = userDataModel2.email;
                // Email follows the same pattern: the new email goes to mutableOpenSubscription
                // only when V4.i_2.b returns false for the stored email and the new one.
                if (!V4.i_2.b(str, str2)) {
                    settingsViewModel.mutableOpenSubscription.k(str2);
                }
            }
            settingsViewModel.lastUserSettings = userSettingsModel;
            // Retries until the state update is applied without a concurrent change.
            while (true) {
                distinct.MutableStateFlow stateFlow = settingsViewModel.uiState;
                Object value = stateFlow.getValue();
                String g2 = PhoneNumberUtils.format(userDataModel2.phone);
                boolean z = userSettingsModel.isEmailConfirmed;
                SettingsUiState settingsUiState = (SettingsUiState) value;
                // Each attempt rereads uiState's current value, builds the copy from it and
                // formats the phone again. The copy therefore starts from the latest state, and
                // the loop exits only once g returns true for that value and its copy.
                if (stateFlow.g(value, SettingsUiState.copy$default(settingsUiState, g2, userDataModel2.email, z, false, 0, null, false, 248))) {
                    break;
                }
            }
            // accountUseCase runs after uiState has been updated. It receives a fresh
            // UserDataModel built from only the new phone and email.
            settingsViewModel.accountUseCase.execute(new UserDataModel(userDataModel2.phone, userDataModel2.email));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Handler for kind 22. A ShareRequestTimedState and a ShareRequestDefaultState each set their
     * own navigation title, title text, time text, hint and button text, while any other state
     * type leaves the screen unchanged. In both branches the action button shows only while time
     * is null, and changeText shows for any non-null time.
     */
    private final Object bindShareRequestState(Object obj, L4.d_2 continuation) {
        ShareRequestState shareRequestState = (ShareRequestState) obj;
        ShareRequestFragment shareRequestFragment = (ShareRequestFragment) this.target;
        ShareRequestBinding shareRequestBinding = (ShareRequestBinding) shareRequestFragment.binding;
        if (shareRequestState instanceof ShareRequestTimedState) {
            ShareRequestTimedState shareRequestState2 = (ShareRequestTimedState) shareRequestState;
            // The host activity is cast to AccountSettingsNavigator, so it must implement that
            // type or the cast throws before any view changes.
            AccountSettingsNavigator accountSettingsNavigator = (AccountSettingsNavigator) shareRequestFragment.requireActivity();
            accountSettingsNavigator.setNavigation(2132018220);
            ShareRequestBinding shareRequestBinding2 = (ShareRequestBinding) shareRequestFragment.binding;
            shareRequestBinding2.titleText.setText(shareRequestFragment.getString(2132018225, shareRequestState2.model.getDeviceName()));
            TextView textView2 = shareRequestBinding2.timeText;
            // The timed state centres the time text with gravity 17, and the default state later
            // sets 8388611. Each branch sets the gravity itself because both branches use the same
            // TextView.
            textView2.setGravity(17);
            textView2.setText(E_2.A(shareRequestState2.model.getSharedToDate(), shareRequestFragment.requireContext(), "HH:mm dd.MM.yyyy", 4));
            shareRequestBinding2.hintText.setText(2132018221);
            BranotoButton branotoButton2 = shareRequestBinding2.actionButton;
            branotoButton2.setText(2132018219);
            Number number = shareRequestState2.time;
            // The action button and changeText take opposite visibility: the button shows only
            // without a time, and changeText shows only with one.
            branotoButton2.setVisibility(number == null ? 0 : 8);
            TextView textView3 = shareRequestBinding2.changeText;
            // changeText gets new content only for a time that is non-null and not 0. A time of 0
            // still makes changeText visible below, keeping whatever text it had before; for
            // example, time 0 gives visibility 0 with no setText call.
            if (number != null) {
                long longValue = number.longValue();
                if (longValue != 0) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    StyleSpan styleSpan = new StyleSpan(1);
                    int length = spannableStringBuilder.length();
                    spannableStringBuilder.append(shareRequestFragment.getString(2132018205));
                    // The bold StyleSpan covers only the first string. It is set before the second
                    // append, with flag 17, whose end is exclusive, so the appended date text
                    // stays regular.
                    spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
                    spannableStringBuilder.append(shareRequestFragment.getString(2132018222, NavUtils.format(2, longValue, "dd.MM.yyyy \u043e HH:mm")));
                    textView3.setText(spannableStringBuilder);
                }
            }
            textView3.setVisibility(number != null ? 0 : 8);
            ((ShareRequestBinding) shareRequestFragment.binding).actionButton.setLoading(shareRequestState2.inProgress);
        } else if (shareRequestState instanceof ShareRequestDefaultState) {
            ShareRequestDefaultState shareRequestDefaultState = (ShareRequestDefaultState) shareRequestState;
            AccountSettingsNavigator accountSettingsNavigator2 = (AccountSettingsNavigator) shareRequestFragment.requireActivity();
            accountSettingsNavigator2.setNavigation(2132018215);
            SharingRequestModel sharingRequestModel = shareRequestDefaultState.model;
            ShareRequestBinding shareRequestBinding3 = (ShareRequestBinding) shareRequestFragment.binding;
            shareRequestBinding3.titleText.setText(shareRequestFragment.getString(2132018218, sharingRequestModel.getDeviceName()));
            Number number2 = shareRequestDefaultState.time;
            TextView textView4 = shareRequestBinding3.changeText;
            if (number2 != null) {
                long longValue2 = number2.longValue();
                if (longValue2 != 0) {
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    StyleSpan styleSpan2 = new StyleSpan(1);
                    int length2 = spannableStringBuilder2.length();
                    spannableStringBuilder2.append(shareRequestFragment.getString(2132018205));
                    spannableStringBuilder2.setSpan(styleSpan2, length2, spannableStringBuilder2.length(), 17);
                    spannableStringBuilder2.append(shareRequestFragment.getString(2132018222, NavUtils.format(2, longValue2, "dd.MM.yyyy \u043e HH:mm")));
                    textView4.setText(spannableStringBuilder2);
                }
            }
            textView4.setVisibility(number2 != null ? 0 : 8);
            TextView textView5 = shareRequestBinding3.timeText;
            textView5.setGravity(8388611);
            // Builds one line per enabled permission flag, in the fixed order info, control,
            // location, geozones, tracking, events, settings. A newline is added before an entry
            // only when text already exists, so no blank line leads or trails. Example: only
            // control and events give two lines. With no flag set, nothing is appended.
            StringBuilder sb2 = new StringBuilder();
            if (sharingRequestModel.isDeviceInfo()) {
                sb2.append(shareRequestFragment.getString(2132018210));
            }
            if (sharingRequestModel.isDeviceControl()) {
                if (sb2.length() > 0) {
                    sb2.append("\n");
                }
                sb2.append(shareRequestFragment.getString(2132018207));
            }
            if (sharingRequestModel.isDeviceLocation()) {
                if (sb2.length() > 0) {
                    sb2.append("\n");
                }
                sb2.append(shareRequestFragment.getString(2132018211));
            }
            if (sharingRequestModel.isDeviceGeozones()) {
                if (sb2.length() > 0) {
                    sb2.append("\n");
                }
                sb2.append(shareRequestFragment.getString(2132018209));
            }
            if (sharingRequestModel.isDeviceTracking()) {
                if (sb2.length() > 0) {
                    sb2.append("\n");
                }
                sb2.append(shareRequestFragment.getString(2132018214));
            }
            if (sharingRequestModel.isDeviceEvents()) {
                if (sb2.length() > 0) {
                    sb2.append("\n");
                }
                sb2.append(shareRequestFragment.getString(2132018208));
            }
            if (sharingRequestModel.isDeviceSettings()) {
                if (sb2.length() > 0) {
                    sb2.append("\n");
                }
                sb2.append(shareRequestFragment.getString(2132018212));
            }
            textView5.setText(sb2.toString());
            shareRequestBinding3.hintText.setText(2132018213);
            BranotoButton branotoButton3 = shareRequestBinding3.actionButton;
            branotoButton3.setText(2132018206);
            branotoButton3.setLoading(shareRequestDefaultState.inProgress);
            // Here setLoading is called before the visibility change. Both branches end with the
            // button hidden whenever time is non-null.
            branotoButton3.setVisibility(number2 == null ? 0 : 8);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Handler for kind 23. It calls Timber.tag with a fixed name, calls Objects.toString on the
     * model, and then passes the model to onBeacon of the DeviceStateHolder target.
     */
    private final Object updateBeaconData(Object obj, L4.d_2 continuation) {
        BeaconInfoModel beaconInfoModel = (BeaconInfoModel) obj;
        DeviceStateHolder beaconDataController = (DeviceStateHolder) this.target;
        timber.log.Timber.tag("BeaconDataController");
        Objects.toString(beaconInfoModel);
        // The holder applies the beacon's data: the time comes from the position, then from the
        // last event; the state is republished and the address is looked up when the screen
        // shows one (no buttons, or not connected).
        beaconDataController.onBeacon(beaconInfoModel);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Handler for kind 24. It writes the time row and syncs six switch rows, each from the state
     * field read beside it, using the a() and setSwitchChecked guard. It sets the visibility of
     * two rows, sets the continue button's loading flag, and chooses between the time row and the
     * request title from the mode's ordinal.
     */
    private final Object bindShareDeviceSettings(Object obj, L4.d_2 continuation) {
        ShareDeviceSettingsUiState shareDeviceSettingsUiState = (ShareDeviceSettingsUiState) obj;
        ShareDeviceSettingsFragment shareDeviceSettingsFragment = (ShareDeviceSettingsFragment) this.target;
        ShareDeviceSettingsBinding shareDeviceSettingsBinding = (ShareDeviceSettingsBinding) shareDeviceSettingsFragment.binding;
        shareDeviceSettingsBinding.time.setData(E_2.A(shareDeviceSettingsUiState.time, shareDeviceSettingsFragment.requireContext(), " HH:mm dd.MM.yyyy", 4));
        SettingsItemView settingsItemView = shareDeviceSettingsBinding.isInfo;
        boolean infoChecked = settingsItemView.a();
        boolean isInfo = shareDeviceSettingsUiState.isInfo;
        if (isInfo != infoChecked) {
            settingsItemView.setSwitchChecked(isInfo);
        }
        SettingsItemView settingsItemView2 = shareDeviceSettingsBinding.isControl;
        boolean controlChecked = settingsItemView2.a();
        boolean isControl = shareDeviceSettingsUiState.isControl;
        if (isControl != controlChecked) {
            settingsItemView2.setSwitchChecked(isControl);
        }
        SettingsItemView settingsItemView3 = shareDeviceSettingsBinding.isLocation;
        boolean locationChecked = settingsItemView3.a();
        boolean isLocation = shareDeviceSettingsUiState.isLocation;
        if (isLocation != locationChecked) {
            settingsItemView3.setSwitchChecked(isLocation);
        }
        SettingsItemView settingsItemView4 = shareDeviceSettingsBinding.isEvents;
        boolean eventsChecked = settingsItemView4.a();
        boolean isTracks = shareDeviceSettingsUiState.isTracks;
        if (isTracks != eventsChecked) {
            settingsItemView4.setSwitchChecked(isTracks);
        }
        SettingsItemView settingsItemView5 = shareDeviceSettingsBinding.isTracks;
        boolean tracksChecked = settingsItemView5.a();
        boolean isGeozoneVisible = shareDeviceSettingsUiState.isGeozoneVisible;
        if (isGeozoneVisible != tracksChecked) {
            settingsItemView5.setSwitchChecked(isGeozoneVisible);
        }
        SettingsItemView settingsItemView6 = shareDeviceSettingsBinding.isSettings;
        boolean settingsChecked = settingsItemView6.a();
        boolean isEvents = shareDeviceSettingsUiState.isEvents;
        if (isEvents != settingsChecked) {
            settingsItemView6.setSwitchChecked(isEvents);
        }
        // The isSettings row's visibility follows isEventsVisible, while the showSettings row
        // below follows showSettings, and its switch is synced only while that row is shown.
        settingsItemView6.setVisibility(shareDeviceSettingsUiState.isEventsVisible ? 0 : 8);
        SettingsItemView settingsItemView7 = shareDeviceSettingsBinding.showSettings;
        boolean showSettings = shareDeviceSettingsUiState.showSettings;
        settingsItemView7.setVisibility(showSettings ? 0 : 8);
        if (showSettings) {
            boolean showSettingsChecked = settingsItemView7.a();
            boolean isSettings = shareDeviceSettingsUiState.isSettings;
            if (isSettings != showSettingsChecked) {
                settingsItemView7.setSwitchChecked(isSettings);
            }
        }
        BranotoButton branotoButton = shareDeviceSettingsBinding.continueButton;
        branotoButton.setLoading(shareDeviceSettingsUiState.isMainButtonLoading);
        // Only ordinal 2 of mode selects the request layout: the request title is shown, the time
        // row is hidden and the button uses 2132018171. Every other ordinal, whether 0, 1 or any
        // later one, shows the time row and uses 2132017492.
        int ordinal = shareDeviceSettingsUiState.mode.ordinal();
        View view = shareDeviceSettingsBinding.time;
        View view2 = shareDeviceSettingsBinding.requestTitle;
        if (ordinal != 2) {
            branotoButton.setText(2132017492);
            view2.setVisibility(8);
            view.setVisibility(0);
        } else {
            branotoButton.setText(2132018171);
            view2.setVisibility(0);
            view.setVisibility(8);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Handler for kind 26. It sets the visibility of four containers from the state's type and
     * hides the warning. For a SubscriptionItem it fills title, price, discount, description and
     * trial date, then adds the device count for a SubscriptionHeaderItem, or the regular-mode
     * switch, hint, warning and title colour for a SubscriptionDetailsItem.
     */
    private final Object bindRenvaRioState(Object obj, L4.d_2 continuation) {
        // i starts at 0 (VISIBLE) and is changed to 8 only in the header branch, which uses it for
        // the devices row.
        int i = 0;
        SingleSubscriptionState renvaRioState = (SingleSubscriptionState) obj;
        RenvaRioFragment renvaRioFragment = (RenvaRioFragment) this.target;
        FragmentSingleSubscriptionBinding renvaRioBinding = (FragmentSingleSubscriptionBinding) renvaRioFragment.binding;
        View view = renvaRioBinding.progressView;
        view.setVisibility(renvaRioState instanceof SingleSubscriptionLoading ? 0 : 8);
        View view2 = renvaRioBinding.dataContainer;
        // The four instanceof checks are independent of each other, so a single state can make
        // more than one container visible at once.
        boolean z2 = renvaRioState instanceof SubscriptionItem;
        view2.setVisibility(z2 ? 0 : 8);
        View view3 = renvaRioBinding.regularModeItem;
        view3.setVisibility(renvaRioState instanceof SubscriptionDetailsItem ? 0 : 8);
        View view4 = renvaRioBinding.userSubDataContainer;
        view4.setVisibility(renvaRioState instanceof SubscriptionHeaderItem ? 0 : 8);
        View view5 = renvaRioBinding.warningView;
        // The warning is hidden first on every emission, and only the details branch below can
        // show it again.
        view5.setVisibility(8);
        if (z2) {
            SubscriptionItem subscriptionItem = (SubscriptionItem) renvaRioState;
            String str = subscriptionItem.title;
            renvaRioBinding.titleItem.setData(str);
            // DecimalFormat("0.#") keeps at most one decimal digit and drops a trailing zero. A
            // price of 99 gives "99" and 12.34 gives "12.3"; the result fills the resource's
            // placeholder.
            String string = renvaRioFragment.getString(2132018279, new DecimalFormat("0.#").format(subscriptionItem.price));
            SettingsItemView settingsItemView = renvaRioBinding.priceItem;
            settingsItemView.setData(string);
            View view7 = renvaRioBinding.discountContainer;
            view7.setVisibility(subscriptionItem.hasDiscount ? 0 : 8);
            renvaRioBinding.descriptionItem.setData(subscriptionItem.description);
            Number number = subscriptionItem.endDate;
            // A null endDate leaves trialItem with its previous text. Only a non-null value is
            // passed to NavUtils.format with 3 and placed into the string.
            if (number != null) {
                renvaRioBinding.trialItem.setData(renvaRioFragment.getString(2132018283, NavUtils.format(3, number.longValue(), null)));
            }
            if (subscriptionItem instanceof SubscriptionHeaderItem) {
                SubscriptionHeaderItem subscriptionHeaderItem = (SubscriptionHeaderItem) renvaRioState;
                FragmentSingleSubscriptionBinding renvaRioBinding2 = (FragmentSingleSubscriptionBinding) renvaRioFragment.binding;
                renvaRioBinding2.devicesItem.setData(String.valueOf(subscriptionHeaderItem.count));
                View view8 = renvaRioBinding2.devicesItem;
                // The devices row is hidden for a count of zero or less and shown otherwise. Its
                // text is set to the count before that, so a zero count is written and then
                // hidden.
                if (subscriptionHeaderItem.count <= 0) {
                    i = 8;
                }
                view8.setVisibility(i);
            } else if (subscriptionItem instanceof SubscriptionDetailsItem) {
                SubscriptionDetailsItem subscriptionDetailsItem = (SubscriptionDetailsItem) renvaRioState;
                FragmentSingleSubscriptionBinding renvaRioBinding3 = (FragmentSingleSubscriptionBinding) renvaRioFragment.binding;
                renvaRioBinding3.regularModeItem.setSwitchEnabled(subscriptionDetailsItem.isRegularEnabled);
                boolean isRegular = BooleanUtils.orFalse(subscriptionDetailsItem.trialActive);
                SettingsItemView settingsItemView2 = renvaRioBinding3.regularModeItem;
                settingsItemView2.setSwitchChecked(isRegular);
                settingsItemView2.setHint(subscriptionDetailsItem.tooltipText);
                WarningNotificationView warningNotificationView = renvaRioBinding3.warningView;
                String str4 = subscriptionDetailsItem.description;
                // i is still 0 here because the header branch is exclusive. The warning shows only
                // for a non-null text that StringsKt.isBlank does not accept.
                warningNotificationView.setVisibility((str4 == null || kotlin.text.StringsKt.isBlank(str4)) ? 8 : i);
                if (str4 != null) {
                    warningNotificationView.setMessage(str4);
                }
                // isTrial chooses between two colour resources for the title row's data text, and
                // the colour is read through the fragment's context.
                renvaRioBinding3.titleItem.getDataView().setTextColor(renvaRioFragment.requireContext().getColor(subscriptionDetailsItem.isTrial ? 2131099791 : 2131100481));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Every branch returns kotlin.Unit.INSTANCE. kind values with no case of their own, including 29 and
     * negative numbers, fall into the default branch.
     */
    @Override
    public final Object b(Object obj, L4.d_2 continuation) {
        // str and i are per-call values shared by the cases. str holds the default text that kinds
        // 8 and 25 fall back to. i starts at 8 (GONE), and some cases set it to 0 just before
        // using it as a visibility.
        String str = "";
        int i = 8;
        // The casts come first in each case and have no type check, so a value or target of the
        // wrong type for the kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Kind 0 drives the email entry button. DefaultState passes true and
                // app.clicks.IdleState passes false to HashUtils.setButtonState, and any other
                // state leaves the button as it is.
                DefaultValueCallbacks defaultValueCallbacks = (DefaultValueCallbacks) obj;
                boolean isDefaultState = defaultValueCallbacks instanceof DefaultState;
                CreateEmailFragment createEmailFragment = (CreateEmailFragment) this.target;
                if (isDefaultState) {
                    BranotoButton branotoButton = ((CreateEmailBinding) createEmailFragment.binding).enterButton;
                    HashUtils.setButtonState(createEmailFragment, true, branotoButton);
                    break;
                } else if (defaultValueCallbacks instanceof app.clicks.IdleState) {
                    BranotoButton branotoButton2 = ((CreateEmailBinding) createEmailFragment.binding).enterButton;
                    HashUtils.setButtonState(createEmailFragment, false, branotoButton2);
                    break;
                }
                break;
            case 1:
                // In kind 1, loadingView, emptyStateContainer and dataContainer each follow one
                // state type. A state of none of the three types therefore hides all three.
                DeviceListUiState deviceListUiState = (DeviceListUiState) obj;
                DeviceListFragment deviceListFragment = (DeviceListFragment) this.target;
                DeviceListBinding deviceListBinding = (DeviceListBinding) deviceListFragment.binding;
                View view = deviceListBinding.loadingView;
                boolean isListLoading = deviceListUiState instanceof DeviceListLoading;
                view.setVisibility(isListLoading ? 0 : 8);
                View view2 = deviceListBinding.emptyStateContainer;
                view2.setVisibility(deviceListUiState instanceof DeviceListEmpty ? 0 : 8);
                View view3 = deviceListBinding.dataContainer;
                boolean hasDeviceList = deviceListUiState instanceof DeviceListState;
                view3.setVisibility(hasDeviceList ? 0 : 8);
                if (hasDeviceList) {
                    DeviceListState deviceListState = (DeviceListState) deviceListUiState;
                    List list = deviceListState.list;
                    DeviceListAdapter deviceListAdapter = deviceListFragment.adapter;
                    // The list is stored through the adapter's delegated property, using
                    // collectionProperties[0] as its reference, the same way a Kotlin property
                    // setter would. This happens on every DeviceListState emission, even when the
                    // list is unchanged.
                    deviceListAdapter.collectionDelegate.setValue(DeviceListAdapter.collectionProperties[0], list);
                    View view4 = deviceListBinding.payButtonContainer;
                    // i is still 8 here, so the pay button container is hidden unless
                    // showPayButton is true. It is updated only while the state is DeviceListState
                    // and otherwise keeps its last visibility.
                    if (deviceListState.showPayButton) {
                        i = 0;
                    }
                    view4.setVisibility(i);
                }
                // isRefreshing records whether the menu provider is currently attached. The
                // provider is added once on entering DeviceListState and removed once on leaving
                // it, so repeated emissions of the same kind never add it twice. Its item shows only
                // while the list is resumed, not over the screens opened from it.
                if (deviceListFragment.isRefreshing != hasDeviceList) {
                    deviceListFragment.isRefreshing = hasDeviceList;
                    MenuProvider menuProvider = deviceListFragment.deviceClickListener;
                    androidx.fragment.app.FragmentActivity requireActivity = deviceListFragment.requireActivity();
                    if (hasDeviceList) {
                        requireActivity.addMenuProvider(menuProvider, deviceListFragment, androidx.lifecycle.Lifecycle.State.RESUMED);
                        break;
                    } else {
                        requireActivity.removeMenuProvider(menuProvider);
                        break;
                    }
                }
                break;
            case 2:
                // Kind 2 drives the password creation screen. ActionWithMode enables the button
                // and clears the error; ActionError disables the button and shows the error. Both
                // pick the error text from mode: 0 gives 2132017499 and any other value gives
                // 2132017497. NoArgsAction only turns loading on.
                PasswordState passwordState = (PasswordState) obj;
                boolean hasMode = passwordState instanceof ActionWithMode;
                CreatePasswordFragment createPasswordFragment = (CreatePasswordFragment) this.target;
                if (hasMode) {
                    BranotoButton branotoButton3 = ((CreatePasswordBinding) createPasswordFragment.binding).enterButton;
                    HashUtils.setButtonState(createPasswordFragment, true, branotoButton3);
                    CreatePasswordFragment.showError(createPasswordFragment, null);
                    int mode = ((ActionWithMode) passwordState).mode;
                    ((CreatePasswordBinding) createPasswordFragment.binding).errorText.setText(mode != 0 ? 2132017497 : 2132017499);
                } else if (passwordState instanceof ActionError) {
                    BranotoButton branotoButton4 = ((CreatePasswordBinding) createPasswordFragment.binding).enterButton;
                    HashUtils.setButtonState(createPasswordFragment, false, branotoButton4);
                    ActionError actionError = (ActionError) passwordState;
                    CreatePasswordFragment.showError(createPasswordFragment, actionError);
                    int errorMode = actionError.mode;
                    TextView textView = ((CreatePasswordBinding) createPasswordFragment.binding).errorText;
                    textView.setText(errorMode != 0 ? 2132017497 : 2132017499);
                } else if (passwordState instanceof NoArgsAction) {
                    BranotoButton branotoButton5 = ((CreatePasswordBinding) createPasswordFragment.binding).enterButton;
                    branotoButton5.setLoading(true);
                    break;
                }
                break;
            case 3:
                // In kind 3, the recycler shows only for SettingsData and the loading view only
                // for LoadingState. The pull-to-refresh indicator is stopped on every emission,
                // whatever the state.
                DeviceSettingsState deviceSettingsState = (DeviceSettingsState) obj;
                DeviceCoreSettingsFragment deviceCoreSettingsFragment = (DeviceCoreSettingsFragment) this.target;
                DeviceCoreSettingsBinding deviceCoreSettingsBinding = (DeviceCoreSettingsBinding) deviceCoreSettingsFragment.binding;
                View view5 = deviceCoreSettingsBinding.settingsRecycler;
                boolean hasSettingsData = deviceSettingsState instanceof SettingsData;
                view5.setVisibility(hasSettingsData ? 0 : 8);
                View view6 = deviceCoreSettingsBinding.loadingView;
                if (deviceSettingsState instanceof LoadingState) {
                    i = 0;
                }
                view6.setVisibility(i);
                deviceCoreSettingsBinding.refreshLayout.setRefreshing(false);
                if (hasSettingsData) {
                    // The settings list is handed to the adapter through its delegated property.
                    // For LoadingState or any other state, the adapter keeps its last list while
                    // the recycler is hidden.
                    final List list2 = ((SettingsData) deviceSettingsState).list;
                    SettingsItemsAdapter settingsItemsAdapter = deviceCoreSettingsFragment.settingsAdapter;
                    settingsItemsAdapter.collectionHolder.setValue(SettingsItemsAdapter.$$delegatedProperties[0], list2);
                    break;
                }
                break;
            case 4:
                // Kind 4 targets an AppSecurityHelper and casts its primary, auxiliary and
                // secondary fields to a LinearLayout, a TextView and a BranotoButton. visible
                // controls the layout, expired chooses the message and shows the button, and
                // loading sets the button's loading flag. Example: visible true with expired false
                // shows the layout with 2132017605 and a hidden button.
                ExpiredPayState expiredPayState = (ExpiredPayState) obj;
                AppSecurityHelper expiredPayUtil = (AppSecurityHelper) this.target;
                View contentLayout = (LinearLayout) expiredPayUtil.primary;
                contentLayout.setVisibility(expiredPayState.visible ? 0 : 8);
                ((TextView) expiredPayUtil.auxiliary).setText(expiredPayState.expired ? 2132017603 : 2132017605);
                BranotoButton branotoButton6 = (BranotoButton) expiredPayUtil.secondary;
                if (expiredPayState.expired) {
                    i = 0;
                }
                branotoButton6.setVisibility(i);
                branotoButton6.setLoading(expiredPayState.loading);
                break;
            case 5:
                // Kind 5 drives the mileage action button. OutlinedButtonStyle turns loading on,
                // SecondaryButtonStyle passes true and PrimaryButtonStyle passes false to
                // HashUtils.setButtonState, and any other state changes nothing.
                ButtonState buttonState = (ButtonState) obj;
                boolean isOutlined = buttonState instanceof OutlinedButtonStyle;
                ChangeMileageActionFragment changeMileageActionFragment = (ChangeMileageActionFragment) this.target;
                if (isOutlined) {
                    BranotoButton branotoButton7 = ((SelectionInputBinding) changeMileageActionFragment.binding).actionButton;
                    branotoButton7.setLoading(true);
                    break;
                } else if (buttonState instanceof SecondaryButtonStyle) {
                    BranotoButton branotoButton8 = ((SelectionInputBinding) changeMileageActionFragment.binding).actionButton;
                    HashUtils.setButtonState(changeMileageActionFragment, true, branotoButton8);
                    break;
                } else if (buttonState instanceof PrimaryButtonStyle) {
                    BranotoButton branotoButton9 = ((SelectionInputBinding) changeMileageActionFragment.binding).actionButton;
                    HashUtils.setButtonState(changeMileageActionFragment, false, branotoButton9);
                    break;
                } else {
                    break;
                }
            case 6:
                NoOpCallbacks devicesUiState = (NoOpCallbacks) obj;
                MyDevicesListFragment myDevicesListFragment = (MyDevicesListFragment) this.target;
                View view7 = ((MyDevicesBinding) myDevicesListFragment.binding).emptyStateContainer;
                // Go by the state types here: emptyStateContainer tracks Empty, and showLoading
                // is driven by Loading.
                view7.setVisibility(devicesUiState instanceof Empty ? 0 : 8);
                View view8 = ((MyDevicesBinding) myDevicesListFragment.binding).dataContainer;
                boolean hasDevices = devicesUiState instanceof DevicesListState;
                view8.setVisibility(hasDevices ? 0 : 8);
                myDevicesListFragment.onLoadingChanged(devicesUiState instanceof Loading);
                if (hasDevices) {
                    DevicesAdapter deviceAdapter = myDevicesListFragment.devicesAdapter;
                    // Without a devicesAdapter, the call goes to V4.i_2.m and then to throw null,
                    // which raises a NullPointerException. The adapter must therefore exist before
                    // the first DevicesListState arrives.
                    if (deviceAdapter != null) {
                        DevicesListState devicesListState = (DevicesListState) devicesUiState;
                        List list3 = devicesListState.list;
                        deviceAdapter.collectionDelegate.setValue(DevicesAdapter.$$delegatedProperties[0], list3);
                        View warningView2 = ((MyDevicesBinding) myDevicesListFragment.binding).warningView;
                        // i is still 8 here, so the warning shows only when showChangeSubscription
                        // is true. The else branch below hides it for every state that is not a
                        // list.
                        if (devicesListState.showChangeSubscription) {
                            i = 0;
                        }
                        warningView2.setVisibility(i);
                    } else {
                        V4.i_2.m("devicesAdapter");
                        throw null;
                    }
                } else {
                    View warningView3 = ((MyDevicesBinding) myDevicesListFragment.binding).warningView;
                    warningView3.setVisibility(8);
                }
                // setBackCallbackEnabled receives hasDevices, so it is true only while
                // dataContainer is shown.
                myDevicesListFragment.setBackCallbackEnabled(hasDevices);
                break;
            case 7:
                // Kind 7 is the device events screen, built on a PaymentListBinding, and isLoading
                // and isBlocked decide what shows. A blocked state hides the coordinator layout
                // and shows the content layout. While loading, the shimmer and its container show,
                // and the progress bar shows when not blocked. Example: loading true and blocked
                // false shows the progress bar and hides the recycler and the empty container.
                DeviceHistoryUiState deviceHistoryUiState = (DeviceHistoryUiState) obj;
                DeviceEventsFragment deviceEventsFragment = (DeviceEventsFragment) this.target;
                deviceEventsFragment.itemDecorationHelper.update(deviceHistoryUiState);
                PaymentListBinding paymentListBinding = (PaymentListBinding) deviceEventsFragment.binding;
                RecyclerView recyclerView = paymentListBinding.paymentRecycler;
                boolean historyLoading = deviceHistoryUiState.isLoading;
                boolean historyBlocked = deviceHistoryUiState.isBlocked;
                ViewFinder.setVisible(recyclerView, (historyLoading || historyBlocked) ? false : true);
                ProgressBar progressBar = paymentListBinding.loadingBar;
                ViewFinder.setVisible(progressBar, historyLoading && !historyBlocked);
                View view9 = paymentListBinding.paymentContainer;
                List list4 = deviceHistoryUiState.list;
                // The empty container needs all three conditions: not loading, an empty list and
                // not blocked. Example: loading false, blocked false and an empty list give 0.
                view9.setVisibility(!historyLoading && list4.isEmpty() && !historyBlocked ? 0 : 8);
                // The refresh indicator is stopped only once loading has ended, so a swipe refresh
                // keeps spinning while isLoading stays true.
                if (!historyLoading) {
                    paymentListBinding.secondRefreshLayout.setRefreshing(false);
                }
                SettingsBinding appBarBinding = paymentListBinding.appBarBinding;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) appBarBinding.shimmerLayout;
                if (historyLoading) {
                    // The flag o is set before the start attempt. The animator starts only if it
                    // exists, is not already running and the drawable has a callback, so o can be
                    // true while nothing animates.
                    // (o is the layout's shown flag: isShimmerVisible(); showShimmer(true) sets it
                    // and starts the drawable's animator under the same conditions.)
                    if (!shimmerFrameLayout.isShimmerVisible()) {
                        shimmerFrameLayout.showShimmer(true);
                    }
                } else if (shimmerFrameLayout.isShimmerVisible()) {
                    // hideShimmer() cancels a running animator, clears the flag and invalidates.
                    shimmerFrameLayout.hideShimmer();
                }
                // The loading container's visibility follows isLoading alone, even when the state
                // is blocked, in line with the shimmer branch above.
                View view10 = (FrameLayout) appBarBinding.loadingContainer;
                view10.setVisibility(historyLoading ? 0 : 8);
                // The coordinator layout and the content binding's root take opposite visibility
                // from isBlocked, and i becomes 0 only when the state is blocked.
                CoordinatorLayout coordinatorLayout = paymentListBinding.coordinatorLayout;
                coordinatorLayout.setVisibility(!historyBlocked ? 0 : 8);
                View view11 = paymentListBinding.contentBinding.getRoot();
                if (historyBlocked) {
                    i = 0;
                }
                view11.setVisibility(i);
                // A device type of 4 selects the tracker variants of the engine and status filter
                // titles. Any other type gets the default titles.
                int deviceType = deviceHistoryUiState.deviceType;
                String engineTitle = deviceEventsFragment.getString(deviceType == 4 ? R.string.events_filter_engine_tracker : R.string.events_filter_engine);
                ((SettingsItemView) appBarBinding.engineItem).setTitle(engineTitle);
                String statusTitle = deviceEventsFragment.getString(deviceType == 4 ? R.string.events_filter_status_tracker : R.string.events_filter_status);
                ((SettingsItemView) appBarBinding.statusItem).setTitle(statusTitle);
                DeviceEventsAdapter deviceEventsAdapter = deviceEventsFragment.eventAdapter;
                // A null filters list checks all seven switches. Otherwise a switch is checked
                // only when its EventType is in the list. Example: [ALARM] checks only the alarm
                // switch and leaves allEvents unchecked, and an empty list leaves all seven
                // unchecked.
                if (deviceEventsAdapter != null) {
                    deviceEventsAdapter.collectionDelegate.setValue(DeviceEventsAdapter.$$delegatedProperties[0], list4);
                    SettingsBinding appBarBinding2 = ((PaymentListBinding) deviceEventsFragment.binding).appBarBinding;
                    List list5 = deviceHistoryUiState.filters;
                    boolean allEvents = list5 == null;
                    ((SettingsItemView) appBarBinding2.allEventsItem).setSwitchChecked(allEvents);
                    ((SettingsItemView) appBarBinding2.alarmItem).setSwitchChecked(allEvents || (list5 != null && list5.contains(EventType.ALARM)));
                    ((SettingsItemView) appBarBinding2.armItem).setSwitchChecked(allEvents || (list5 != null && list5.contains(EventType.ARM)));
                    ((SettingsItemView) appBarBinding2.statusItem).setSwitchChecked(allEvents || (list5 != null && list5.contains(EventType.STATUS)));
                    ((SettingsItemView) appBarBinding2.engineItem).setSwitchChecked(allEvents || (list5 != null && list5.contains(EventType.ENGINE)));
                    ((SettingsItemView) appBarBinding2.sensorItem).setSwitchChecked(allEvents || (list5 != null && list5.contains(EventType.SENSOR)));
                    ((SettingsItemView) appBarBinding2.infoItem).setSwitchChecked(allEvents || (list5 != null && list5.contains(EventType.INFO)));
                    break;
                } else {
                    // Without an eventAdapter, the case ends in V4.i_2.m and throw null, after
                    // every view above has already been updated.
                    V4.i_2.m("eventAdapter");
                    throw null;
                }
            case 8:
                // Kind 8 drives the account password screen. The enter button's enabled state and
                // loading flag come from isEnabled and isLoading. forgotPasswordButton shows only
                // for modes 0 and 3 and is disabled while loading, and mode also chooses the
                // navigation title and the title text.
                AccountPasswordUiState accountPasswordUiState = (AccountPasswordUiState) obj;
                boolean enterEnabled = accountPasswordUiState.isEnabled;
                AccountPasswordFragment accountPasswordFragment = (AccountPasswordFragment) this.target;
                BranotoButton branotoButton10 = ((AccountPasswordBinding) accountPasswordFragment.binding).enterButton;
                HashUtils.setButtonState(accountPasswordFragment, enterEnabled, branotoButton10);
                BranotoButton branotoButton11 = ((AccountPasswordBinding) accountPasswordFragment.binding).enterButton;
                branotoButton11.setLoading(accountPasswordUiState.isLoading);
                AccountPasswordBinding accountPasswordBinding = (AccountPasswordBinding) accountPasswordFragment.binding;
                View view12 = accountPasswordBinding.forgotPasswordButton;
                int passwordMode = accountPasswordUiState.mode;
                boolean showForgotPassword = passwordMode == 3 || passwordMode == 0;
                view12.setVisibility(showForgotPassword ? 0 : 8);
                accountPasswordBinding.forgotPasswordButton.setEnabled(!accountPasswordUiState.isLoading);
                // Mode 0 shows the message and the delete title and hides the title and subtitle.
                // Modes 1, 2 and 3 use the current-password title, each with its own navigation
                // text, though 3 shares its navigation resource with 4. Mode 4 shows the three
                // condition icons with the new-password hint, and any other mode uses the
                // enter-password title.
                if (passwordMode == 0) {
                    // getHostActivity may return null. In that case each branch skips
                    // setNavigation but still updates its views.
                    AccountSettingsNavigator navigator = AccountPasswordFragment.getHostActivity(accountPasswordFragment);
                    if (navigator != null) {
                        navigator.setNavigation(2132017514);
                    }
                    View view13 = ((AccountPasswordBinding) accountPasswordFragment.binding).messageText;
                    view13.setVisibility(0);
                    View view14 = ((AccountPasswordBinding) accountPasswordFragment.binding).titleText;
                    view14.setVisibility(8);
                    View view15 = ((AccountPasswordBinding) accountPasswordFragment.binding).subTitleText;
                    view15.setVisibility(8);
                    View view16 = ((AccountPasswordBinding) accountPasswordFragment.binding).deleteTitleText;
                    view16.setVisibility(0);
                    ((AccountPasswordBinding) accountPasswordFragment.binding).messageText.setText(2132017516);
                } else if (passwordMode != 1) {
                    if (passwordMode == 2) {
                        AccountSettingsNavigator navigator2 = AccountPasswordFragment.getHostActivity(accountPasswordFragment);
                        if (navigator2 != null) {
                            navigator2.setNavigation(2132017191);
                        }
                        str = accountPasswordFragment.getString(R.string.account_password_current);
                    } else if (passwordMode == 3) {
                        AccountSettingsNavigator navigator3 = AccountPasswordFragment.getHostActivity(accountPasswordFragment);
                        if (navigator3 != null) {
                            navigator3.setNavigation(2132017190);
                        }
                        str = accountPasswordFragment.getString(R.string.account_password_current);
                    } else if (passwordMode != 4) {
                        AccountSettingsNavigator navigator4 = AccountPasswordFragment.getHostActivity(accountPasswordFragment);
                        if (navigator4 != null) {
                            navigator4.setNavigation(2132017189);
                        }
                        str = accountPasswordFragment.getString(R.string.account_password_enter);
                    } else {
                        AccountSettingsNavigator navigator5 = AccountPasswordFragment.getHostActivity(accountPasswordFragment);
                        if (navigator5 != null) {
                            navigator5.setNavigation(2132017190);
                        }
                        View view17 = ((AccountPasswordBinding) accountPasswordFragment.binding).conditionsContainer;
                        view17.setVisibility(0);
                        AccountPasswordBinding accountPasswordBinding2 = (AccountPasswordBinding) accountPasswordFragment.binding;
                        Context requireContext = accountPasswordFragment.requireContext();
                        ImageView imageView = accountPasswordBinding2.checkOneIcon;
                        // Each condition icon is set from its own flag, isFirst, isSecond or
                        // isThird, through ViewUtils.setCheckIcon with the fragment's context.
                        ViewUtils.setCheckIcon(requireContext, accountPasswordUiState.isFirst, imageView);
                        Context requireContext2 = accountPasswordFragment.requireContext();
                        ImageView imageView2 = accountPasswordBinding2.checkTwoIcon;
                        ViewUtils.setCheckIcon(requireContext2, accountPasswordUiState.isSecond, imageView2);
                        Context requireContext3 = accountPasswordFragment.requireContext();
                        ImageView imageView3 = accountPasswordBinding2.checkThreeIcon;
                        ViewUtils.setCheckIcon(requireContext3, accountPasswordUiState.isThird, imageView3);
                        str = accountPasswordFragment.getString(R.string.account_password_new_hint);
                    }
                } else {
                    AccountSettingsNavigator navigator6 = AccountPasswordFragment.getHostActivity(accountPasswordFragment);
                    if (navigator6 != null) {
                        navigator6.setNavigation(2132017192);
                    }
                    str = accountPasswordFragment.getString(R.string.account_password_current);
                }
                // This runs for every mode. In mode 0, str is never reassigned, so titleText
                // receives str's initial value while that branch hides it.
                accountPasswordBinding.titleText.setText(str);
                break;
            case 9:
                ((TrackViewModel) this.target).updatePosition((DevicePosition) obj);
                break;
            case 10:
                // In kind 10, loadingBar shows for EmptyState and the recycler for PaymentsLoaded.
                // i is 8 here, so any other state hides the recycler, and only a PaymentsLoaded
                // state replaces the adapter's list.
                PaymentState paymentState = (PaymentState) obj;
                PaymentHistoryFragment paymentHistoryFragment = (PaymentHistoryFragment) this.target;
                LoadingListBinding loadingListBinding = (LoadingListBinding) paymentHistoryFragment.binding;
                View view18 = loadingListBinding.loadingBar;
                boolean z14 = paymentState instanceof EmptyState;
                view18.setVisibility(z14 ? 0 : 8);
                View view19 = loadingListBinding.itemRecycler;
                boolean z15 = paymentState instanceof PaymentsLoaded;
                view19.setVisibility(z15 ? 0 : i);
                if (z15) {
                    final List list6 = ((PaymentsLoaded) paymentState).list;
                    PaymentHistoryAdapter paymentHistoryAdapter = paymentHistoryFragment.adapter;
                    paymentHistoryAdapter.changeHandler.setValue(PaymentHistoryAdapter.$$delegatedProperties[0], list6);
                    break;
                }
                break;
            case 11:
                // Kind 11 switches between the permission container for LoadingState and the
                // settings container for SettingsState, and any other state changes nothing.
                // Within SettingsState, the progress view and the device recycler take opposite
                // visibility from isLoading, and the device list is written to the adapter on
                // every emission.
                app.settings.push.ScreenState pushSetupState = (app.settings.push.ScreenState) obj;
                boolean hasPushSettings = pushSetupState instanceof SettingsState;
                PushNotificationsSetupFragment pushNotificationsSetupFragment = (PushNotificationsSetupFragment) this.target;
                if (hasPushSettings) {
                    SettingsState settingsState = (SettingsState) pushSetupState;
                    PushNotificationsBinding pushNotificationsBinding = (PushNotificationsBinding) pushNotificationsSetupFragment.binding;
                    View view20 = pushNotificationsBinding.permissionContainer;
                    view20.setVisibility(8);
                    View view21 = pushNotificationsBinding.settingsContainer;
                    view21.setVisibility(0);
                    View view22 = pushNotificationsBinding.progressView;
                    view22.setVisibility(settingsState.isLoading ? 0 : 8);
                    View view23 = pushNotificationsBinding.devicesRecycler;
                    view23.setVisibility(!settingsState.isLoading ? 0 : 8);
                    pushNotificationsBinding.foregroundSwitch.setSwitchChecked(settingsState.isForegroundNotifications);
                    pushNotificationsBinding.updateSwitch.setSwitchChecked(settingsState.isUpdateNotifications);
                    View view24 = pushNotificationsBinding.changeButton;
                    view24.setVisibility(settingsState.isSaveVisible ? 0 : 8);
                    app.settings.push.DeviceListAdapter settingsAdapter = pushNotificationsSetupFragment.adapter;
                    List list7 = settingsState.devices;
                    settingsAdapter.collectionDelegate.setValue(app.settings.push.DeviceListAdapter.delegatedProperties[0], list7);
                    GoogleServicesAvailability googleServicesAvailability = settingsState.servicesAvailability;
                    boolean servicesAvailable = googleServicesAvailability.isAvailable;
                    boolean restrictionsVisible = settingsState.isRestrictionsVisible;
                    boolean doNotDisturbVisible = settingsState.isDoNotDisturbVisible;
                    // The warning is chosen by priority: missing services first, then
                    // do-not-disturb, then restrictions, so at most one showWarning call runs per
                    // emission. Example: services available, do-not-disturb false and restrictions
                    // true take the restrictions branch.
                    if (!servicesAvailable) {
                        // For a resolvable services state, GoogleApiAvailability is queried again
                        // with the client version code. The platform error dialog, with request
                        // code 0, opens only for a non-zero result that isUserResolvableError
                        // accepts, and the warning below is shown either way.
                        if (googleServicesAvailability.isResolvable) {
                            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
                            int resultCode = apiAvailability.isGooglePlayServicesAvailable(pushNotificationsSetupFragment.requireContext(), GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
                            if (resultCode != 0 && apiAvailability.isUserResolvableError(resultCode)) {
                                apiAvailability.showErrorDialogFragment(pushNotificationsSetupFragment.requireActivity(), resultCode, 0);
                            }
                        }
                        // Each PushSetupActions pairs the fragment with an index. Indexes 0 and 1
                        // serve the services warning, 2 and 3 the do-not-disturb warning, and 4
                        // and 5 the restrictions warning.
                        pushNotificationsSetupFragment.showWarning(2132018098, 2132018097, null, new PushSetupActions(pushNotificationsSetupFragment, 0), new PushSetupActions(pushNotificationsSetupFragment, 1));
                    } else if (!doNotDisturbVisible) {
                        if (restrictionsVisible) {
                            pushNotificationsSetupFragment.showWarning(2132018093, 2132018092, 2132018094, new PushSetupActions(pushNotificationsSetupFragment, 4), new PushSetupActions(pushNotificationsSetupFragment, 5));
                            // The restrictions branch then sets a message made of two strings
                            // joined by a blank line, with the first in bold. This is the last
                            // message this call writes to the warning view, since it runs after
                            // showWarning.
                            String string4 = pushNotificationsSetupFragment.getString(2132018095);
                            String string5 = pushNotificationsSetupFragment.getString(2132018092);
                            WarningNotificationView warningNotificationView4 = ((PushNotificationsBinding) pushNotificationsSetupFragment.binding).warningView;
                            SpannableString spannableString = new SpannableString(string4 + "\n\n" + string5);
                            spannableString.setSpan(new StyleSpan(1), 0, kotlin.text.StringsKt.getLastIndex(string4), 33);
                            warningNotificationView4.setMessage(spannableString);
                        }
                    } else {
                        pushNotificationsSetupFragment.showWarning(2132018106, 2132018103, 2132018105, new PushSetupActions(pushNotificationsSetupFragment, 2), new PushSetupActions(pushNotificationsSetupFragment, 3));
                    }
                    View view25 = pushNotificationsBinding.warningView;
                    // The warning view shows when any of the three conditions holds. i is 8 here,
                    // so when services are available with no do-not-disturb and no restrictions
                    // the view is GONE.
                    view25.setVisibility(!servicesAvailable || doNotDisturbVisible || restrictionsVisible ? 0 : i);
                } else if (pushSetupState instanceof app.settings.push.LoadingState) {
                    PushNotificationsBinding pushNotificationsBinding3 = (PushNotificationsBinding) pushNotificationsSetupFragment.binding;
                    View view26 = pushNotificationsBinding3.permissionContainer;
                    view26.setVisibility(0);
                    View view27 = pushNotificationsBinding3.settingsContainer;
                    view27.setVisibility(8);
                }
                break;
            case 12:
                // Kind 12 hands the device list to the adapter first. It then shows the title only
                // when allDevicesSelected is true, applies the pay button's visibility, loading
                // flag and text resource, and calls setDevicesVisible(true) or
                // setPaymentsVisible(true) depending on allDevicesSelected.
                PaymentDevicesUi paymentDevicesUi = (PaymentDevicesUi) obj;
                SelectPaymentDevicesFragment selectPaymentDevicesFragment = (SelectPaymentDevicesFragment) this.target;
                PaymentDevicesAdapter paymentDevicesAdapter = selectPaymentDevicesFragment.adapter;
                List list8 = paymentDevicesUi.devices;
                paymentDevicesAdapter.collectionState.setValue(PaymentDevicesAdapter.properties[0], list8);
                PaymentRecyclerBinding paymentRecyclerBinding = (PaymentRecyclerBinding) selectPaymentDevicesFragment.binding;
                View view28 = paymentRecyclerBinding.titleText;
                boolean z20 = paymentDevicesUi.allDevicesSelected;
                view28.setVisibility(z20 ? 0 : 8);
                boolean z21 = paymentDevicesUi.isLoading;
                BranotoButton branotoButton12 = paymentRecyclerBinding.actionButton;
                branotoButton12.setLoading(z21);
                branotoButton12.setVisibility(paymentDevicesUi.isPayVisible ? 0 : i);
                branotoButton12.setText(paymentDevicesUi.payButtonRes);
                if (z20) {
                    selectPaymentDevicesFragment.setDevicesVisible(true);
                    break;
                } else {
                    selectPaymentDevicesFragment.setPaymentsVisible(true);
                    break;
                }
            case 13:
                // Kind 13 shows exactly one of the data, empty and loading containers, for
                // UsersLoaded, EmptyUsers and UsersLoading respectively, and hides all three for
                // any other state. The warning and the refresh indicator are reset on every
                // emission before the type-specific work below.
                SubscriptionState subscriptionState = (SubscriptionState) obj;
                DeviceUsersBaseFragment userListFragmentBase = (DeviceUsersBaseFragment) this.target;
                SharingDataBinding sharingDataBinding = (SharingDataBinding) userListFragmentBase.binding;
                View view29 = sharingDataBinding.dataContainer;
                boolean z22 = subscriptionState instanceof UsersLoaded;
                view29.setVisibility(z22 ? 0 : 8);
                View view30 = sharingDataBinding.emptyContainer;
                boolean z23 = subscriptionState instanceof EmptyUsers;
                view30.setVisibility(z23 ? 0 : 8);
                View view31 = sharingDataBinding.loadingContainer;
                boolean z24 = subscriptionState instanceof UsersLoading;
                view31.setVisibility(z24 ? 0 : 8);
                View warningView5 = sharingDataBinding.warningView;
                warningView5.setVisibility(8);
                sharingDataBinding.refreshLayout.setRefreshing(false);
                // isLoadingUsers records whether the menu provider is attached. It is true exactly
                // while the state is UsersLoaded, and the flag stops the provider from being added
                // or removed twice. Its item shows only while the list is resumed.
                if (userListFragmentBase.isLoadingUsers != z22) {
                    userListFragmentBase.isLoadingUsers = z22;
                    MenuProvider menuProvider2 = userListFragmentBase.actionHandler;
                    androidx.fragment.app.FragmentActivity requireActivity2 = userListFragmentBase.requireActivity();
                    if (z22) {
                        requireActivity2.addMenuProvider(menuProvider2, userListFragmentBase, androidx.lifecycle.Lifecycle.State.RESUMED);
                    } else {
                        requireActivity2.removeMenuProvider(menuProvider2);
                    }
                }
                // Nothing more runs while loading. An EmptyUsers with a deviceName opens the
                // confirm dialog in the empty layout, whose callback invokes a
                // SubscriptionDialogLambda built with index 0; a null deviceName shows nothing.
                // UsersLoaded replaces the adapter's list and shows the warning only when
                // showSubscriptionDialog is true, since i is still 8.
                if (!z24) {
                    if (z23) {
                        EmptyUsers emptyUsers = (EmptyUsers) subscriptionState;
                        if (emptyUsers.deviceName != null) {
                            DeviceSubscriptionHolder deviceSubscriptionHolder = sharingDataBinding.emptyStateLayout;
                            final SubscriptionDialogLambda emptyAction = new SubscriptionDialogLambda(userListFragmentBase, 0);
                            // The dialog message fills resource 2132018154 with the device name.
                            // This call runs on each EmptyUsers emission that has a name, so a
                            // repeated emission calls showConfirmDialog again.
                            userListFragmentBase.showConfirmDialog(deviceSubscriptionHolder, Integer.valueOf(2132018155), null, userListFragmentBase.getString(2132018154, emptyUsers.deviceName), null, Integer.valueOf(2132018152), Integer.valueOf(2131231437), () -> {
                                emptyAction.invoke();
                                return kotlin.Unit.INSTANCE;
                            });
                            break;
                        }
                    } else if (z22) {
                        UsersLoaded usersLoaded = (UsersLoaded) subscriptionState;
                        final List list9 = usersLoaded.list;
                        UserListAdapter userListAdapter = userListFragmentBase.usersAdapter;
                        userListAdapter.collectionState.setValue(UserListAdapter.properties[0], list9);
                        warningView5.setVisibility(usersLoaded.showSubscriptionDialog ? 0 : i);
                        break;
                    }
                }
                break;
            case 14:
                // Kind 14 is the geozone push screen. The progress view and the scroll root swap
                // on isLoading, where isLoading ^ true is its negation. The alarm and sound rows
                // hide with showSettings, and the sound row also needs isSoundVisible. Example:
                // showSettings true with isSoundVisible false shows alarm but not sound.
                GeozonePushUiState geozonePushUiState = (GeozonePushUiState) obj;
                GeozonePushBinding geozonePushBinding = (GeozonePushBinding) ((GeozonePushNotificationsFragment) this.target).binding;
                View view32 = geozonePushBinding.progressView;
                view32.setVisibility(geozonePushUiState.isLoading ? 0 : 8);
                View view33 = geozonePushBinding.scrollRoot;
                view33.setVisibility(geozonePushUiState.isLoading ^ true ? 0 : 8);
                SettingsItemView settingsItemView4 = geozonePushBinding.alarmItem;
                boolean showGeozoneSettings = geozonePushUiState.showSettings;
                settingsItemView4.setVisibility(showGeozoneSettings ? 0 : 8);
                SettingsItemView settingsItemView5 = geozonePushBinding.soundItem;
                settingsItemView5.setVisibility((showGeozoneSettings && geozonePushUiState.isSoundVisible) ? 0 : 8);
                // The three switches are set on every emission without checking their current
                // state, and this includes rows that are hidden.
                geozonePushBinding.generalItem.setSwitchChecked(geozonePushUiState.isGeneralEnabled);
                settingsItemView4.setSwitchChecked(geozonePushUiState.isAlarmEnabled);
                settingsItemView5.setSwitchChecked(geozonePushUiState.isSoundEnabled);
                // Integer.MAX_VALUE removes the limit on the sound row's title lines, and the
                // setting is applied again on each emission.
                settingsItemView5.setTitleMaxLines(Integer.MAX_VALUE);
                View view34 = geozonePushBinding.saveButtonContainer;
                // i is still 8 here, so the save container is hidden unless isSaveChangesVisible
                // is true.
                view34.setVisibility(geozonePushUiState.isSaveChangesVisible ? 0 : i);
                break;
            case 15:
                // Kind 15 drives the confirm button. AltTransition passes true and
                // DefaultTransition passes false to HashUtils.setButtonState, and any other state
                // does nothing.
                NameChangeState changeNameState = (NameChangeState) obj;
                boolean canConfirmName = changeNameState instanceof AltTransition;
                SharingChangeNameFragment sharingChangeNameFragment = (SharingChangeNameFragment) this.target;
                if (canConfirmName) {
                    BranotoButton branotoButton13 = ((TextInputFormBinding) sharingChangeNameFragment.binding).confirmButton;
                    HashUtils.setButtonState(sharingChangeNameFragment, true, branotoButton13);
                } else if (changeNameState instanceof DefaultTransition) {
                    BranotoButton branotoButton14 = ((TextInputFormBinding) sharingChangeNameFragment.binding).confirmButton;
                    HashUtils.setButtonState(sharingChangeNameFragment, false, branotoButton14);
                    break;
                }
                break;
            case 16:
                // In kind 16, MapSettingsLoading shows only the progress view. MapSettingsLoaded
                // shows the settings container, enables the data row from isDataEnabled, and fills
                // the provider, the map type and two switches. Other states leave the screen
                // unchanged.
                MapSettingsState mapSettingsState = (MapSettingsState) obj;
                boolean mapSettingsLoading = mapSettingsState instanceof MapSettingsLoading;
                MapSettingsFragment mapSettingsFragment = (MapSettingsFragment) this.target;
                if (mapSettingsLoading) {
                    MapSettingsBinding mapSettingsBinding = (MapSettingsBinding) mapSettingsFragment.binding;
                    View view35 = mapSettingsBinding.settingsContainer;
                    view35.setVisibility(8);
                    View view36 = mapSettingsBinding.progressView;
                    view36.setVisibility(0);
                } else if (mapSettingsState instanceof MapSettingsLoaded) {
                    MapSettingsBinding mapSettingsBinding2 = (MapSettingsBinding) mapSettingsFragment.binding;
                    View view37 = mapSettingsBinding2.settingsContainer;
                    view37.setVisibility(0);
                    View view38 = mapSettingsBinding2.progressView;
                    view38.setVisibility(8);
                    MapSettingsLoaded mapSettingsLoaded = (MapSettingsLoaded) mapSettingsState;
                    SettingsItemView dataSettingsItem = mapSettingsBinding2.dataItem;
                    dataSettingsItem.setEnabled(mapSettingsLoaded.isDataEnabled);
                    // The provider must have ordinal 0 or 1, and the map type ordinal 0, 1 or 2.
                    // Any other ordinal, such as a newly added constant, throws NoWhenBranchMatchedException here
                    // instead of falling back.
                    int ordinal = mapSettingsLoaded.mapProvider.ordinal();
                    int providerRes;
                    // Example: provider ordinal 0 gives 2132018334 and 1 gives 2132018335, and
                    // that text goes to titleItem. Map type ordinals 0, 1 and 2 give 2132018339,
                    // 2132018340 and 2132018341 for dataItem. When either throw happens, the
                    // container swap above has already been applied.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        providerRes = 2132018335;
                    } else {
                        providerRes = 2132018334;
                    }
                    mapSettingsBinding2.titleItem.setData(mapSettingsFragment.getString(providerRes));
                    int ordinal2 = mapSettingsLoaded.mapType.ordinal();
                    int typeRes;
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            typeRes = 2132018341;
                        } else {
                            typeRes = 2132018340;
                        }
                    } else {
                        typeRes = 2132018339;
                    }
                    dataSettingsItem.setData(mapSettingsFragment.getString(typeRes));
                    mapSettingsBinding2.firstSwitch.setSwitchChecked(mapSettingsLoaded.isFirstEnabled);
                    mapSettingsBinding2.secondSwitch.setSwitchChecked(mapSettingsLoaded.isSecondEnabled);
                    break;
                }
                break;
            case 17:
                // In kind 17, track.settings.IdleState shows only the progress view.
                // TrackSettingsState shows the settings and formats each value into its row, its
                // hint and the summary.
                TrackSettingsEvent trackSettingsEvent = (TrackSettingsEvent) obj;
                boolean trackSettingsIdle = trackSettingsEvent instanceof IdleState;
                TrackSettingsFragment trackSettingsFragment = (TrackSettingsFragment) this.target;
                if (trackSettingsIdle) {
                    TrackSettingsBinding trackSettingsBinding = (TrackSettingsBinding) trackSettingsFragment.binding;
                    View view39 = trackSettingsBinding.settingsContainer;
                    view39.setVisibility(8);
                    View view40 = trackSettingsBinding.progressView;
                    view40.setVisibility(0);
                } else if (trackSettingsEvent instanceof TrackSettingsState) {
                    TrackSettingsBinding trackSettingsBinding2 = (TrackSettingsBinding) trackSettingsFragment.binding;
                    View view41 = trackSettingsBinding2.settingsContainer;
                    view41.setVisibility(0);
                    View view42 = trackSettingsBinding2.progressView;
                    view42.setVisibility(8);
                    TrackSettingsState trackSettingsState = (TrackSettingsState) trackSettingsEvent;
                    // Each value is boxed as a format argument. stopTime and parkingTime share
                    // 2132018364; warmSpeedItem uses 2132018360, while warmSpeedSummary and
                    // alarmSpeedItem share 2132018359. The summary receives warmSpeed twice and
                    // then alarmSpeed twice, so warmSpeed 20 and alarmSpeed 90 pass 20, 20, 90,
                    // 90.
                    String x = trackSettingsFragment.getString(2132018364, new Integer(trackSettingsState.stopTime));
                    SettingsItemView settingsItemView6 = trackSettingsBinding2.stopTimeItem;
                    settingsItemView6.setData(x);
                    String x2 = trackSettingsFragment.getString(2132018364, new Integer(trackSettingsState.parkingTime));
                    SettingsItemView settingsItemView7 = trackSettingsBinding2.parkingTimeItem;
                    settingsItemView7.setData(x2);
                    String x3 = trackSettingsFragment.getString(2132018360, new Integer(trackSettingsState.warmSpeed));
                    trackSettingsBinding2.warmSpeedItem.setData(x3);
                    String x4 = trackSettingsFragment.getString(2132018359, new Integer(trackSettingsState.warmSpeed));
                    trackSettingsBinding2.warmSpeedSummary.setData(x4);
                    String x5 = trackSettingsFragment.getString(2132018359, new Integer(trackSettingsState.alarmSpeed));
                    trackSettingsBinding2.alarmSpeedItem.setData(x5);
                    settingsItemView7.setHint(trackSettingsFragment.getString(2132018344, new Integer(trackSettingsState.parkingTime)));
                    settingsItemView6.setHint(trackSettingsFragment.getString(2132018362, new Integer(trackSettingsState.stopTime)));
                    String x8 = trackSettingsFragment.getString(2132018354, new Integer(trackSettingsState.warmSpeed), new Integer(trackSettingsState.warmSpeed), new Integer(trackSettingsState.alarmSpeed), new Integer(trackSettingsState.alarmSpeed));
                    trackSettingsBinding2.summaryText.setText(x8);
                    break;
                }
                break;
            case 18:
                // In kind 18, app.sharedevice.nav.IdleState passes true to
                // HashUtils.setButtonState for the continue button.
                // app.sharedevice.nav.LoadingState passes false and sets the phone field's error
                // from its loading flag, using 2132018148 when the flag is true and null when it
                // is false.
                ShareDeviceState shareDeviceDataState = (ShareDeviceState) obj;
                boolean shareDataIdle = shareDeviceDataState instanceof app.sharedevice.nav.IdleState;
                ShareDeviceDataFragment shareDeviceDataFragment = (ShareDeviceDataFragment) this.target;
                if (shareDataIdle) {
                    BranotoButton branotoButton15 = ((ShareDeviceDataBinding) shareDeviceDataFragment.binding).continueButton;
                    HashUtils.setButtonState(shareDeviceDataFragment, true, branotoButton15);
                } else if (shareDeviceDataState instanceof app.sharedevice.nav.LoadingState) {
                    boolean showPhoneError = ((app.sharedevice.nav.LoadingState) shareDeviceDataState).loading;
                    ((ShareDeviceDataBinding) shareDeviceDataFragment.binding).phoneInputLayout.setError(showPhoneError ? shareDeviceDataFragment.getString(2132018148) : null);
                    BranotoButton branotoButton16 = ((ShareDeviceDataBinding) shareDeviceDataFragment.binding).continueButton;
                    HashUtils.setButtonState(shareDeviceDataFragment, false, branotoButton16);
                    break;
                }
                break;
            case 19:
                // Kinds 19 to 24 and 26 return their helper method's result directly, and each of
                // those helpers returns kotlin.Unit.INSTANCE.
                return bindSharedDeviceDetails(obj, continuation);
            case 20:
                return bindSettingsState(obj, continuation);
            case 21:
                return updateDeviceSelection(obj, continuation);
            case 22:
                return bindShareRequestState(obj, continuation);
            case 23:
                return updateBeaconData(obj, continuation);
            case 24:
                return bindShareDeviceSettings(obj, continuation);
            case 25:
                // Kind 25 writes a formatted phone to phoneLiveData on every emission. If the
                // model, its userDataModel or its phone is null, str keeps its initial value and
                // that value is formatted instead.
                UserSettingsModel userSettingsModel = (UserSettingsModel) obj;
                F_2 phoneLiveData = ((ShareSmsCodeViewModel) this.target).phoneLiveData;
                if (userSettingsModel != null) {
                    UserDataModel userDataModel = userSettingsModel.userDataModel;
                    if (userDataModel != null) {
                        String userPhone = userDataModel.phone;
                        if (userPhone != null) {
                            str = userPhone;
                        }
                    }
                }
                phoneLiveData.k(PhoneNumberUtils.format(str));
                break;
            case 26:
                return bindRenvaRioState(obj, continuation);
            case 27:
                // Kind 27 forwards every model to onSubscriptionStateChanged on the target without
                // any filtering.
                SubscriptionMergedModel subscriptionMergedModel = (SubscriptionMergedModel) obj;
                ((BaseBindingFragment) this.target).onSubscriptionStateChanged(subscriptionMergedModel);
                break;
            case 28:
                // Kind 28 forwards the model to onSubscriptionLoaded only while isViewActive is
                // true. Values that arrive while it is false are dropped rather than kept for
                // later.
                SubscriptionMergedModel subscriptionMergedModel2 = (SubscriptionMergedModel) obj;
                BaseViewModel baseViewModel = (BaseViewModel) this.target;
                if (baseViewModel.isViewActive) {
                    baseViewModel.onSubscriptionLoaded(subscriptionMergedModel2);
                    break;
                }
                break;
            default:
                // Every kind not matched above lands here, so the target must be a
                // ChangeSubscriptionFragment and the value a ScreenState. The progress bar shows
                // for ShareDeviceViewModel, and the recycler shows only for SubscriptionListState.
                ScreenState screenState = (ScreenState) obj;
                ChangeSubscriptionFragment changeSubscriptionFragment = (ChangeSubscriptionFragment) this.target;
                FragmentChangeSubscriptionBinding paymentMethodsBinding = (FragmentChangeSubscriptionBinding) changeSubscriptionFragment.binding;
                boolean z31 = screenState instanceof SubscriptionListState;
                if (z31) {
                    var itemAdapter = changeSubscriptionFragment.adapter;
                    final List list10 = ((SubscriptionListState) screenState).list;
                    // The items field is assigned directly, so the notifyDataSetChanged call on
                    // the next line is what makes the recycler rebind its rows. Without that call,
                    // the old rows would stay on screen.
                    itemAdapter.items = list10;
                    itemAdapter.notifyDataSetChanged();
                }
                View view43 = paymentMethodsBinding.progressBar;
                view43.setVisibility(screenState instanceof ShareDeviceViewModel ? 0 : 8);
                View recyclerView2 = paymentMethodsBinding.subscriptionsRecycler;
                if (z31) {
                    i = 0;
                }
                recyclerView2.setVisibility(i);
                break;
        }
        // Every case that breaks out of the switch reaches this return, while the helper cases
        // return the same value earlier.
        return kotlin.Unit.INSTANCE;
    }
}
