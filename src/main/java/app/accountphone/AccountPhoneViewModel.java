/*
 * Holds the phone-number settings screen's state: the user's formatted phone, whether a code was
 * requested, and one-shot navigation, error and e-mail events. Each state object is also exposed
 * under a second field that refers to the same instance, so a write through one is seen through
 * the other. Two coroutines start in the constructor. handleFailure undoes the TRUE that the click
 * and action handlers put into mutableDone before each request.
 */
package app.accountphone;

import V4.Intrinsics;

import phone.PhoneNumberUtils;

import app.request.RequestExecutor;

import app.usecase.DelegateProvider;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import app.coroutines.BuildersKt;
import app.device.event.DeviceEvent;
import app.dialog.BaseViewModel2;
import app.model.UserDataModel;
import app.session.ClientProvider;
import app.session.DeviceInitUseCase;
import app.support.ConfigStore;

import app.analytics.Analytics;

public final class AccountPhoneViewModel extends BaseViewModel2 {

    public final Analytics analytics;

    public final DeviceInitUseCase deviceInitUseCase;

    public final ClientProvider accountUseCase;

    public final RequestExecutor requestExecutor;

    public final DelegateProvider delegateProvider;

    /**
     * Not final; AccountPhoneActionHandler reads user.email from here at click time to validate
     * it.
     */
    public UserDataModel user;

    public final F_2 phoneState;

    public final F_2 phoneData;

    public final F_2 codeRequested;

    public final F_2 codeRequestedData;

    public final E_2 navigateEvent;

    public final E_2 navigateData;

    public final E_2 errorState;

    public final E_2 errorData;

    public final E_2 emailEvent;

    public final E_2 emailEventData;

    @Override
    public final void handleFailure(DeviceEvent failure) {
        Intrinsics.g("failure", failure);
        super.handleFailure(failure);
        // Runs after the base handling, so mutableDone ends up FALSE once a request fails.
        this.mutableDone.k(Boolean.FALSE);
    }

    public AccountPhoneViewModel(ConfigStore configStore, RequestExecutor userSource, Analytics analytics, DeviceInitUseCase deviceInitUseCase, ClientProvider accountUseCase, RequestExecutor requestExecutor, DelegateProvider delegateProvider) {
        super(configStore);
        this.analytics = analytics;
        this.deviceInitUseCase = deviceInitUseCase;
        this.accountUseCase = accountUseCase;
        this.requestExecutor = requestExecutor;
        this.delegateProvider = delegateProvider;
        // The user is read only once, here; a null result would throw NullPointerException when
        // phone is read on the next line.
        UserDataModel userDataModelB = userSource.B();
        this.user = userDataModelB;
        this.phoneState = new F_2(PhoneNumberUtils.format(userDataModelB.phone));
        this.phoneData = this.phoneState;
        this.codeRequested = new F_2(Boolean.FALSE);
        this.codeRequestedData = this.codeRequested;
        this.navigateEvent = new E_2(1);
        this.navigateData = this.navigateEvent;
        this.errorState = new E_2(1);
        this.errorData = this.errorState;
        this.emailEvent = new E_2(1);
        this.emailEventData = this.emailEvent;
        // Both coroutines are launched last, after every field has been assigned, so they start
        // with all state objects in place.
        BuildersKt.p(Y_2.h(this), null, new ObserveSmsCodeCoroutine(this, null), 3);
        BuildersKt.p(Y_2.h(this), null, new SetEmailFlagCoroutine(this, null), 3);
    }
}
