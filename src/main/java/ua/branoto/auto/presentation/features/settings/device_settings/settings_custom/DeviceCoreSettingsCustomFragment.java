/*
 * Hosts a device settings screen built on two view models: the custom view model drives the list,
 * the save countdown and the navigation and dialog events, while the edit view model keeps an edit
 * state and is refreshed on each start. Both get a DeviceCoreSettingsManager from a component
 * looked up by the setting id in the navigation arguments. createBinding inflates and checks the
 * layout, and initViews wires the adapter, swipe actions, buttons and fragment-result listeners.
 * On the first pass for each view model, initViews also sets up its manager. onAfterCreate starts
 * collectors over both view models' state and event streams, and observeViewModel routes the
 * custom view model's events by name to the handler methods near the end, which open sheets,
 * dialogs, banners and other screens.
 */
package ua.branoto.auto.presentation.features.settings.device_settings.settings_custom;

import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.FragmentArgumentsProvider;
import app.clicks.ViewModelProducer;
import app.clicks.ViewModelStoreProvider;

import screen.ScreenContract;

import functionrefs.UnaryFunctionReference;

import app.devicesettings.ActionLifecycleCollector;
import app.devicesettings.CoreSettingsBaseViewModel;
import app.devicesettings.DeviceCoreSettingsCustomFragmentArgs;
import app.devicesettings.DeviceCoreSettingsCustomViewModel;
import app.devicesettings.DeviceCoreSettingsEditViewModel;
import app.devicesettings.DeviceCoreSettingsManager;
import app.devicesettings.DeviceSettingsAdapter;
import app.devicesettings.EventLifecycleCollector;
import app.devicesettings.HiltBaseFragment;
import app.devicesettings.LifecycleResultCollector;
import app.devicesettings.MultiTouchListener;
import app.devicesettings.SettingsActionClickListener;
import devicesettings.SettingsCustomRouter;
import app.devicesettings.SettingsResultListener;
import devicesettings.SettingsStateObserver;
import app.devicesettings.SettingsValueFunction;
import app.devicesettings.SwipeRenderer;
import app.devicesettings.ViewStateLifecycleCollector;

import views.ViewFinder;

import app.support.AppBarConfig;
import app.support.BlurViewHelper;

import app.ui.bindings.EmptyStateBinding;


import app.device.event.ErrorEvent;
import app.device.event.DeviceEvent;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.dialog.BaseViewModel;
import app.dialog.NoOpClickListener;

import eightbitlab.com.blurview.BlurView;

import services.ServiceClient;
import services.ServiceRepository;

import app.ui.buttons.ButtonStyle;

import app.ui.bindings.DeviceCoreSettingsCustomBinding;

import styling.ButtonStyles;

import screens.ScreenBinding;

import helpers.EmptyStateHelper;

import U4.ActionCallback;

import app.util.AppHelpers;

import dialogs.AlertDialogBuilder;

import dialogs.AlertParams;

import lambdas.BinaryFunctionReference;
import lambdas.ViewModelCallback;

import app.account.settings.AccountSettingsNavigator;

import dagger.hilt.EntryPoints;

import app.di2.ManagerComponent;

import kotlin.coroutines.CoroutineContext;
import V4.Reflection;

import coroutines.CoroutineHelpers;

import app.auth.emailcode.CountdownTickTimer;

import app.devices.ViewClickListener;

import lazy.LazyValue;

import lazies.LazyFactory;

import viewmodellazy.ViewModelLazyValue;

import viewmodellazies.ViewModelLazies;

import observers.StylerUtils;

import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class DeviceCoreSettingsCustomFragment extends HiltBaseFragment<DeviceCoreSettingsCustomBinding> implements ScreenContract, ButtonStyle {
    public ServiceRepository serviceRepository;
    public SettingsCustomRouter router;
    public ServiceClient serviceClient;
    /**
     * Holds the custom view model, read through getSettingsViewModel; it is built in the
     * constructor from a store owner of its own.
     */
    public final ViewModelLazyValue settingsViewModelProvider;
    /**
     * Reads the fragment arguments as DeviceCoreSettingsCustomFragmentArgs. Its model supplies the
     * setting id, section id and header used in initViews.
     */
    public final AppBarConfig navArgs;
    /**
     * Holds the edit view model, read through getInnerViewModel. Its store owner is separate from
     * the one behind settingsViewModelProvider.
     */
    public final ViewModelLazyValue innerViewModelProvider;
    /**
     * Set to true in the constructor and never changed, so hasBackPressHandler returns true.
     */
    public final boolean allowBack;
    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it and
     * initViews clears and attaches it again.
     */
    public final DeviceSettingsAdapter settingsAdapter;
    /** The header-list sheet of the edit view model's items while it is shown (SettingsStateCollector kind 2). */
    public app.devicesettings.HeaderListDialogFragment headerDialog;
    /** The option-list and number-picker sheets while they are shown (one of each). */
    public app.fragment.BaseDialogFragment selectDialog;
    public app.fragment.BaseDialogFragment pickerDialog;

    /**
     * The adapter is a fragment field that survives the view, so the list lets go of it before the
     * base class tears the view down; initViews sets it again on the next view.
     */
    @Override
    public final void onDestroyView() {
        ((DeviceCoreSettingsCustomBinding) this.binding).rvCustomSettings.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * Runs after super on every start, including each return from a screen opened from here, so
     * the edit view model's data is refreshed each time the screen comes back.
     */
    @Override
    public final void onStart() {
        super.onStart();
        getInnerViewModel().refresh();
    }

    /**
     * ButtonStyle hook: every BranotoButton handed in gets the shared style, applied with the flag
     * false.
     */
    @Override
    public final void apply(BranotoButton branotoButton) {
        ButtonStyles.applyStyle(false, branotoButton);
    }

    /**
     * Inflates the layout with no parent and looks up each required child in a fixed order.
     * missingId is moved to the next id before each lookup, so when a lookup returns null the
     * exception below names that exact resource. The root view is cast to SwipeRefreshLayout and
     * passed in two argument positions of the binding.
     */
    @Override
    public final DeviceCoreSettingsCustomBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558518, null, false);
        // Starts at the first id, so a missing btnSave is the one reported.
        int missingId = 2131362144;
        BranotoButton btnSave = (BranotoButton) ViewFinder.findViewById(2131362144, view);
        if (btnSave != null) {
            missingId = 2131362171;
            BranotoButton button1 = (BranotoButton) ViewFinder.findViewById(2131362171, view);
            if (button1 != null) {
                missingId = 2131362172;
                BranotoButton button2 = (BranotoButton) ViewFinder.findViewById(2131362172, view);
                if (button2 != null) {
                    missingId = 2131362182;
                    BranotoButton button3 = (BranotoButton) ViewFinder.findViewById(2131362182, view);
                    if (button3 != null) {
                        missingId = 2131362185;
                        MaterialButton btnSecondaryAction = (MaterialButton) ViewFinder.findViewById(2131362185, view);
                        if (btnSecondaryAction != null) {
                            missingId = 2131362190;
                            BranotoButton btnPrimaryAction = (BranotoButton) ViewFinder.findViewById(2131362190, view);
                            if (btnPrimaryAction != null) {
                                missingId = 2131362278;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findViewById(2131362278, view);
                                if (linearLayout != null) {
                                    missingId = 2131362282;
                                    LinearLayout llContent = (LinearLayout) ViewFinder.findViewById(2131362282, view);
                                    if (llContent != null) {
                                        missingId = 2131362284;
                                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findViewById(2131362284, view);
                                        if (frameLayout != null) {
                                            missingId = 2131362382;
                                            View emptyStateView = ViewFinder.findViewById(2131362382, view);
                                            if (emptyStateView != null) {
                                                // The empty-state include gets its own binding as
                                                // soon as its root is found, before the remaining
                                                // lookups.
                                                EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);
                                                missingId = 2131362494;
                                                FrameLayout frameLayout1 = (FrameLayout) ViewFinder.findViewById(2131362494, view);
                                                if (frameLayout1 != null) {
                                                    missingId = 2131362781;
                                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findViewById(2131362781, view);
                                                    if (progressBar != null) {
                                                        missingId = 2131362812;
                                                        RecyclerView rvCustomSettings = (RecyclerView) ViewFinder.findViewById(2131362812, view);
                                                        if (rvCustomSettings != null) {
                                                            missingId = 2131362828;
                                                            BlurView saveButtonContainer = (BlurView) ViewFinder.findViewById(2131362828, view);
                                                            if (saveButtonContainer != null) {
                                                                // This cast has no null test: a root of another type
                                                                // throws ClassCastException rather than the
                                                                // NullPointerException below.
                                                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;
                                                                missingId = 2131363199;
                                                                TextView textView = (TextView) ViewFinder.findViewById(2131363199, view);
                                                                if (textView != null) {
                                                                    return new DeviceCoreSettingsCustomBinding(swipeRefresh, btnSave, button1, button2,
                                                                            button3, btnSecondaryAction, btnPrimaryAction, linearLayout, llContent,
                                                                            frameLayout, emptyState, frameLayout1, progressBar, rvCustomSettings,
                                                                            saveButtonContainer, swipeRefresh, textView);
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
        // Reached only when one of the lookups fell through. getResourceName turns the last id
        // tried into a readable resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean hasBackPressHandler() {
        return this.allowBack;
    }

    /**
     * The base fragment works against the custom view model, not the edit one, so base observation
     * and failure handling come from it.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return getSettingsViewModel();
    }

    /**
     * Passes all arguments unchanged to EmptyStateHelper.bind, which fills the empty-state
     * include.
     */
    @Override
    public final void showDialog(EmptyStateBinding emptyState, Integer num, Integer num2, String str, Integer num3, Integer num4,
            Integer num5, ActionCallback actionCallback) {
        EmptyStateHelper.bind(emptyState, num, num2, str, num3, num4, num5, actionCallback);
    }

    @Override
    public final void showFailureDialog(DeviceEvent failure) {
        // Only ErrorEvent failures get this dialog, which carries the event's message. Any other
        // DeviceEvent goes to the base class handling.
        if (failure instanceof ErrorEvent) {
            AlertDialogBuilder builder = AppHelpers.createConfigured(requireContext());
            Context context = requireContext();
            String title = context.getString(2132017548);
            // Title is tinted with the error colour
            ForegroundColorSpan span = new ForegroundColorSpan(context.getColor(2131099791));
            SpannableStringBuilder spannableTitle = new SpannableStringBuilder(title);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span runs from 0 to the title
            // length, so the colour covers the whole title and no text added at its edges.
            spannableTitle.setSpan(span, 0, title.length(), 33);
            // Title and message are written straight into the builder's params rather than through
            // setters; show reads them from there.
            AlertParams params = (AlertParams) builder.params;
            params.title = spannableTitle;
            params.message = ((ErrorEvent) failure).message;
            builder.setPositiveButton(2132017745, new NoOpClickListener(0));
            builder.show();
        } else {
            super.showFailureDialog(failure);
        }
    }

    @Override
    public final void initViews() {
        DeviceSettingsAdapter settingsAdapter = this.settingsAdapter;
        // Clears rows the adapter may still hold from the previous view, because the adapter
        // outlives the view.
        settingsAdapter.setCollection(java.util.Collections.emptyList());
        DeviceCoreSettingsCustomBinding binding = (DeviceCoreSettingsCustomBinding) this.binding;
        binding.rvCustomSettings.setAdapter(settingsAdapter);
        // SettingsResultListener is told apart by a kind: 0 handles pull-to-refresh here, and 1
        // and 2 handle the fragment results registered further down.
        SettingsResultListener refreshListener = new SettingsResultListener(this, 0);
        binding.swipeRefresh.setOnRefreshListener(refreshListener);
        // SettingsActionClickListener kinds map to buttons: 2 for the primary action, 1 for the
        // secondary action and 0 for save.
        SettingsActionClickListener primaryClickListener = new SettingsActionClickListener(this, 2);
        binding.btnPrimaryAction.setOnClickListener(primaryClickListener);
        SettingsActionClickListener secondaryClickListener = new SettingsActionClickListener(this, 1);
        binding.btnSecondaryAction.setOnClickListener(secondaryClickListener);
        // The save button (in saveButtonContainer, shown while there are changes) saves them.
        SettingsActionClickListener saveClickListener = new SettingsActionClickListener(this, 0);
        binding.btnSave.setOnClickListener(saveClickListener);
        BlurView saveButtonContainer = binding.saveButtonContainer;
        // Sets up the BlurView container with the activity and the root layout it is drawn over.
        BlurViewHelper.setupBlur(saveButtonContainer, requireActivity(), binding.rootLayout);
        // MultiTouchListener kind 0 holds the binding, so it can act on the views when the content
        // area is touched.
        MultiTouchListener touchListener = new MultiTouchListener(0, binding);
        binding.llContent.setOnTouchListener(touchListener);
        Context context = requireContext();
        RecyclerView rvCustomSettings = binding.rvCustomSettings;
        // Three swipe actions, each a SettingsValueFunction of this fragment told apart by index 0
        // to 2, are handed to SwipeRenderer in that order.
        SettingsValueFunction firstSwipeAction = new SettingsValueFunction(this, 0);
        SettingsValueFunction secondSwipeAction = new SettingsValueFunction(this, 1);
        SettingsValueFunction thirdSwipeAction = new SettingsValueFunction(this, 2);
        // Attaches itself to the list
        new SwipeRenderer(context, rvCustomSettings, firstSwipeAction, secondSwipeAction, thirdSwipeAction);
        // Every adapter callback is a function reference bound to the custom view model. The
        // method named in each reference is the one called when the row event fires.
        // getSettingsViewModel is read each time, but it goes through the same lazy provider.
        DeviceCoreSettingsCustomViewModel clickViewModel = getSettingsViewModel();
        settingsAdapter.setOnItemClick(new UnaryFunctionReference(1, clickViewModel, DeviceCoreSettingsCustomViewModel.class, "onSettingClick",
                "onSettingClick(Lua/branoto/auto/presentation/features/model/device/custom_view/BranotoApiView;)V", 0, 1)::invoke);
        DeviceCoreSettingsCustomViewModel inputViewModel = getSettingsViewModel();
        settingsAdapter.setOnSliderChange(new BinaryFunctionReference(2, inputViewModel, DeviceCoreSettingsCustomViewModel.class, "onInputChange", "onInputChange(ILjava/lang/String;)V", 0, 1)::invoke);
        DeviceCoreSettingsCustomViewModel countryViewModel = getSettingsViewModel();
        settingsAdapter.setOnPhoneChange(new BinaryFunctionReference(2, countryViewModel, DeviceCoreSettingsCustomViewModel.class, "onCountryCodeChanged", "onCountryCodeChanged(ILjava/lang/String;)V", 0, 2)::invoke);
        DeviceCoreSettingsCustomViewModel sliderViewModel = getSettingsViewModel();
        settingsAdapter.setOnInputChange(new BinaryFunctionReference(2, sliderViewModel, DeviceCoreSettingsCustomViewModel.class, "onSliderValueChanged", "onSliderValueChanged(IF)V", 0, 3)::invoke);
        DeviceCoreSettingsCustomViewModel switcherViewModel = getSettingsViewModel();
        settingsAdapter.setOnSwitchChange(new BinaryFunctionReference(2, switcherViewModel, DeviceCoreSettingsCustomViewModel.class, "onSwitcherValueChanged", "onSwitcherValueChanged(IZ)V", 0, 4)::invoke);
        DeviceCoreSettingsCustomViewModel checkViewModel = getSettingsViewModel();
        settingsAdapter.setOnCountryChange(new BinaryFunctionReference(2, checkViewModel, DeviceCoreSettingsCustomViewModel.class, "onCheckValueChanged", "onCheckValueChanged(IZ)V", 0, 5)::invoke);
        DeviceCoreSettingsCustomViewModel linkViewModel = getSettingsViewModel();
        settingsAdapter.setOnActionClick(new UnaryFunctionReference(1, linkViewModel, DeviceCoreSettingsCustomViewModel.class, "onLinkClick", "onLinkClick(Ljava/lang/String;)V", 0, 2)::invoke);
        DeviceCoreSettingsCustomViewModel settingsViewModel = getSettingsViewModel();
        AppBarConfig navArgs = this.navArgs;
        // The navigation model from the arguments is the single input for both view models: its
        // setting id picks the component, and its section id and model are handed to the manager.
        DeviceCoreSettingsCustomNavigationModel model = ((DeviceCoreSettingsCustomFragmentArgs) navArgs.getValue()).model;
        // The manager is created only once per view model
        if (settingsViewModel.currentModel == null) {
            Class componentClass = ManagerComponent.class;
            int settingId = model.getSettingId();
            // getOrCreate is keyed by the setting id, and the manager comes from the provider on
            // that component's ManagerComponent entry point.
            DeviceCoreSettingsManager manager = (DeviceCoreSettingsManager) ((ManagerComponent) EntryPoints.get(settingsViewModel.componentFactory.getOrCreate(settingId), componentClass)).managerProvider.get();
            // The manager's scope uses the view model's coroutine context with a new job in place
            // of the one it holds, because plus replaces an element under the same key. The
            // manager's coroutines therefore run under a job of their own.
            CoroutineContext scopeContext = Y_2.h(settingsViewModel).getCoroutineContext();
            UnaryFunctionReference failureHandler = new UnaryFunctionReference(1, settingsViewModel, DeviceCoreSettingsCustomViewModel.class, "handleFailure",
                    "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 15);
            int sectionId = model.getSectionId();
            ViewModelCallback updateCallback = new ViewModelCallback(2, settingsViewModel);
            manager.scope = CoroutineHelpers.createScope(scopeContext.plus(CoroutineHelpers.createJob()));
            manager.onFailure = failureHandler;
            manager.onUpdate = updateCallback;
            manager.sectionId = sectionId;
            manager.model = model;
            // load is called only after the scope, both callbacks, the section id and the model
            // are set, so it runs with them in place.
            manager.load(model);
            // Stored on the view model first, so getSettingsManager can return it for the observer
            // registration that follows.
            settingsViewModel.settingsManager = manager;
            DeviceCoreSettingsManager currentManager = settingsViewModel.getSettingsManager();
            SettingsStateObserver observer = settingsViewModel.settingsObserver;
            // observeForever has no lifecycle owner, so the view model's observer keeps getting
            // the manager's state even while this view is gone.
            currentManager.settingsState.observeForever(observer);
            // Set last, and this is what the null check above tests. A later initViews on a new
            // view with the same view model skips the whole setup, so the manager is not created
            // or loaded twice.
            settingsViewModel.currentModel = model;
            // countdownStore keeps the remaining seconds per setting id, and no entry counts as 0.
            // For example, a stored 42 puts 42 into countdownSeconds and starts a 42000 ms timer
            // at once. With no entry, the value is 0 and a 60000 ms timer is created but not
            // started.
            Long storedSeconds = (Long) settingsViewModel.countdownStore.remainingSeconds.get(model.getSettingId());
            long remainingSeconds;
            if (storedSeconds != null) {
                remainingSeconds = storedSeconds;
            } else {
                remainingSeconds = 0L;
            }
            settingsViewModel.countdownSeconds.update(remainingSeconds);
            // Resume a running countdown, otherwise prepare a one-minute one
            if (remainingSeconds > 0L) {
                (settingsViewModel.countdownTimer = new CountdownTickTimer(settingsViewModel, remainingSeconds * 1000L)).start();
            } else {
                settingsViewModel.countdownTimer = new CountdownTickTimer(settingsViewModel, 60000L);
            }
        }
        // The edit view model gets its own manager for the same setting id, but with no scope,
        // callbacks, section id or load. It only observes the manager's state, and its
        // currentModel guard works as above.
        DeviceCoreSettingsEditViewModel innerViewModel = getInnerViewModel();
        DeviceCoreSettingsCustomNavigationModel innerModel = ((DeviceCoreSettingsCustomFragmentArgs) navArgs.getValue()).model;
        if (innerViewModel.currentModel == null) {
            Class componentClass = ManagerComponent.class;
            int settingId = innerModel.getSettingId();
            DeviceCoreSettingsManager manager = (DeviceCoreSettingsManager) ((ManagerComponent) EntryPoints.get(innerViewModel.componentFactory.getOrCreate(settingId), componentClass)).managerProvider.get();
            innerViewModel.settingsManager = manager;
            DeviceCoreSettingsManager currentManager = innerViewModel.getSettingsManager();
            SettingsStateObserver observer = innerViewModel.settingsObserver;
            currentManager.settingsState.observeForever(observer);
            innerViewModel.currentModel = innerModel;
        }
        ((AccountSettingsNavigator) requireActivity()).setUrl(((DeviceCoreSettingsCustomFragmentArgs) navArgs.getValue()).model.getHeader());
        // Results posted by screens opened from here are handled by two listeners: inner_changed
        // goes to SettingsResultListener kind 1 and data_changed to kind 2. Both are tied to this
        // fragment as lifecycle owner.
        getParentFragmentManager().setFragmentResultListener("inner_changed", this, new SettingsResultListener(this, 1));
        getParentFragmentManager().setFragmentResultListener("data_changed", this, new SettingsResultListener(this, 2));
        EmptyStateBinding emptyState = ((DeviceCoreSettingsCustomBinding) this.binding).emptyState;
        // Prepares the empty-state include with this fragment's default texts and image. The null
        // slots and the last argument are passed to the helper as given.
        EmptyStateHelper.setupEmptyStateDefault(this, emptyState, 2132017547, 2132017546, null, null, null, 2131231436, null, 184);
    }

    @Override
    public final void onAfterCreate() {
        // Launches four collectors on the scope Y_2.f gives for this fragment. Each gets the
        // fragment and one stream: view state and events of the custom view model, then edit state
        // and events of the edit view model.
        DeviceCoreSettingsCustomViewModel settingsViewModel = getSettingsViewModel();
        CoroutineHelpers.launch(Y_2.f(this), null, new ViewStateLifecycleCollector(this, settingsViewModel.viewState, null, this), 3);
        CoreSettingsBaseViewModel settingsBaseViewModel = getSettingsViewModel();
        CoroutineHelpers.launch(Y_2.f(this), null, new EventLifecycleCollector(this, settingsBaseViewModel.events, null, this), 3);
        DeviceCoreSettingsEditViewModel innerViewModel = getInnerViewModel();
        CoroutineHelpers.launch(Y_2.f(this), null, new LifecycleResultCollector(this, innerViewModel.editState, null, this), 3);
        CoreSettingsBaseViewModel innerBaseViewModel = getInnerViewModel();
        CoroutineHelpers.launch(Y_2.f(this), null, new ActionLifecycleCollector(this, innerBaseViewModel.events, null, this), 3);
    }

    @Override
    public final void observeViewModel() {
        // Runs the base observation first. It then binds each event source of the custom view
        // model to a handler of this fragment, named in a function reference. Each handler below
        // ignores null values.
        super.observeViewModel();
        DeviceCoreSettingsCustomViewModel settingsViewModel = getSettingsViewModel();
        UnaryFunctionReference changeDataHandler = new UnaryFunctionReference(1, this, DeviceCoreSettingsCustomFragment.class, "navigateToChangeData",
                "navigateToChangeData(Lua/branoto/auto/presentation/features/settings/device_settings/settings_custom/alvivan/DcsChangeDataNavigationModel;)V",
                0, 3);
        StylerUtils.setupSpannableFixer(this, settingsViewModel.navigateToChangeDataEvent, changeDataHandler);
        StylerUtils.observeNullable(this, settingsViewModel.countdownEvent,
                new UnaryFunctionReference(1, this, DeviceCoreSettingsCustomFragment.class, "showCountdown", "showCountdown(J)V", 0, 4));
        UnaryFunctionReference successSnackHandler = new UnaryFunctionReference(1, this, DeviceCoreSettingsCustomFragment.class, "showSuccessChangeCallSnack",
                "showSuccessChangeCallSnack(Ljava/lang/String;)V", 0, 5);
        // Values of loadingLive go to showSuccessChangeCallSnack, where only a non-null string
        // becomes a banner.
        StylerUtils.setupSpannableFixer(this, settingsViewModel.loadingLive, successSnackHandler);
        StylerUtils.observeNullable(this, settingsViewModel.fragmentResultEvent,
                new UnaryFunctionReference(1, this, DeviceCoreSettingsCustomFragment.class, "setFragmentResult",
                "setFragmentResult(Ljava/lang/String;)V", 0, 6));
        StylerUtils.observeNullable(this, settingsViewModel.fragmentDataResultEvent,
                new UnaryFunctionReference(1, this, DeviceCoreSettingsCustomFragment.class, "setFragmentDataResult",
                "setFragmentDataResult(Lkotlin/Pair;)V", 0, 7));
        UnaryFunctionReference wheelSelectorHandler = new UnaryFunctionReference(1, this, DeviceCoreSettingsCustomFragment.class, "showWheelSelector",
                "showWheelSelector(Lua/branoto/auto/presentation/core/platform/dialog/BottomSelectDialogModel;)V", 0, 8);
        StylerUtils.setupSpannableFixer(this, settingsViewModel.wheelSelectorEvent, wheelSelectorHandler);
        UnaryFunctionReference pickerDialogHandler = new UnaryFunctionReference(1, this, DeviceCoreSettingsCustomFragment.class, "showPickerDialog",
                "showPickerDialog(Lua/branoto/auto/presentation/core/platform/dialog/BottomSelectDialogModel;)V", 0, 9);
        StylerUtils.setupSpannableFixer(this, settingsViewModel.pickerDialogEvent, pickerDialogHandler);
        UnaryFunctionReference confirmEditHandler = new UnaryFunctionReference(1, this, DeviceCoreSettingsCustomFragment.class, "showConfirmEditDialog",
                "showConfirmEditDialog(Lkotlin/Pair;)V", 0, 10);
        StylerUtils.setupSpannableFixer(this, settingsViewModel.confirmEditEvent, confirmEditHandler);
        UnaryFunctionReference innerScreenHandler = new UnaryFunctionReference(1, this, DeviceCoreSettingsCustomFragment.class, "navigateToInnerScreen",
                "navigateToInnerScreen(Lua/branoto/auto/presentation/features/settings/device_settings/settings_custom/DeviceCoreSettingsCustomNavigationModel;)V",
                0, 11);
        // Inner-section events open a new copy of this screen through navigateToInnerScreen.
        StylerUtils.setupSpannableFixer(this, settingsViewModel.innerScreenEvent, innerScreenHandler);
    }

    public final DeviceCoreSettingsEditViewModel getInnerViewModel() {
        // Casts the lazy value; the first call creates or fetches the edit view model through its
        // own store owner.
        return (DeviceCoreSettingsEditViewModel) this.innerViewModelProvider.getValue();
    }

    public final DeviceCoreSettingsCustomViewModel getSettingsViewModel() {
        // Casts the lazy value; the first call creates or fetches the custom view model through
        // its own store owner.
        return (DeviceCoreSettingsCustomViewModel) this.settingsViewModelProvider.getValue();
    }

    public final void bindNotificationButton(MaterialButton materialButton, InAppNotificationButtonModel inAppNotificationButtonModel) {
        // A null model hides the button (8, GONE) and leaves its old text and listener in place. A
        // model shows it (0, VISIBLE) with the model's text and a ViewClickListener kind 9 that
        // carries the model.
        materialButton.setVisibility(inAppNotificationButtonModel != null ? 0 : 8);
        if (inAppNotificationButtonModel != null) {
            materialButton.setText(inAppNotificationButtonModel.getText());
            materialButton.setOnClickListener(new ViewClickListener(this, 9, inAppNotificationButtonModel));
        }
    }

    /*
     * The view models' events, bound by name in observeViewModel.
     */

    /** Opens the change-data screen of a setting. */
    public final void navigateToChangeData(ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataNavigationModel model) {
        if (model != null) {
            // navigateSafe goes through this fragment's NavController with a
            // ChangeDataNavigationAction that carries the model.
            app.navigation.NavUtils.navigateSafe(androidx.navigation.fragment.NavHostFragment.findNavController(this), new app.devicesettings.ChangeDataNavigationAction(model));
        }
    }

    /** The save countdown: save is enabled only at zero, before that its label shows the seconds left. */
    public final void showCountdown(long seconds) {
        // For example, 0 enables save and shows its plain label. A value of 37 disables save and
        // formats 37 into the countdown label.
        boolean saveIsActive = seconds == 0L;
        BranotoButton btnSave = ((DeviceCoreSettingsCustomBinding) this.binding).btnSave;
        btnSave.setText(saveIsActive ? getString(2132017553) : getString(2132017554, Long.valueOf(seconds)));
        btnSave.setEnabled(saveIsActive);
    }

    /** A change call went through: its message shows as a banner over the screen. */
    public final void showSuccessChangeCallSnack(String message) {
        if (message != null) {
            // The banner is built on the binding's innerRoot with this fragment's lifecycle scope,
            // then gets its icon and tint.
            swipe.unlock.IconTintView banner = app.ui2.BannerFactory.make(((DeviceCoreSettingsCustomBinding) this.binding).innerRoot, message,
                    androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this));
            banner.setIcon(2131231520);
            banner.setTint(2131100468);
        }
    }

    /** Tells the previous screen that something changed (is_result_ok under the given key). */
    public final void setFragmentResult(String key) {
        if (key != null) {
            // The Bundle holds only is_result_ok set to true; the key decides which listener on
            // the parent fragment manager receives it.
            android.os.Bundle result = new android.os.Bundle();
            result.putBoolean("is_result_ok", true);
            getParentFragmentManager().setFragmentResult(key, result);
        }
    }

    /** Hands a result (key, Bundle) to the previous screen, replacing one still stored under that key. */
    public final void setFragmentDataResult(Object result) {
        // Accepts either an H4.f or a kotlin.Pair. Anything else, or a pair whose first is not a
        // String or whose second is not a Bundle, is dropped without effect.
        H4.f pair = result instanceof H4.f ? (H4.f) result : null;
        Object key = pair != null ? pair.first : result instanceof kotlin.Pair ? ((kotlin.Pair) result).getFirst() : null;
        Object data = pair != null ? pair.second : result instanceof kotlin.Pair ? ((kotlin.Pair) result).getSecond() : null;
        if (key instanceof String && data instanceof android.os.Bundle) {
            // Clearing first removes a result under this key that no listener has taken yet, so
            // the new Bundle is the only one stored.
            getParentFragmentManager().clearFragmentResult((String) key);
            getParentFragmentManager().setFragmentResult((String) key, (android.os.Bundle) data);
        }
    }

    /** The option list of a setting (not a wheel); the choice goes to both view models. */
    public final void showPickerDialog(app.dialog2.BottomSelectDialogModel model) {
        if (model != null) {
            // Only one option sheet is kept: a sheet still referenced is dismissed before the new
            // one is made and stored.
            if (this.selectDialog != null) {
                this.selectDialog.dismiss();
            }
            app.devicesettings.dialogs.SelectOptionDialog dialog = new app.devicesettings.dialogs.SelectOptionDialog();
            dialog.state = model;
            // SettingsDialogCallback kind 0 receives the chosen item. Kind 1 serves the wheel
            // sheet below.
            dialog.onItemClick = new app.devicesettings.SettingsDialogCallback(this, 0);
            this.selectDialog = dialog;
            // Shown with the child fragment manager, so the sheet belongs to this fragment; both
            // sheets use the same tag.
            dialog.show(getChildFragmentManager(), "ModalBottomSheet");
        }
    }

    /** The value wheel of a setting (is_wheel); the choice goes to the view model whose list is shown. */
    public final void showWheelSelector(app.dialog2.BottomSelectDialogModel model) {
        if (model != null) {
            // As with the option sheet, only one wheel sheet is kept: an earlier one is dismissed
            // first.
            if (this.pickerDialog != null) {
                this.pickerDialog.dismiss();
            }
            app.devicesettings.dialogs.NumberPickerDialog dialog = new app.devicesettings.dialogs.NumberPickerDialog();
            dialog.state = model;
            // SettingsDialogCallback kind 1 receives the confirmed value.
            dialog.onValueConfirmed = new app.devicesettings.SettingsDialogCallback(this, 1);
            this.pickerDialog = dialog;
            dialog.show(getChildFragmentManager(), "ModalBottomSheet");
        }
    }

    /**
     * Asks before an editable value is changed: (its list index, its DeviceEditableInfo). The
     * positive button clears the value (SettingsDialogClickListener 0); closing the dialog redraws
     * the row (SettingsDialogDismissListener 0).
     */
    public final void showConfirmEditDialog(Object pair) {
        // Only H4.ButtonCommandPair values are handled. Its second must be a DeviceEditableInfo,
        // or the cast throws; the whole pair is passed to both listeners.
        if (pair instanceof H4.ButtonCommandPair) {
            app.device.DeviceEditableInfo info = (app.device.DeviceEditableInfo) ((H4.ButtonCommandPair) pair).second;
            s2.b_2 builder = AppHelpers.createDialogBuilder(requireContext());
            builder.setTitle(info.editableConfirmTitle);
            builder.setMessage(info.editableConfirmMessage);
            String confirm = getString(2132017511);
            SpannableStringBuilder confirmText = new SpannableStringBuilder(confirm);
            // The confirm label gets the same full-length colour span as the failure dialog's
            // title.
            confirmText.setSpan(new ForegroundColorSpan(requireContext().getColor(2131099791)), 0, confirm.length(), 33);
            builder.setPositiveButton(confirmText, new app.devicesettings.SettingsDialogClickListener(this, 0, pair));
            // The negative button has no listener of its own, so cancelling leaves only the
            // dismiss listener to run.
            builder.setNegativeButton(2132017370, null);
            builder.setOnDismissListener(new app.devicesettings.SettingsDialogDismissListener(this, pair, 0));
            builder.show();
        }
    }

    /** Opens an inner section of the settings as a new copy of this screen. */
    public final void navigateToInnerScreen(DeviceCoreSettingsCustomNavigationModel model) {
        if (model != null) {
            // SelfNavigationAction carries the model, whose setting and section ids then drive
            // initViews of the new copy.
            app.navigation.NavUtils.navigateSafe(androidx.navigation.fragment.NavHostFragment.findNavController(this), new app.devicesettings.SelfNavigationAction(model));
        }
    }

    /** A notification button slot of the content state (SettingsStateCollector kind 0). */
    public final void bindButton(MaterialButton materialButton, InAppNotificationButtonModel inAppNotificationButtonModel) {
        // Follows the same null and visibility rules as bindNotificationButton, which it delegates
        // to.
        bindNotificationButton(materialButton, inAppNotificationButtonModel);
    }

    /** The fragment manager the header-list sheet is shown with. */
    public final androidx.fragment.app.FragmentManager dialogFragmentManager() {
        return getChildFragmentManager();
    }

    /**
     * Only builds the lazy holders; nothing is resolved until first use, after the fragment is
     * attached. settingsOwner and innerOwner are separate lazies, each wrapping a
     * FragmentArgumentsProvider in a ViewModelStoreProvider, so each view model is looked up from
     * an owner of its own. The two ViewModelProducer objects and the DefaultViewModelFactoryLambda
     * of each view model all read that same owner.
     */
    public DeviceCoreSettingsCustomFragment() {
        FragmentArgumentsProvider settingsOwnerProvider = new FragmentArgumentsProvider(14, this);
        LazyValue settingsOwner = LazyFactory.create(new ViewModelStoreProvider(settingsOwnerProvider, 7));
        settingsViewModelProvider = ViewModelLazies.create(this, Reflection.getOrCreateKotlinClass(DeviceCoreSettingsCustomViewModel.class),
                new ViewModelProducer(settingsOwner, 14), new ViewModelProducer(settingsOwner, 15),
                new DefaultViewModelFactoryLambda(this, settingsOwner, 8));
        // navArgs reads the arguments through its own FragmentArgumentsProvider. Its value is
        // first needed in initViews, once the fragment has its arguments.
        navArgs = new AppBarConfig(Reflection.getOrCreateKotlinClass(DeviceCoreSettingsCustomFragmentArgs.class), new FragmentArgumentsProvider(13, this));
        FragmentArgumentsProvider innerOwnerProvider = new FragmentArgumentsProvider(15, this);
        LazyValue innerOwner = LazyFactory.create(new ViewModelStoreProvider(innerOwnerProvider, 8));
        innerViewModelProvider = ViewModelLazies.create(this, Reflection.getOrCreateKotlinClass(DeviceCoreSettingsEditViewModel.class),
                new ViewModelProducer(innerOwner, 16), new ViewModelProducer(innerOwner, 17),
                new DefaultViewModelFactoryLambda(this, innerOwner, 7));
        allowBack = true;
        // One adapter per fragment instance, kept across view rebuilds; the view-side setup is
        // repeated in initViews.
        settingsAdapter = new DeviceSettingsAdapter();
    }
}
