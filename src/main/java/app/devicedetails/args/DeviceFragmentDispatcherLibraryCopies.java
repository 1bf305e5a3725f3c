/*
 * Handles one event or state of DeviceDetailsFragment per call: kind picks the branch and receiver
 * holds the fragment. Kind 22 copies a CopyDataModel's data to the clipboard and shows a
 * confirmation banner. Kind 23 binds a DeviceDetailsUiState to the settings rows: their text,
 * visibility, row types and dividers. Kinds 26 and 27 show a success or a warning banner for a
 * message string, and 28 hands a list to the settings adapter and shows or hides its title. Both
 * fields must be set before invoke, and every branch except 22's null case reads the fragment's
 * binding.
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

/**
 * Kinds 22, 23, 26, 27 and 28 of DeviceFragmentDispatcher moved verbatim: state and event handlers of
 * another (Java) version of DeviceDetailsFragment (its private bindSettingText, settingsAdapter.submitList,
 * IconTintView.DURATION banners). The build's DeviceDetailsFragment.kt binds its state itself, and nothing
 * constructs DeviceFragmentDispatcher with these kinds (only 1, 2, 4, 6, 9).
 */
final class DeviceFragmentDispatcherLibraryCopies {
    /**
     * Selects the branch invoke runs; only 22, 23, 26, 27 and 28 are handled, and any other value
     * falls through the switch so invoke returns null.
     */
    public int kind;
    /**
     * Every handled branch casts this to DeviceDetailsFragment, so any other object makes invoke
     * throw a ClassCastException before any work is done.
     */
    public Object receiver;

    /**
     * The type obj must have depends on kind: CopyDataModel for 22, DeviceDetailsUiState for 23,
     * String for 26 and 27, List for 28. The result is Unit.INSTANCE for a handled kind.
     */
    public final Object invoke(Object obj) {
        // Stays null unless a case matches, which is how an unhandled kind comes back as null.
        Unit unit = null;
        switch (this.kind) {
            case 22:
                // Casting null gives null, so a null model reaches the null branch below, while an
                // object of another type throws here.
                CopyDataModel copyData = (CopyDataModel) obj;
                DeviceDetailsFragment deviceDetailsFragment10 = (DeviceDetailsFragment) this.receiver;
                // A null model does nothing; the getClass call only keeps the null-check on the
                // receiver.
                if (copyData == null) {
                    deviceDetailsFragment10.getClass();
                } else {
                    Context context = deviceDetailsFragment10.b0();
                    String string = deviceDetailsFragment10.w(copyData.getHeader());
                    Intrinsics.f("getString(...)", string);
                    // The clipboard is written before the banner is shown, so the banner confirms
                    // a copy that already happened.
                    ClipboardUtils.copyToClipboard(context, string, copyData.getData());
                    int duration = IconTintView.DURATION;
                    // The banner is built inside rootContainer; its icon and tint are set only
                    // after it has been created.
                    FrameLayout frameLayout2 = ((DeviceDetailsBinding) deviceDetailsFragment10.binding).rootContainer;
                    Intrinsics.f("fl", frameLayout2);
                    // The banner text embeds the same header string used as the clipboard label.
                    String bannerText = deviceDetailsFragment10.x(2132017505, deviceDetailsFragment10.w(copyData.getHeader()));
                    Intrinsics.f("getString(...)", bannerText);
                    IconTintView copyBanner = BannerFactory.make(frameLayout2, bannerText, Y_2.f(deviceDetailsFragment10));
                    copyBanner.setIcon(2131231520);
                    copyBanner.setTint(2131100468);
                }
                // Set on both paths, so a null model still returns Unit.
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
                // The same name goes to the host's URL and to the name row below.
                String name = deviceDetailsUiState.name;
                if (accountSettingsNavigator != null) {
                    accountSettingsNavigator.setUrl(name);
                }
                SettingsItemView settingsItemView = deviceDetailsBinding.settingsOwner;
                Context context2 = deviceDetailsFragment11.b0();
                int type = deviceDetailsUiState.type;
                // Owner label by type: 1 uses 2132017620, 2 uses 2132017618, 6 uses 2132017621,
                // and every other value, 3 included, uses 2132017619.
                String ownerLabel = type != 1 ? type != 2 ? (type == 3 || type != 6) ? context2.getString(2132017619) : context2.getString(2132017621) : context2.getString(2132017618) : context2.getString(2132017620);
                Intrinsics.d(ownerLabel);
                settingsItemView.setData(ownerLabel);
                SettingsItemView settingsItemView2 = deviceDetailsBinding.settingsName;
                settingsItemView2.setData(name);
                SettingsItemView settingsItemView3 = deviceDetailsBinding.settingsSim;
                String sim = deviceDetailsUiState.sim;
                // The SIM row gets its data even when sim is null; only its visibility depends on
                // the null check.
                settingsItemView3.setData(sim);
                // The SIM row is hidden only for null; an empty string keeps it visible.
                settingsItemView3.setVisibility(sim != null ? View.VISIBLE : View.GONE);
                SettingsItemView settingsItemView4 = deviceDetailsBinding.settingsSerial;
                Intrinsics.f("settingsSerial", settingsItemView4);
                String serial = deviceDetailsUiState.serial;
                // Serial, IMEI, model and version go through bindSettingText, while name and SIM
                // set their data directly and SIM also sets its own visibility.
                DeviceDetailsFragment.bindSettingText(settingsItemView4, serial);
                SettingsItemView settingsItemView5 = deviceDetailsBinding.settingsImei;
                Intrinsics.f("settingsImei", settingsItemView5);
                String imei = deviceDetailsUiState.imei;
                DeviceDetailsFragment.bindSettingText(settingsItemView5, imei);
                SettingsItemView settingsItemView6 = deviceDetailsBinding.settingsModel;
                Intrinsics.f("settingsModel", settingsItemView6);
                String model = deviceDetailsUiState.model;
                DeviceDetailsFragment.bindSettingText(settingsItemView6, model);
                SettingsItemView settingsItemView7 = deviceDetailsBinding.settingsVersion;
                Intrinsics.f("settingsVersion", settingsItemView7);
                String version = deviceDetailsUiState.version;
                DeviceDetailsFragment.bindSettingText(settingsItemView7, version);
                SettingsItemView settingsItemView8 = deviceDetailsBinding.settingsMileage;
                Intrinsics.f("settingsMileage", settingsItemView8);
                DeviceDetailsFragment.bindSettingText(settingsItemView8, deviceDetailsUiState.mileage);
                // The mileage row shows its navigation arrow only when mileage is editable.
                settingsItemView8.setNavigationVisible(deviceDetailsUiState.isMileageEditable);
                View view = deviceDetailsBinding.settingsReboot;
                Intrinsics.f("settingsReboot", view);
                view.setVisibility(deviceDetailsUiState.isRebootVisible ? View.VISIBLE : View.GONE);
                View view2 = deviceDetailsBinding.settingsTransfer;
                Intrinsics.f("settingsTransfer", view2);
                // Transfer, sharing, and data deletion rows are shown only to the owner.
                boolean isOwner = deviceDetailsUiState.isOwner;
                // Starts at 8, the value of View.GONE, and becomes 0, View.VISIBLE, only when
                // isSubscriptionVisible is true.
                int subscriptionVisibility = 8;
                view2.setVisibility(isOwner ? View.VISIBLE : View.GONE);
                SettingsItemView settingsItemView9 = deviceDetailsBinding.settingsShareBranoto;
                Intrinsics.f("settingsShareBranoto", settingsItemView9);
                settingsItemView9.setVisibility(isOwner ? View.VISIBLE : View.GONE);
                View view3 = deviceDetailsBinding.settingsDeleteData;
                Intrinsics.f("settingsDeleteData", view3);
                view3.setVisibility(isOwner ? View.VISIBLE : View.GONE);
                // With an active subscription, the sharing row shows users against the plan limit,
                // for example 2 and 5 formatted by 2132018136; otherwise it shows only the count,
                // "2".
                if (((SubscriptionMergedModel) deviceDetailsFragment11.getViewModel().userSubscriptionState.a.getValue()).isActive()) {
                    // The limit comes from the same subscription state just checked for isActive;
                    // it is read again here rather than kept from the check.
                    String usersText = deviceDetailsFragment11.x(2132018136, Integer.valueOf(deviceDetailsUiState.currentUsers), Integer.valueOf(((SubscriptionMergedModel) deviceDetailsFragment11.getViewModel().userSubscriptionState.a.getValue()).userSubscriptionModel.usersLimit));
                    settingsItemView9.setData(usersText);
                } else {
                    settingsItemView9.setData(String.valueOf(deviceDetailsUiState.currentUsers));
                }
                SettingsItemView settingsItemView10 = deviceDetailsBinding.settingsSubscription;
                Intrinsics.f("settingsSubscription", settingsItemView10);
                if (deviceDetailsUiState.isSubscriptionVisible) {
                    subscriptionVisibility = 0;
                }
                // The subscription row's visibility is set here and again after the refresh
                // spinner stops, with the same value both times.
                settingsItemView10.setVisibility(subscriptionVisibility);
                // Going up from the bottom, the last non-empty row takes type 3 and loses its divider
                boolean noVersion = version == null || StringsKt.isBlank(version);
                // The version row's own type is not set in this chain, and neither is the mileage
                // row's; the chain starts at the model row.
                settingsItemView6.setType(noVersion ? 3 : 2);
                settingsItemView6.setDividerVisible(!noVersion);
                // Example: version null and model "A1" make the model row type 3 without a
                // divider, while IMEI, serial, SIM, and name stay type 2 with dividers, because
                // each step also requires every row below it to be empty.
                boolean noModelOrBelow = noVersion && (model == null || StringsKt.isBlank(model));
                settingsItemView5.setType(noModelOrBelow ? 3 : 2);
                settingsItemView5.setDividerVisible(!noModelOrBelow);
                // Example: version null, model null and imei "X" make the model and IMEI rows type
                // 3 without dividers, since each only needs the rows below it empty; serial then
                // sees a non-blank IMEI, so serial, SIM and name stay type 2.
                boolean noImeiOrBelow = noModelOrBelow && (imei == null || StringsKt.isBlank(imei));
                settingsItemView4.setType(noImeiOrBelow ? 3 : 2);
                settingsItemView4.setDividerVisible(!noImeiOrBelow);
                boolean noSerialOrBelow = noImeiOrBelow && (serial == null || StringsKt.isBlank(serial));
                settingsItemView3.setType(noSerialOrBelow ? 3 : 2);
                settingsItemView3.setDividerVisible(!noSerialOrBelow);
                // The name row becomes type 3 only when SIM, serial, IMEI, model and version are
                // all null or blank; a null SIM counts as empty here even though its row is
                // hidden.
                boolean noSimOrBelow = noSerialOrBelow && (sim == null || StringsKt.isBlank(sim));
                settingsItemView2.setType(noSimOrBelow ? 3 : 2);
                settingsItemView2.setDividerVisible(!noSimOrBelow);
                // Any pull-to-refresh spinner stops once a new state is bound.
                deviceDetailsBinding.swipeRefresh.setRefreshing(false);
                // Repeats the visibility set above; the value has not changed between the two
                // calls.
                settingsItemView10.setVisibility(subscriptionVisibility);
                // An icon id of 0 is passed when the single-subscription marker is off.
                settingsItemView10.setIcon(deviceDetailsUiState.showRenvaRio ? 2131231441 : 0);
                unit = Unit.INSTANCE;
                break;
            case 26:
                // A null message skips the banner, and the branch still returns Unit.
                String successMessage = (String) obj;
                DeviceDetailsFragment deviceDetailsFragment14 = (DeviceDetailsFragment) this.receiver;
                // As in the copy case, this only throws when the receiver is null; a null message
                // is checked after it.
                deviceDetailsFragment14.getClass();
                if (successMessage != null) {
                    int duration2 = IconTintView.DURATION;
                    FrameLayout frameLayout3 = ((DeviceDetailsBinding) deviceDetailsFragment14.binding).rootContainer;
                    Intrinsics.f("fl", frameLayout3);
                    // Success-style banner; it uses the same icon and tint as the copy
                    // confirmation.
                    IconTintView successBanner = BannerFactory.make(frameLayout3, successMessage, Y_2.f(deviceDetailsFragment14));
                    successBanner.setIcon(2131231520);
                    successBanner.setTint(2131100468);
                }
                unit = Unit.INSTANCE;
                break;
            case 27:
                // Same flow as the success case: a null message shows nothing and still returns
                // Unit.
                String warningMessage = (String) obj;
                DeviceDetailsFragment deviceDetailsFragment15 = (DeviceDetailsFragment) this.receiver;
                deviceDetailsFragment15.getClass();
                if (warningMessage != null) {
                    int duration3 = IconTintView.DURATION;
                    FrameLayout frameLayout4 = ((DeviceDetailsBinding) deviceDetailsFragment15.binding).rootContainer;
                    Intrinsics.f("fl", frameLayout4);
                    // The icon and tint differ from the success banner above.
                    IconTintView warningBanner = BannerFactory.make(frameLayout4, warningMessage, Y_2.f(deviceDetailsFragment15));
                    warningBanner.setIcon(2131231536);
                    warningBanner.setTint(2131100499);
                }
                unit = Unit.INSTANCE;
                break;
            case 28:
                // A raw List; its items are not checked here and go to the adapter unchanged.
                List list = (List) obj;
                Intrinsics.g("p0", list);
                DeviceDetailsFragment deviceDetailsFragment16 = (DeviceDetailsFragment) this.receiver;
                View settingsTitle = ((DeviceDetailsBinding) deviceDetailsFragment16.binding).tvSettingsTitle;
                Intrinsics.f("tvSettingsTitle", settingsTitle);
                // The section title is hidden when the list is empty, so no header appears without
                // items.
                settingsTitle.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
                // The title's visibility and the adapter contents come from the same list, so an
                // empty list clears the items and hides the title in the same call.
                deviceDetailsFragment16.settingsAdapter.submitList(list);
                unit = Unit.INSTANCE;
                break;
        }
        // Unit.INSTANCE for kinds 22, 23, 26, 27 and 28; null for any other kind.
        return unit;
    }
}
