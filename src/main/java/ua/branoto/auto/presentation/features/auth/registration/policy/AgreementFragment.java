/*
 * Runs the agreement step of registration: a checkbox whose label can carry two tappable links,
 * accept and decline buttons, and a web view that loads agreement pages while a progress bar
 * stands in during each load. initViews gives the view model the registration model from the
 * navigation arguments and wires the buttons and checkbox to listeners that hold this fragment. It
 * then builds the linked label, configures the web view and loads the user agreement. The web view
 * client reports page start and finish to onStartLoading and onFinishLoading, which swap the
 * progress bar and the page. U and V hide and show the LoginActivity toolbar, M stops any page
 * load, and observeViewModel routes the proceed and SMS-screen events.
 */
package ua.branoto.auto.presentation.features.auth.registration.policy;

import auth.registration.agreement.AgreementCheckedListener;
import auth.registration.agreement.AgreementClickListener;
import auth.registration.agreement.AgreementFragmentArgs;
import auth.registration.agreement.AgreementViewModel;
import auth.registration.agreement.AgreementWebLinkAction;
import auth.registration.agreement.HiltAgreementFragmentBase;

import app.dialog.BaseViewModel2;

import app.ui.bindings.AgreementBinding;

import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.FragmentArgumentsProvider;
import clicks.StoreOwnerInitializer;
import app.clicks.ViewModelProducer;

import app.device.convert.BackPressedUtils;

import app.auth.emailcode.FunctionReferenceWithUnit;
import app.auth.emailcode.RegistrationUiHandler;

import V4.Intrinsics;
import V4.Reflection;

import lazy.Lazy;

import lifecyclektx.ViewModelLazy;

import navigation.NavigationUtils;

import app.registration.phone.CallbackDispatcher;

import spans.LinkSpan;

import app.support.ConfigStore;
import androidx.navigation.NavArgsLazy;

import text.TextSearch;

import titles.TitledActivity;

import binding.BindingHolder;

import viewmodels.FragmentViewModelLazyKt;

import views.ViewFinder;

import web.AgreementWebViewClient;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.checkbox.MaterialCheckBox;

import ua.branoto.auto.presentation.features.auth.login.LoginActivity;
import ua.branoto.auto.presentation.features.model.RegistrationModel;
import ua.branoto.auto.presentation.features.ui.BranotoToolbar;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;

/**
 * Every binding cast here assumes the base holds the AgreementBinding that createBinding returns.
 */
public final class AgreementFragment extends HiltAgreementFragmentBase<AgreementBinding> {
    /**
     * Resolved on first getValue and shared by createViewModel, getAgreementViewModel and
     * getViewModel.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Parsed from the fragment's arguments on first getValue; initViews reads registrationModel
     * from it.
     */
    public final NavArgsLazy argsLazy;

    @Override
    public final void M() {
        ((AgreementBinding) this.binding).webView.stopLoading();
        super.M();
    }

    @Override
    public final void U() {
        LoginActivity loginActivity;
        android.view.View root;
        super.U();
        FragmentActivity activity = q();
        // A host other than LoginActivity, or one with a null viewBinding, skips the toolbar
        // change and only runs super.U().
        if (activity instanceof LoginActivity) {
            loginActivity = (LoginActivity) activity;
        } else {
            loginActivity = null;
        }
        if (loginActivity != null) {
            ConfigStore viewBinding = loginActivity.viewBinding;
            if (viewBinding != null) {
                // The toolbar must be a BranotoToolbar whose binding root is a FrameLayout;
                // otherwise these casts throw ClassCastException.
                root = (android.view.View) viewBinding.toolbar;
                Intrinsics.f("getRoot(...)", root);
                // Hides the toolbar; V shows it again by the same path.
                ViewFinder.setVisible(root, false);
            }
        }
    }

    @Override
    public final void V() {
        LoginActivity loginActivity;
        android.view.View root;
        super.V();
        FragmentActivity activity = q();
        if (activity instanceof LoginActivity) {
            loginActivity = (LoginActivity) activity;
        } else {
            loginActivity = null;
        }
        if (loginActivity != null) {
            ConfigStore viewBinding = loginActivity.viewBinding;
            if (viewBinding != null) {
                // Same lookup as in U, but here the toolbar is made visible again.
                root = (android.view.View) viewBinding.toolbar;
                Intrinsics.f("getRoot(...)", root);
                ViewFinder.setVisible(root, true);
            }
        }
    }

    @Override
    public final BindingHolder createBinding() {
        View viewInflate = t().inflate(2131558496, null, false);
        // i is set to each id just before its lookup, so the exception names the first view not
        // found.
        int i = 2131362131;
        BranotoTextButton branotoTextButton = (BranotoTextButton) ViewFinder.findChildViewById(2131362131, viewInflate);
        if (branotoTextButton != null) {
            i = 2131362143;
            BranotoTextButton branotoTextButton2 = (BranotoTextButton) ViewFinder.findChildViewById(2131362143, viewInflate);
            if (branotoTextButton2 != null) {
                i = 2131362249;
                MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewFinder.findChildViewById(2131362249, viewInflate);
                if (materialCheckBox != null) {
                    i = 2131362277;
                    // This ConstraintLayout is only checked for presence and is not kept in the
                    // binding.
                    if (((ConstraintLayout) ViewFinder.findChildViewById(2131362277, viewInflate)) != null) {
                        i = 2131362781;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(2131362781, viewInflate);
                        if (progressBar != null) {
                            i = 2131363164;
                            TextView textView = (TextView) ViewFinder.findChildViewById(2131363164, viewInflate);
                            if (textView != null) {
                                i = 2131363333;
                                WebView webView = (WebView) ViewFinder.findChildViewById(2131363333, viewInflate);
                                if (webView != null) {
                                    return new AgreementBinding((ConstraintLayout) viewInflate, branotoTextButton, branotoTextButton2, materialCheckBox, progressBar, textView, webView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the seven lookups returned null; the id in i becomes its resource
        // name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        return getAgreementViewModel();
    }

    @Override
    public final void initViews() {
        AgreementViewModel agreementViewModel = getAgreementViewModel();
        RegistrationModel registrationModel = ((AgreementFragmentArgs) this.argsLazy.getValue()).registrationModel;
        Intrinsics.g("model", registrationModel);
        agreementViewModel.registration = registrationModel;
        FragmentActivity activity = q();
        // The title is set only when the host is a TitledActivity; other hosts show no title from
        // here.
        TitledActivity titledActivity = activity instanceof TitledActivity ? (TitledActivity) activity : null;
        if (titledActivity != null) {
            titledActivity.showTitle(2132017965);
        }
        AgreementBinding agreementBinding = (AgreementBinding) this.binding;
        // Both buttons use the same listener class and are told apart by the second argument: 0
        // for accept, 1 for decline.
        agreementBinding.acceptButton.setOnClickListener(new AgreementClickListener(this, 0));
        AgreementClickListener agreementClickListener2 = new AgreementClickListener(this, 1);
        agreementBinding.declineButton.setOnClickListener(agreementClickListener2);
        AgreementCheckedListener agreementCheckedListener = new AgreementCheckedListener(0, this);
        agreementBinding.checkBox.setOnCheckedChangeListener(agreementCheckedListener);
        TextView tvCheck = agreementBinding.titleText;
        Intrinsics.f("tvCheck", tvCheck);
        String agreementText = w(2132017960);
        Intrinsics.f("getString(...)", agreementText);
        SpannableString spannableString = new SpannableString(agreementText);
        // linkSpan gets action 1 and covers the agreement name; linkSpan2 gets action 0 and covers
        // the policy name.
        LinkSpan linkSpan = new LinkSpan(b0());
        linkSpan.clickAction = new AgreementWebLinkAction(this, 1);
        LinkSpan linkSpan2 = new LinkSpan(b0());
        linkSpan2.clickAction = new AgreementWebLinkAction(this, 0);
        String agreementName = w(2132017958);
        Intrinsics.f("getString(...)", agreementName);
        String policyName = w(2132017964);
        Intrinsics.f("getString(...)", policyName);
        int agreementStart = TextSearch.indexOf(0, agreementText, agreementName, true);
        if (agreementStart != -1) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
            // name does not join the link.
            spannableString.setSpan(linkSpan, agreementStart, agreementName.length() + agreementStart, 33);
        }
        int policyStart = TextSearch.indexOf(0, agreementText, policyName, true);
        if (policyStart != -1) {
            spannableString.setSpan(linkSpan2, policyStart, policyName.length() + policyStart, 33);
        }
        tvCheck.setText(spannableString);
        // Without a link movement method, taps on the label would not reach the spans' click
        // handling.
        tvCheck.setMovementMethod(LinkMovementMethod.getInstance());
        WebView webView = agreementBinding.webView;
        // Colour 0 is fully transparent, so the screen background shows behind the page.
        webView.setBackgroundColor(0);
        // Market links go to onMarketUrl; page start/finish toggle the progress view
        webView.setWebViewClient(new AgreementWebViewClient(new CallbackDispatcher(1, this, AgreementFragment.class, "onMarketUrl", "onMarketUrl(Ljava/lang/String;)Z", 0, 17), new FunctionReferenceWithUnit(0, this, AgreementFragment.class, "onStartLoading", "onStartLoading()V", 0, 3), new FunctionReferenceWithUnit(0, this, AgreementFragment.class, "onFinishLoading", "onFinishLoading()V", 0, 4)));
        WebSettings settings = webView.getSettings();
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so each load goes to the network rather than
        // the cache.
        settings.setCacheMode(2);
        settings.setJavaScriptEnabled(true);
        // Loads the user agreement under the same title id set earlier in this method.
        loadPage("https://auto-portal.example/user-agreement/?webview=true", 2132017965);
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        AgreementViewModel agreementViewModel = getAgreementViewModel();
        // proceedEvent is handled by a RegistrationUiHandler bound to this fragment, and
        // smsScreenEvent carries a RegistrationModel passed to navigateToSmsScreen.
        NavigationUtils.observeEvent(this, agreementViewModel.proceedEvent, new RegistrationUiHandler(3, this));
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(1, this, AgreementFragment.class, "navigateToSmsScreen", "navigateToSmsScreen(Lua/branoto/auto/presentation/features/model/RegistrationModel;)V", 0, 18);
        NavigationUtils.observeValueEvent(this, agreementViewModel.smsScreenEvent, callbackDispatcher);
    }

    public final AgreementViewModel getAgreementViewModel() {
        return (AgreementViewModel) this.viewModelLazy.getValue();
    }

    public final void loadPage(String str, int i) {
        // The progress bar shows and the web view hides before the new load, so the old page is
        // not left on screen.
        showProgress();
        WebView webView = ((AgreementBinding) this.binding).webView;
        // Stops any load still in flight so only the new URL goes on loading.
        webView.stopLoading();
        webView.loadUrl(str);
        FragmentActivity activity = q();
        // The title changes only under a TitledActivity host; otherwise only the page changes.
        TitledActivity titledActivity = activity instanceof TitledActivity ? (TitledActivity) activity : null;
        if (titledActivity != null) {
            titledActivity.showTitle(i);
        }
    }

    public final void showProgress() {
        AgreementBinding agreementBinding = (AgreementBinding) this.binding;
        // With no binding the call does nothing, so it can run when no view is bound.
        if (agreementBinding == null) {
            return;
        }
        View progress = agreementBinding.progressBar;
        Intrinsics.f("progress", progress);
        // 0 is View.VISIBLE and 8 is View.GONE, so the web view takes no space while the progress
        // bar shows.
        progress.setVisibility(0);
        View webView = agreementBinding.webView;
        Intrinsics.f("webView", webView);
        webView.setVisibility(8);
    }

    public AgreementFragment() {
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(17, this);
        // One lazy owner serves the store producer, the extras producer and the default factory,
        // so all three agree on where the view model lives.
        Lazy ownerLazy = BackPressedUtils.lazy(new StoreOwnerInitializer(ownerProducer, 9));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AgreementViewModel.class), new ViewModelProducer(ownerLazy, 18), new ViewModelProducer(ownerLazy, 19), new DefaultViewModelFactoryLambda(this, ownerLazy, 9));
        this.argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AgreementFragmentArgs.class), new FragmentArgumentsProvider(16, this));
    }

    /** The screen's view model, under the name its listeners use. */
    public final AgreementViewModel getViewModel() {
        return getAgreementViewModel();
    }

    /** Opens a page (the privacy policy, the user agreement) in the screen's web view with its title. */
    public final void loadUrlWithTitle(String url, int titleRes) {
        // Delegates to loadPage, so progress shows and any running load stops before the new page
        // and title.
        loadPage(url, titleRes);
    }

    /** Same as loadUrlWithTitle, under the name the market-link handler uses. */
    public final void openWebPage(String url, int titleRes) {
        // Same path as loadUrlWithTitle: loadPage shows progress, stops any running load and sets
        // the title.
        loadPage(url, titleRes);
    }

    /** The web page started loading: the progress view shows instead of the page. */
    public final void onStartLoading() {
        // Goes through showProgress, so it does nothing once the binding is null.
        showProgress();
    }

    /** The web page finished loading: the progress view hides and the page shows. */
    public final void onFinishLoading() {
        AgreementBinding agreementBinding = (AgreementBinding) this.binding;
        if (agreementBinding == null) {
            return;
        }
        // The reverse of showProgress: the progress bar goes GONE and the web view becomes
        // VISIBLE.
        agreementBinding.progressBar.setVisibility(8);
        agreementBinding.webView.setVisibility(0);
    }
}
