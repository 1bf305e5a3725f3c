/*
 * Builds the track settings screen and hands its state to a lazily created TrackSettingsViewModel.
 * createViewBinding inflates the layout and builds the binding only when every required view is
 * present; otherwise it throws, naming the first missing id. setupViewModelAndHours copies the
 * device model from a shared DeviceModelState into the view model, starts saveSettings, and fills
 * the hours picker. setupMinutesPicker fills the minutes picker. observeFlow and observeLiveData
 * subscribe to the view model's settings flow and its time and speed LiveData. setupClickListeners
 * wires the five settings rows and the picker container.
 */
package ua.branoto.auto.presentation.features.main.map.track.settings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import touch.TouchListener;

import base.BaseViewModel;

import e1.i_2;

import e9.ObserveExtensions;
import e9.s_2;

import observers.ObserverWrapper;

import databinding.FragmentTrackSettingsBinding;

import tracksettings.BaseFragment;
import tracksettings.ClickListener;
import tracksettings.DeviceModelState;
import tracksettings.ObserveFlowBlock;
import tracksettings.ValueChangedListener;

import o6.f1_2;

import q3.b_2;

import q9.h_2;

import s8.d_2;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;
import ua.branoto.online.R;

import ownerlambdas.StoreOwnerLambda;

import viewmodellambdas.ExtrasLambda;
import viewmodellambdas.FactoryLambda;
import viewmodellambdas.StoreLambda;

import providers.FragmentProvider;

import java.util.ArrayList;

public final class TrackSettingsFragment extends BaseFragment<FragmentTrackSettingsBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set to 5 in the constructor; as an instance field rather than a static one, each fragment
     * carries its own copy.
     */
    public final int DEFAULT_STEP;
    /**
     * Resolved on the first getValue in getTrackViewModel; later calls return that same view
     * model.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Read only in setupViewModelAndHours, where its DeviceModelState supplies the device model.
     */
    public final i_2 deviceModelLazy;

    public TrackSettingsFragment() {
        FragmentProvider factory = new FragmentProvider(23, this);
        // The single lazy store owner is captured by the store, factory and extras lambdas below,
        // so all three draw on the same owner.
        final d_2 lazy = k7.a_2.f0(new StoreOwnerLambda(factory, 23));
        this.viewModelLazy = b_2.n(this, s_2.a(TrackSettingsViewModel.class), new StoreLambda(lazy, 22), new FactoryLambda(lazy, 22), new ExtrasLambda(this, lazy, 22));
        this.deviceModelLazy = new i_2(s_2.a(DeviceModelState.class), new FragmentProvider(22, this));
        this.DEFAULT_STEP = 5;
    }

    @Override
    public final u1.a_2 createViewBinding() {
        // Inflated with no parent and not attached, so the root view stands alone until whoever
        // receives the binding attaches it.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_track_settings, null, false);
        // i3 always holds the id being looked up so a missing view can be reported by name
        int i3 = R.id.btnTimeSave;
        // The checks are nested, so the chain stops at the first missing view; if hoursPicker is
        // absent, i3 is R.id.hoursPicker when the exception is built.
        BranotoButton btnTimeSave = (BranotoButton) f1_2.c(inflate, R.id.btnTimeSave);
        if (btnTimeSave != null) {
            i3 = R.id.containerNumberPicker;
            FrameLayout containerNumberPicker = (FrameLayout) f1_2.c(inflate, R.id.containerNumberPicker);
            if (containerNumberPicker != null) {
                i3 = R.id.hoursPicker;
                NumberPicker hoursPicker = (NumberPicker) f1_2.c(inflate, R.id.hoursPicker);
                if (hoursPicker != null) {
                    i3 = R.id.minutesPicker;
                    NumberPicker minutesPicker = (NumberPicker) f1_2.c(inflate, R.id.minutesPicker);
                    if (minutesPicker != null) {
                        i3 = R.id.progress;
                        ProgressBar progress = (ProgressBar) f1_2.c(inflate, R.id.progress);
                        if (progress != null) {
                            i3 = R.id.settingsContainer;
                            LinearLayout settingsContainer = (LinearLayout) f1_2.c(inflate, R.id.settingsContainer);
                            if (settingsContainer != null) {
                                i3 = R.id.sivAlarmSpeed;
                                SettingsItemView sivAlarmSpeed = (SettingsItemView) f1_2.c(inflate, R.id.sivAlarmSpeed);
                                if (sivAlarmSpeed != null) {
                                    i3 = R.id.sivNormalSpeed;
                                    SettingsItemView sivNormalSpeed = (SettingsItemView) f1_2.c(inflate, R.id.sivNormalSpeed);
                                    if (sivNormalSpeed != null) {
                                        i3 = R.id.sivParking;
                                        SettingsItemView sivParking = (SettingsItemView) f1_2.c(inflate, R.id.sivParking);
                                        if (sivParking != null) {
                                            i3 = R.id.sivStop;
                                            SettingsItemView sivStop = (SettingsItemView) f1_2.c(inflate, R.id.sivStop);
                                            if (sivStop != null) {
                                                i3 = R.id.sivWarnSpeed;
                                                SettingsItemView sivWarnSpeed = (SettingsItemView) f1_2.c(inflate, R.id.sivWarnSpeed);
                                                if (sivWarnSpeed != null) {
                                                    i3 = R.id.speedPicker;
                                                    NumberPicker speedPicker = (NumberPicker) f1_2.c(inflate, R.id.speedPicker);
                                                    if (speedPicker != null) {
                                                        i3 = R.id.tvParkingDescription;
                                                        TextView tvParkingDescription = (TextView) f1_2.c(inflate, R.id.tvParkingDescription);
                                                        if (tvParkingDescription != null) {
                                                            i3 = R.id.tvPickerTitle;
                                                            TextView tvPickerTitle = (TextView) f1_2.c(inflate, R.id.tvPickerTitle);
                                                            if (tvPickerTitle != null) {
                                                                i3 = R.id.tvSpeedDescription;
                                                                TextView tvSpeedDescription = (TextView) f1_2.c(inflate, R.id.tvSpeedDescription);
                                                                if (tvSpeedDescription != null) {
                                                                    i3 = R.id.vSeparator;
                                                                    // vSeparator is only checked for presence; it is not
                                                                    // passed to the binding.
                                                                    if (f1_2.c(inflate, R.id.vSeparator) != null) {
                                                                        // The layout root must be a FrameLayout, or this
                                                                        // cast throws ClassCastException.
                                                                        return new FragmentTrackSettingsBinding((FrameLayout) inflate, btnTimeSave, containerNumberPicker, hoursPicker, minutesPicker, progress, settingsContainer, sivAlarmSpeed, sivNormalSpeed, sivParking, sivStop, sivWarnSpeed, speedPicker, tvParkingDescription, tvPickerTitle, tvSpeedDescription);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any check above fails; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getTrackViewModel();
    }

    @Override
    public final void observeFlow() {
        // The settings state, together with Lifecycle.State.STARTED and this fragment, is passed
        // into the ObserveFlowBlock that is launched here.
        h_2 settingsState = getTrackViewModel().settingsState;
        Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
        e3.h_2.O(f1_2.d(this), null, new ObserveFlowBlock(this, lifecycleState, settingsState, null, this), 3);
    }

    @Override
    public final void observeLiveData() {
        // The base observers are registered before the time and speed observers are added.
        super.observeLiveData();
        TrackSettingsViewModel trackViewModel = getTrackViewModel();
        ObserveExtensions.observe(this, trackViewModel.timeSource, new ObserverWrapper(22, this));
        ObserveExtensions.observe(this, trackViewModel.speedSource, new ObserverWrapper(23, this));
    }

    @Override
    public final void setupClickListeners() {
        // Needs the binding to already exist, so this must run after createViewBinding's result
        // has been stored.
        FragmentTrackSettingsBinding fragmentTrackSettingsBinding = (FragmentTrackSettingsBinding) this.binding;
        // The container's touch listener receives the whole binding, not just the container.
        fragmentTrackSettingsBinding.containerNumberPicker.setOnTouchListener(new TouchListener(1, fragmentTrackSettingsBinding));
        // All five rows share one listener type, told apart by index: 0 stop, 1 parking, 2 normal
        // speed, 3 warn speed, 4 alarm speed.
        fragmentTrackSettingsBinding.sivStop.setOnClickListener(new ClickListener(this, 0));
        fragmentTrackSettingsBinding.sivParking.setOnClickListener(new ClickListener(this, 1));
        fragmentTrackSettingsBinding.sivNormalSpeed.setOnClickListener(new ClickListener(this, 2));
        fragmentTrackSettingsBinding.sivWarnSpeed.setOnClickListener(new ClickListener(this, 3));
        fragmentTrackSettingsBinding.sivAlarmSpeed.setOnClickListener(new ClickListener(this, 4));
    }

    public final TrackSettingsViewModel getTrackViewModel() {
        return (TrackSettingsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * NumberPicker shows displayedValues[value - min], so the picker value always equals the
     * minute count shown. With z10 false, min is 1 and value 59 shows label index 58, which is 59.
     * With z10 true, value 0 shows 0.
     */
    public final void setupMinutesPicker(boolean z10) {
        NumberPicker numberPicker = ((FragmentTrackSettingsBinding) this.binding).minutesPicker;
        ArrayList arrayList = new ArrayList<>();
        // Labels start at 0 when zero minutes are allowed, otherwise at 1
        for (int i3 = 0; i3 < 60; i3++) {
            String string = getString(R.string.track_settings_minutes, Integer.valueOf(z10 ? i3 : i3 + 1));
            arrayList.add(string);
        }
        // Clearing the labels first means no old label array is paired with the new min and max
        // while they change.
        numberPicker.setDisplayedValues(null);
        numberPicker.setMinValue(z10 ? 0 : 1);
        // Always 59, because 60 labels are built; with min 1 the label for 60 is never reached.
        numberPicker.setMaxValue(arrayList.size() - 1);
        String[] strArr = (String[]) arrayList.toArray(new String[0]);
        numberPicker.setDisplayedValues(strArr);
        // Index 1 marks the minutes picker; the hours picker uses 0.
        numberPicker.setOnValueChangedListener(new ValueChangedListener(1, this));
    }

    @Override
    public final void setupViewModelAndHours() {
        // The device model is assigned before saveSettings launches its block, so the block can
        // read it from the view model.
        TrackSettingsViewModel trackViewModel = getTrackViewModel();
        DeviceModelState deviceModelState = (DeviceModelState) this.deviceModelLazy.getValue();
        DeviceIdentifierModel deviceModel = deviceModelState.deviceModel;
        trackViewModel.deviceModel = deviceModel;
        trackViewModel.saveSettings();
        NumberPicker numberPicker = ((FragmentTrackSettingsBinding) this.binding).hoursPicker;
        ArrayList arrayList = new ArrayList<>();
        // Twelve labels give hour values 0 to 11, and each value shows its own number because min
        // is 0.
        for (int i3 = 0; i3 < 12; i3++) {
            String string = getString(R.string.track_settings_hours, Integer.valueOf(i3));
            arrayList.add(string);
        }
        numberPicker.setDisplayedValues(null);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(arrayList.size() - 1);
        String[] strArr = (String[]) arrayList.toArray(new String[0]);
        numberPicker.setDisplayedValues(strArr);
        numberPicker.setOnValueChangedListener(new ValueChangedListener(0, this));
    }
}
