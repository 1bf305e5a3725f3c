/*
 * Holds payment history screen state: stateFlow starts at EmptyState, uiState exposes it to
 * observers, and the constructor at once launches PaymentHistoryLoader in the ViewModel scope, so
 * loading starts with creation and is cancelled with the ViewModel.
 */
package payment.history;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.usecase.ClockProvider;
import app.coroutines.BuildersKt;
import app.dialog.BaseViewModel;
import app.session.DeviceInitUseCase;
import app.support.ConfigStore;
import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.SharedFlowKt;

public final class PaymentHistoryViewModel extends BaseViewModel {
  public final DeviceInitUseCase repository;
  public final MutableStateFlow stateFlow = SharedFlowKt.mutableStateFlow(EmptyState.INSTANCE);
  public final GeozoneStateLiveData uiState = new GeozoneStateLiveData(stateFlow);

  public PaymentHistoryViewModel(Application application, ConfigStore configStore,
      ConfigStore otherConfigStore, ClockProvider clockProvider,
      DeviceInitUseCase deviceInitUseCase) {
    super(application, configStore, otherConfigStore, clockProvider, null, 16);
    // Assigned before the launch below, so it is set when the loader starts.
    repository = deviceInitUseCase;
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), null,
        new PaymentHistoryLoader(this, null), 3);
  }
}
