/*
 * Shows and edits the details of one shared-device user. The fragment inflates a layout of twelve
 * settings rows, four buttons and a warning card, then attaches indexed switch and click listeners
 * to them once the binding exists. It hands the SharedDeviceDetailsUserModel from its navigation
 * arguments to a lazily created SharedDeviceDetailsViewModel; initViews seeds the view model with
 * it and starts loading the details. From then on the fragment reacts to the view model: its
 * channels and flows are routed to named handler methods, and its UI state is collected by a job
 * started in onAfterCreate. Results returned under the keys time and name reach result listeners
 * registered with the binding.
 */
package ua.branoto.auto.presentation.features.settings.share_device.details;

import app.account.FragmentAction;
import app.devicepush.SettingsActionsLambda;
import app.dialog.BaseViewModel;
import binding.BindingHolder;
import app.ui.bindings.SharedDeviceDetailsBinding;
import app.ui.buttons.ButtonStyle;
import buttonutils.ButtonUtils;
import app.fenvidex.SharingCallbackAdapter;
import coroutines.CoroutineBuilders;
import flows.FlowCollectors;
import app.account.settings.ArgsProviderBinder;
import lazies.LazyFactory;
import lazyref.LazyReference;
import lazy.LazyMode;
import lazy.LazyValue;
import androidx.navigation.NavArgsLazy;
import navigation.NavUtils;
import providers.FragmentProvider;
import V4.ClassReferences;
import V4.NullChecks;
import pelmeria.details.LifecycleCollectJob;
import pelmeria.details.LoadSharingDetailsJob;
import pelmeria.details.SharedDeviceDetailsClickListener;
import pelmeria.details.SharedDeviceDetailsFragmentArgs;
import pelmeria.details.SharedDeviceDetailsHiltFragment;
import pelmeria.details.SharedDeviceDetailsResultListener;
import pelmeria.details.SharedDeviceDetailsToggleListener;
import pelmeria.details.SharedDeviceDetailsViewModel;
import viewmodels.ViewModelLazies;
import app.viewmodel.DefaultFactoryProvider;
import viewmodelsupport.OwnerSupplier;
import viewmodelsupport.OwnerValueSupplier;
import views.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Y_2;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.model.device.SharedDeviceDetailsUserModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * ButtonStyle is satisfied by apply at the end of the class, which disables whatever button it is
 * given.
 */
public final class SharedDeviceDetailsFragment extends SharedDeviceDetailsHiltFragment<SharedDeviceDetailsBinding> implements ButtonStyle {
    /**
     * Set to true in the constructor and, being final, never changed; hasBackPressHandler returns
     * it.
     */
    public final boolean allowsBack;
    /**
     * Resolves SharedDeviceDetailsFragmentArgs lazily from this fragment; it is first read in
     * initViews, which requires its model to be non-null.
     */
    public final NavArgsLazy navArgs;
    /**
     * Holds the view model lazily; getViewModel and createViewModel both read it, so every caller
     * gets the value this one reference resolves.
     */
    public final LazyReference viewModel;

    /**
     * Builds only lazy holders; neither the view model nor the navigation arguments are read in
     * the constructor.
     */
    public SharedDeviceDetailsFragment() {
        FragmentProvider ownerProvider = new FragmentProvider(19, this);
        LazyMode[] modes = LazyMode.$VALUES;
        // The view model and its store, extras and factory all share one lazily resolved owner
        LazyValue ownerLazy = LazyFactory.create(new OwnerSupplier(ownerProvider, 7));
        // The class reference fixes which view model type is fetched, and getViewModel casts the
        // result back to SharedDeviceDetailsViewModel, so this reference and that cast must name
        // the same type.
        this.viewModel = ViewModelLazies.create(this, ClassReferences.of(SharedDeviceDetailsViewModel.class), new OwnerValueSupplier(ownerLazy, 12), new OwnerValueSupplier(ownerLazy, 13), new DefaultFactoryProvider(this, ownerLazy, 6));
        // The args class given here must match the cast to SharedDeviceDetailsFragmentArgs in
        // initViews.
        this.navArgs = new NavArgsLazy(ClassReferences.of(SharedDeviceDetailsFragmentArgs.class), new FragmentProvider(17, this));
        this.allowsBack = true;
    }

    /**
     * The first call resolves the lazy reference; later calls read the value that reference
     * already resolved.
     */
    public final SharedDeviceDetailsViewModel getViewModel() {
        return (SharedDeviceDetailsViewModel) this.viewModel.getValue();
    }

    @Override
    public final BindingHolder createBinding() {
        // Inflated with no parent and not attached, so the layout root itself is returned; it is
        // cast to LinearLayout below, so the root element of the layout must be a LinearLayout or
        // the cast fails.
        View viewInflate = t().inflate(R.layout.fragment_shared_device_details, null, false);
        // i9 always holds the ID of the view being looked up, so when a lookup returns null the
        // nested ifs fall through to the throw at the end with that ID. For example, if secondItem
        // is missing, i9 is R.id.secondItem, the exception names that resource, and no later
        // lookup runs.
        int i9 = R.id.cancelButton;
        BranotoTextButton branotoTextButton = (BranotoTextButton) ViewFinder.find(R.id.cancelButton, viewInflate);
        if (branotoTextButton != null) {
            i9 = R.id.saveButton;
            BranotoButton branotoButton = (BranotoButton) ViewFinder.find(R.id.saveButton, viewInflate);
            if (branotoButton != null) {
                i9 = R.id.resetButton;
                BranotoTextButton branotoTextButton2 = (BranotoTextButton) ViewFinder.find(R.id.resetButton, viewInflate);
                if (branotoTextButton2 != null) {
                    i9 = R.id.applyButton;
                    BranotoButton branotoButton2 = (BranotoButton) ViewFinder.find(R.id.applyButton, viewInflate);
                    if (branotoButton2 != null) {
                        i9 = R.id.buttonBarLayout;
                        // The button bar is only checked for presence; no reference to it is
                        // passed to the binding.
                        if (((FrameLayout) ViewFinder.find(R.id.buttonBarLayout, viewInflate)) != null) {
                            i9 = R.id.settingsContainer;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(R.id.settingsContainer, viewInflate);
                            if (linearLayout != null) {
                                i9 = R.id.warningView;
                                WarningNotificationView warningNotificationView = (WarningNotificationView) ViewFinder.find(R.id.warningView, viewInflate);
                                if (warningNotificationView != null) {
                                    i9 = R.id.contentLayout;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(R.id.contentLayout, viewInflate);
                                    if (linearLayout2 != null) {
                                        i9 = R.id.firstItem;
                                        SettingsItemView settingsItemView = (SettingsItemView) ViewFinder.find(R.id.firstItem, viewInflate);
                                        if (settingsItemView != null) {
                                            i9 = R.id.secondItem;
                                            SettingsItemView settingsItemView2 = (SettingsItemView) ViewFinder.find(R.id.secondItem, viewInflate);
                                            if (settingsItemView2 != null) {
                                                i9 = R.id.thirdItem;
                                                SettingsItemView settingsItemView3 = (SettingsItemView) ViewFinder.find(R.id.thirdItem, viewInflate);
                                                if (settingsItemView3 != null) {
                                                    i9 = R.id.fourthItem;
                                                    SettingsItemView settingsItemView4 = (SettingsItemView) ViewFinder.find(R.id.fourthItem, viewInflate);
                                                    if (settingsItemView4 != null) {
                                                        i9 = R.id.fifthItem;
                                                        SettingsItemView settingsItemView5 = (SettingsItemView) ViewFinder.find(R.id.fifthItem, viewInflate);
                                                        if (settingsItemView5 != null) {
                                                            i9 = R.id.sixthItem;
                                                            SettingsItemView settingsItemView6 = (SettingsItemView) ViewFinder.find(R.id.sixthItem, viewInflate);
                                                            if (settingsItemView6 != null) {
                                                                i9 = R.id.seventhItem;
                                                                SettingsItemView settingsItemView7 = (SettingsItemView) ViewFinder.find(R.id.seventhItem, viewInflate);
                                                                if (settingsItemView7 != null) {
                                                                    i9 = R.id.eighthItem;
                                                                    SettingsItemView settingsItemView8 = (SettingsItemView) ViewFinder.find(R.id.eighthItem, viewInflate);
                                                                    if (settingsItemView8 != null) {
                                                                        i9 = R.id.ninthItem;
                                                                        SettingsItemView settingsItemView9 = (SettingsItemView) ViewFinder.find(R.id.ninthItem, viewInflate);
                                                                        if (settingsItemView9 != null) {
                                                                            i9 = R.id.tenthItem;
                                                                            SettingsItemView settingsItemView10 = (SettingsItemView) ViewFinder.find(R.id.tenthItem, viewInflate);
                                                                            if (settingsItemView10 != null) {
                                                                                i9 = R.id.eleventhItem;
                                                                                SettingsItemView settingsItemView11 = (SettingsItemView) ViewFinder.find(R.id.eleventhItem, viewInflate);
                                                                                if (settingsItemView11 != null) {
                                                                                    i9 = R.id.twelfthItem;
                                                                                    SettingsItemView settingsItemView12 = (SettingsItemView) ViewFinder.find(R.id.twelfthItem, viewInflate);
                                                                                    if (settingsItemView12 != null) {
                                                                                        i9 = R.id.thirteenthView;
                                                                                        // thirteenthView and titleView, like the button bar,
                                                                                        // must exist but are not kept in the binding. The
                                                                                        // binding receives the apply button third and the
                                                                                        // save button fifth, not in the order they were
                                                                                        // looked up.
                                                                                        if (((TextView) ViewFinder.find(R.id.thirteenthView, viewInflate)) != null) {
                                                                                            i9 = R.id.titleView;
                                                                                            if (((TextView) ViewFinder.find(R.id.titleView, viewInflate)) != null) {
                                                                                                // The arguments are positional and must follow the
                                                                                                // order of the SharedDeviceDetailsBinding constructor.
                                                                                                // Swapping two SettingsItemViews would compile and
                                                                                                // then silently wire the wrong rows.
                                                                                                return new SharedDeviceDetailsBinding((LinearLayout) viewInflate, branotoTextButton, branotoButton2, branotoTextButton2, branotoButton, linearLayout2, warningNotificationView, linearLayout, settingsItemView, settingsItemView2, settingsItemView3, settingsItemView4, settingsItemView5, settingsItemView6, settingsItemView7, settingsItemView8, settingsItemView9, settingsItemView10, settingsItemView11, settingsItemView12);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the ID in i9 into the
        // resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i9)));
    }

    /**
     * Returns the final field set in the constructor, so this screen always reports true here.
     */
    @Override
    public final boolean hasBackPressHandler() {
        return this.allowsBack;
    }

    /**
     * Hands the base class the same lazily resolved instance that getViewModel returns, so the
     * base class and this fragment both work on one view model.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public final void initViews() {
        SharedDeviceDetailsViewModel viewModel = getViewModel();
        // The argument model is read on every call, but it is used only while the view model has
        // no selectedUser.
        SharedDeviceDetailsUserModel sharedDeviceDetailsUserModel = ((SharedDeviceDetailsFragmentArgs) this.navArgs.getValue()).model;
        // Fails under the label navModel when the navigation arguments carry no model.
        NullChecks.check("navModel", sharedDeviceDetailsUserModel);
        // selectedUser also serves as a loaded-once flag: the first call stores the model and
        // launches LoadSharingDetailsJob, and later calls on the same view model keep the stored
        // user and start no new load, even if the arguments now hold a different model.
        if (viewModel.selectedUser == null) {
            viewModel.selectedUser = sharedDeviceDetailsUserModel;
            CoroutineBuilders.launch(Y_2.h(viewModel), null, new LoadSharingDetailsJob(viewModel, null), 3);
        }
    }

    @Override
    public final void observeViewModel() {
        // super runs first, so the base class registers its own observers before this screen adds
        // its own.
        super.observeViewModel();
        SharedDeviceDetailsViewModel viewModel = getViewModel();
        // Each adapter is given the receiver, this class, a handler name and its JVM descriptor,
        // and the descriptor shows what the channel carries: navigationChannel delivers a Pair to
        // showStopSharingConfirmationDialog, and shareChannel delivers a DeviceUserShareModel to
        // navigateToShareDeviceSms.
        FlowCollectors.observeEvent(this, viewModel.navigationChannel, new SharingCallbackAdapter(1, this, SharedDeviceDetailsFragment.class, "showStopSharingConfirmationDialog", "showStopSharingConfirmationDialog(Lkotlin/Pair;)V", 0, 21));
        FlowCollectors.observeEvent(this, viewModel.shareChannel, new SharingCallbackAdapter(1, this, SharedDeviceDetailsFragment.class, "navigateToShareDeviceSms", "navigateToShareDeviceSms(Lua/branoto/auto/presentation/features/model/device/DeviceUserShareModel;)V", 0, 22));
        // toastChannel passes a Pair to navigateToShareDeviceTime and dialogChannel passes a
        // String to navigateToShareDeviceName, as the name and descriptor strings state.
        FlowCollectors.observeEvent(this, viewModel.toastChannel, new SharingCallbackAdapter(1, this, SharedDeviceDetailsFragment.class, "navigateToShareDeviceTime", "navigateToShareDeviceTime(Lkotlin/Pair;)V", 0, 23));
        FlowCollectors.observeEvent(this, viewModel.dialogChannel, new SharingCallbackAdapter(1, this, SharedDeviceDetailsFragment.class, "navigateToShareDeviceName", "navigateToShareDeviceName(Ljava/lang/String;)V", 0, 24));
        // messageChannel and unsavedChangesEvent go through observeSignal with FragmentAction
        // adapters whose descriptors take no arguments, so each arrival just calls
        // showEditConfirmationDialog or showUnsavedChangesDialog.
        FlowCollectors.observeSignal(this, viewModel.messageChannel, new FragmentAction(0, this, SharedDeviceDetailsFragment.class, "showEditConfirmationDialog", "showEditConfirmationDialog()V", 0, 15));
        FlowCollectors.observeSignal(this, viewModel.unsavedChangesEvent, new FragmentAction(0, this, SharedDeviceDetailsFragment.class, "showUnsavedChangesDialog", "showUnsavedChangesDialog()V", 0, 16));
        // publicEventFlow goes through observeFlow, not observeEvent; each Unit it emits calls
        // goBackToDeviceList.
        FlowCollectors.observeFlow(this, viewModel.publicEventFlow, new SharingCallbackAdapter(1, this, SharedDeviceDetailsFragment.class, "goBackToDeviceList", "goBackToDeviceList(Lkotlin/Unit;)V", 0, 25));
    }

    @Override
    public final void onAfterCreate() {
        SharedDeviceDetailsViewModel viewModel = getViewModel();
        // Launches a LifecycleCollectJob given this fragment twice and the view model's
        // uiStateHolder. Because getViewModel is called here, this can be the point where the lazy
        // view model is first resolved.
        CoroutineBuilders.launch(Y_2.f(this), null, new LifecycleCollectJob(this, viewModel.uiStateHolder, null, this), 3);
    }

    @Override
    public final void onBindingReady() {
        // this.binding must already hold the SharedDeviceDetailsBinding that createBinding built,
        // or the cast and every call below fail.
        SharedDeviceDetailsBinding sharedDeviceDetailsBinding = (SharedDeviceDetailsBinding) this.binding;
        // The index passed to each toggle listener selects its action, and the numbers do not
        // follow row order: toggles 0 to 6 go to the fourth, fifth, first, sixth, twelfth, third
        // and ninth rows. The second and eighth rows get no listener here.
        sharedDeviceDetailsBinding.fifthItem.setOnSwitchListener(new SharedDeviceDetailsToggleListener(this, 1));
        sharedDeviceDetailsBinding.firstItem.setOnSwitchListener(new SharedDeviceDetailsToggleListener(this, 2));
        sharedDeviceDetailsBinding.sixthItem.setOnSwitchListener(new SharedDeviceDetailsToggleListener(this, 3));
        sharedDeviceDetailsBinding.twelfthItem.setOnSwitchListener(new SharedDeviceDetailsToggleListener(this, 4));
        sharedDeviceDetailsBinding.thirdItem.setOnSwitchListener(new SharedDeviceDetailsToggleListener(this, 5));
        sharedDeviceDetailsBinding.ninthItem.setOnSwitchListener(new SharedDeviceDetailsToggleListener(this, 6));
        // Click listeners 0 to 6 map in the same way to save, the tenth row, reset, apply, cancel,
        // the eleventh row and the seventh row. A new row needs an index that
        // SharedDeviceDetailsClickListener handles.
        sharedDeviceDetailsBinding.saveButton.setOnClickListener(new SharedDeviceDetailsClickListener(this, 0));
        sharedDeviceDetailsBinding.tenthItem.setOnClickListener(new SharedDeviceDetailsClickListener(this, 1));
        sharedDeviceDetailsBinding.resetButton.setOnClickListener(new SharedDeviceDetailsClickListener(this, 2));
        sharedDeviceDetailsBinding.applyButton.setOnClickListener(new SharedDeviceDetailsClickListener(this, 3));
        sharedDeviceDetailsBinding.cancelButton.setOnClickListener(new SharedDeviceDetailsClickListener(this, 4));
        sharedDeviceDetailsBinding.fourthItem.setOnSwitchListener(new SharedDeviceDetailsToggleListener(this, 0));
        sharedDeviceDetailsBinding.eleventhItem.setOnClickListener(new SharedDeviceDetailsClickListener(this, 5));
        sharedDeviceDetailsBinding.seventhItem.setOnClickListener(new SharedDeviceDetailsClickListener(this, 6));
        // The warning shown over a share not yet confirmed says so; the card's own buttons have no
        // action on this screen (the actions block below it holds them), so they stay hidden.
        sharedDeviceDetailsBinding.warningView.setTitle(R.string.share_details_unconfirmed_title);
        sharedDeviceDetailsBinding.warningView.setMessage(R.string.share_details_unconfirmed_message);
        sharedDeviceDetailsBinding.warningView.setActionVisibility(false);
        sharedDeviceDetailsBinding.warningView.setIgnoreVisibility(false);
        // A result posted under the key time reaches result listener 0; one posted under name
        // reaches listener 1.
        NavUtils.setResultListener(this, "time", new SharedDeviceDetailsResultListener(this, 0));
        NavUtils.setResultListener(this, "name", new SharedDeviceDetailsResultListener(this, 1));
    }

    /**
     * After super.U, a0() is cast to ArgsProviderBinder and given a SettingsActionsLambda built
     * around this fragment; V below replaces that binding with null.
     */
    @Override
    public final void U() {
        super.U();
        ((ArgsProviderBinder) a0()).bind(new SettingsActionsLambda(12, this));
    }

    /**
     * Calls super first, then binds null to clear the lambda that U bound.
     */
    @Override
    public final void V() {
        super.V();
        ((ArgsProviderBinder) a0()).bind(null);
    }

    /**
     * The button handed in is set to not enabled, whatever state it had before.
     */
    @Override
    public final void apply(BranotoButton branotoButton) {
        ButtonUtils.setEnabledState(false, branotoButton);
    }

    /**
     * The user leaves the screen with edits not saved (the view model's unsavedChangesEvent): the
     * leave-or-stay question of the base screen is shown.
     */
    public final void onCloseClick() {
        // Goes straight to showExitConfirmation; this method does not check for unsaved edits
        // itself.
        showExitConfirmation();
    }
}
