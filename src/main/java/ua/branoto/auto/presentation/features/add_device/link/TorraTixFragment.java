/*
 * Shows a screen made of a web view and four buttons, built from a TorraTixScreenViewState passed
 * in the navigation arguments. The view model is resolved lazily through viewModelDelegate, and
 * the arguments through viewStateDelegate. initViews copies the argument state into the view model
 * only while its currentState is null, and registers a callback that navigates up. onBindingReady
 * gives each button a LinkClickListener that differs only by index. observeViewModel routes
 * pendingEvents to setUi, closeEvent to navigateToFaq and smsCodeEvent to navigateToSms.
 */
package ua.branoto.auto.presentation.features.add_device.link;

import app.torratix.TorraTixFragmentArgs;
import app.torratix.TorraTixViewModel;
import app.torratix.HiltBaseFragment;
import torratix.LinkClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.dialog.BaseViewModel;
import app.dialog.DeviceFlowActions;

import binding.BindingHolder;

import delegates.ValueDelegate;

import adddevice.DeviceActionCallback;

import lazies.LazyFactory;

import lazy.LazyMode;
import lazy.LazyValue;

import layouts.AddDeviceLinkBinding;

import androidx.navigation.NavArgsLazy;

import navigation.NavUtils;

import observing.Observers;

import producers.ExtrasProducer;
import producers.OwnerProducer;

import sharedevice.time.FragmentArgumentProvider;

import runtime.ClassRefs;
import V4.NullChecks;

import ua.branoto.auto.presentation.features.model.device.TorraTixScreenViewState;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;

import app.account.FragmentAction;

import viewmodellazy.ViewModelLazies;

import app.subscription.change.ViewModelLazyProvider;

import views.ViewFinder;

public final class TorraTixFragment extends HiltBaseFragment<AddDeviceLinkBinding> {
    /**
     * Lazily resolves the TorraTixViewModel on its first getValue; getViewModel and
     * createViewModel both read it through this delegate.
     */
    public final ValueDelegate viewModelDelegate;
    /**
     * Lazily reads TorraTixFragmentArgs; initViews takes its uiModel field as the view state to
     * show.
     */
    public final NavArgsLazy viewStateDelegate;

    public TorraTixFragment() {
        FragmentArgumentProvider ownerProvider = new FragmentArgumentProvider(17, this);
        LazyMode[] modes = LazyMode.$VALUES;
        // The owner is computed once by LazyFactory and shared by both ViewModelLazyProvider
        // instances and the ExtrasProducer handed to the view model lookup below.
        LazyValue owner = LazyFactory.create(new OwnerProducer(ownerProvider, 21));
        this.viewModelDelegate = ViewModelLazies.create(this, ClassRefs.of(TorraTixViewModel.class), new ViewModelLazyProvider(owner, 10), new ViewModelLazyProvider(owner, 11), new ExtrasProducer(this, owner, 20));
        this.viewStateDelegate = new NavArgsLazy(ClassRefs.of(TorraTixFragmentArgs.class), new FragmentArgumentProvider(16, this));
    }

    public final TorraTixViewModel getViewModel() {
        return (TorraTixViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final BindingHolder createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // The layout is inflated with no parent and is not attached, so its root can become the
        // binding's root, cast to LinearLayout.
        View viewInflate = layoutInflater.inflate(2131558492, (ViewGroup) null, false);
        // missingId is reassigned before each lookup, so a null result leaves it holding the id of
        // the first absent view; if the first text button is found and the second is not, the
        // message names 2131362163.
        int missingId = 2131362153;
        BranotoTextButton branotoTextButton = (BranotoTextButton) ViewFinder.findChildViewById(2131362153, viewInflate);
        if (branotoTextButton != null) {
            missingId = 2131362163;
            BranotoTextButton branotoTextButton2 = (BranotoTextButton) ViewFinder.findChildViewById(2131362163, viewInflate);
            if (branotoTextButton2 != null) {
                missingId = 2131362196;
                BranotoButton branotoButton = (BranotoButton) ViewFinder.findChildViewById(2131362196, viewInflate);
                if (branotoButton != null) {
                    missingId = 2131362199;
                    BranotoTextButton branotoTextButton3 = (BranotoTextButton) ViewFinder.findChildViewById(2131362199, viewInflate);
                    if (branotoTextButton3 != null) {
                        missingId = 2131363352;
                        WebView webView = (WebView) ViewFinder.findChildViewById(2131363352, viewInflate);
                        if (webView != null) {
                            // Reached only when all five children were found; if the root were not
                            // a LinearLayout, the cast would throw ClassCastException instead.
                            return new AddDeviceLinkBinding((LinearLayout) viewInflate, branotoTextButton, branotoTextButton2, branotoButton, branotoTextButton3, webView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the remembered numeric id into a resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public final void initViews() {
        TorraTixViewModel viewModel = getViewModel();
        TorraTixScreenViewState viewState = ((TorraTixFragmentArgs) this.viewStateDelegate.getValue()).uiModel;
        NullChecks.checkParameter("viewState", viewState);
        // The view state from the arguments is applied only once.
        if (viewModel.currentState == null) {
            // Because currentState becomes non-null here, a later initViews on the same view
            // model, for example after the view is recreated, keeps the state the view model
            // already holds rather than the one from the arguments.
            viewModel.currentState = viewState;
            // Pushing the state to pendingEvents is what reaches setUi, since observeViewModel
            // subscribes setUi to that source.
            viewModel.pendingEvents.k(viewState);
        }
        // The lambda navigates up one destination through this fragment's NavController and
        // returns Unit, as a Function0 requires.
        NavUtils.registerCallback(this, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp(); return kotlin.Unit.INSTANCE; });
    }

    @Override
    public final void onBindingReady() {
        AddDeviceLinkBinding torraTixBinding = (AddDeviceLinkBinding) this.binding;
        // The four listeners get the same fragment and differ only by the index 0 to 3, which is
        // all that tells the button presses apart.
        torraTixBinding.firstTextButton.setOnClickListener(new LinkClickListener(this, 0));
        LinkClickListener secondListener = new LinkClickListener(this, 1);
        torraTixBinding.secondTextButton.setOnClickListener(secondListener);
        LinkClickListener thirdListener = new LinkClickListener(this, 2);
        torraTixBinding.thirdTextButton.setOnClickListener(thirdListener);
        LinkClickListener buttonListener = new LinkClickListener(this, 3);
        torraTixBinding.branotoButton.setOnClickListener(buttonListener);
    }

    @Override
    public final void observeViewModel() {
        // super runs first so the observers registered by the base class stay in place alongside
        // these three.
        super.observeViewModel();
        TorraTixViewModel viewModel = getViewModel();
        // DeviceActionCallback carries the method name and JVM signature of the target; here setUi
        // takes a TorraTixScreenViewState.
        Observers.observeState(this, viewModel.pendingEvents, new DeviceActionCallback(1, this, TorraTixFragment.class, "setUi", "setUi(Lua/branoto/auto/presentation/features/model/device/TorraTixScreenViewState;)V", 0, 5));
        // closeEvent is wired to navigateToFaq, which takes no argument.
        Observers.observeAction(this, viewModel.closeEvent, new DeviceFlowActions(0, this, TorraTixFragment.class, "navigateToFaq", "navigateToFaq()V", 0, 28));
        // Each smsCodeEvent value is a String passed to navigateToSms.
        Observers.observeEvent(this, viewModel.smsCodeEvent, new DeviceActionCallback(1, this, TorraTixFragment.class, "navigateToSms", "navigateToSms(Ljava/lang/String;)V", 0, 6));
    }
}
