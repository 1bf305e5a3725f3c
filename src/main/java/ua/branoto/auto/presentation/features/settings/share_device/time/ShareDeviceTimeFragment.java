/*
 * Screen for choosing how long a device share lasts, with seven option rows (one hour, four hours,
 * day, two days, week, unlimited, custom) and a continue button. createBinding builds the binding
 * by hand and throws with the resource name of the first missing view. setupViews reads the device
 * and sharing mode from the navigation arguments into the view model, seeds its response state,
 * and resets every option row's forward icon. onBindingReady attaches indexed click listeners,
 * setupListeners starts collectors for the enabled and response flows, and observeState routes
 * selection, timestamp, calendar and navigation events back to fragment methods. timeOptions stays
 * empty until setupViews fills it.
 */
package ua.branoto.auto.presentation.features.settings.share_device.time;

import kotlin.collections.CollectionsKt;
import views.ViewFinder;

import H4.d_2;


import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;

import V4.i_2;
import V4.q_2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Y_2;

import sharedevice.time.BaseHiltFragment;
import sharedevice.time.ShareDeviceTimeClickListener;
import sharedevice.time.RepeatOnLifecycleRequest;
import sharedevice.time.RepeatOnLifecycleResponse;
import sharedevice.time.ShareDeviceTimeFragmentArgs;
import sharedevice.time.ResponseNone;
import sharedevice.time.NamedResponse;
import sharedevice.time.ShareResponse;
import sharedevice.time.ShareDeviceTimeViewModel;
import sharedevice.time.FragmentArgumentProvider;

import app.dialog.BaseViewModel;

import navigation.NavigationUtils;

import app.sharesms.CallbackHandler;

import app.account.FragmentAction;

import app.viewmodel.StoreSupplier;
import app.viewmodel.CreationExtrasSupplier;
import app.viewmodel.DefaultFactoryProvider;

import bindings.ShareDeviceTimeBinding;

import styling.StyledView;

import app.ui.buttons.ButtonStyle;

import java.util.List;

import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class ShareDeviceTimeFragment extends BaseHiltFragment<ShareDeviceTimeBinding> implements ButtonStyle {

    /**
     * Resolved on the first getTimeViewModel call, through the owner lazy built in the
     * constructor.
     */
    public final Lazy timeViewModelLazy;

    /**
     * Option rows, in the same order as click listener indices 0 to 6. The list is empty from the
     * constructor until setupViews replaces it, so iterating it earlier does nothing.
     */
    public List timeOptions;

    /**
     * Navigation arguments that carry the device model and the sharing mode, both read in
     * setupViews.
     */
    public final NavArgsLazy timeArgs;

    @Override
    public final void apply(BranotoButton it) {
        StyledView.setState(false, it);
    }

    @Override
    public final G0.a_2 createBinding() {// Создать связывающий код
        // Inflated without a parent, so the root is not attached here; it is cast to LinearLayout
        // when the binding is built.
        View view = t().inflate(2131558551, null, false);
        // i always holds the ID of the lookup in progress, so when a lookup returns null the
        // exception below names exactly that view.
        int i = 2131362150;
        BranotoButton button = (BranotoButton) ViewFinder.find(2131362150, view);
        if (button != null) {
            i = 2131362957;
            SettingsItemView sivCustom = (SettingsItemView) ViewFinder.find(2131362957, view);
            if (sivCustom != null) {
                i = 2131362958;
                SettingsItemView sivDay = (SettingsItemView) ViewFinder.find(2131362958, view);
                if (sivDay != null) {
                    i = 2131362970;
                    SettingsItemView sivFourHour = (SettingsItemView) ViewFinder.find(2131362970, view);
                    if (sivFourHour != null) {
                        i = 2131362985;
                        SettingsItemView sivOneHour = (SettingsItemView) ViewFinder.find(2131362985, view);
                        if (sivOneHour != null) {
                            i = 2131363000;
                            SettingsItemView sivTwoDays = (SettingsItemView) ViewFinder.find(2131363000, view);
                            if (sivTwoDays != null) {
                                i = 2131363002;
                                SettingsItemView sivUnlimited = (SettingsItemView) ViewFinder.find(2131363002, view);
                                if (sivUnlimited != null) {
                                    i = 2131363004;
                                    SettingsItemView sivWeek = (SettingsItemView) ViewFinder.find(2131363004, view);
                                    if (sivWeek != null) {
                                        i = 2131363154;
                                        TextView firstLabel = (TextView) ViewFinder.find(2131363154, view);
                                        if (firstLabel != null) {
                                            i = 2131363172;
                                            // This lookup and the last one only check that the
                                            // view exists; neither view is passed to the binding.
                                            if ((TextView) ViewFinder.find(2131363172, view) != null) {
                                                i = 2131363268;
                                                TextView secondLabel = (TextView) ViewFinder.find(2131363268, view);
                                                if (secondLabel != null) {
                                                    i = 2131363279;
                                                    if ((TextView) ViewFinder.find(2131363279, view) != null) {
                                                        return new ShareDeviceTimeBinding((LinearLayout) view, button, sivCustom, sivDay,
                                                                sivFourHour, sivOneHour, sivTwoDays, sivUnlimited, sivWeek, firstLabel, secondLabel);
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
        // Reached only when a lookup failed. For example, if sivDay is absent, i still holds its
        // ID and the message ends with that resource's name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel provideViewModel() {
        return getTimeViewModel();
    }

    @Override
    public final void setupViews() {
        ShareDeviceTimeBinding shareDeviceTimeBinding = (ShareDeviceTimeBinding) this.binding;
        SettingsItemView sivOneHour = shareDeviceTimeBinding.sivOneHour;
        i_2.f("sivOneHour", sivOneHour);
        SettingsItemView sivFourHour = shareDeviceTimeBinding.sivFourHour;
        i_2.f("sivFourHour", sivFourHour);
        SettingsItemView sivDay = shareDeviceTimeBinding.sivDay;
        i_2.f("sivDay", sivDay);
        SettingsItemView sivTwoDays = shareDeviceTimeBinding.sivTwoDays;
        i_2.f("sivTwoDays", sivTwoDays);
        SettingsItemView sivWeek = shareDeviceTimeBinding.sivWeek;
        i_2.f("sivWeek", sivWeek);
        SettingsItemView sivUnlimited = shareDeviceTimeBinding.sivUnlimited;
        i_2.f("sivUnlimited", sivUnlimited);
        SettingsItemView sivCustom = shareDeviceTimeBinding.sivCustom;
        i_2.f("sivCustom", sivCustom);
        // The order matches the listener indices in onBindingReady, from 0 for one hour to 6 for
        // custom.
        this.timeOptions = CollectionsKt.listOf(new SettingsItemView[]{sivOneHour, sivFourHour, sivDay, sivTwoDays, sivWeek, sivUnlimited, sivCustom});
        ShareDeviceTimeViewModel viewModel = getTimeViewModel();
        ShareDeviceTimeFragmentArgs args = (ShareDeviceTimeFragmentArgs) this.timeArgs.getValue();
        ShareDeviceDataModel device = ((ShareDeviceTimeFragmentArgs) this.timeArgs.getValue()).device;// Модель для предоставления доступа
        i_2.g("model", device);
        SharingMode mode = args.mode;
        i_2.g("mode", mode);
        viewModel.device = device;
        viewModel.sharingMode = mode;
        // Only RESPONSE mode seeds a response naming the device; every other mode seeds
        // ResponseNone.
        ShareResponse it = mode == SharingMode.RESPONSE ? new NamedResponse(device.getDeviceName()) : ResponseNone.INSTANCE;
        // Writes that initial response into the view model's response state holder, which
        // responseStateFlow exposes to the collector started in setupListeners.
        viewModel.responseState.i(null, it);
        // Every row gets the same forward icon and tint, all hidden at first.
        for (SettingsItemView view : (List<SettingsItemView>) this.timeOptions) {
            view.setForwardIcon(2131231315);
            view.setForwardIconTint(2131100487);
            view.setForwardIconVisible(false);
        }
    }

    @Override
    public final void setupListeners() {
        ShareDeviceTimeViewModel viewModel = getTimeViewModel();
        // Two separate collectors run in the lifecycle scope, one for the enabled state and one
        // for the response state, and each is handed the fragment so it can update views.
        f5.w_2.p(Y_2.f(this), null, new RepeatOnLifecycleRequest(this, viewModel.enabledStateFlow, null, this), 3);
        ShareDeviceTimeViewModel viewModel2 = getTimeViewModel();
        f5.w_2.p(Y_2.f(this), null, new RepeatOnLifecycleResponse(this, viewModel2.responseStateFlow, null, this), 3);
    }

    @Override
    public final void onBindingReady() {
        ShareDeviceTimeBinding binding = (ShareDeviceTimeBinding) this.binding;
        // Indices 0 to 6 match the timeOptions order; index 7 is the continue button.
        binding.sivOneHour.setOnClickListener(new ShareDeviceTimeClickListener(this, 0));
        binding.sivFourHour.setOnClickListener(new ShareDeviceTimeClickListener(this, 1));
        binding.sivDay.setOnClickListener(new ShareDeviceTimeClickListener(this, 2));
        binding.sivTwoDays.setOnClickListener(new ShareDeviceTimeClickListener(this, 3));
        binding.sivWeek.setOnClickListener(new ShareDeviceTimeClickListener(this, 4));
        binding.sivUnlimited.setOnClickListener(new ShareDeviceTimeClickListener(this, 5));
        binding.sivCustom.setOnClickListener(new ShareDeviceTimeClickListener(this, 6));
        binding.button.setOnClickListener(new ShareDeviceTimeClickListener(this, 7));
    }

    @Override
    public final void observeState() {
        super.observeState();
        ShareDeviceTimeViewModel viewModel = getTimeViewModel();
        // Each emitted index is passed to selectedTimeView.
        NavigationUtils.observe(this, viewModel.selectedOptionData, new CallbackHandler(1, this, ShareDeviceTimeFragment.class, "selectedTimeView", "selectedTimeView(I)V", 0, 5));
        NavigationUtils.observe(this, viewModel.errorMessage, new CallbackHandler(1, this, ShareDeviceTimeFragment.class, "returnResult", "returnResult(J)V", 0, 6));
        // Timestamp updates are passed to selectedTimeTo as a long value.
        NavigationUtils.observe(this, viewModel.timestamp, new CallbackHandler(1, this, ShareDeviceTimeFragment.class, "selectedTimeTo", "selectedTimeTo(J)V", 0, 7));
        // Each action on continueEventData opens the calendar picker.
        NavigationUtils.observeAction(this, viewModel.continueEventData, new FragmentAction(0, this, ShareDeviceTimeFragment.class, "showCalendar", "showCalendar()V", 0, 23));
        // The navigation event carries the device model that is handed to the share device
        // settings screen.
        NavigationUtils.observeEvent(this, viewModel.navigateEvent, new CallbackHandler(1, this, ShareDeviceTimeFragment.class, "navigateToShareDeviceSettings", "navigateToShareDeviceSettings(Lua/branoto/auto/presentation/features/model/device/ShareDeviceDataModel;)V", 0, 8));
    }

    public final ShareDeviceTimeViewModel getTimeViewModel() {
        return (ShareDeviceTimeViewModel) this.timeViewModelLazy.getValue();
    }

    /**
     * Only lazies are built here. Provider index 1 feeds the view model owner, and index 0 feeds
     * the navigation arguments.
     */
    public ShareDeviceTimeFragment() {// Конструктор
        FragmentArgumentProvider argsProvider = new FragmentArgumentProvider(1, this);
        d_2 ownerLazy = L5.e_2.n(new StoreSupplier(argsProvider, 14));
        this.timeViewModelLazy = w5.d_2.n(this, q_2.a(ShareDeviceTimeViewModel.class), new CreationExtrasSupplier(ownerLazy, 26), new CreationExtrasSupplier(ownerLazy, 27), new DefaultFactoryProvider(this, ownerLazy, 13));
        // Starts empty so that timeOptions is never null before setupViews runs.
        this.timeOptions = CollectionsKt.emptyList();
        this.timeArgs = new NavArgsLazy(q_2.a(ShareDeviceTimeFragmentArgs.class), new FragmentArgumentProvider(0, this));
    }
}
