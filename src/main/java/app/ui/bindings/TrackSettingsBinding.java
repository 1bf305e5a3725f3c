package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import binding.BindingHolder;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * View binding of the track settings screen (layout 0x7f0d009e): the five setting rows, the
 * summary, the number pickers of the picker panel and its apply button, and the loading view.
 * The rows are also reachable as settingView1..5, in id order: the alarm speed, the speed, the
 * parking time, the stop time and the warning speed (the rows TrackSettingsFragment's clicks open).
 */
public final class TrackSettingsBinding implements BindingHolder {
    public final FrameLayout root;
    /** The whole screen; a touch outside the picker panel closes it. */
    public final FrameLayout contentFrame;
    public final BranotoButton applyButton;
    public final FrameLayout containerNumberPicker;
    public final NumberPicker hoursPicker;
    public final NumberPicker minutePicker;
    public final NumberPicker minutesPicker;
    public final ProgressBar progressView;
    public final LinearLayout settingsContainer;
    public final SettingsItemView settingView1;
    public final SettingsItemView settingView2;
    public final SettingsItemView settingView3;
    public final SettingsItemView settingView4;
    public final SettingsItemView settingView5;
    public final SettingsItemView alarmSpeedItem;
    public final SettingsItemView parkingTimeItem;
    public final SettingsItemView stopTimeItem;
    public final SettingsItemView warmSpeedItem;
    public final SettingsItemView warmSpeedSummary;
    public final NumberPicker speedPicker;
    public final TextView titleText;
    public final TextView summaryText;

    public TrackSettingsBinding(FrameLayout root, BranotoButton applyButton, FrameLayout containerNumberPicker,
            NumberPicker hoursPicker, NumberPicker minutePicker, ProgressBar progressView,
            LinearLayout settingsContainer, SettingsItemView settingView1, SettingsItemView settingView2,
            SettingsItemView settingView3, SettingsItemView settingView4, SettingsItemView settingView5,
            NumberPicker speedPicker, TextView titleText, TextView summaryText) {
        this.root = root;
        this.contentFrame = root;
        this.applyButton = applyButton;
        this.containerNumberPicker = containerNumberPicker;
        this.hoursPicker = hoursPicker;
        this.minutePicker = minutePicker;
        this.minutesPicker = minutePicker;
        this.progressView = progressView;
        this.settingsContainer = settingsContainer;
        this.settingView1 = settingView1;
        this.settingView2 = settingView2;
        this.settingView3 = settingView3;
        this.settingView4 = settingView4;
        this.settingView5 = settingView5;
        this.alarmSpeedItem = settingView1;
        this.parkingTimeItem = settingView3;
        this.stopTimeItem = settingView4;
        this.warmSpeedItem = settingView2;
        this.warmSpeedSummary = settingView5;
        this.speedPicker = speedPicker;
        this.titleText = titleText;
        this.summaryText = summaryText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
