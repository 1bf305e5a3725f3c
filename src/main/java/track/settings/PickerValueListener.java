/*
 * Routes number-picker changes by pickerType: 0 stores the new value as the view model's hours, 1
 * as its minutes, and any other type passes it to a NumberPickerDialogFragment as the selected
 * index. The target must be a TrackSettingsFragment for types 0 and 1 and a
 * NumberPickerDialogFragment otherwise, or the cast fails.
 */
package track.settings;

import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import app.dialog2.NumberPickerDialogFragment;

import V4.i_2;

import ua.branoto.auto.presentation.features.main.map.settings.track.TrackSettingsFragment;

public final class PickerValueListener implements NumberPicker.OnValueChangeListener {

    public final Fragment target;

    public final int pickerType;

    public PickerValueListener(int pickerType, Fragment target) {
        this.pickerType = pickerType;
        this.target = target;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        switch (this.pickerType) {
            case 0:
                TrackSettingsFragment hoursFragment = (TrackSettingsFragment) this.target;
                i_2.g("this$0", hoursFragment);
                // Only the view model field changes here; SettingsApplyListener later combines
                // hours and minutes as hours * 60 + minutes.
                hoursFragment.getViewModel().hours = newVal;
                break;
            case 1:
                TrackSettingsFragment minutesFragment = (TrackSettingsFragment) this.target;
                i_2.g("this$0", minutesFragment);
                minutesFragment.getViewModel().minutes = newVal;
                break;
            default:
                NumberPickerDialogFragment dialogFragment = (NumberPickerDialogFragment) this.target;
                i_2.g("this$0", dialogFragment);
                dialogFragment.setSelectedIndex(newVal);
                break;
        }
    }
}
