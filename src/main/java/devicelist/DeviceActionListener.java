/*
 * Routes a click to one of several handlers. The action code fixed at construction picks the
 * handler, and target and payload are cast to types that depend on that code. Action 0 passes a
 * device model to the devices adapter's item-click callback, and action 2 removes an icon view
 * from its frame. Action 3 passes a calendar selection to a dialog's callback and dismisses the
 * dialog. Every other code, 1 included, passes a country entry to a view holder's click callback.
 * Each code must be paired with the matching target and payload types, or the casts in onClick
 * throw ClassCastException.
 */
package devicelist;

import calendar.CalendarDialogFragment;
import calendar.CalendarState;
import calendar.DateSelection;
import app.car.info.CarInfoViewModel;
import countrypicker.SwitchListener;
import countrypicker.CountryViewHolder;
import app.device.control.DeviceDataCollector;
import app.device.state.BeaconStateListWrapper;
import app.device.state.BeaconStateViewState;
import app.device.state.DeviceIdentifierHolder;
import app.device.state.DeviceMode;
import app.device.state.DeviceStateListWrapper;
import app.device.state.DeviceStateViewState;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Y_2;

import java.time.LocalDate;

import swipe.unlock.IconTintView;
import swipe.unlock.SliderListener;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.ui.BranotoActionSliderButton;

import app.ui.bindings.BranotoActionSliderBinding;

public final class DeviceActionListener implements View.OnClickListener {
    /**
     * Codes other than 0, 2 and 3 all fall into the country branch, so an unknown code still casts
     * target to CountryViewHolder.
     */
    public final int action;
    /**
     * The receiver of the action, for example the adapter for code 0 or the frame for code 2.
     */
    public final Object target;
    /**
     * The value handed to the receiver, for example the row's model for code 0 or the view to
     * remove for code 2.
     */
    public final Object payload;

    public DeviceActionListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        DeviceStateViewState viewState2;
        DeviceStateViewState viewState3;
        DeviceStateViewState viewState4;
        DeviceStateViewState viewState5;
        DeviceStateViewState viewState6;
        BeaconStateViewState beaconState;
        switch (this.action) {
            case 0:
                DevicesAdapter devicesAdapter = (DevicesAdapter) this.target;
                V4.i_2.g("this$0", devicesAdapter);
                DevicePresentationModel devicePresentationModel = (DevicePresentationModel) this.payload;
                V4.i_2.g("$model", devicePresentationModel);
                // onItemClick starts as a shared no-op in DevicesAdapter, so a row click does
                // nothing until a real callback is assigned.
                devicesAdapter.onItemClick.j(devicePresentationModel);
                return;
            case 2:
                FrameLayout frameLayout = (FrameLayout) this.target;
                V4.i_2.g("$view", frameLayout);
                IconTintView iconTintView = (IconTintView) this.payload;
                V4.i_2.g("$this_apply", iconTintView);
                frameLayout.removeView(iconTintView);
                return;
            case 3:
                CalendarState calendarState = (CalendarState) this.target;
                V4.i_2.g("$manager", calendarState);
                CalendarDialogFragment calendarDialogFragment = (CalendarDialogFragment) this.payload;
                V4.i_2.g("this$0", calendarDialogFragment);
                DateSelection dateSelection = calendarState.selection;
                LocalDate localDate = dateSelection.startDate;
                // Without a start date the callback is skipped but the dialog is still dismissed.
                // The end date is passed on as stored, so it may differ from the start date.
                if (localDate != null) {
                    calendarDialogFragment.onSelect.invoke(localDate, dateSelection.endDate);
                }
                calendarDialogFragment.dismiss();
                return;
            default:
                // Reached for action 1 and any other code not handled above.
                CountryViewHolder countryViewHolder = (CountryViewHolder) this.target;
                V4.i_2.g("this$0", countryViewHolder);
                SwitchListener countryModel = (SwitchListener) this.payload;
                V4.i_2.g("$ccpCountry", countryModel);
                countryViewHolder.onCountryClick.invoke(countryModel);
                return;
        }
    }
}
