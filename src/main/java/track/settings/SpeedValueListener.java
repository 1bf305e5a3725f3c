/*
 * Stores the speed chosen on a number picker in the fragment's view model, mapping the picker
 * index through the fragment's defaultStep and this listener's baseValue.
 */
package track.settings;

import android.widget.NumberPicker;

import V4.i_2;

import ua.branoto.auto.presentation.features.main.map.settings.track.TrackSettingsFragment;

public final class SpeedValueListener implements NumberPicker.OnValueChangeListener {
    public SpeedValueListener(TrackSettingsFragment trackSettingsFragment, int baseValue) {
        this.fragment = trackSettingsFragment;
        this.baseValue = baseValue;
    }

    public final TrackSettingsFragment fragment;
    public final int baseValue;

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        TrackSettingsFragment trackSettingsFragment = this.fragment;
        i_2.g("this$0", trackSettingsFragment);
        // Example: defaultStep 5, baseValue 20 and index 3 give speed 5 * 3 + 20 = 35.
        trackSettingsFragment.getViewModel().speed = (trackSettingsFragment.defaultStep * newVal) + this.baseValue;
    }
}
