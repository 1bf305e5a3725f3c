/*
 * Holds the account password screen's state: a stepState counter, the entered and committed text,
 * several one-argument streams, and a uiState built from AccountPasswordUiState(0, 63) and wrapped
 * by stateHolder. The constructor creates four private streams and exposes each under two or three
 * public names, so the screen's event names are the same objects as state, loading, event and
 * error. The success handlers and handleFailure rewrite uiState with a retry loop; the success
 * handlers then signal a stream. handleLogin instead hands itself to ViewActionHandler case 0,
 * which advances stepState based on inputText.
 */
package app.account;

import android.app.Application;

import androidx.lifecycle.E_2;

import app.device.event.DeviceEvent;

import app.dialog.BaseViewModel;

import app.model.UserDataModel;

import app.request.RequestExecutor;

import app.session.DeviceInitUseCase;
import app.session.LoginAndSetTimezoneUseCase;

import app.support.ConfigStore;

import app.usecase.UseCaseProvider;

import V4.Intrinsics;

public final class GeozoneViewModel extends BaseViewModel {
   /**
    * ViewActionHandler case 0 copies inputText here when stepState moves from 3 to 4.
    */
   public String committedText;
   public final RequestExecutor createUseCase;
   public final DeviceInitUseCase deviceUseCase;
   public final E_2 error;
   public final E_2 event;
   public final UseCaseProvider formatter;
   /**
    * Read by ViewActionHandler case 0; null or blank text makes that handler do nothing.
    */
   public String inputText;
   public final E_2 loading;
   public final DeviceInitUseCase loadUseCase;
   public final E_2 mutableError;
   public final E_2 mutableEvent;
   public final E_2 mutableLoading;
   public final E_2 mutableState;
   public final RequestExecutor saveUseCase;
   public final E_2 state;
   public final UserDataModel stateFlow;
   public final i5.o stateHolder;
   /**
    * Checked by ViewActionHandler case 0: at 1 or 2 the text is sent on mutableState, at 3 it
    * becomes 4, and any other value is left as is.
    */
   public int stepState;
   public final i5.w_2 uiState;
   public final RequestExecutor updateUseCase;
   public final LoginAndSetTimezoneUseCase validateUseCase;
   /**
    * The screen's names for the same streams: the password goes on to PIN creation, the password
    * field is cleared for the next step, the password was changed, the account was deleted, an
    * error dialog was closed; resultHolder restarts the app (the base's restart stream).
    */
   public final E_2 navigateToCreatePinEvent;
   public final E_2 clearPasswordEvent;
   public final E_2 changePasswordSuccessEvent;
   public final E_2 successDeleteEvent;
   public final E_2 errorLiveData;
   public final androidx.lifecycle.F_2 resultHolder;

   public GeozoneViewModel(Application application, ConfigStore configStore, ConfigStore secondConfigStore, RequestExecutor userExecutor, DeviceInitUseCase deviceUseCase, RequestExecutor saveUseCase, LoginAndSetTimezoneUseCase validateUseCase, DeviceInitUseCase loadUseCase, RequestExecutor createUseCase, RequestExecutor updateUseCase, UseCaseProvider formatter) {
      // The two nulls and 24 go to BaseViewModel as they stand; restartEvents, used below, is
      // inherited from that base.
      super(application, configStore, secondConfigStore, null, null, 24);
      this.deviceUseCase = deviceUseCase;
      this.saveUseCase = saveUseCase;
      this.validateUseCase = validateUseCase;
      this.loadUseCase = loadUseCase;
      this.createUseCase = createUseCase;
      this.updateUseCase = updateUseCase;
      this.formatter = formatter;
      // stateFlow is taken once from userExecutor here; the executor itself is not kept.
      this.stateFlow = userExecutor.getUserData();
      this.mutableState = new E_2(1);
      this.state = this.mutableState;
      this.mutableError = new E_2(1);
      this.error = this.mutableError;
      this.mutableLoading = new E_2(1);
      this.loading = this.mutableLoading;
      this.mutableEvent = new E_2(1);
      this.event = this.mutableEvent;
      // These are aliases, not copies: navigateToCreatePinEvent is mutableState (and state),
      // clearPasswordEvent is mutableLoading, changePasswordSuccessEvent is mutableEvent, and
      // errorLiveData is mutableError. A value sent under one name therefore reaches observers of
      // the other.
      this.navigateToCreatePinEvent = this.mutableState;
      this.clearPasswordEvent = this.mutableLoading;
      this.changePasswordSuccessEvent = this.mutableEvent;
      this.errorLiveData = this.mutableError;
      // successDeleteEvent is the only event with a stream of its own.
      this.successDeleteEvent = new E_2(1);
      this.resultHolder = this.restartEvents;
      this.uiState = i5.s_2.b(new AccountPasswordUiState(0, 63));
      // stateHolder is built around this same uiState object.
      this.stateHolder = new i5.o(this.uiState);
   }

   @Override
   public final void handleFailure(DeviceEvent failure) {
      Intrinsics.g("failure", failure);

      i5.w_2 flow;
      Object value;
      // This is the same copy-and-retry loop as stopLoading: it rereads the value and builds a
      // copy with the five boolean arguments false until g accepts that pair. It runs before the
      // base's handleFailure.
      do {
         flow = this.uiState;
      } while (!flow.g(value = flow.getValue(), AccountPasswordUiState.copy((AccountPasswordUiState) value, false, false, false, false, false, 60)));

      super.handleFailure(failure);
   }

   /** Logged in with the entered password: ViewActionHandler's handleLogin branch moves the steps on. */
   public final void handleLogin(Object result) {
      // The arguments are arity 1, this as receiver, flags 0, and a final 0 that selects case 0 of
      // ViewActionHandler. result must therefore be an EmptyModel, because that case casts it to
      // one.
      new ViewActionHandler(1, this, GeozoneViewModel.class, "handleLogin", "handleLogin(Lapp/coroutines/steps/EmptyModel;)V", 0, 0).invoke(result);
   }

   /** The password was changed: loading stops and the success dialog shows. */
   public final void handleChangePasswordSuccess(Object result) {
      stopLoading();
      // Only the signal matters; the value is null.
      this.changePasswordSuccessEvent.k(null);
   }

   /** The account was deleted: loading stops and the success dialog shows. */
   public final void handleDelete(Object result) {
      stopLoading();
      this.successDeleteEvent.k(null);
   }

   /**
    * Shared by both success handlers; handleFailure repeats the same loop inline.
    */
   private void stopLoading() {
      i5.w_2 flow;
      Object value;
      do {
         flow = this.uiState;
      } while (!flow.g(value = flow.getValue(), AccountPasswordUiState.copy((AccountPasswordUiState) value, false, false, false, false, false, 60)));
   }
}
