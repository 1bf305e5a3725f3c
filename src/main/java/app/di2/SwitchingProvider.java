/*
 * Builds one of ninety-three view models or stores on demand, chosen by an integer id that is
 * fixed when the provider is created. The constructor stores three component roots and the id, and
 * each get() call switches on that id. The chosen branch pulls every dependency from those roots,
 * or builds small wrappers around a LazyHolder or AuthRepository they expose, and returns a newly
 * constructed object typed as Object. Nothing is cached here, so repeated get() calls on one
 * provider yield distinct instances. Callers must cast the result to the type that matches their
 * id, and an id outside 0 to 92 fails with AssertionError only when get() runs.
 */
package app.di2;

import adddevice.AddDeviceViewModel;



import mivaNia.SendSmsViewModel;

import app.account.phone.ChangeAccountPhoneViewModel;

import app.accountphone.AccountPhoneViewModel;

import app.account.settings.AccountSettingsComponent;

import app.settings.accountnav.AccountSettingsViewModel;


import app.adddevice.manufacture.AddDeviceModelsViewModel;

import app.torratix.TorraTixViewModel;

import app.brabenia.BrabeNiaViewModel;

import app.callario.DisableBrabeNiaViewModel;

import appSecurity.AppSecurityViewModel;

import app.car.info.CarInfoViewModel;

import app.car.info.PhoneVerificationViewModel;

import app.changeemail.ChangeEmailViewModel;

import app.clicks.CreateEmailViewModel;

import app.crypto.keyset.DeviceSubscriptionHolder;

import app.device.codes.CodesDeleteViewModel;

import app.device.transfer.CodesTransferViewModel;

import app.device.control.DeviceTimerProvider;

import app.device.remote.AuthRepository;

import app.device2.DeviceViewModel;

import app.devicedelete.DeleteDeviceViewModel;

import app.devicedetails.args.DeviceNameViewModel;

import app.devicepush.DevicePushNotificationsSetupViewModel;

import app.devices.DeviceListViewModel;

import app.devices.state.DeviceInfoViewModel;

import app.devices.widget.DeviceWidgetStore;

import app.devicesettings.DeviceCoreSettingsCustomViewModel;

import app.devicesettings.DeviceCoreSettingsEditViewModel;


import app.settings.device.DeviceCoreSettingsViewModel;

import app.deviceevents.DeviceEventsViewModel;

import app.subscription.SelectSubscriptionDevicesViewModel;

import app.subscription.pay.PaySubscriptionDevicesViewModel;

import app.geozone.GeozoneViewModel;

import app.geozone.push.GeozonePushSettingsViewModel;

import app.geozone.settings.GeozoneSettingsViewModel;

import app.di.ComponentHolder;

import app.main.di.MainComponentSuspendFunction;

import app.mainscreen.MainViewModel;

import app.map.TrackViewModel;

import app.mileage.ui.ChangeMileageViewModel;

import app.net.tls.ContextChecks;

import app.network.LazyHolder;

import app.network.NetworkModule;

import app.network.StreamCache;

import notifications.NotificationsViewModel;

import app.notifications.details.InAppNotificationDetailsViewModel;

import app.inject.Provider;

import app.loginerror.LoginErrorViewModel;

import app.passwordrecovery.codes.PasswordRecoveryCodesViewModel;

import app.fenvidex.AlertStore;

import app.phone.PhoneChangeViewModel;

import app.pincode.PinCodeLoginViewModel;

import app.presentation.state.SubscriptionViewModel;

import app.registration.phone.PhoneNumberViewModel;

import app.registration.smscode.SmsCodeViewModel;

import app.session.ClientProvider;

import app.session.DeviceInitUseCase;

import app.session.LoginAndSetTimezoneUseCase;

import app.settings.SettingsViewModel;

import app.settings.deletecodes.DeleteNotOwnerDeviceCodesViewModel;

import app.settings.codes.DeleteDataViewModel;

import app.settings.push.PushNotificationsSetupViewModel;

import app.settings.theme.ThemeSettingsViewModel;

import app.sharedevice.ShareDeviceResponseViewModel;

import app.sharedevice2.ShareDeviceViewModel;

import app.sharedevice.nav.ShareDeviceDataViewModel;

import app.sharing.SharingChangeNameViewModel;

import app.sharing.prerequest.SensorStore;

import app.sharing2.ShareRequestViewModel;

import app.sharesms.ShareSmsCodeViewModel;


import app.subscription.payment.SubscriptionPaymentController;

import app.subscription.change.SubscriptionsViewModel;

import app.subscription.ui.ExpiredSubscriptionViewModel;

import app.meldalix.MeldaLixController;

import app.util.AppUtils;

import app.version.FirebaseMessagingRef;

import app.viewmodel.ShareAllDevicesViewModel;


import app.widget.settings.WidgetSettingsViewModel;

import app.ui.widget.WidgetListViewModel;

import app.widgetdata.WidgetSelectDataViewModel;

import app.auth.emailcode.RegistrationViewModel;

import app.auth.registration.CreatePasswordViewModel;

import app.auth.route.ReferralStore;

import app.ui2.ViewHolderBinding;

import app.branoto.security.AppSecurityHelper;

import app.support.ConfigStore;

import app.agreement.SignAgreementViewModel;

import auth.registration.agreement.AgreementViewModel;

import alvivan.DcsChangeDataViewModel;

import device.actions.DeviceDetailsViewModel;

import devicelist.DevicesViewModel;

import pelmeria.nav.TranslationStore;

import pelmeria.details.SharedDeviceDetailsViewModel;

import devicesim.ChangeDeviceSimViewModel;

import devicesettings2.MyDevicesViewModel;

import emailcode.EmailSmsCodeViewModel;

import passwordrecovery.PasswordRecoveryCredentialsViewModel;

import password.login.PasswordLoginViewModel;

import payment.history.PaymentHistoryViewModel;

import renvario.RenvaRioViewModel;

import sharedevice.time.ShareDeviceTimeViewModel;

import track.settings.TrackSettingsViewModel;

import melmeZa.MelmeZaViewModel;

import mapsettings.nav.RewardStore;

import onboarding.OnboardingStore;

import app.map.adapter.MapRendererAdapter;

import app.request.RequestExecutor;

import app.provider.ValueProvider;

import bindings.AuthRepositoryHolder;

import app.usecase.ClockProvider;

import app.usecase.DelegateProvider;

import app.usecase.DeviceEventsUseCase;

import app.usecase.HandlerProvider;

import app.usecase.ListenerProvider;

import app.usecase.UseCaseProvider;

import app.usecase.UserSession;

import history.HistoryStore;

import app.analytics.Analytics;

import okhttp3.ConnectionSpec;

import login.PasswordViewModel;

import ui.compat.PreferencesStorage;

import android.app.Application;

import android.content.Context;

/**
 * Each instance serves exactly one id, stored in switchId, so choosing which object to build is
 * done by choosing which SwitchingProvider to create rather than by any argument to get().
 */
public final class SwitchingProvider implements Provider {
    /**
     * The concrete component behind most dependencies. It is used both through static provide...
     * helpers, which take it as an explicit argument, and through instance methods such as
     * createClockProvider. Its singletonComponent exposes the mainComponentProvider whose
     * LazyHolder most in-place wrappers are built on, and its retainedComponent exposes the
     * httpProvider whose AuthRepository backs every ClientProvider built here.
     */
    public final AppComponentImpl provider;
    /**
     * Read in only a few places: cacheProvider (cast to DeviceTimerProvider in cases 17, 39, 43,
     * 55 and 57), the static createRouteService in case 55, createGeocoder in case 57, and its own
     * appComponent's mainComponentProvider in case 44.
     */
    public final NominatimComponent singletons;
    /**
     * Supplies the Application wrapper and its context, a second mainComponentProvider,
     * retrofitProvider, and the factory methods createLocalStore, createDeviceStore,
     * createMainManager, createSettingsStore and createRouter. Each of those is called anew on
     * every get().
     */
    public final AppComponent component;
    /**
     * Chosen once in the constructor and never reassigned, so a given provider always takes the
     * same branch. No range check happens at construction, so an id outside 0 to 92 is accepted
     * here and only fails when get() is first called.
     */
    public final int switchId;

    /**
     * Parameter order is AppComponent, NominatimComponent, AppComponentImpl, id, which differs
     * from the field declaration order. The int must be the case number of the object wanted,
     * since nothing here validates it.
     */
    public SwitchingProvider(AppComponent appComponent, NominatimComponent nominatimComponent, AppComponentImpl appComponentImpl, int i) {
        this.component = appComponent;
        this.singletons = nominatimComponent;
        this.provider = appComponentImpl;
        this.switchId = i;
    }

    @Override // app.inject.Provider
    public final Object get() {
        NominatimComponent nominatimComponent = this.singletons;
        AppComponent appComponent = this.component;
        AppComponentImpl appComponentImpl = this.provider;
        int i = this.switchId;
        switch (i) {
            case 0:
                // This is the pattern most screens share: the Application unwrapped from
                // appComponent, then an effect holder and an effect factory ConfigStore from
                // separate static calls. Every get() repeats these calls. Whether they return
                // shared or fresh stores is decided inside AppComponentImpl, not here.
                Application application = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore2 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                RequestExecutor provideQ6FactoryAlt7 = AppComponentImpl.provideRequestExecutor7(appComponentImpl);
                DeviceInitUseCase provideT6Factory5 = AppComponentImpl.provideDeviceInitUseCase5(appComponentImpl);
                RequestExecutor provideQ6FactoryAlt8 = AppComponentImpl.provideRequestExecutor8(appComponentImpl);
                LoginAndSetTimezoneUseCase provideT6Repository = AppComponentImpl.provideLoginAndSetTimezoneUseCase(appComponentImpl);
                DeviceInitUseCase provideT6Factory2 = AppComponentImpl.provideDeviceInitUseCase2(appComponentImpl);
                // This is the only dependency in case 0 built in place: a RequestExecutor over the
                // singleton component's LazyHolder, using the three-argument constructor with 2
                // and 0. The same construction recurs in cases 16, 31, 34, 54, 56, 57, 60, 62, 65,
                // 84 and 92, and case 67 builds it over a different holder.
                RequestExecutor requestExecutor = new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2, 0);
                RequestExecutor provideQ6FactoryAlt9 = AppComponentImpl.provideRequestExecutor9(appComponentImpl);
                UseCaseProvider provideN6Provider11 = AppComponentImpl.provideUseCaseProvider11(appComponentImpl);
                // The constructor takes eleven arguments, several of which share a type: four
                // RequestExecutor (helpers 7, 8 and 9 plus the local one), two DeviceInitUseCase
                // and two ConfigStore. The compiler cannot catch a swap among same-typed values,
                // so this order must follow MainViewModel's constructor exactly.
                MainViewModel mainViewModel = new MainViewModel(application, configStore, configStore2, provideQ6FactoryAlt7, provideT6Factory5, provideQ6FactoryAlt8, provideT6Repository, provideT6Factory2, requestExecutor, provideQ6FactoryAlt9, provideN6Provider11);
                        return mainViewModel;
            case 1:
                // No Application or effect holder is used here, only the effect factory. The first
                // six dependencies are the same calls, in the same order, as in case 22. The
                // seventh is a DelegateProvider with tag 5, the same tag case 25 builds for
                // HistoryStore.
                ConfigStore configStore3 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                RequestExecutor provideQ6FactoryAlt72 = AppComponentImpl.provideRequestExecutor7(appComponentImpl);
                Analytics provideT1Binding = AppComponentImpl.provideAnalytics(appComponentImpl);
                DeviceInitUseCase provideT6Factory6 = AppComponentImpl.provideDeviceInitUseCase6(appComponentImpl);
                ClientProvider clientProvider = AppComponentImpl.provideClientProvider2(appComponentImpl);
                RequestExecutor provideQ6FactoryAlt10 = AppComponentImpl.provideRequestExecutor10(appComponentImpl);
                DelegateProvider delegateProvider = new DelegateProvider((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 5);
                AccountPhoneViewModel accountPhoneViewModel = new AccountPhoneViewModel(configStore3, provideQ6FactoryAlt72, provideT1Binding, provideT6Factory6, clientProvider, provideQ6FactoryAlt10, delegateProvider);
                        return accountPhoneViewModel;
            case 2:
                // Needs only the effect factory, which is fetched inline, and the new
                // AccountSettingsComponent is returned directly. Cases 9 and 20 use the same
                // single-dependency form.
                AccountSettingsComponent accountSettingsComponent = new AccountSettingsComponent(AppComponentImpl.provideEffectFactory(appComponentImpl));
                return accountSettingsComponent;
            case 3:
                Application application2 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore4 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore5 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding2 = appComponentImpl.createClockProvider();
                // Unlike its neighbours, this constructor receives two trailing literals, null and
                // 16, that come from no component. Every instance built through this id therefore
                // gets exactly those values, and changing them here changes every
                // AccountSettingsViewModel this provider creates.
                AccountSettingsViewModel accountSettingsViewModel = new AccountSettingsViewModel(application2, configStore4, configStore5, createN6Binding2, null, 16);
                return accountSettingsViewModel;
            case 4:
                Application application3 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore6 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore7 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding22 = appComponentImpl.createClockProvider();
                // This holder comes from appComponent.mainComponentProvider, while the
                // ValueProvider and DeviceInitUseCase below wrap
                // appComponentImpl.singletonComponent.mainComponentProvider. Both are LazyHolder,
                // so a swap would compile.
                LazyHolder lazyHolder = (LazyHolder) appComponent.mainComponentProvider.get();
                DeviceInitUseCase provideT6Factory62 = AppComponentImpl.provideDeviceInitUseCase6(appComponentImpl);
                LazyHolder lazyHolder2 = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
                // A ValueProvider with tag 1 is built in place. Two more follow from
                // provideValueProvider5 (an instance method) and provideValueProvider2 (static),
                // and provideValueProvider3 comes later. All four share one type, so only their
                // argument positions keep them apart.
                ValueProvider lazyProvider = new ValueProvider(lazyHolder2, 1);
                ValueProvider provideR6Factory5 = appComponentImpl.provideValueProvider5();
                ValueProvider provideR6Factory2 = AppComponentImpl.provideValueProvider2(appComponentImpl);
                app.subscription.payment.SubscriptionViewModel createE9Container = appComponentImpl.createSubscriptionViewModel();
                LazyHolder lazyHolder3 = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
                // A DeviceInitUseCase with tag 1 over the singleton holder; case 52 builds the
                // same wrapper.
                DeviceInitUseCase deviceInitUseCase = new DeviceInitUseCase(lazyHolder3, 1);
                ValueProvider provideR6Factory3 = AppComponentImpl.provideValueProvider3(appComponentImpl);
                // The constructor takes twelve arguments. ValueProvider appears four times,
                // DeviceInitUseCase twice and ConfigStore twice, so positions, not types, must
                // line up with the SubscriptionViewModel constructor.
                SubscriptionViewModel subscriptionViewModel = new SubscriptionViewModel(application3, configStore6, configStore7, createN6Binding22, lazyHolder, provideT6Factory62, lazyProvider, provideR6Factory5, provideR6Factory2, createE9Container, deviceInitUseCase, provideR6Factory3);
                return subscriptionViewModel;
            case 5:
                // This is the minimal screen recipe: Application, effect holder, effect factory
                // and nothing else. Cases 6 and 77 pass the same three values in the same order.
                Application application4 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore8 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore9 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                AddDeviceViewModel addDeviceViewModel = new AddDeviceViewModel(application4, configStore8, configStore9);
                return addDeviceViewModel;
            case 6:
                Application application5 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore10 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore11 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                TorraTixViewModel torraTixViewModel = new TorraTixViewModel(application5, configStore10, configStore11);
                return torraTixViewModel;
            case 7:
                Application application6 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore12 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore13 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                // Two DeviceEventsUseCase values are passed: one from
                // provideDeviceEventsUseCase22, then one built in place with tag 0 over the
                // singleton holder. Case 11 follows the same shape with helper 15 and adds a
                // ComponentHolder.
                DeviceEventsUseCase deviceEventsUseCase = AppComponentImpl.provideDeviceEventsUseCase22(appComponentImpl);
                LazyHolder lazyHolder4 = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
                DeviceEventsUseCase deviceEventsUseCase2 = new DeviceEventsUseCase(lazyHolder4, 0);
                AddDeviceModelsViewModel addDeviceModelsViewModel = new AddDeviceModelsViewModel(application6, configStore12, configStore13, deviceEventsUseCase, deviceEventsUseCase2);
                return addDeviceModelsViewModel;
            case 8:
                Application application7 = AppUtils.getApplication(appComponent.application);
                // Unlike the other cases, the effect factory is fetched and passed before the
                // effect holder. Both are ConfigStore, so only
                // addDevice.AddDeviceModelsViewModel's parameter order decides which store lands
                // in which slot. This class also differs from
                // app.adddevice.manufacture.AddDeviceModelsViewModel in case 7 only by package.
                ConfigStore configStore14 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ConfigStore configStore15 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                DeviceEventsUseCase provideN6Factory16 = AppComponentImpl.provideDeviceEventsUseCase16(appComponentImpl);
                addDevice.AddDeviceModelsViewModel addDeviceModelsViewModel2 = new addDevice.AddDeviceModelsViewModel(application7, configStore14, configStore15, provideN6Factory16);
                return addDeviceModelsViewModel2;
            case 9:
                // Only the effect factory is required, passed inline, as in cases 2 and 20.
                SendSmsViewModel sendSmsViewModel = new SendSmsViewModel(AppComponentImpl.provideEffectFactory(appComponentImpl));
                return sendSmsViewModel;
            case 10:
                Application application8 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore16 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore17 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                // Adds provideUseCaseProvider0 to the three-part recipe. The class built here,
                // app.adddevice.AddDeviceViewModel, differs from the imported
                // adddevice.AddDeviceViewModel of case 5 and from
                // app.devices.fetch.AddDeviceViewModel of case 11. Only the fully qualified names
                // tell them apart.
                UseCaseProvider provideN6Provider0 = AppComponentImpl.provideUseCaseProvider0(appComponentImpl);
                app.adddevice.AddDeviceViewModel addDeviceViewModel2 = new app.adddevice.AddDeviceViewModel(application8, configStore16, configStore17, provideN6Provider0);
                return addDeviceViewModel2;
            case 11:
                Application application9 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore18 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore19 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                DeviceEventsUseCase deviceEventsUseCase3 = AppComponentImpl.provideDeviceEventsUseCase15(appComponentImpl);
                LazyHolder lazyHolder5 = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
                DeviceEventsUseCase deviceEventsUseCase4 = new DeviceEventsUseCase(lazyHolder5, 0);
                // provideComponentHolder also feeds cases 47, 55, 60, 64 and 65. Other cases that
                // need a ComponentHolder take it from appComponent.createLocalStore instead, so
                // the two sources are not interchanged anywhere in this switch.
                ComponentHolder provideS6Factory0 = AppComponentImpl.provideComponentHolder(appComponentImpl);
                app.devices.fetch.AddDeviceViewModel addDeviceViewModel3 = new app.devices.fetch.AddDeviceViewModel(application9, configStore18, configStore19, deviceEventsUseCase3, deviceEventsUseCase4, provideS6Factory0);
                return addDeviceViewModel3;
            case 12:
                Application application10 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore20 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore21 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                // PreferencesStorage is built directly from appComponent.application.context, not
                // from the unwrapped Application, and case 57 does the same. The two
                // MapRendererAdapters from provideMapRendererAdapter and
                // provideMapRendererAdapterAlt go to positions five and seven. The tag-2
                // MainComponentSuspendFunction sits between them at position six.
                PreferencesStorage preferencesStorage = new PreferencesStorage(appComponent.application.context);
                MapRendererAdapter provideO6Factory1 = AppComponentImpl.provideMapRendererAdapter(appComponentImpl);
                MainComponentSuspendFunction mainComponentSuspendFunction = new MainComponentSuspendFunction((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2);
                MapRendererAdapter provideO6FactoryAlt1 = AppComponentImpl.provideMapRendererAdapterAlt(appComponentImpl);
                GeozoneViewModel geozoneViewModel = new GeozoneViewModel(application10, configStore20, configStore21, preferencesStorage, provideO6Factory1, mainComponentSuspendFunction, provideO6FactoryAlt1);
                return geozoneViewModel;
            case 13:
                // The only dependency is a ClientProvider with tag 7 over the retained component's
                // AuthRepository. The cast assumes httpProvider yields an AuthRepository, and any
                // other type fails here at get() time. Case 83 builds the same tag-7 provider as
                // its first argument.
                AgreementViewModel agreementViewModel = new AgreementViewModel(new ClientProvider((AuthRepository) appComponentImpl.retainedComponent.httpProvider.get(), 7));
                return agreementViewModel;
            case 14:
                Application application11 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore22 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore23 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding23 = appComponentImpl.createClockProvider();
                // createMainManager and createDeviceStore come from appComponent, while the
                // surrounding handler and use-case helpers come from appComponentImpl. Three
                // DeviceEventsUseCase values (createMainManager, helper 12, helper 21) and two
                // HandlerProviders (helper and helper 1) reach DeviceViewModel directly, so their
                // positions must match its constructor.
                DeviceEventsUseCase createMainManager = appComponent.createMainManager();
                HandlerProvider provideN6Binding = AppComponentImpl.provideHandlerProvider(appComponentImpl);
                DeviceEventsUseCase provideDeviceScreenUseCase = AppComponentImpl.provideDeviceEventsUseCase12(appComponentImpl);
                UseCaseProvider createDeviceStore = appComponent.createDeviceStore();
                HandlerProvider provideN6Binding1 = AppComponentImpl.provideHandlerProvider1(appComponentImpl);
                DeviceEventsUseCase provideN6Factory21 = AppComponentImpl.provideDeviceEventsUseCase21(appComponentImpl);
                // The tag-9 DeviceEventsUseCase is not passed to DeviceViewModel itself; it is
                // wrapped in a new PhoneVerificationViewModel, which then becomes a constructor
                // argument. Cases 17 and 44 build the same wrapper, while cases 19, 21 and 23 hand
                // a tag-9 use case straight to their view models.
                DeviceEventsUseCase deviceEventsUseCase5 = new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 9);
                PhoneVerificationViewModel phoneVerificationViewModel = new PhoneVerificationViewModel(deviceEventsUseCase5);
                // The last argument is a raw LazyHolder fetched again from the singleton
                // component's provider, separately from the one inside the tag-9 use case. Whether
                // both fetches return the same holder depends on that provider.
                DeviceViewModel deviceViewModel = new DeviceViewModel(application11, configStore22, configStore23, createN6Binding23, createMainManager, provideN6Binding, provideDeviceScreenUseCase, createDeviceStore, provideN6Binding1, provideN6Factory21, phoneVerificationViewModel, (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get());
                return deviceViewModel;
            case 15:
                Application application12 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore24 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore25 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                DeviceEventsUseCase provideN6Factory13 = AppComponentImpl.provideDeviceEventsUseCase13(appComponentImpl);
                BrabeNiaViewModel brabeNiaViewModel = new BrabeNiaViewModel(application12, configStore24, configStore25, provideN6Factory13);
                return brabeNiaViewModel;
            case 16:
                Application application13 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore26 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore27 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                // The in-place executor and provideRequestExecutor9 form the same pair, in the
                // same order, that case 0 passes as its ninth and tenth arguments. Case 65 uses
                // this pairing as well.
                RequestExecutor requestExecutor2 = new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2, 0);
                RequestExecutor provideQ6FactoryAlt92 = AppComponentImpl.provideRequestExecutor9(appComponentImpl);
                // The context comes from appComponentImpl.singletonComponent.application, not from
                // appComponent.application. ContextChecks.checkContext runs on it before
                // AppSecurityHelper is built, so if that call throws, get() fails before any view
                // model exists. Cases 54 and 65 repeat these three steps in the same order.
                Context context = appComponentImpl.singletonComponent.application.context;
                ContextChecks.checkContext(context);
                AppSecurityHelper appSecurityHelper = new AppSecurityHelper(context);
                AppSecurityViewModel appSecurityViewModel = new AppSecurityViewModel(application13, configStore26, configStore27, requestExecutor2, provideQ6FactoryAlt92, appSecurityHelper);
                return appSecurityViewModel;
            case 17:
                Application application14 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore28 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore29 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                // This is the widest constructor in the switch, with nineteen arguments drawn from
                // all three roots. The LazyHolder comes from appComponent, the DeviceTimerProvider
                // from nominatimComponent.cacheProvider, and the rest from appComponentImpl,
                // either through helpers or as in-place wrappers over its singleton holder.
                FirebaseMessagingRef provideW3Binding = AppComponentImpl.provideFirebaseMessagingRef(appComponentImpl);
                RequestExecutor provideQ6Factory2 = AppComponentImpl.provideRequestExecutor(appComponentImpl);
                ClockProvider createN6Binding24 = appComponentImpl.createClockProvider();
                LazyHolder lazyHolder6 = (LazyHolder) appComponent.mainComponentProvider.get();
                MainComponentSuspendFunction provideApiService = AppComponentImpl.provideApiService(appComponentImpl);
                // The cast means a type mismatch shows up as ClassCastException when get() runs,
                // not at compile time. Cases 39, 43, 55 and 57 cast the same provider the same
                // way.
                DeviceTimerProvider deviceTimerProvider = (DeviceTimerProvider) nominatimComponent.cacheProvider.get();
                DeviceInitUseCase provideT6Factory9 = AppComponentImpl.provideDeviceInitUseCase9(appComponentImpl);
                SubscriptionPaymentController createE9Holder = appComponentImpl.createSubscriptionPaymentController();
                // DeviceSubscriptionHolder pairs a fresh payment controller with a second
                // createClockProvider call, made separately from the clock in createN6Binding24
                // above. Cases 39 and 57 assemble it the same way.
                DeviceSubscriptionHolder deviceSubscriptionHolder = new DeviceSubscriptionHolder(createE9Holder, appComponentImpl.createClockProvider());
                UseCaseProvider provideN6Provider8 = AppComponentImpl.provideUseCaseProvider8(appComponentImpl);
                RequestExecutor provideQ6FactoryAlt22 = AppComponentImpl.provideRequestExecutor2(appComponentImpl);
                AuthRepositoryHolder authRepositoryHolder = new AuthRepositoryHolder((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2);
                // This uses the two-argument RequestExecutor constructor (holder plus tag 5),
                // distinct from the (2, 0) form. Case 56 builds the same tag-5 executor first in
                // its list of four.
                RequestExecutor requestExecutor3 = new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 5);
                // Three DeviceEventsUseCase values from helpers 21, 26 and 10, passed in that
                // order at positions sixteen to eighteen, ahead of the PhoneVerificationViewModel
                // wrapper.
                DeviceEventsUseCase provideN6Factory212 = AppComponentImpl.provideDeviceEventsUseCase21(appComponentImpl);
                DeviceEventsUseCase provideN6Factory26 = AppComponentImpl.provideDeviceEventsUseCase26(appComponentImpl);
                DeviceEventsUseCase provideN6Factory10 = AppComponentImpl.provideDeviceEventsUseCase10(appComponentImpl);
                DeviceEventsUseCase deviceEventsUseCase6 = new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 9);
                PhoneVerificationViewModel phoneVerificationViewModel2 = new PhoneVerificationViewModel(deviceEventsUseCase6);
                CarInfoViewModel carInfoViewModel = new CarInfoViewModel(application14, configStore28, configStore29, provideW3Binding, provideQ6Factory2, createN6Binding24, lazyHolder6, provideApiService, deviceTimerProvider, provideT6Factory9, deviceSubscriptionHolder, provideN6Provider8, provideQ6FactoryAlt22, authRepositoryHolder, requestExecutor3, provideN6Factory212, provideN6Factory26, provideN6Factory10, phoneVerificationViewModel2);
                return carInfoViewModel;
            case 18:
                // The DelegateProvider with tag 6 sits between the effect factory and
                // provideClientProvider0. Case 59 builds the same tag-6 DelegateProvider as its
                // first argument.
                ChangeAccountPhoneViewModel changeAccountPhoneViewModel = new ChangeAccountPhoneViewModel(AppComponentImpl.provideEffectFactory(appComponentImpl), new DelegateProvider((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 6), AppComponentImpl.provideClientProvider0(appComponentImpl));
                return changeAccountPhoneViewModel;
            case 19:
                // The effect factory plus a tag-9 DeviceEventsUseCase over the singleton holder,
                // built inline with no locals.
                DeviceNameViewModel deviceNameViewModel = new DeviceNameViewModel(AppComponentImpl.provideEffectFactory(appComponentImpl), new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 9));
                return deviceNameViewModel;
            case 20:
                SharingChangeNameViewModel sharingChangeNameViewModel = new SharingChangeNameViewModel(AppComponentImpl.provideEffectFactory(appComponentImpl));
                return sharingChangeNameViewModel;
            case 21:
                Application application15 = AppUtils.getApplication(appComponent.application);
                // The Application and effect factory are used without the effect holder. Cases 55
                // and 86 also omit the holder.
                ConfigStore configStore30 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                DeviceEventsUseCase deviceEventsUseCase7 = new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 9);
                ChangeDeviceSimViewModel changeDeviceSimViewModel = new ChangeDeviceSimViewModel(application15, configStore30, deviceEventsUseCase7);
                return changeDeviceSimViewModel;
            case 22:
                // Makes the same first six calls, in the same order, as case 1, but passes them to
                // ChangeEmailViewModel without case 1's trailing DelegateProvider.
                ConfigStore configStore31 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                RequestExecutor provideQ6FactoryAlt73 = AppComponentImpl.provideRequestExecutor7(appComponentImpl);
                Analytics provideT1Binding2 = AppComponentImpl.provideAnalytics(appComponentImpl);
                DeviceInitUseCase provideT6Factory63 = AppComponentImpl.provideDeviceInitUseCase6(appComponentImpl);
                ClientProvider provideT6Binding2 = AppComponentImpl.provideClientProvider2(appComponentImpl);
                RequestExecutor provideQ6FactoryAlt102 = AppComponentImpl.provideRequestExecutor10(appComponentImpl);
                ChangeEmailViewModel changeEmailViewModel = new ChangeEmailViewModel(configStore31, provideQ6FactoryAlt73, provideT1Binding2, provideT6Factory63, provideT6Binding2, provideQ6FactoryAlt102);
                return changeEmailViewModel;
            case 23:
                Application application16 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore32 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore33 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                // Recipe plus a tag-9 DeviceEventsUseCase, the same extra dependency given to case
                // 19's DeviceNameViewModel.
                DeviceEventsUseCase deviceEventsUseCase8 = new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 9);
                ChangeMileageViewModel changeMileageViewModel = new ChangeMileageViewModel(application16, configStore32, configStore33, deviceEventsUseCase8);
                return changeMileageViewModel;
            case 24:
                Application application17 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore34 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore35 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                // Shares case 4's tag-1 ValueProvider and createSubscriptionViewModel. Instead of
                // case 4's wider set, it takes provideDeviceInitUseCase16 and an in-place
                // DeviceInitUseCase with tag 13, the tag cases 69 and 91 use. The two
                // DeviceInitUseCase arguments sit at positions five and eight.
                ClockProvider createN6Binding25 = appComponentImpl.createClockProvider();
                DeviceInitUseCase provideT6Factory16 = AppComponentImpl.provideDeviceInitUseCase16(appComponentImpl);
                LazyHolder lazyHolder7 = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
                ValueProvider lazyProvider2 = new ValueProvider(lazyHolder7, 1);
                app.subscription.payment.SubscriptionViewModel createE9Container2 = appComponentImpl.createSubscriptionViewModel();
                DeviceInitUseCase deviceInitUseCase2 = new DeviceInitUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 13);
                SubscriptionsViewModel subscriptionsViewModel = new SubscriptionsViewModel(application17, configStore34, configStore35, createN6Binding25, provideT6Factory16, lazyProvider2, createE9Container2, deviceInitUseCase2);
                return subscriptionsViewModel;
            case 25:
                // Cases 25 to 28 all begin with provideRequestExecutor7 and
                // provideDeviceInitUseCase16 and take no Application or ConfigStore; they differ
                // only in their trailing providers. Here the trailing pair is a tag-5
                // DelegateProvider and provideDelegateProvider0.
                HistoryStore historyStore = new HistoryStore(AppComponentImpl.provideRequestExecutor7(appComponentImpl), AppComponentImpl.provideDeviceInitUseCase16(appComponentImpl), new DelegateProvider((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 5), AppComponentImpl.provideDelegateProvider0(appComponentImpl));
                return historyStore;
            case 26:
                // Both trailing arguments are DelegateProviders, from helper 2 then helper 1.
                // Because they share a type, the inline order alone decides which parameter gets
                // which.
                DeleteDataViewModel deleteDataViewModel = new DeleteDataViewModel(AppComponentImpl.provideRequestExecutor7(appComponentImpl), AppComponentImpl.provideDeviceInitUseCase16(appComponentImpl), AppComponentImpl.provideDelegateProvider2(appComponentImpl), AppComponentImpl.provideDelegateProvider1(appComponentImpl));
                return deleteDataViewModel;
            case 27:
                // createLocalStore from appComponent, provideListenerProvider, and a
                // DeviceEventsUseCase with tag 6. Case 34 passes the same last three after its own
                // executor.
                CodesDeleteViewModel codesDeleteViewModel = new CodesDeleteViewModel(AppComponentImpl.provideRequestExecutor7(appComponentImpl), AppComponentImpl.provideDeviceInitUseCase16(appComponentImpl), appComponent.createLocalStore(), AppComponentImpl.provideListenerProvider(appComponentImpl), new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 6));
                return codesDeleteViewModel;
            case 28:
                // The ListenerProvider is built in place with tag 0 rather than taken from
                // provideListenerProvider. Cases 56, 85 and 86 construct it the same way.
                CodesTransferViewModel codesTransferViewModel = new CodesTransferViewModel(AppComponentImpl.provideRequestExecutor7(appComponentImpl), AppComponentImpl.provideDeviceInitUseCase16(appComponentImpl), new ListenerProvider((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 0), AppComponentImpl.provideUseCaseProvider10(appComponentImpl));
                return codesTransferViewModel;
            case 29:
                ClientProvider clientProvider3 = AppComponentImpl.provideClientProvider2(appComponentImpl);
                // The only dependency is provideClientProvider2, the same helper cases 1, 22, 45
                // and 46 use.
                CreateEmailViewModel createEmailViewModel = new CreateEmailViewModel(clientProvider3);
                return createEmailViewModel;
            case 30:
                RequestExecutor provideQ6FactoryAlt103 = AppComponentImpl.provideRequestExecutor10(appComponentImpl);
                // Two ClientProviders share one type: one built in place over the retained
                // AuthRepository with tag 1, and one from provideClientProvider6. Their argument
                // order is the only thing telling them apart.
                ClientProvider clientProvider2 = new ClientProvider((AuthRepository) appComponentImpl.retainedComponent.httpProvider.get(), 1);
                ClientProvider provideT6Binding6 = AppComponentImpl.provideClientProvider6(appComponentImpl);
                LoginAndSetTimezoneUseCase provideT6Repository2 = AppComponentImpl.provideLoginAndSetTimezoneUseCase(appComponentImpl);
                CreatePasswordViewModel createPasswordViewModel = new CreatePasswordViewModel(provideQ6FactoryAlt103, clientProvider2, provideT6Binding6, provideT6Repository2);
                return createPasswordViewModel;
            case 31:
                ClientProvider provideClientProvider = AppComponentImpl.provideClientProvider0(appComponentImpl);
                // The client provider is fetched first and the executor second, but they are
                // passed in the reverse order. Because the types differ, the local order only sets
                // which provider runs first, not which parameter receives which.
                RequestExecutor requestExecutor11 = new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2, 0);
                PhoneNumberViewModel phoneNumberViewModel = new PhoneNumberViewModel(requestExecutor11, provideClientProvider);
                return phoneNumberViewModel;
            case 32:
                // DeviceEventsUseCase here uses the single-argument constructor with no tag. Cases
                // 35 and 42 build it the same way.
                DcsChangeDataViewModel dcsChangeDataViewModel = new DcsChangeDataViewModel(AppUtils.getApplication(appComponent.application), AppComponentImpl.provideEffectHolder(appComponentImpl), AppComponentImpl.provideEffectFactory(appComponentImpl), new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get()));
                return dcsChangeDataViewModel;
            case 33:
                Application application18 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore36 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore37 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding26 = appComponentImpl.createClockProvider();
                // ComponentHolder comes from appComponent.createLocalStore and ListenerProvider
                // from provideListenerProvider, as in case 27's trailing arguments.
                ComponentHolder createLocalStore = appComponent.createLocalStore();
                ListenerProvider provideN6Handler0 = AppComponentImpl.provideListenerProvider(appComponentImpl);
                DeleteDeviceViewModel deleteDeviceViewModel = new DeleteDeviceViewModel(application18, configStore36, configStore37, createN6Binding26, createLocalStore, provideN6Handler0);
                return deleteDeviceViewModel;
            case 34:
                // The (2, 0) executor is built inline first, followed by the same local store,
                // listener provider and tag-6 use case that case 27 passes.
                DeleteNotOwnerDeviceCodesViewModel deleteNotOwnerDeviceCodesViewModel = new DeleteNotOwnerDeviceCodesViewModel(new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2, 0), appComponent.createLocalStore(), AppComponentImpl.provideListenerProvider(appComponentImpl), new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 6));
                return deleteNotOwnerDeviceCodesViewModel;
            case 35:
                // All nine arguments are built inline, left to right. The LazyHolder comes from
                // appComponent.mainComponentProvider and the StreamCache is cast from
                // appComponent.retrofitProvider, while the untagged DeviceEventsUseCase wraps the
                // singleton component's holder. Case 42 pulls the same StreamCache.
                DeviceCoreSettingsCustomViewModel deviceCoreSettingsCustomViewModel = new DeviceCoreSettingsCustomViewModel(AppUtils.getApplication(appComponent.application), AppComponentImpl.provideEffectHolder(appComponentImpl), AppComponentImpl.provideEffectFactory(appComponentImpl), appComponentImpl.createClockProvider(), (LazyHolder) appComponent.mainComponentProvider.get(), (StreamCache) appComponent.retrofitProvider.get(), new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get()), AppComponentImpl.provideUseCaseProvider9(appComponentImpl), appComponent.createDeviceStore());
                return deviceCoreSettingsCustomViewModel;
            case 36:
                Application application19 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore38 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore39 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding27 = appComponentImpl.createClockProvider();
                // provideDeviceEventsUseCase23 is the only extra dependency beyond the recipe and
                // clock.
                DeviceEventsUseCase provideCoreSettingsUseCase = AppComponentImpl.provideDeviceEventsUseCase23(appComponentImpl);
                DeviceCoreSettingsViewModel deviceCoreSettingsViewModel = new DeviceCoreSettingsViewModel(application19, configStore38, configStore39, createN6Binding27, provideCoreSettingsUseCase);
                return deviceCoreSettingsViewModel;
            case 37:
                Application application20 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore40 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore41 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding28 = appComponentImpl.createClockProvider();
                RequestExecutor provideQ6FactoryAlt32 = AppComponentImpl.provideRequestExecutor3(appComponentImpl);
                // This builds devicesettings.DeviceCoreSettingsViewModel, a different class from
                // the app.settings.device.DeviceCoreSettingsViewModel built in case 36. The
                // package prefix alone selects it, and it takes provideRequestExecutor3 where case
                // 36 takes a use case.
                devicesettings.DeviceCoreSettingsViewModel deviceCoreSettingsListViewModel = new devicesettings.DeviceCoreSettingsViewModel(application20, configStore40, configStore41, createN6Binding28, provideQ6FactoryAlt32);
                return deviceCoreSettingsListViewModel;
            case 38:
                Application application21 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore42 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore43 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding29 = appComponentImpl.createClockProvider();
                DeviceEventsUseCase provideN6Factory214 = AppComponentImpl.provideDeviceEventsUseCase21(appComponentImpl);
                // DeviceEventsUseCase with tag 27 also appears in case 72. It is passed after
                // helper 21's use case, and the three trailing providers (listener, use-case
                // provider 3, request executor 4) are fetched inline after the locals.
                DeviceEventsUseCase deviceEventsUseCase9 = new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 27);
                DeviceDetailsViewModel deviceDetailsViewModel = new DeviceDetailsViewModel(application21, configStore42, configStore43, createN6Binding29, provideN6Factory214, deviceEventsUseCase9, AppComponentImpl.provideListenerProvider(appComponentImpl), AppComponentImpl.provideUseCaseProvider3(appComponentImpl), AppComponentImpl.provideRequestExecutor4(appComponentImpl));
                return deviceDetailsViewModel;
            case 39:
                Application application22 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore44 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore45 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding210 = appComponentImpl.createClockProvider();
                DeviceEventsUseCase provideDeviceEventsListUseCase = AppComponentImpl.provideDeviceEventsUseCase25(appComponentImpl);
                SubscriptionPaymentController createE9Holder2 = appComponentImpl.createSubscriptionPaymentController();
                DeviceSubscriptionHolder deviceSubscriptionHolder2 = new DeviceSubscriptionHolder(createE9Holder2, appComponentImpl.createClockProvider());
                // The DeviceTimerProvider cast happens inline as the last argument, after the
                // DeviceSubscriptionHolder and its second clock call.
                DeviceEventsViewModel deviceEventsViewModel = new DeviceEventsViewModel(application22, configStore44, configStore45, createN6Binding210, provideDeviceEventsListUseCase, deviceSubscriptionHolder2, (DeviceTimerProvider) nominatimComponent.cacheProvider.get());
                return deviceEventsViewModel;
            case 40:
                // Two AuthRepositoryHolders are built inline with tags 3 and 2. They share a type,
                // so their left-to-right position is what separates them.
                // createSubscriptionViewModel is evaluated last.
                DeviceListViewModel deviceListViewModel = new DeviceListViewModel(AppUtils.getApplication(appComponent.application), AppComponentImpl.provideEffectHolder(appComponentImpl), AppComponentImpl.provideEffectFactory(appComponentImpl), appComponentImpl.createClockProvider(), new AuthRepositoryHolder((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 3), new AuthRepositoryHolder((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2), appComponentImpl.createSubscriptionViewModel());
                return deviceListViewModel;
            case 41:
                Application application23 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore46 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore47 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                // Arguments reach the constructor in reverse of the usual recipe. The use cases
                // with tags 11 and 14 and the tag-1 UseCaseProvider come first, then the effect
                // holder, the effect factory and, last, the Application. Cases 76, 79 and 80 also
                // put the Application last.
                UseCaseProvider useCaseProvider = new UseCaseProvider((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 1);
                DeviceEventsUseCase deviceEventsUseCase10 = new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 11);
                DevicePushNotificationsSetupViewModel devicePushNotificationsSetupViewModel = new DevicePushNotificationsSetupViewModel(deviceEventsUseCase10, new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 14), useCaseProvider, configStore46, configStore47, application23);
                return devicePushNotificationsSetupViewModel;
            case 42:
                DeviceCoreSettingsEditViewModel deviceCoreSettingsEditViewModel = new DeviceCoreSettingsEditViewModel(AppUtils.getApplication(appComponent.application), AppComponentImpl.provideEffectHolder(appComponentImpl), AppComponentImpl.provideEffectFactory(appComponentImpl), appComponentImpl.createClockProvider(), (StreamCache) appComponent.retrofitProvider.get(), new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get()));
                return deviceCoreSettingsEditViewModel;
            case 43:
                // AuthRepositoryHolder is built with tag 0 here. The DeviceTimerProvider cast is
                // the final argument.
                DevicesViewModel devicesViewModel = new DevicesViewModel(AppUtils.getApplication(appComponent.application), AppComponentImpl.provideEffectHolder(appComponentImpl), AppComponentImpl.provideEffectFactory(appComponentImpl), appComponentImpl.createClockProvider(), new AuthRepositoryHolder((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 0), (DeviceTimerProvider) nominatimComponent.cacheProvider.get());
                return devicesViewModel;
            case 44:
                Application application24 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore48 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore49 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                DeviceEventsUseCase deviceEventsUseCase11 = new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 8);
                // The HandlerProvider and the final tag-18 DeviceEventsUseCase wrap the LazyHolder
                // from nominatimComponent.appComponent. The tag-8 and tag-9 use cases wrap
                // appComponentImpl.singletonComponent's holder instead. Both casts compile, so the
                // chosen root is visible only in these expressions.
                HandlerProvider handlerProvider = new HandlerProvider((LazyHolder) nominatimComponent.appComponent.mainComponentProvider.get(), 1);
                DeviceEventsUseCase provideN6Factory213 = AppComponentImpl.provideDeviceEventsUseCase21(appComponentImpl);
                PhoneVerificationViewModel phoneVerificationViewModel3 = new PhoneVerificationViewModel(new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 9));
                DisableBrabeNiaViewModel disableBrabeNiaViewModel = new DisableBrabeNiaViewModel(application24, configStore48, configStore49, deviceEventsUseCase11, handlerProvider, provideN6Factory213, phoneVerificationViewModel3, new DeviceEventsUseCase((LazyHolder) nominatimComponent.appComponent.mainComponentProvider.get(), 18));
                return disableBrabeNiaViewModel;
            case 45:
                // provideClientProvider2 plus a ClientProvider with tag 3 over the retained
                // AuthRepository. Case 46 starts with the same two providers in the same order.
                RegistrationViewModel registrationViewModel = new RegistrationViewModel(AppComponentImpl.provideClientProvider2(appComponentImpl), new ClientProvider((AuthRepository) appComponentImpl.retainedComponent.httpProvider.get(), 3));
                return registrationViewModel;
            case 46:
                ClientProvider provideT6Binding22 = AppComponentImpl.provideClientProvider2(appComponentImpl);
                ClientProvider clientProvider4 = new ClientProvider((AuthRepository) appComponentImpl.retainedComponent.httpProvider.get(), 3);
                // Reads the network module's static field; the value itself is not used
                ConnectionSpec connectionSpec = NetworkModule.CONNECTION_SPEC;
                // After the two ClientProviders come DeviceInitUseCase from helpers 16 and 3, then
                // RequestExecutor from helpers 10 and 7. Each same-typed pair relies on position,
                // and case 66 uses the same 16-then-3 use-case pair.
                EmailSmsCodeViewModel emailSmsCodeViewModel = new EmailSmsCodeViewModel(provideT6Binding22, clientProvider4, AppComponentImpl.provideDeviceInitUseCase16(appComponentImpl), AppComponentImpl.provideDeviceInitUseCase3(appComponentImpl), AppComponentImpl.provideRequestExecutor10(appComponentImpl), AppComponentImpl.provideRequestExecutor7(appComponentImpl));
                return emailSmsCodeViewModel;
            case 47:
                Application application25 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore50 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore51 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding211 = appComponentImpl.createClockProvider();
                SubscriptionPaymentController createE9Holder3 = appComponentImpl.createSubscriptionPaymentController();
                ComponentHolder provideS6Factory02 = AppComponentImpl.provideComponentHolder(appComponentImpl);
                // The payment controller is passed directly here, not wrapped in a
                // DeviceSubscriptionHolder, alongside a ComponentHolder from
                // provideComponentHolder.
                ExpiredSubscriptionViewModel expiredSubscriptionViewModel = new ExpiredSubscriptionViewModel(application25, configStore50, configStore51, createN6Binding211, createE9Holder3, provideS6Factory02);
                return expiredSubscriptionViewModel;
            case 48:
                Application application26 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore52 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore53 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                MapRendererAdapter provideO6FactoryAlt12 = AppComponentImpl.provideMapRendererAdapterAlt(appComponentImpl);
                // The Alt map adapter is the sole extra dependency, the same helper that feeds
                // case 12's seventh argument.
                GeozonePushSettingsViewModel geozonePushSettingsViewModel = new GeozonePushSettingsViewModel(application26, configStore52, configStore53, provideO6FactoryAlt12);
                return geozonePushSettingsViewModel;
            case 49:
                Application application27 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore54 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore55 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                MapRendererAdapter provideO6FactoryAlt13 = AppComponentImpl.provideMapRendererAdapterAlt(appComponentImpl);
                // A second MapRendererAdapter is built in place with tag 1. The helper's adapter
                // is passed first, so swapping them would still compile but would change which one
                // GeozoneSettingsViewModel receives where.
                MapRendererAdapter mapRendererAdapter = new MapRendererAdapter((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 1);
                GeozoneSettingsViewModel geozoneSettingsViewModel = new GeozoneSettingsViewModel(application27, configStore54, configStore55, provideO6FactoryAlt13, mapRendererAdapter);
                return geozoneSettingsViewModel;
            case 50:
                Application application28 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore56 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore57 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                LazyHolder lazyHolder8 = (LazyHolder) appComponent.mainComponentProvider.get();
                // The LazyHolder comes from appComponent, then two DeviceInitUseCase values with
                // tags 12 and 8 are built over the singleton holder. They are created and passed
                // in that order.
                DeviceInitUseCase deviceInitUseCase3 = new DeviceInitUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 12);
                DeviceInitUseCase deviceInitUseCase11 = new DeviceInitUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 8);
                InAppNotificationDetailsViewModel inAppNotificationDetailsViewModel = new InAppNotificationDetailsViewModel(application28, configStore56, configStore57, lazyHolder8, deviceInitUseCase3, deviceInitUseCase11);
                return inAppNotificationDetailsViewModel;
            case 51:
                Application application29 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore58 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore59 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                // DeviceInitUseCase with tag 10 and DelegateProvider with tag 4, each built over
                // the singleton holder.
                DeviceInitUseCase deviceInitUseCase4 = new DeviceInitUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 10);
                DelegateProvider delegateProvider2 = new DelegateProvider((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 4);
                NotificationsViewModel notificationsViewModel = new NotificationsViewModel(application29, configStore58, configStore59, deviceInitUseCase4, delegateProvider2);
                return notificationsViewModel;
            case 52:
                Application application30 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore60 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore61 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding212 = appComponentImpl.createClockProvider();
                ComponentHolder createLocalStore2 = appComponent.createLocalStore();
                UseCaseProvider provideN6Provider4 = AppComponentImpl.provideUseCaseProvider4(appComponentImpl);
                // DeviceInitUseCase with tags 15 and 1 are separated by the payment controller in
                // both the locals and the arguments. Cases 69 and 91 also use tag 15, but pair it
                // with tag 13.
                DeviceInitUseCase deviceInitUseCase5 = new DeviceInitUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 15);
                SubscriptionPaymentController createE9Holder4 = appComponentImpl.createSubscriptionPaymentController();
                DeviceInitUseCase deviceInitUseCase6 = new DeviceInitUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 1);
                ValueProvider provideR6Factory52 = appComponentImpl.provideValueProvider5();
                SelectSubscriptionDevicesViewModel selectSubscriptionDevicesViewModel = new SelectSubscriptionDevicesViewModel(application30, configStore60, configStore61, createN6Binding212, createLocalStore2, provideN6Provider4, deviceInitUseCase5, createE9Holder4, deviceInitUseCase6, provideR6Factory52);
                return selectSubscriptionDevicesViewModel;
            case 53:
                // The only dependency is provideApiService, the helper cases 17 and 67 also call.
                LoginErrorViewModel loginErrorViewModel = new LoginErrorViewModel(AppComponentImpl.provideApiService(appComponentImpl));
                return loginErrorViewModel;
            case 54:
                // The (2, 0) executor is built before the context step, so the singleton provider
                // runs even if the context check later throws.
                RequestExecutor requestExecutor12 = new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2, 0);
                Context context2 = appComponentImpl.singletonComponent.application.context;
                ContextChecks.checkContext(context2);
                AppSecurityHelper appSecurityHelper2 = new AppSecurityHelper(context2);
                PasswordViewModel passwordViewModel = new PasswordViewModel(requestExecutor12, appSecurityHelper2);
                return passwordViewModel;
            case 55:
                Application application31 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore62 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding213 = appComponentImpl.createClockProvider();
                // Three ClockProviders reach DeviceInfoViewModel: two from separate
                // createClockProvider calls at positions three and five, and one built with tag 0
                // at position seven. UserSession comes from the static
                // NominatimComponent.createRouteService, and provideComponentHolder,
                // provideAnalytics and provideDeviceInitUseCase9 are evaluated inline at the end.
                UserSession createRouteService = NominatimComponent.createRouteService(nominatimComponent);
                ClockProvider createN6Binding214 = appComponentImpl.createClockProvider();
                DeviceTimerProvider deviceTimerProvider2 = (DeviceTimerProvider) nominatimComponent.cacheProvider.get();
                ClockProvider clockProvider3 = new ClockProvider((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 0);
                AuthRepositoryHolder authRepositoryHolder3 = new AuthRepositoryHolder((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 1);
                DeviceInfoViewModel deviceInfoViewModel = new DeviceInfoViewModel(application31, configStore62, createN6Binding213, createRouteService, createN6Binding214, deviceTimerProvider2, clockProvider3, authRepositoryHolder3, AppComponentImpl.provideComponentHolder(appComponentImpl), AppComponentImpl.provideAnalytics(appComponentImpl), AppComponentImpl.provideDeviceInitUseCase9(appComponentImpl));
                return deviceInfoViewModel;
            case 56:
                DeviceEventsUseCase provideN6Factory242 = AppComponentImpl.provideDeviceEventsUseCase24(appComponentImpl);
                // Four RequestExecutors are built in a row: tag 5, the (2, 0) form, tag 6, and the
                // (2, 0) form again. The two (2, 0) executors are separate objects, each created
                // by its own new, and RewardStore receives them at positions three and five.
                RequestExecutor requestExecutor4 = new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 5);
                RequestExecutor requestExecutor5 = new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2, 0);
                RequestExecutor requestExecutor6 = new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 6);
                RequestExecutor requestExecutor7 = new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2, 0);
                ListenerProvider listenerProvider = new ListenerProvider((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 0);
                RewardStore rewardStore = new RewardStore(provideN6Factory242, requestExecutor4, requestExecutor5, requestExecutor6, requestExecutor7, listenerProvider);
                return rewardStore;
            case 57:
                Application application32 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore64 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore65 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                // The constructor takes sixteen arguments, most of them built in place. The two
                // RequestExecutors are tag 6 then (2, 0). The HandlerProvider with tag 1 here
                // wraps the singleton holder, unlike case 44's, which wraps nominatimComponent's.
                ClockProvider createN6Binding215 = appComponentImpl.createClockProvider();
                RequestExecutor requestExecutor8 = new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 6);
                RequestExecutor requestExecutor9 = new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2, 0);
                DeviceEventsUseCase createMainManager2 = appComponent.createMainManager();
                PreferencesStorage preferencesStorage2 = new PreferencesStorage(appComponent.application.context);
                HandlerProvider handlerProvider2 = new HandlerProvider((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 1);
                DeviceEventsUseCase deviceEventsUseCase12 = new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 29);
                // There are two geocoders from different roots. The one from nominatimComponent
                // goes to TrackViewModel directly, and the one from
                // appComponentImpl.retainedComponent is wrapped in MeldaLixController.
                // Exchanging them still compiles, since both are MainComponentSuspendFunction.
                MainComponentSuspendFunction createGeocoder = nominatimComponent.createGeocoder();
                MainComponentSuspendFunction createGeocoder2 = appComponentImpl.retainedComponent.createGeocoder();
                MeldaLixController meldaLixController = new MeldaLixController(createGeocoder2);
                SubscriptionPaymentController createE9Holder5 = appComponentImpl.createSubscriptionPaymentController();
                DeviceSubscriptionHolder deviceSubscriptionHolder3 = new DeviceSubscriptionHolder(createE9Holder5, appComponentImpl.createClockProvider());
                // MainComponentSuspendFunction with tag 2 matches case 12's.
                // provideDeviceEventsUseCase24 is shared with cases 56 and 85, and the
                // DeviceTimerProvider cast comes last.
                MainComponentSuspendFunction mainComponentSuspendFunction2 = new MainComponentSuspendFunction((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2);
                DeviceEventsUseCase provideN6Factory243 = AppComponentImpl.provideDeviceEventsUseCase24(appComponentImpl);
                DeviceTimerProvider deviceTimerProvider3 = (DeviceTimerProvider) nominatimComponent.cacheProvider.get();
                TrackViewModel trackViewModel = new TrackViewModel(application32, configStore64, configStore65, createN6Binding215, requestExecutor8, requestExecutor9, createMainManager2, preferencesStorage2, handlerProvider2, deviceEventsUseCase12, createGeocoder, meldaLixController, deviceSubscriptionHolder3, mainComponentSuspendFunction2, provideN6Factory243, deviceTimerProvider3);
                return trackViewModel;
            case 58:
                // provideRequestExecutor5 and 6 and createLocalStore are passed inline. Cases 71
                // and 72 use the same executor pair in the same order.
                MyDevicesViewModel myDevicesViewModel = new MyDevicesViewModel(AppUtils.getApplication(appComponent.application), AppComponentImpl.provideEffectHolder(appComponentImpl), AppComponentImpl.provideEffectFactory(appComponentImpl), appComponentImpl.createClockProvider(), AppComponentImpl.provideRequestExecutor5(appComponentImpl), AppComponentImpl.provideRequestExecutor6(appComponentImpl), appComponent.createLocalStore());
                return myDevicesViewModel;
            case 59:
                // Two DelegateProviders of one type, tags 6 then 3, are followed by the same
                // DeviceInitUseCase 16 and RequestExecutor 10 and 7 that end case 46's argument
                // list.
                PhoneChangeViewModel phoneChangeViewModel = new PhoneChangeViewModel(new DelegateProvider((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 6), new DelegateProvider((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 3), AppComponentImpl.provideDeviceInitUseCase16(appComponentImpl), AppComponentImpl.provideRequestExecutor10(appComponentImpl), AppComponentImpl.provideRequestExecutor7(appComponentImpl));
                return phoneChangeViewModel;
            case 60:
                // All eight arguments are built inline. Two independent (2, 0) RequestExecutors
                // sit at positions four and seven, and an in-place DeviceInitUseCase with tag 0,
                // the tag case 65 also builds, comes last.
                PasswordLoginViewModel passwordLoginViewModel = new PasswordLoginViewModel(AppUtils.getApplication(appComponent.application), AppComponentImpl.provideClientProvider0(appComponentImpl), AppComponentImpl.provideLoginAndSetTimezoneUseCase(appComponentImpl), new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2, 0), AppComponentImpl.provideComponentHolder(appComponentImpl), AppComponentImpl.provideDeviceInitUseCase16(appComponentImpl), new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2, 0), new DeviceInitUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 0));
                return passwordLoginViewModel;
            case 61:
                // Two ClientProviders over the retained AuthRepository, tags 5 then 4; case 62
                // reuses the tag-5 one.
                PasswordRecoveryCodesViewModel passwordRecoveryCodesViewModel = new PasswordRecoveryCodesViewModel(new ClientProvider((AuthRepository) appComponentImpl.retainedComponent.httpProvider.get(), 5), new ClientProvider((AuthRepository) appComponentImpl.retainedComponent.httpProvider.get(), 4));
                return passwordRecoveryCodesViewModel;
            case 62:
                PasswordRecoveryCredentialsViewModel passwordRecoveryCredentialsViewModel = new PasswordRecoveryCredentialsViewModel(new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2, 0), new ClientProvider((AuthRepository) appComponentImpl.retainedComponent.httpProvider.get(), 5));
                return passwordRecoveryCredentialsViewModel;
            case 63:
                Application application33 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore66 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore67 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding216 = appComponentImpl.createClockProvider();
                // DeviceInitUseCase with tag 11 is the only in-place wrapper; the rest is the
                // recipe plus a clock.
                DeviceInitUseCase deviceInitUseCase7 = new DeviceInitUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 11);
                PaymentHistoryViewModel paymentHistoryViewModel = new PaymentHistoryViewModel(application33, configStore66, configStore67, createN6Binding216, deviceInitUseCase7);
                return paymentHistoryViewModel;
            case 64:
                // The three-part recipe plus provideComponentHolder, all inline.
                OnboardingStore onboardingStore = new OnboardingStore(AppUtils.getApplication(appComponent.application), AppComponentImpl.provideEffectHolder(appComponentImpl), AppComponentImpl.provideEffectFactory(appComponentImpl), AppComponentImpl.provideComponentHolder(appComponentImpl));
                return onboardingStore;
            case 65:
                Application application48 = AppUtils.getApplication(appComponent.application);
                // The constructor takes ten arguments. Three distinct (2, 0) RequestExecutors sit
                // at positions two, three and six, and provideRequestExecutor9 at seven. Since all
                // four share a type, only their positions distinguish them. provideComponentHolder
                // is evaluated last, after the context check.
                RequestExecutor requestExecutor13 = new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2, 0);
                RequestExecutor requestExecutor14 = new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2, 0);
                DeviceInitUseCase provideT6Factory162 = AppComponentImpl.provideDeviceInitUseCase16(appComponentImpl);
                DeviceInitUseCase deviceInitUseCase12 = new DeviceInitUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 0);
                RequestExecutor requestExecutor15 = new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2, 0);
                RequestExecutor provideQ6FactoryAlt93 = AppComponentImpl.provideRequestExecutor9(appComponentImpl);
                LoginAndSetTimezoneUseCase provideT6Repository3 = AppComponentImpl.provideLoginAndSetTimezoneUseCase(appComponentImpl);
                Context context3 = appComponentImpl.singletonComponent.application.context;
                ContextChecks.checkContext(context3);
                AppSecurityHelper appSecurityHelper3 = new AppSecurityHelper(context3);
                PinCodeLoginViewModel pinCodeLoginViewModel = new PinCodeLoginViewModel(application48, requestExecutor13, requestExecutor14, provideT6Factory162, deviceInitUseCase12, requestExecutor15, provideQ6FactoryAlt93, provideT6Repository3, appSecurityHelper3, AppComponentImpl.provideComponentHolder(appComponentImpl));
                return pinCodeLoginViewModel;
            case 66:
                // DeviceInitUseCase from helpers 16 and 3 are separated by
                // appComponent.createLocalStore, so swapping the two use-case calls would still
                // compile.
                PushNotificationsSetupViewModel pushNotificationsSetupViewModel = new PushNotificationsSetupViewModel(AppUtils.getApplication(appComponent.application), AppComponentImpl.provideEffectHolder(appComponentImpl), AppComponentImpl.provideEffectFactory(appComponentImpl), AppComponentImpl.provideDeviceInitUseCase16(appComponentImpl), appComponent.createLocalStore(), AppComponentImpl.provideDeviceInitUseCase3(appComponentImpl));
                return pushNotificationsSetupViewModel;
            case 67:
                // This (2, 0) RequestExecutor wraps the holder from
                // appComponent.mainComponentProvider, not the singleton component's holder that
                // every other (2, 0) executor here uses. It sits between provideApiService and
                // provideRequestExecutor.
                ReferralStore referralStore = new ReferralStore(AppComponentImpl.provideApiService(appComponentImpl), new RequestExecutor((LazyHolder) appComponent.mainComponentProvider.get(), 2, 0), AppComponentImpl.provideRequestExecutor(appComponentImpl));
                return referralStore;
            case 68:
                Application application34 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore68 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore69 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding217 = appComponentImpl.createClockProvider();
                // AlertStore has the same argument layout as RenvaRioViewModel in case
                // 82, which adds provideR6Factory5 last.
                LazyHolder lazyHolder9 = (LazyHolder) appComponent.mainComponentProvider.get();
                // ClockProvider with tag 1 and AuthRepositoryHolder with tag 3 are built in place
                // over the singleton holder. Case 40 builds the same tag-3 holder.
                ClockProvider clockProvider4 = new ClockProvider((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 1);
                AuthRepositoryHolder authRepositoryHolder4 = new AuthRepositoryHolder((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 3);
                app.subscription.payment.SubscriptionViewModel createE9Container3 = appComponentImpl.createSubscriptionViewModel();
                AlertStore alertStore = new AlertStore(application34, configStore68, configStore69, createN6Binding217, lazyHolder9, clockProvider4, authRepositoryHolder4, createE9Container3);
                return alertStore;
            case 69:
                Application application35 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore70 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore71 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding218 = appComponentImpl.createClockProvider();
                ComponentHolder createLocalStore3 = appComponent.createLocalStore();
                UseCaseProvider provideN6Provider42 = AppComponentImpl.provideUseCaseProvider4(appComponentImpl);
                // Unlike case 52, the eighth argument is a SubscriptionViewModel from
                // createSubscriptionViewModel rather than a payment controller. The last argument
                // is provideDeviceInitUseCase6 rather than a ValueProvider, and the second
                // in-place use case has tag 13 instead of 1.
                DeviceInitUseCase deviceInitUseCase8 = new DeviceInitUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 15);
                app.subscription.payment.SubscriptionViewModel createE9Container4 = appComponentImpl.createSubscriptionViewModel();
                DeviceInitUseCase deviceInitUseCase9 = new DeviceInitUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 13);
                DeviceInitUseCase provideT6Factory66 = AppComponentImpl.provideDeviceInitUseCase6(appComponentImpl);
                PaySubscriptionDevicesViewModel paySubscriptionDevicesViewModel = new PaySubscriptionDevicesViewModel(application35, configStore70, configStore71, createN6Binding218, createLocalStore3, provideN6Provider42, deviceInitUseCase8, createE9Container4, deviceInitUseCase9, provideT6Factory66);
                return paySubscriptionDevicesViewModel;
            case 70:
                Application application36 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore72 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore73 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding219 = appComponentImpl.createClockProvider();
                RequestExecutor provideQ6FactoryAlt74 = AppComponentImpl.provideRequestExecutor7(appComponentImpl);
                LazyHolder lazyHolder10 = (LazyHolder) appComponent.mainComponentProvider.get();
                ComponentHolder createLocalStore4 = appComponent.createLocalStore();
                Analytics provideT1Binding3 = AppComponentImpl.provideAnalytics(appComponentImpl);
                DeviceInitUseCase provideT6Factory64 = AppComponentImpl.provideDeviceInitUseCase6(appComponentImpl);
                RequestExecutor provideQ6FactoryAlt104 = AppComponentImpl.provideRequestExecutor10(appComponentImpl);
                DeviceInitUseCase provideT6Factory92 = AppComponentImpl.provideDeviceInitUseCase9(appComponentImpl);
                // The payment controller is created inline as the twelfth argument, after every
                // local above it. That makes createSubscriptionPaymentController the last provider
                // call in this case.
                SettingsViewModel settingsViewModel = new SettingsViewModel(application36, configStore72, configStore73, createN6Binding219, provideQ6FactoryAlt74, lazyHolder10, createLocalStore4, provideT1Binding3, provideT6Factory64, provideQ6FactoryAlt104, provideT6Factory92, appComponentImpl.createSubscriptionPaymentController());
                return settingsViewModel;
            case 71:
                Application application37 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore74 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore75 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding220 = appComponentImpl.createClockProvider();
                RequestExecutor provideQ6FactoryAlt52 = AppComponentImpl.provideRequestExecutor5(appComponentImpl);
                RequestExecutor provideQ6FactoryAlt62 = AppComponentImpl.provideRequestExecutor6(appComponentImpl);
                ComponentHolder createLocalStore5 = appComponent.createLocalStore();
                // provideUseCaseProvider4 is evaluated inline last. Cases 52, 69 and 91 take the
                // same helper.
                ShareAllDevicesViewModel shareAllDevicesViewModel = new ShareAllDevicesViewModel(application37, configStore74, configStore75, createN6Binding220, provideQ6FactoryAlt52, provideQ6FactoryAlt62, createLocalStore5, AppComponentImpl.provideUseCaseProvider4(appComponentImpl));
                return shareAllDevicesViewModel;
            case 72:
                Application application38 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore76 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore77 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding221 = appComponentImpl.createClockProvider();
                RequestExecutor provideQ6FactoryAlt53 = AppComponentImpl.provideRequestExecutor5(appComponentImpl);
                RequestExecutor provideQ6FactoryAlt63 = AppComponentImpl.provideRequestExecutor6(appComponentImpl);
                // Same executor pair as case 58, followed by the tag-27 use case that case 38 also
                // builds.
                DeviceEventsUseCase deviceEventsUseCase13 = new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 27);
                TranslationStore translationStore = new TranslationStore(application38, configStore76, configStore77, createN6Binding221, provideQ6FactoryAlt53, provideQ6FactoryAlt63, deviceEventsUseCase13);
                return translationStore;
            case 73:
                Application application39 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore78 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore79 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                // ViewHolderBinding is built from the literal 3 without any component. The
                // getClass call that follows discards its result. Its only effect is to throw
                // NullPointerException if stateHolder is null, which stops get() before the view
                // model is constructed.
                ViewHolderBinding viewHolderBinding = new ViewHolderBinding(3);
                appComponentImpl.stateHolder.getClass();
                ShareDeviceDataViewModel shareDeviceDataViewModel = new ShareDeviceDataViewModel(application39, configStore78, configStore79, viewHolderBinding, AppComponentImpl.provideClientProvider0(appComponentImpl));
                return shareDeviceDataViewModel;
            case 74:
                // provideUseCaseProvider3 also feeds cases 38, 75 and 79.
                SensorStore sensorStore = new SensorStore(AppUtils.getApplication(appComponent.application), AppComponentImpl.provideEffectHolder(appComponentImpl), AppComponentImpl.provideEffectFactory(appComponentImpl), AppComponentImpl.provideUseCaseProvider3(appComponentImpl));
                return sensorStore;
            case 75:
                // Case 74's arguments plus provideDeviceEventsUseCase19, all inline.
                ShareDeviceResponseViewModel shareDeviceResponseViewModel = new ShareDeviceResponseViewModel(AppUtils.getApplication(appComponent.application), AppComponentImpl.provideEffectHolder(appComponentImpl), AppComponentImpl.provideEffectFactory(appComponentImpl), AppComponentImpl.provideUseCaseProvider3(appComponentImpl), AppComponentImpl.provideDeviceEventsUseCase19(appComponentImpl));
                return shareDeviceResponseViewModel;
            case 76:
                Application application49 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore96 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore97 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                // DeviceEventsUseCase with tag 1 and provideDeviceEventsUseCase19 (shared with
                // cases 75 and 79) come first, then provideUseCaseProvider2 (shared with cases 78
                // and 79). The ConfigStores and the Application trail.
                DeviceEventsUseCase deviceEventsUseCase16 = new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 1);
                DeviceEventsUseCase provideN6Factory193 = AppComponentImpl.provideDeviceEventsUseCase19(appComponentImpl);
                UseCaseProvider provideN6Provider22 = AppComponentImpl.provideUseCaseProvider2(appComponentImpl);
                ShareDeviceViewModel shareDeviceViewModel = new ShareDeviceViewModel(deviceEventsUseCase16, provideN6Factory193, provideN6Provider22, configStore96, configStore97, application49);
                return shareDeviceViewModel;
            case 77:
                ShareDeviceTimeViewModel shareDeviceTimeViewModel = new ShareDeviceTimeViewModel(AppUtils.getApplication(appComponent.application), AppComponentImpl.provideEffectHolder(appComponentImpl), AppComponentImpl.provideEffectFactory(appComponentImpl));
                return shareDeviceTimeViewModel;
            case 78:
                // provideUseCaseProvider2, a tag-5 DeviceEventsUseCase and provideAnalytics, all
                // inline, with no Application or ConfigStore.
                ShareSmsCodeViewModel shareSmsCodeViewModel = new ShareSmsCodeViewModel(AppComponentImpl.provideUseCaseProvider2(appComponentImpl), new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 5), AppComponentImpl.provideAnalytics(appComponentImpl));
                return shareSmsCodeViewModel;
            case 79:
                Application application40 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore80 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore81 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding222 = appComponentImpl.createClockProvider();
                UseCaseProvider provideN6Provider33 = AppComponentImpl.provideUseCaseProvider3(appComponentImpl);
                DeviceEventsUseCase provideN6Factory192 = AppComponentImpl.provideDeviceEventsUseCase19(appComponentImpl);
                DeviceEventsUseCase deviceEventsUseCase14 = new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 7);
                UseCaseProvider provideN6Provider23 = AppComponentImpl.provideUseCaseProvider2(appComponentImpl);
                // Locals are fetched in one order and passed in another: both use cases first,
                // then the clock, then UseCaseProvider 3 and 2, the ConfigStores and the
                // Application. The two UseCaseProviders share a type, so provideN6Provider33 must
                // stay ahead of provideN6Provider23 in the call.
                SharedDeviceDetailsViewModel sharedDeviceDetailsViewModel = new SharedDeviceDetailsViewModel(provideN6Factory192, deviceEventsUseCase14, createN6Binding222, provideN6Provider33, provideN6Provider23, configStore80, configStore81, application40);
                return sharedDeviceDetailsViewModel;
            case 80:
                Application application41 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore82 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore83 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding223 = appComponentImpl.createClockProvider();
                UseCaseProvider useCaseProvider2 = new UseCaseProvider((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 7);
                DeviceEventsUseCase deviceEventsUseCase17 = new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 4);
                UseCaseProvider useCaseProvider3 = new UseCaseProvider((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 6);
                DeviceEventsUseCase deviceEventsUseCase18 = new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 3);
                // All four wrappers are built in place: UseCaseProvider tags 7 and 6, and
                // DeviceEventsUseCase tags 4 and 3. They are passed as both use cases (4 then 3),
                // the clock, and both UseCaseProviders (7 then 6). The locals are created in
                // interleaved order.
                ShareRequestViewModel shareRequestViewModel = new ShareRequestViewModel(deviceEventsUseCase17, deviceEventsUseCase18, createN6Binding223, useCaseProvider2, useCaseProvider3, configStore82, configStore83, application41);
                return shareRequestViewModel;
            case 81:
                // The only dependency is a DeviceInitUseCase with tag 14 over the singleton
                // holder.
                SignAgreementViewModel signAgreementViewModel = new SignAgreementViewModel(new DeviceInitUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 14));
                return signAgreementViewModel;
            case 82:
                Application application42 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore84 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore85 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider createN6Binding224 = appComponentImpl.createClockProvider();
                LazyHolder lazyHolder11 = (LazyHolder) appComponent.mainComponentProvider.get();
                ClockProvider clockProvider5 = new ClockProvider((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 1);
                AuthRepositoryHolder authRepositoryHolder5 = new AuthRepositoryHolder((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 3);
                app.subscription.payment.SubscriptionViewModel createE9Container5 = appComponentImpl.createSubscriptionViewModel();
                // provideValueProvider5 is evaluated inline after all the locals, making it the
                // last provider call in this case.
                RenvaRioViewModel renvaRioViewModel = new RenvaRioViewModel(application42, configStore84, configStore85, createN6Binding224, lazyHolder11, clockProvider5, authRepositoryHolder5, createE9Container5, appComponentImpl.provideValueProvider5());
                return renvaRioViewModel;
            case 83:
                // Two ClientProviders over the retained AuthRepository, with tags 7 then 8.
                SmsCodeViewModel smsCodeViewModel = new SmsCodeViewModel(new ClientProvider((AuthRepository) appComponentImpl.retainedComponent.httpProvider.get(), 7), new ClientProvider((AuthRepository) appComponentImpl.retainedComponent.httpProvider.get(), 8));
                return smsCodeViewModel;
            case 84:
                Application application43 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore86 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore87 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                // Uses provideRequestExecutor (the unnumbered helper, also in cases 17 and 67),
                // then a (2, 0) executor, then provideDeviceInitUseCase3 and 6. Each same-typed
                // pair is bound to parameters by position.
                RequestExecutor provideQ6Factory22 = AppComponentImpl.provideRequestExecutor(appComponentImpl);
                RequestExecutor requestExecutor10 = new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2, 0);
                DeviceInitUseCase deviceInitUseCase10 = AppComponentImpl.provideDeviceInitUseCase3(appComponentImpl);
                DeviceInitUseCase provideT6Factory65 = AppComponentImpl.provideDeviceInitUseCase6(appComponentImpl);
                ThemeSettingsViewModel themeSettingsViewModel = new ThemeSettingsViewModel(application43, configStore86, configStore87, provideQ6Factory22, requestExecutor10, deviceInitUseCase10, provideT6Factory65);
                return themeSettingsViewModel;
            case 85:
                // provideDeviceEventsUseCase24 and a tag-0 ListenerProvider, with no Application
                // or ConfigStore.
                TrackSettingsViewModel trackSettingsViewModel = new TrackSettingsViewModel(AppComponentImpl.provideDeviceEventsUseCase24(appComponentImpl), new ListenerProvider((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 0));
                return trackSettingsViewModel;
            case 86:
                // Application and effect factory without the holder, plus a clock and a tag-0
                // ListenerProvider, all inline.
                MelmeZaViewModel melmeZaViewModel = new MelmeZaViewModel(AppUtils.getApplication(appComponent.application), AppComponentImpl.provideEffectFactory(appComponentImpl), appComponentImpl.createClockProvider(), new ListenerProvider((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 0));
                return melmeZaViewModel;
            case 87:
                Application application47 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore94 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore95 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                // createSettingsStore is called afresh on every get(), and cases 88 to 90 call it
                // too.
                DeviceWidgetStore createSettingsStore4 = appComponent.createSettingsStore();
                WidgetSettingsViewModel widgetSettingsViewModel = new WidgetSettingsViewModel(application47, configStore94, configStore95, createSettingsStore4);
                return widgetSettingsViewModel;
            case 88:
                Application application45 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore90 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore91 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ComponentHolder createLocalStore7 = appComponent.createLocalStore();
                DeviceWidgetStore createSettingsStore2 = appComponent.createSettingsStore();
                // The local store is fetched before the settings store and passed in that order.
                WidgetListViewModel widgetListViewModel = new WidgetListViewModel(application45, configStore90, configStore91, createLocalStore7, createSettingsStore2);
                return widgetListViewModel;
            case 89:
                Application application46 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore92 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore93 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ComponentHolder createLocalStore8 = appComponent.createLocalStore();
                // The router and then the settings store are fetched in parameter order, with the
                // tag-17 DeviceEventsUseCase last.
                DeviceWidgetStore createRouter2 = appComponent.createRouter();
                DeviceWidgetStore createSettingsStore3 = appComponent.createSettingsStore();
                DeviceEventsUseCase deviceEventsUseCase15 = new DeviceEventsUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 17);
                WidgetSelectDataViewModel widgetSelectDataViewModel = new WidgetSelectDataViewModel(application46, configStore92, configStore93, createLocalStore8, createRouter2, createSettingsStore3, deviceEventsUseCase15);
                return widgetSelectDataViewModel;
            case 90:
                Application application44 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore88 = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore89 = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ComponentHolder createLocalStore6 = appComponent.createLocalStore();
                // createRouter and createSettingsStore both return DeviceWidgetStore, so their
                // order must match the constructor. Cases 87 and 88 pass only the settings store.
                DeviceWidgetStore createRouter = appComponent.createRouter();
                DeviceWidgetStore createSettingsStore = appComponent.createSettingsStore();
                app.widget.devices.WidgetSettingsViewModel widgetDevicesViewModel = new app.widget.devices.WidgetSettingsViewModel(application44, configStore88, configStore89, createLocalStore6, createRouter, createSettingsStore);
                return widgetDevicesViewModel;
            // The braces give this case its own scope, so its locals cannot clash with names
            // declared in earlier cases of the same switch.
            case 91: {
                // The individual-select subscription screen's view model (app.devices2): the same
                // dependencies as case 69.
                Application application91 = AppUtils.getApplication(appComponent.application);
                ConfigStore configStore91a = AppComponentImpl.provideEffectHolder(appComponentImpl);
                ConfigStore configStore91b = AppComponentImpl.provideEffectFactory(appComponentImpl);
                ClockProvider clockProvider91 = appComponentImpl.createClockProvider();
                ComponentHolder localStore91 = appComponent.createLocalStore();
                UseCaseProvider useCaseProvider91 = AppComponentImpl.provideUseCaseProvider4(appComponentImpl);
                DeviceInitUseCase devicesUseCase91 = new DeviceInitUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 15);
                app.subscription.payment.SubscriptionViewModel payment91 = appComponentImpl.createSubscriptionViewModel();
                DeviceInitUseCase amountUseCase91 = new DeviceInitUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 13);
                DeviceInitUseCase subscriptionUseCase91 = AppComponentImpl.provideDeviceInitUseCase6(appComponentImpl);
                return new app.devices2.SelectSubscriptionDevicesViewModel(application91, configStore91a, configStore91b, clockProvider91, localStore91, useCaseProvider91, devicesUseCase91, payment91, amountUseCase91, subscriptionUseCase91);
            }
            case 92:
                // The account password screen's view model (app.account): the same dependencies as
                // case 0, whose constructor has the same shape.
                return new app.account.GeozoneViewModel(AppUtils.getApplication(appComponent.application), AppComponentImpl.provideEffectHolder(appComponentImpl), AppComponentImpl.provideEffectFactory(appComponentImpl), AppComponentImpl.provideRequestExecutor7(appComponentImpl), AppComponentImpl.provideDeviceInitUseCase5(appComponentImpl), AppComponentImpl.provideRequestExecutor8(appComponentImpl), AppComponentImpl.provideLoginAndSetTimezoneUseCase(appComponentImpl), AppComponentImpl.provideDeviceInitUseCase2(appComponentImpl), new RequestExecutor((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 2, 0), AppComponentImpl.provideRequestExecutor9(appComponentImpl), AppComponentImpl.provideUseCaseProvider11(appComponentImpl));
            default:
                // Reached for any id outside 0 to 92. AssertionError's int constructor turns the
                // id into the message, so the failure shows which id was requested. Because the id
                // is fixed at construction, the same provider fails this way on every call.
                throw new AssertionError(i);
        }
    }
}
