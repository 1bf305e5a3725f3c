/*
 * Receives fragment results for the shared device details screen as a key and a Bundle, and copies
 * the returned value into the view model's uiState. Index 0 handles a time result read as a long
 * under time. Any other index handles a name result read as a string under name. After each
 * update, updateConfirmedState is called so that state derived from these values follows them.
 */
package pelmeria.details;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.Unit;

import distinct.MutableStateFlow;

import app.timeout2.LongModelMapper;

import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.presentation.features.settings.share_device.details.SharedDeviceDetailsFragment;

import U4.ValueCallback;
import runtime.LambdaBase;
import V4.NullChecks;

public final class SharedDeviceDetailsResultListener extends LambdaBase implements ValueCallback {
    public final int index;
    public final SharedDeviceDetailsFragment fragment;

    public SharedDeviceDetailsResultListener(SharedDeviceDetailsFragment sharedDeviceDetailsFragment, int n) {
        super(2);
        this.index = n;
        this.fragment = sharedDeviceDetailsFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.index) {
            case 0: {
                String string = (String) object;
                BaseBundle baseBundle = (Bundle) object2;
                NullChecks.checkParameter("key", string);
                NullChecks.checkParameter("bundle", baseBundle);
                SharedDeviceDetailsViewModel sharedDeviceDetailsViewModel = this.fragment.getViewModel();
                // getLong returns 0 when time is absent, so a missing value still produces an
                // update; the value goes through LongModelMapper before it is stored.
                long l = baseBundle.getLong("time");
                MutableStateFlow uiState;
                Object value;
                // retry until the state update wins the compare-and-set
                do {
                    uiState = sharedDeviceDetailsViewModel.uiState;
                    value = uiState.getValue();
                } while (!uiState.compareAndSet(value,
                        SharedDeviceDetailsUiState.copy((SharedDeviceDetailsUiState) value, null, LongModelMapper.toLongModel$default(BranotoLongModel.Companion, l, true, 4), false, false,
                        false, false, false, false, false, false, false, false, 65527)));
                // Runs only after the compare-and-set loop has committed, so it sees the new time.
                sharedDeviceDetailsViewModel.updateConfirmedState();
                return Unit.INSTANCE;
            }
        }
        String string = (String) object;
        BaseBundle baseBundle = (Bundle) object2;
        NullChecks.checkParameter("key", string);
        NullChecks.checkParameter("bundle", baseBundle);
        SharedDeviceDetailsViewModel sharedDeviceDetailsViewModel = this.fragment.getViewModel();
        String string2 = baseBundle.getString("name");
        // A missing or null name leaves the state untouched and skips updateConfirmedState,
        // whereas the time branch always updates.
        if (string2 != null) {
            MutableStateFlow uiState;
            Object value;
            // Same retry loop as the time branch: after a lost compare-and-set, the value is read
            // again and the copy is rebuilt from it, so a concurrent change to other fields is
            // kept.
            do {
                uiState = sharedDeviceDetailsViewModel.uiState;
                value = uiState.getValue();
            } while (!uiState.compareAndSet(value,
                    SharedDeviceDetailsUiState.copy((SharedDeviceDetailsUiState) value, string2, null, false, false, false, false, false, false, false, false,
                    false, false, 65533)));
            sharedDeviceDetailsViewModel.updateConfirmedState();
        }
        return Unit.INSTANCE;
    }
}
