/*
 * Holds the state of the screen where the user picks how long a device is shared. selectPreset, or
 * the calendar path through updateShareButtonEnabledState, leaves selectedEndTime in epoch seconds
 * (-1 for no end). It then republishes that value in milliseconds through timestampLiveData and
 * recomputes enabledState, so the continue button tracks whether a time is chosen. onContinueClick
 * emits a copy of device carrying that end time on navigateEvent.
 */
package sharedevice.time;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;

import V4.i_2;
import distinct.o;
import distinct.s_2;
import distinct.w_2;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;

import java.util.Calendar;

import app.dialog.BaseViewModel;
import app.support.ConfigStore;

import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode;

public final class ShareDeviceTimeViewModel extends BaseViewModel {
    /**
     * Epoch seconds, -1 for no end, or null when nothing is chosen. Null keeps continue disabled
     * and makes onContinueClick return early.
     */
    public Long selectedEndTime;
    public ShareDeviceDataModel device;
    public final w_2 enabledState = s_2.b(DisabledState.INSTANCE);
    public final o enabledStateFlow = new o(this.enabledState);
    public final w_2 responseState;
    public final o responseStateFlow;
    /**
     * Holds milliseconds: 0 while nothing is selected, -1 for no end, otherwise the end time in
     * milliseconds.
     */
    public final F_2 timestampLiveData = new F_2(Long.valueOf((long) 0));
    public final F_2 timestamp;
    public final F_2 selectedOption;
    public final F_2 selectedOptionData;
    public final E_2 continueEvent;
    public final E_2 continueEventData;
    public final E_2 navigateEvent;
    public final F_2 errorMessage;
    public SharingMode sharingMode;

    public ShareDeviceTimeViewModel(Application application, ConfigStore configStore, ConfigStore configStore2) {
        super(application, configStore, configStore2, null, null, 24);

        ResponseNone responseNone = ResponseNone.INSTANCE;
        this.responseState = s_2.b(responseNone);
        this.responseStateFlow = new o(this.responseState);
        F_2 timestampLiveData = this.timestampLiveData;
        // timestamp and timestampLiveData are one object, as are selectedOption and
        // selectedOptionData, and continueEvent and continueEventData.
        this.timestamp = timestampLiveData;
        F_2 liveData = new F_2();
        this.selectedOption = liveData;
        this.selectedOptionData = liveData;
        E_2 singleLiveEvent = new E_2(1);
        this.continueEvent = singleLiveEvent;
        this.continueEventData = singleLiveEvent;
        this.navigateEvent = new E_2(1);
        F_2 liveData2 = new F_2();
        this.errorMessage = liveData2;
        this.sharingMode = SharingMode.NORMAL;
    }

    public final void updateEnabled() {
        w_2 mutableStateFlow = this.enabledState;
        // Only null disables continue; -1 (no end) still counts as a selection.
        ContinueState continueState2 = this.selectedEndTime == null ? DisabledState.INSTANCE : EnabledState.INSTANCE;
        mutableStateFlow.getClass();
        mutableStateFlow.i(null, continueState2);
    }

    public final void selectPreset(int option) {
        switch (option) {
            case 3: {
                // Option 3: LocalTime.MAX on tomorrow's date, i.e. 23:59:59.999999999.
                // toEpochSecond drops the fraction and uses the current offset. Option 4 does the
                // same seven days ahead.
                LocalDate now = LocalDate.now().plusDays(1L);
                i_2.f("plusDays(...)", now);
                this.selectedEndTime = now.atTime(LocalTime.MAX).toEpochSecond(OffsetDateTime.now().getOffset());
                break;
            }
            case 2: {
                // The constants are milliseconds added to now before dividing by 1000: 86400000 is
                // 24 hours (option 2), 14400000 is 4 hours (option 1) and 3600000 is 1 hour
                // (option 0). For example, now = 1,000,000,000,000 ms with option 0 gives
                // 1,000,003,600 s.
                this.selectedEndTime = (Calendar.getInstance().getTimeInMillis() + 86400000L) / 1000L;
                break;
            }
            case 1: {
                this.selectedEndTime = (Calendar.getInstance().getTimeInMillis() + 14400000L) / 1000L;
                break;
            }
            case 0: {
                this.selectedEndTime = (Calendar.getInstance().getTimeInMillis() + 3600000L) / 1000L;
                break;
            }
            case 5: {
                this.selectedEndTime = -1L;
                break;
            }
            case 4: {
                LocalDate now2 = LocalDate.now().plusDays(7L);
                i_2.f("plusDays(...)", now2);
                this.selectedEndTime = now2.atTime(LocalTime.MAX).toEpochSecond(OffsetDateTime.now().getOffset());
                break;
            }
            // Any option outside 0 to 5 clears the end time, which disables continue and publishes
            // 0.
            default: {
                this.selectedEndTime = null;
                break;
            }
        }
        F_2 timestampLiveData = this.timestampLiveData;
        // Worked mapping: an end time of 1,700,000,000 s publishes 1,700,000,000,000 ms, -1 stays
        // -1, and null publishes 0.
        long millis = -1L;
        Long timestampValue;
        if (this.selectedEndTime == null) {
            timestampValue = 0L;
        } else {
            // -1 means no end time and is passed on unchanged
            if (this.selectedEndTime.longValue() != -1L) {
                Long selectedEndTime3 = this.selectedEndTime;
                i_2.d(selectedEndTime3);
                millis = selectedEndTime3 * 1000L;
            }
            timestampValue = millis;
        }

        timestampLiveData.k(timestampValue);
        this.updateEnabled();
        this.selectedOption.k(option);
    }

    /**
     * The custom row: asks the screen to open its calendar; the picked date comes back as the
     * end time through the screen.
     */
    public final void selectCustom() {
        this.continueEvent.k(kotlin.Unit.INSTANCE);
    }

    /**
     * Continue: hands the device on with the chosen end time (-1 = no end) to the settings step.
     * Does nothing while no device or no end time is set.
     */
    public final void onContinueClick() {
        ShareDeviceDataModel current = this.device;
        Long endTime = this.selectedEndTime;
        if (current == null || endTime == null) {
            return;
        }
        // Only the end-time argument differs from the current device; every other field is passed
        // back from its own getter.
        this.navigateEvent.k(current.copy(current.getDeviceId(), current.getType(), current.getName(), current.getPhone(), endTime, current.getDeviceName(), current.isSettingsAvailable()));
    }

    /** The selected option (6 = a date picked on the calendar). */
    public final F_2 get_selectedTimeOption() {
        return this.selectedOption;
    }

    /**
     * After a calendar pick: publishes selectedEndTime (epoch seconds) in milliseconds, as
     * selectPreset does, and updates the continue button.
     */
    public final void updateShareButtonEnabledState() {
        Long endTime = this.selectedEndTime;
        // Same mapping as selectPreset. For example, 1,700,000,000 becomes 1,700,000,000,000, -1
        // stays -1 and null becomes 0. Continue is then re-enabled for any non-null end time.
        long millis = endTime == null ? 0L : (endTime.longValue() == -1L ? -1L : endTime.longValue() * 1000L);
        this.timestampLiveData.k(Long.valueOf(millis));
        updateEnabled();
    }
}
