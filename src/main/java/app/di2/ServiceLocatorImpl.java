/*
 * Acts as the activity-level component in the Hilt graph: it keeps the singleton AppComponent and
 * a NominatimComponent and passes both to the builders it returns. fragmentComponentBuilder()
 * starts fragment components with this locator as their parent. getHiltInternalFactoryFactory()
 * returns the view model factory setup, made of a class-name key set for the view models this
 * graph can build and a ViewModelComponentBuilderImpl over the same two components. Both methods
 * build new objects on each call, and the only state is three final references set at
 * construction.
 */
package app.di2;

import app.database.MigrationContainer;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

/**
 * One object fills all these roles, so a caller that asks for any of these entry point, component
 * or injector interfaces gets this same locator.
 */
public final class ServiceLocatorImpl implements DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, app.component.ComponentInterface, app.devices.fetch.Injector,
        app.agreement.Injector, app.device2.Injector, app.loginerror.Injector, v7.Injector, app.auth.route.Injector, L7.Injector, app.account.settings.Injector {
    /**
     * The activity-level component; the fragment and view model builders both receive it alongside
     * appComponent.
     */
    public final NominatimComponent activityComponent;
    /**
     * Points at this object itself, so self and this are always the same instance.
     */
    public final ServiceLocatorImpl self = this;
    /**
     * The app-wide singleton component shared by every builder made here.
     */
    public final AppComponent appComponent;

    public ServiceLocatorImpl(AppComponent appComponent, NominatimComponent nominatimComponent) {
        // Both references are stored as given, and the builders below read them on every call.
        this.appComponent = appComponent;
        this.activityComponent = nominatimComponent;
    }

    /**
     * Starts the component of one of this activity's fragments (FragmentInjector).
     */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes this locator between the two components, so a fragment component reaches the app,
        // this activity and its NominatimComponent; each call makes a new builder.
        return new FragmentComponentBuilderImpl(this.appComponent, this, this.activityComponent);
    }

    /**
     * Builds a new map and a new factory factory on every call; nothing is cached.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new MigrationContainer supplies the map that receives the keys; only its
        // migrationsByVersion map is used here.
        MigrationContainer migrationContainer = new MigrationContainer(2);
        // Every key maps to the same Boolean.TRUE, so the entries differ only by their keys.
        Boolean boolValueOf = Boolean.TRUE;
        Map map = migrationContainer.migrationsByVersion;
        // Names of the view model classes made through the view model component, in the order of
        // SwitchingProvider's ids
        map.put("app.mainscreen.MainViewModel", boolValueOf);
        map.put("app.accountphone.AccountPhoneViewModel", boolValueOf);
        map.put("app.account.settings.AccountSettingsComponent", boolValueOf);
        map.put("app.settings.accountnav.AccountSettingsViewModel", boolValueOf);
        map.put("app.presentation.state.SubscriptionViewModel", boolValueOf);
        map.put("adddevice.AddDeviceViewModel", boolValueOf);
        map.put("app.torratix.TorraTixViewModel", boolValueOf);
        // Keys must be fully qualified names: several classes share a simple name and differ only
        // by package, such as the two AddDeviceModelsViewModel entries here and the
        // DeviceCoreSettingsViewModel ones below, and short names would collide so that a later
        // put replaced an earlier one.
        map.put("app.adddevice.manufacture.AddDeviceModelsViewModel", boolValueOf);
        map.put("addDevice.AddDeviceModelsViewModel", boolValueOf);
        map.put("mivaNia.SendSmsViewModel", boolValueOf);
        map.put("app.adddevice.AddDeviceViewModel", boolValueOf);
        map.put("app.devices.fetch.AddDeviceViewModel", boolValueOf);
        map.put("app.geozone.GeozoneViewModel", boolValueOf);
        map.put("auth.registration.agreement.AgreementViewModel", boolValueOf);
        map.put("app.device2.DeviceViewModel", boolValueOf);
        map.put("app.brabenia.BrabeNiaViewModel", boolValueOf);
        map.put("appSecurity.AppSecurityViewModel", boolValueOf);
        map.put("app.car.info.CarInfoViewModel", boolValueOf);
        map.put("app.account.phone.ChangeAccountPhoneViewModel", boolValueOf);
        map.put("app.devicedetails.args.DeviceNameViewModel", boolValueOf);
        map.put("app.sharing.SharingChangeNameViewModel", boolValueOf);
        map.put("devicesim.ChangeDeviceSimViewModel", boolValueOf);
        map.put("app.changeemail.ChangeEmailViewModel", boolValueOf);
        map.put("app.mileage.ui.ChangeMileageViewModel", boolValueOf);
        map.put("app.subscription.change.SubscriptionsViewModel", boolValueOf);
        // Not every key ends in ViewModel (HistoryStore, OnboardingStore and others); each is
        // still a class name that must match its class exactly, so renaming or moving any of these
        // classes needs this string changed too.
        map.put("history.HistoryStore", boolValueOf);
        map.put("app.settings.codes.DeleteDataViewModel", boolValueOf);
        map.put("app.device.codes.CodesDeleteViewModel", boolValueOf);
        map.put("app.device.transfer.CodesTransferViewModel", boolValueOf);
        map.put("app.clicks.CreateEmailViewModel", boolValueOf);
        map.put("app.auth.registration.CreatePasswordViewModel", boolValueOf);
        map.put("app.registration.phone.PhoneNumberViewModel", boolValueOf);
        map.put("alvivan.DcsChangeDataViewModel", boolValueOf);
        map.put("app.devicedelete.DeleteDeviceViewModel", boolValueOf);
        map.put("app.settings.deletecodes.DeleteNotOwnerDeviceCodesViewModel", boolValueOf);
        map.put("app.devicesettings.DeviceCoreSettingsCustomViewModel", boolValueOf);
        map.put("app.settings.device.DeviceCoreSettingsViewModel", boolValueOf);
        map.put("devicesettings.DeviceCoreSettingsViewModel", boolValueOf);
        map.put("device.actions.DeviceDetailsViewModel", boolValueOf);
        map.put("app.deviceevents.DeviceEventsViewModel", boolValueOf);
        map.put("app.devices.DeviceListViewModel", boolValueOf);
        map.put("app.devicepush.DevicePushNotificationsSetupViewModel", boolValueOf);
        map.put("app.devicesettings.DeviceCoreSettingsEditViewModel", boolValueOf);
        map.put("devicelist.DevicesViewModel", boolValueOf);
        map.put("app.callario.DisableBrabeNiaViewModel", boolValueOf);
        map.put("app.auth.emailcode.RegistrationViewModel", boolValueOf);
        map.put("emailcode.EmailSmsCodeViewModel", boolValueOf);
        map.put("app.subscription.ui.ExpiredSubscriptionViewModel", boolValueOf);
        map.put("app.geozone.push.GeozonePushSettingsViewModel", boolValueOf);
        map.put("app.geozone.settings.GeozoneSettingsViewModel", boolValueOf);
        map.put("app.notifications.details.InAppNotificationDetailsViewModel", boolValueOf);
        map.put("notifications.NotificationsViewModel", boolValueOf);
        map.put("app.subscription.SelectSubscriptionDevicesViewModel", boolValueOf);
        map.put("app.loginerror.LoginErrorViewModel", boolValueOf);
        map.put("login.PasswordViewModel", boolValueOf);
        map.put("app.devices.state.DeviceInfoViewModel", boolValueOf);
        map.put("mapsettings.nav.RewardStore", boolValueOf);
        map.put("app.map.TrackViewModel", boolValueOf);
        map.put("devicesettings2.MyDevicesViewModel", boolValueOf);
        map.put("app.phone.PhoneChangeViewModel", boolValueOf);
        map.put("password.login.PasswordLoginViewModel", boolValueOf);
        map.put("app.passwordrecovery.codes.PasswordRecoveryCodesViewModel", boolValueOf);
        map.put("passwordrecovery.PasswordRecoveryCredentialsViewModel", boolValueOf);
        map.put("payment.history.PaymentHistoryViewModel", boolValueOf);
        map.put("onboarding.OnboardingStore", boolValueOf);
        map.put("app.pincode.PinCodeLoginViewModel", boolValueOf);
        map.put("app.settings.push.PushNotificationsSetupViewModel", boolValueOf);
        map.put("app.auth.route.ReferralStore", boolValueOf);
        map.put("app.fenvidex.AlertStore", boolValueOf);
        map.put("app.subscription.pay.PaySubscriptionDevicesViewModel", boolValueOf);
        map.put("app.devices2.SelectSubscriptionDevicesViewModel", boolValueOf);
        map.put("app.account.GeozoneViewModel", boolValueOf);
        map.put("app.settings.SettingsViewModel", boolValueOf);
        map.put("app.viewmodel.ShareAllDevicesViewModel", boolValueOf);
        map.put("pelmeria.nav.TranslationStore", boolValueOf);
        map.put("app.sharedevice.nav.ShareDeviceDataViewModel", boolValueOf);
        map.put("app.sharing.prerequest.SensorStore", boolValueOf);
        map.put("app.sharedevice.ShareDeviceResponseViewModel", boolValueOf);
        map.put("app.sharedevice2.ShareDeviceViewModel", boolValueOf);
        map.put("sharedevice.time.ShareDeviceTimeViewModel", boolValueOf);
        map.put("app.sharesms.ShareSmsCodeViewModel", boolValueOf);
        map.put("pelmeria.details.SharedDeviceDetailsViewModel", boolValueOf);
        map.put("app.sharing2.ShareRequestViewModel", boolValueOf);
        map.put("app.agreement.SignAgreementViewModel", boolValueOf);
        map.put("renvario.RenvaRioViewModel", boolValueOf);
        map.put("app.registration.smscode.SmsCodeViewModel", boolValueOf);
        map.put("app.settings.theme.ThemeSettingsViewModel", boolValueOf);
        map.put("track.settings.TrackSettingsViewModel", boolValueOf);
        map.put("melmeZa.MelmeZaViewModel", boolValueOf);
        map.put("app.widget.settings.WidgetSettingsViewModel", boolValueOf);
        map.put("app.ui.widget.WidgetListViewModel", boolValueOf);
        map.put("app.widgetdata.WidgetSelectDataViewModel", boolValueOf);
        map.put("app.widget.devices.WidgetSettingsViewModel", boolValueOf);
        // The isEmpty test always picks the unmodifiable view here, since the puts above fill the
        // map; LazyClassKeyMap.of keys the result by class-name strings, and the
        // ViewModelComponentBuilderImpl gets the same app and activity components as the fragment
        // builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map)), new ViewModelComponentBuilderImpl(this.appComponent, this.activityComponent));
    }
}
