/*
 * Turns a chosen sharing duration into an expiry time. selectTimeOption computes epoch seconds for
 * the option and stores them in expirationSeconds. It then publishes the value in milliseconds, or
 * -1, through expirationTimeLiveData, refreshes timeOptionState via updateTimeState and publishes
 * the option index last. The date state, the confirm and dismiss events and the error holder are
 * only created here.
 */
package ua.branoto.auto.presentation.features.settings.share_device.time;

import android.app.Application;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import dispatchers.AppDispatchers;

import flow.MutableStateHolder;
import flow.ReadOnlyStateHolder;
import flow.StateHolders;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;

import java.util.Calendar;

import logging.AppLogger;

import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode;

import uistate.DateIdle;
import uistate.TimeNotSelected;
import uistate.TimeSelected;

import viewmodel.BaseViewModel;

public final class ShareDeviceTimeViewModel extends BaseViewModel {
    public ShareDeviceDataModel deviceData;
    public Long expirationSeconds;
    public final MutableStateHolder timeOptionState;
    public final ReadOnlyStateHolder timeOptionFlow;
    public final MutableStateHolder dateState;
    public final ReadOnlyStateHolder dateFlow;
    public final i0_2 expirationTimeLiveData;
    public final i0_2 expirationTimeData;
    public final i0_2 selectedOptionLiveData;
    public final i0_2 selectedOption;
    public final g0_2 confirmEvent;
    public final g0_2 confirmLiveData;
    public final g0_2 dismissEvent;
    public final i0_2 errorMessageLiveData;
    public SharingMode sharingMode;

    public ShareDeviceTimeViewModel(Application application, AppDispatchers coroutineDispatchers, AppLogger logger) {
        super(application, coroutineDispatchers, logger, null, null, 24);
        this.timeOptionState = StateHolders.create(TimeNotSelected.INSTANCE);
        this.timeOptionFlow = new ReadOnlyStateHolder(this.timeOptionState);
        this.dateState = StateHolders.create(DateIdle.INSTANCE);
        this.dateFlow = new ReadOnlyStateHolder(this.dateState);
        // Expiration starts at 0L, the same value published when no option matches;
        // expirationTimeData is the same object.
        i0_2 expirationLiveData = new i0_2(0L);
        this.expirationTimeLiveData = expirationLiveData;
        this.expirationTimeData = expirationLiveData;
        this.selectedOptionLiveData = new i0_2();
        this.selectedOption = this.selectedOptionLiveData;
        this.confirmEvent = new g0_2(1);
        this.confirmLiveData = this.confirmEvent;
        this.dismissEvent = new g0_2(1);
        this.errorMessageLiveData = new i0_2();
        this.sharingMode = SharingMode.NORMAL;
    }

    /**
     * Any non-null expirationSeconds, including the -1 of option 5, counts as selected.
     */
    public final void updateTimeState() {
        if (this.expirationSeconds == null) {
            this.timeOptionState.setValue(TimeNotSelected.INSTANCE);
        } else {
            this.timeOptionState.setValue(TimeSelected.INSTANCE);
        }
    }

    public final void selectTimeOption(int option) {
        Long seconds;
        // Options 0-2 add 1 h, 4 h and 24 h to now, 3 and 4 end with the day in 1 and 7 days, 5 stores -1.
        switch (option) {
            case 0:
                // Example: with the clock at 1,000,000,000,000 ms, option 0 gives
                // (1,000,000,000,000 + 3,600,000) / 1000 = 1,000,003,600 seconds.
                seconds = Long.valueOf((Calendar.getInstance().getTimeInMillis() + 3600000) / 1000);
                break;
            case 1:
                seconds = Long.valueOf((Calendar.getInstance().getTimeInMillis() + 14400000) / 1000);
                break;
            case 2:
                seconds = Long.valueOf((Calendar.getInstance().getTimeInMillis() + 86400000) / 1000);
                break;
            case 3:
                LocalDate localDatePlusDays = LocalDate.now().plusDays(1L);
                // LocalTime.MAX makes this the last second of the target day, and the offset used
                // is the one in effect now, not the one on that date.
                seconds = Long.valueOf(localDatePlusDays.atTime(LocalTime.MAX).toEpochSecond(OffsetDateTime.now().getOffset()));
                break;
            case 4:
                LocalDate localDatePlusDays2 = LocalDate.now().plusDays(7L);
                seconds = Long.valueOf(localDatePlusDays2.atTime(LocalTime.MAX).toEpochSecond(OffsetDateTime.now().getOffset()));
                break;
            case 5:
                seconds = -1L;
                break;
            default:
                // An unknown option clears expirationSeconds, so the state becomes TimeNotSelected
                // and 0 is published.
                seconds = null;
                break;
        }
        this.expirationSeconds = seconds;
        i0_2 expirationLiveData = this.expirationTimeLiveData;
        long millis = 0;
        if (seconds != null) {
            // The -1 marker is passed through rather than becoming -1000; otherwise 1,000,003,600
            // seconds becomes 1,000,003,600,000 ms.
            millis = seconds.longValue() == -1 ? -1L : this.expirationSeconds.longValue() * 1000;
        }
        expirationLiveData.k(Long.valueOf(millis));
        // This runs after expirationSeconds is assigned, so the state reflects the new choice.
        updateTimeState();
        this.selectedOptionLiveData.k(Integer.valueOf(option));
    }
}
