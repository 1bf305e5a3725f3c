/*
 * Per-fragment injection object. It keeps the app component, the activity-level
 * ServiceLocatorImpl, the activity's retained NominatimComponent and the Fragment. It also lists
 * dozens of screen component and entry-point interfaces, so one object can be cast to whichever of
 * them a fragment needs. Its only shown behaviour forwards the Hilt view-model factory request to
 * the activity-level object.
 */
package app.di2;

import app.account.AccountComponent;
import app.account.nav.AccountNavComponent;
import app.account.phone.AccountPhoneComponent;
import app.action.ActionComponent;
import app.adddevice.AddDeviceInjectable;
import app.adddevice.form.AddDeviceComponent;
import app.adddevice.fragment.AddDeviceFragmentComponent;
import app.adddevice.link.TorraTixComponent;
import app.adddevice.sms.MivaNiaComponent;
import app.agreement.AgreementComponent;
import app.brabenia.BrabeNiaComponent;
import app.callario.BrabeNia2Component;
import app.appsecurity.AppSecurityComponent;
import app.car.info.CarInfoComponent;
import app.changedata.ChangeDataInfoComponent;
import app.clicks.ClicksComponent;
import app.codes.delete.DeleteCodesComponent;
import app.component.ComponentInterface;
import app.settings.push.ComponentManagerOwner;
import app.device.DeviceComponent;
import app.device.codes.DeviceCodesComponent;
import app.device.delete.DeviceDeleteComponent;
import app.device.details.DeviceDetailsArgsComponent;
import app.device.events.DeviceEventsComponent;
import app.device.push.DevicePushComponent;
import app.device.settings.DeviceSettingsComponent;
import app.device.sim.DeviceSimComponent;
import app.devicelist.DeviceListComponent;
import app.devices.DevicesComponent;
import app.devices2.Devices2Component;
import app.devicesettings.DeviceSettingsNavComponent;
import app.devicesettings.legacy.DeviceSettingsLegacyComponent;
import app.devicesettings2.DeviceSettings2Component;
import app.email.change.ChangeEmailComponent;
import app.emailcode.EmailCodeComponent;
import app.emailcode.inject.EmailCodeInjectable;
import app.viewmodel.FragmentComponentManager;
import app.fragments.FragmentInjectable;
import app.geozone.GeozoneComponent;
import app.geozone2.GeozoneFragmentComponent;
import app.geozone.push.GeozonePushEntryPoint;
import app.geozone.settings.GeozoneSettingsComponent;
import app.sharedevice.HiltComponentHolder;
import app.login.password.PasswordLoginComponent;
import app.manufacture.ManufactureComponent;
import app.map.MapComponent;
import app.map.settings.MapSettingsNavComponent;
import app.mileage.MileageComponent;
import app.mileage.MileageSettingsComponent;
import app.notifications.NotificationsComponent;
import app.notifications.details.NotificationDetailsComponent;
import app.fenvidex.PaymentDevicesFragmentComponent;
import app.payment.history.PaymentHistoryComponent;
import app.phone.PhoneComponent;
import app.phone.account.PhoneAccountComponent;
import app.pincode.PinCodeComponent;
import app.presentation.PresentationStateComponent;
import app.recovery.PasswordRecoveryComponent;
import app.recovery.codes.PasswordRecoveryCodesComponent;
import app.registration.RegistrationComponent;
import app.registration.phone.PhoneRegistrationComponent;
import app.screen.ScreenComponent;
import app.settings.SettingsComponent;
import app.settings.codes.SettingsCodesComponent;
import app.share.device2.ShareDevice2Component;
import app.share.nav.ShareDeviceNavComponent;
import app.share.sms.ShareSmsComponent;
import sharedevice.time.ShareDeviceTimeComponent;
import pelmeria.details.SharedDeviceDetailsEntryPoint;
import app.sharing.SharingComponent;
import app.sharing.nav.PelmeRiaNavComponent;
import app.sharing.prerequest.SharingPrerequestComponent;
import app.sharing2.Sharing2Component;
import app.smscode.SmsCodeComponent;
import app.subscription.change.SubscriptionChangeComponent;
import app.subscription.SelectSubscriptionDevicesContract;
import app.subscription.single.RenvaRioComponent;
import app.subscription.ui.SubscriptionUiComponent;
import app.theme.ThemeComponent;
import app.track.settings.TrackSettingsComponent;
import app.transfer.TransferComponent;
import app.transfer.device.MelmeZaComponent;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.widget.data.WidgetDataComponent;
import app.widget.devices.DevicesWidgetComponent;
import app.widget.settings.WidgetSettingsComponent;
import app.widget.ui.WidgetUiComponent;
import device.actions.WeatherStore;

/**
 * The interface list is the only place that decides which screens may use this object; a screen
 * whose interface is missing here cannot cast to it and fails with ClassCastException.
 */
public final class FragmentInjector implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, FragmentInjectable, ComponentInterface, AddDeviceInjectable, TorraTixComponent, ManufactureComponent, AddDeviceComponent, MivaNiaComponent, AddDeviceFragmentComponent, DeviceComponent, BrabeNiaComponent, BrabeNia2Component, DeviceListComponent, PasswordLoginComponent, PinCodeComponent, PasswordRecoveryCodesComponent, PasswordRecoveryComponent, ClicksComponent, EmailCodeComponent, RegistrationComponent, PhoneRegistrationComponent, AgreementComponent, SmsCodeComponent, SubscriptionUiComponent, CarInfoComponent, DeviceEventsComponent, MapComponent, GeozoneComponent, GeozoneFragmentComponent, GeozoneSettingsComponent, GeozonePushEntryPoint, MapSettingsNavComponent, TrackSettingsComponent, SettingsComponent, NotificationsComponent, NotificationDetailsComponent, AppSecurityComponent, AccountPhoneComponent, PhoneAccountComponent, AccountNavComponent, ChangeEmailComponent, DeleteCodesComponent, DeviceDeleteComponent, DeviceDetailsArgsComponent, DeviceSimComponent, WeatherStore, DevicesComponent, DevicePushComponent, DeviceSettingsComponent, DeviceSettingsNavComponent, ChangeDataInfoComponent, DeviceSettingsLegacyComponent, ActionComponent, DeviceCodesComponent, SettingsCodesComponent, TransferComponent, MileageComponent, MileageSettingsComponent, DeviceSettings2Component, AccountComponent, PaymentHistoryComponent, ComponentManagerOwner, PaymentDevicesFragmentComponent, FragmentComponentManager, SharingComponent, PelmeRiaNavComponent, ShareDeviceNavComponent, SharedDeviceDetailsEntryPoint, SharingPrerequestComponent, Sharing2Component, HiltComponentHolder, ShareDevice2Component, ShareSmsComponent, ShareDeviceTimeComponent, RenvaRioComponent, SubscriptionChangeComponent, PresentationStateComponent, Devices2Component, ScreenComponent, SelectSubscriptionDevicesContract, MelmeZaComponent, ThemeComponent, WidgetUiComponent, WidgetDataComponent, DevicesWidgetComponent, WidgetSettingsComponent, EmailCodeInjectable, PhoneComponent, emailcode.EmailSmsCodeFragment_GeneratedInjector, app.account.phone.ChangeAccountPhoneComponent, passwordrecovery.PasswordRecoveryFragmentInjector, app.account.ClickListenerFactory, app.device.codes.CodesDeleteFragmentInjector, app.device.transfer.CodesTransferFragmentInjector, app.device2.FragmentComponent, app.devices.DeviceListFragmentInjector, auth.registration.agreement.ClickListenerFactory {
    // The same AppComponent that the activity-level objects were built from, stored as passed.
    public final AppComponent appComponent;
    // Field names do not match their types. activityComponent holds a ServiceLocatorImpl,
    // viewModelStore the activity's retained component and fragmentManager the fragment.
    public final ServiceLocatorImpl activityComponent;
    public final NominatimComponent viewModelStore;
    // Held directly, so anything that keeps this injector also keeps the fragment reachable.
    public final Fragment fragmentManager;

    // Only stores its four arguments and checks none of them for null; the parameter named
    // bannerFactory is the retained NominatimComponent.
    public FragmentInjector(AppComponent appComponent, ServiceLocatorImpl serviceLocatorImpl, NominatimComponent bannerFactory, Fragment fragmentManager) {
        this.appComponent = appComponent;
        this.activityComponent = serviceLocatorImpl;
        this.viewModelStore = bannerFactory;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Fragments get their view models from the same factory as their activity.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the ServiceLocatorImpl, so a null activityComponent shows up here as a
        // NullPointerException rather than at construction.
        return this.activityComponent.getHiltInternalFactoryFactory();
    }
}
