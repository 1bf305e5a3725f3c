/*
 * Shows and edits a device's track settings: stop and parking durations, and warning and alarm
 * speeds. initViews takes a TrackSettingsNavigationModel from the navigation arguments, copies its
 * identifier and values into a DeviceMapSettings held by a lazily created TrackSettingsViewModel,
 * and fills the hours picker. setupMinutePicker fills the minute picker whenever it is called.
 * State is rendered by a lifecycle-scoped collector, each settings row forwards its click to a
 * listener variant, and the view model's time and speed picker events call showTimePicker and
 * showSpeedPicker with their models.
 */
package ua.branoto.auto.presentation.features.main.map.settings.track;

import binding.BindingHolder;
import callbacks.UnaryMethodReference;
import app.coroutines.Builders;
import app.ui.bindings.TrackSettingsBinding;
import fragmentlambdas.FragmentLambda;
import lazies.Lazies;
import lazy.LazyValue;
import lazy.LazyMode;
import lazyinit.LazyRef;
import androidx.navigation.NavArgsLazy;
import navigation.NavigationUtils;
import runtime.KotlinClasses;
import touch.TouchInterceptListener;
import app.device.DeviceMapSettings;
import app.dialog.BaseViewModel2;
import viewmodellambdas.FragmentLazyLambda;
import viewmodellambdas.LazyLambda;
import viewmodellambdas.ProducerLambda;
import viewmodels.FragmentViewModels;
import views.ViewFinder;

import track.settings.HiltBaseFragment;
import track.settings.PickerValueListener;
import track.settings.TrackSettingsClickListener;
import track.settings.TrackSettingsFragmentArgs;
import track.settings.TrackSettingsLifecycleCollector;
import track.settings.TrackSettingsViewModel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Y_2;

import java.util.ArrayList;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class TrackSettingsFragment extends HiltBaseFragment<TrackSettingsBinding> {
    /**
     * Lazy handle to the TrackSettingsViewModel. The first getValue, made through getViewModel,
     * obtains the instance, and later calls return the same one.
     */
    public final LazyValue viewModel$delegate;

    /**
     * Builds TrackSettingsFragmentArgs from the bundle the producer lambda returns, on the first
     * getValue, and caches it for initViews.
     */
    public final NavArgsLazy navArgs$delegate;

    public final int defaultStep;

    public TrackSettingsFragment() {
        FragmentLambda ownerProducer = new FragmentLambda(14, this);
        LazyMode[] lazyModes = LazyMode.$VALUES;
        // The three lambdas given to createViewModelLazy share this single lazy owner, so the
        // producer's result is computed once for all of them.
        LazyRef ownerLazy = Lazies.create(new ProducerLambda(ownerProducer, 5));
        this.viewModel$delegate = FragmentViewModels.createViewModelLazy(this, KotlinClasses.of(TrackSettingsViewModel.class), new LazyLambda(ownerLazy, 8), new LazyLambda(ownerLazy, 9), new FragmentLazyLambda(this, ownerLazy, 4));
        this.navArgs$delegate = new NavArgsLazy(KotlinClasses.of(TrackSettingsFragmentArgs.class), new FragmentLambda(13, this));
        this.defaultStep = 5;
    }

    /**
     * Rebuilds the minute picker's labels and range on every call, so it can switch between the
     * two modes. NumberPicker shows displayedValues[value - min], so with startFromZero true the
     * range is 0..59 and value 15 shows the label built from 15.
     */
    public final void setupMinutePicker(boolean startFromZero) {
        NumberPicker minutePicker = ((TrackSettingsBinding) this.binding).minutePicker;
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            // Labels run 0..59 when zero is allowed, otherwise 1..60
            String minuteLabel = getString(2132018342, startFromZero ? i : i + 1);
            list.add(minuteLabel);
        }
        // The labels are cleared before the range changes so that the old array is never used
        // against a new min and max, then set again once both are final.
        minutePicker.setDisplayedValues(null);
        minutePicker.setMinValue(!startFromZero ? 1 : 0);
        // Max is the last label index: 60 labels give 59.
        minutePicker.setMaxValue(list.size() - 1);
        minutePicker.setDisplayedValues((String[]) list.toArray(new String[0]));
        // Variant 1 of PickerValueListener handles the minute picker; the hours picker in
        // initViews uses variant 0.
        minutePicker.setOnValueChangedListener(new PickerValueListener(1, this));
    }

    @Override
    public final BindingHolder createBinding() {
        // Inflated without a parent; the required children are then looked up one by one in a
        // fixed order.
        View viewInflate = getLayoutInflater().inflate(2131558558, (ViewGroup) null, false);
        // i holds the id being looked up, so the exception at the end names the first view that is
        // missing.
        int i = 2131362202;
        BranotoButton branotoButton = (BranotoButton) ViewFinder.findViewById(2131362202, viewInflate);
        if (branotoButton != null) {
            i = 2131362288;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findViewById(2131362288, viewInflate);
            if (frameLayout != null) {
                i = 2131362470;
                NumberPicker numberPicker = (NumberPicker) ViewFinder.findViewById(2131362470, viewInflate);
                if (numberPicker != null) {
                    i = 2131362672;
                    NumberPicker numberPicker2 = (NumberPicker) ViewFinder.findViewById(2131362672, viewInflate);
                    if (numberPicker2 != null) {
                        i = 2131362781;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.findViewById(2131362781, viewInflate);
                        if (progressBar != null) {
                            i = 2131362885;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findViewById(2131362885, viewInflate);
                            if (linearLayout != null) {
                                i = 2131362954;
                                SettingsItemView settingsItemView = (SettingsItemView) ViewFinder.findViewById(2131362954, viewInflate);
                                if (settingsItemView != null) {
                                    i = 2131362984;
                                    SettingsItemView settingsItemView2 = (SettingsItemView) ViewFinder.findViewById(2131362984, viewInflate);
                                    if (settingsItemView2 != null) {
                                        i = 2131362987;
                                        SettingsItemView settingsItemView3 = (SettingsItemView) ViewFinder.findViewById(2131362987, viewInflate);
                                        if (settingsItemView3 != null) {
                                            i = 2131362995;
                                            SettingsItemView settingsItemView4 = (SettingsItemView) ViewFinder.findViewById(2131362995, viewInflate);
                                            if (settingsItemView4 != null) {
                                                i = 2131363003;
                                                SettingsItemView settingsItemView5 = (SettingsItemView) ViewFinder.findViewById(2131363003, viewInflate);
                                                if (settingsItemView5 != null) {
                                                    i = 2131363026;
                                                    NumberPicker numberPicker3 = (NumberPicker) ViewFinder.findViewById(2131363026, viewInflate);
                                                    if (numberPicker3 != null) {
                                                        i = 2131363137;
                                                        // Checked for presence only; this TextView is not
                                                        // kept in the binding.
                                                        if (((TextView) ViewFinder.findViewById(2131363137, viewInflate)) != null) {
                                                            i = 2131363247;
                                                            TextView textView = (TextView) ViewFinder.findViewById(2131363247, viewInflate);
                                                            if (textView != null) {
                                                                i = 2131363271;
                                                                TextView textView2 = (TextView) ViewFinder.findViewById(2131363271, viewInflate);
                                                                if (textView2 != null) {
                                                                    i = 2131363318;
                                                                    // Also a presence-only check, made without a cast
                                                                    // because the view's type is never used.
                                                                    if (ViewFinder.findViewById(2131363318, viewInflate) != null) {
                                                                        // Kept in the typed field too: initViews reads it before onCreateView returns.
                                                                        return this.binding = new TrackSettingsBinding((FrameLayout) viewInflate, branotoButton, frameLayout, numberPicker, numberPicker2, progressBar, linearLayout, settingsItemView, settingsItemView2, settingsItemView3, settingsItemView4, settingsItemView5, numberPicker3, textView, textView2);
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
        // Reached only after a failed lookup; the id held in i is turned into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        // Returns the lazily held view model, so the first call here also creates it.
        return getViewModel();
    }

    public final TrackSettingsViewModel getViewModel() {
        // Forces lazy creation on the first call; the cast matches the TrackSettingsViewModel
        // class given to createViewModelLazy.
        return (TrackSettingsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void initViews() {
        TrackSettingsViewModel viewModel = getViewModel();
        // Parsed on first read; settingsModel carries the device identifier and the four current
        // values.
        TrackSettingsFragmentArgs trackSettingsFragmentArgs = (TrackSettingsFragmentArgs) this.navArgs$delegate.getValue();
        TrackSettingsNavigationModel settingsModel = trackSettingsFragmentArgs.settingsModel;
        viewModel.deviceIdentifier = settingsModel.getIdentifierModel();
        // The new DeviceMapSettings is assigned to viewModel.settingsModel, and that same instance
        // is passed to saveSettings in one expression. The two trailing flags are always false
        // here. For example, stop 10, parking 30, warn 90 and alarm 120 give DeviceMapSettings(10,
        // 30, 90, 120, false, false).
        viewModel.saveSettings(viewModel.settingsModel = new DeviceMapSettings(settingsModel.getStopDuration(), settingsModel.getParkingDuration(), settingsModel.getWarnSpeed(), settingsModel.getAlarmSpeed(),
                false, false));
        // Only the hours picker is filled here: twelve labels, values 0..11, with value v showing
        // the label built from v because min is 0.
        NumberPicker hoursPicker = ((TrackSettingsBinding) this.binding).hoursPicker;
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            String hourLabel = getString(2132018330, i);
            list.add(hourLabel);
        }
        // Cleared before the range is set, for the same reason as in setupMinutePicker.
        hoursPicker.setDisplayedValues(null);
        hoursPicker.setMinValue(0);
        hoursPicker.setMaxValue(list.size() - 1);
        hoursPicker.setDisplayedValues((String[]) list.toArray(new String[0]));
        // Variant 0 of PickerValueListener handles the hours picker.
        hoursPicker.setOnValueChangedListener(new PickerValueListener(0, this));
    }

    @Override
    public final void observeViewModel() {
        // The base class's observers are registered before this screen's two events.
        super.observeViewModel();
        TrackSettingsViewModel viewModel = getViewModel();
        // The name and descriptor are literal strings, so renaming showTimePicker or
        // showSpeedPicker, or changing its model type, means editing them by hand.
        UnaryMethodReference showTimePicker = new UnaryMethodReference(1, this, TrackSettingsFragment.class, "showTimePicker",
                "showTimePicker(Lua/branoto/auto/presentation/features/main/map/settings/track/TimePickerModel;)V", 0,
                16);
        // Both events carry a model, so observeValue is used and the payload becomes the method's
        // argument.
        NavigationUtils.observeValue(this, viewModel.showTimePickerEvent, showTimePicker);
        UnaryMethodReference showSpeedPicker = new UnaryMethodReference(1, this, TrackSettingsFragment.class, "showSpeedPicker",
                "showSpeedPicker(Lua/branoto/auto/presentation/features/main/map/settings/track/SpeedPickerModel;)V", 0,
                17);
        NavigationUtils.observeValue(this, viewModel.showSpeedPickerEvent, showSpeedPicker);
    }

    @Override
    public final void setupListeners() {
        TrackSettingsBinding trackSettingsBinding = (TrackSettingsBinding) this.binding;
        // The content frame's touch listener is built around the whole binding rather than the
        // fragment.
        trackSettingsBinding.contentFrame.setOnTouchListener(new TouchInterceptListener(4, trackSettingsBinding));
        // Variants 0 to 4 go to settingView4, 3, 2, 5 and 1 in that order, so the variant index,
        // not the view number, selects the action; move each pair together when editing.
        TrackSettingsClickListener trackSettingsClickListener = new TrackSettingsClickListener(this, 0);
        trackSettingsBinding.settingView4.setOnClickListener(trackSettingsClickListener);
        TrackSettingsClickListener trackSettingsClickListener2 = new TrackSettingsClickListener(this, 1);
        trackSettingsBinding.settingView3.setOnClickListener(trackSettingsClickListener2);
        TrackSettingsClickListener trackSettingsClickListener3 = new TrackSettingsClickListener(this, 2);
        trackSettingsBinding.settingView2.setOnClickListener(trackSettingsClickListener3);
        TrackSettingsClickListener trackSettingsClickListener4 = new TrackSettingsClickListener(this, 3);
        trackSettingsBinding.settingView5.setOnClickListener(trackSettingsClickListener4);
        TrackSettingsClickListener trackSettingsClickListener5 = new TrackSettingsClickListener(this, 4);
        trackSettingsBinding.settingView1.setOnClickListener(trackSettingsClickListener5);
    }

    @Override
    public final void setupViews() {
        TrackSettingsViewModel viewModel = getViewModel();
        // Starts a coroutine scoped to this fragment that collects viewModel.state through
        // TrackSettingsLifecycleCollector.
        Builders.launch(Y_2.f(this), null, new TrackSettingsLifecycleCollector(this, viewModel.state, null, this), 3);
    }
}
