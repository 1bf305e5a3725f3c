/*
 * Shows one incoming sharing request and sends its follow-up steps to the right place. The
 * constructor only sets up lazy access to ShareRequestViewModel and to the navigation arguments.
 * initViews reads the arguments, stores the request mode and model on the view model, starts a
 * background check chosen by the mode and publishes the first UI state. onAfterCreate starts
 * collecting the view model's one-off UI events, and onBindingReady wires the action button and
 * the 'permissions' and 'time' result listeners. observeViewModel binds four view-model events to
 * fragment methods for navigation and dialogs.
 */
package ua.branoto.auto.presentation.features.settings.share_device.request;

import app.account.FragmentAction;
import app.dialog.BaseViewModel;
import binding.BindingHolder;
import app.ui.bindings.ShareRequestBinding;
import app.settings.SettingsCallbackAdapter;
import app.clicks.ClickActionListener;
import coroutines.CoroutineBuilders;
import delegates.LazyViewModel;
import delegation.ViewModelDelegates;
import lazies.LazyFactory;
import lazy.LazyMode;
import lazyinit.LazyRef;
import androidx.navigation.NavArgsLazy;
import navigation.NavigationUtils;
import navresults.NavUtils;
import app.geozone2.FragmentArgumentsProvider;
import runtime.ClassRefs;
import runtime.ParamChecks;
import app.sharing2.CheckPermissionsRequestContinuation;
import app.sharing2.CheckTimeRequestsContinuation;
import app.sharing2.FragmentResultHandler;
import app.sharing2.BaseHiltFragment;
import app.sharing2.ShareRequestDefaultState;
import app.sharing2.ShareRequestFragmentArgs;
import app.sharing2.ShareRequestStartedCollectContinuation;
import app.sharing2.ShareRequestState;
import app.sharing2.ShareRequestTimedState;
import app.sharing2.ShareRequestViewModel;
import state.MutableStateHolder;
import views.ViewFinder;
import app.viewmodel.CreationExtrasSupplier;
import app.viewmodel.DefaultFactoryProvider;
import app.viewmodel.StoreSupplier;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Y_2;

import com.google.android.material.card.MaterialCardView;

import ua.branoto.auto.R;
import ua.branoto.auto.domain.model.response.device.SharingRequestModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class ShareRequestFragment extends BaseHiltFragment<ShareRequestBinding> {
    /**
     * Resolved through getViewModel; createViewModel returns the same value, so the base class and
     * this fragment both go through this one delegate.
     */
    public final LazyViewModel viewModel;
    /**
     * Turned into ShareRequestFragmentArgs from the fragment's arguments when first read;
     * initViews takes mode and model from it.
     */
    public final NavArgsLazy navArgs;

    public ShareRequestFragment() {
        FragmentArgumentsProvider viewModelProducer = new FragmentArgumentsProvider(23, this);
        // only loads the enum class; the array is not used
        LazyMode[] modes = LazyMode.values();
        // The store supplier becomes one owner reference. Both extras suppliers and the factory
        // provider below use it, so the view model's store, creation extras and factory all derive
        // from the same owner.
        LazyRef owner = LazyFactory.create(new StoreSupplier(viewModelProducer, 10));
        this.viewModel = ViewModelDelegates.viewModelLazy(this, ClassRefs.of(ShareRequestViewModel.class), new CreationExtrasSupplier(owner, 18), new CreationExtrasSupplier(owner, 19), new DefaultFactoryProvider(this, owner, 9));
        this.navArgs = new NavArgsLazy(ClassRefs.of(ShareRequestFragmentArgs.class), new FragmentArgumentsProvider(22, this));
    }

    @Override
    public final BindingHolder createBinding() {
        // Inflated with a null parent and attachToRoot false, so the root comes back unattached.
        View root = t().inflate(R.layout.fragment_share_request, null, false);
        // i holds the id being checked at each step, so when a lookup returns null the exception
        // below names that view. For example, a missing subtitle leaves i at R.id.subtitle.
        int i = R.id.btn_action;
        BranotoButton branotoButton = (BranotoButton) ViewFinder.findChildViewById(R.id.btn_action, root);
        if (branotoButton != null) {
            i = R.id.card_main;
            if ((MaterialCardView) ViewFinder.findChildViewById(R.id.card_main, root) != null) {
                i = R.id.description;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.description, root);
                if (textView != null) {
                    i = R.id.subtitle;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.subtitle, root);
                    if (textView2 != null) {
                        i = R.id.title;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.title, root);
                        if (textView3 != null) {
                            i = R.id.tv_title;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.tv_title, root);
                            if (textView4 != null) {
                                return new ShareRequestBinding((ConstraintLayout) root, branotoButton, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the saved id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    public final ShareRequestViewModel getViewModel() {
        return (ShareRequestViewModel) this.viewModel.getValue();
    }

    @Override
    public final void initViews() {
        ShareRequestViewModel viewModel = getViewModel();
        ShareRequestFragmentArgs args = (ShareRequestFragmentArgs) this.navArgs.getValue();
        SharingRequestModel model = ((ShareRequestFragmentArgs) this.navArgs.getValue()).model;
        // Throws when the arguments carry no model, before any view-model field is written.
        ParamChecks.checkNotNull("model", model);
        ShareRequestState uiState;
        int i = args.mode;
        // Mode and model are written to the view model before the mode-specific coroutine is
        // launched.
        viewModel.requestMode = i;
        viewModel.requestModel = model;
        MutableStateHolder stateFlow = viewModel.uiState;
        // Mode 0 starts the time-request check and shows the timed state, and mode 1 starts the
        // permissions-request check and shows the default state. Any other value, for example 2,
        // throws and leaves uiState as it was, although requestMode and requestModel have already
        // been written.
        if (i == 0) {
            CoroutineBuilders.launch(Y_2.h(viewModel), null, new CheckTimeRequestsContinuation(viewModel, null), 3);
            uiState = new ShareRequestTimedState(model, null, 6);
        } else if (i == 1) {
            CoroutineBuilders.launch(Y_2.h(viewModel), null, new CheckPermissionsRequestContinuation(viewModel, null), 3);
            uiState = new ShareRequestDefaultState(model, null, 6);
        } else {
            throw new IllegalArgumentException("illegal request mode");
        }
        // getClass() throws NullPointerException if uiState is null, so the update below never
        // runs on a missing holder.
        stateFlow.getClass();
        // Publishes the initial state for the chosen mode, built from the request model.
        stateFlow.updateState(null, uiState);
    }

    @Override
    public final void onAfterCreate() {
        ShareRequestViewModel viewModel = getViewModel();
        // Starts a coroutine on Y_2.f(this) that collects viewModel.uiEvents through
        // ShareRequestStartedCollectContinuation, with this fragment handed in twice.
        CoroutineBuilders.launch(Y_2.f(this), null, new ShareRequestStartedCollectContinuation(this, viewModel.uiEvents, null, this), 3);
    }

    @Override
    public final void onBindingReady() {
        ((ShareRequestBinding) this.binding).btnAction.setOnClickListener(new ClickActionListener(26, this));
        // Results set under the 'permissions' key go to FragmentResultHandler selector 0 and
        // 'time' results to selector 1; a result set under any other key reaches neither.
        NavUtils.setResultListener(this, "permissions", new FragmentResultHandler(this, 0));
        NavUtils.setResultListener(this, "time", new FragmentResultHandler(this, 1));
    }

    @Override
    public final void observeViewModel() {
        // super runs first, so the base class registers its observers before the four below.
        super.observeViewModel();
        ShareRequestViewModel viewModel = getViewModel();
        // Each adapter names the fragment method to call together with its JVM descriptor; the
        // descriptor fixes the payload type, here ShareDeviceDataModel for the time screen.
        NavigationUtils.observe(this, viewModel.shareTimeEvent, new SettingsCallbackAdapter(1, this, ShareRequestFragment.class, "navigateToShareDeviceTime", "navigateToShareDeviceTime(Lua/branoto/auto/presentation/features/model/device/ShareDeviceDataModel;)V", 0, 9));
        NavigationUtils.observe(this, viewModel.sharePermissionsEvent, new SettingsCallbackAdapter(1, this, ShareRequestFragment.class, "navigateToShareDevicePermissions", "navigateToShareDevicePermissions(Lua/branoto/auto/presentation/features/settings/share_device/request/SharePermissionsNavigationModel;)V", 0, 10));
        NavigationUtils.observe(this, viewModel.timeEvent, new SettingsCallbackAdapter(1, this, ShareRequestFragment.class, "showTimeChangeRequestedDialog", "showTimeChangeRequestedDialog(Ljava/lang/Long;)V", 0, 11));
        // permissionsChangeEvent carries no payload, so it goes through observeUnit with a
        // FragmentAction whose target takes no arguments, as its ()V descriptor shows.
        NavigationUtils.observeUnit(this, viewModel.permissionsChangeEvent, new FragmentAction(0, this, ShareRequestFragment.class, "showPermissionsChangeRequestedDialog", "showPermissionsChangeRequestedDialog()V", 0, 21));
    }
}
