/*
 * Shows a payment page as HTML inside a WebView and passes the page's redirects to an
 * OnboardingStore view model. The constructor sets up lazy holders for that store and for a
 * PaymentPageViewModel, plus a RedirectWebViewClient filled with placeholder handlers. initViews
 * swaps in handlers bound to the store, attaches the client and loads the PaymentPageViewModel's
 * HTML. observeViewModel then opens each item from the store's redirectEvents through
 * openInBrowser.
 */
package ua.branoto.auto.presentation.features.settings.subscription.payment;

import adddevice.DeviceActionCallback;

import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import sharedevice.time.FragmentArgumentProvider;

import auth.NavUtils;

import app.dialog.BaseViewModel;
import app.dialog.DeviceFlowActions;

import binding.BindingHolder;

import app.subscription.change.ViewModelLazyProvider;

import app.device.convert.BackPressedUtils;

import app.devicepush.SettingsActionsLambda;

import app.ui.bindings.WebProgressBinding;

import lazy.LazyValue;

import navigation.NavigationUtils;

import app.account.settings.ArgsProviderBinder;

import app.subscription.BaseHiltFragment;
import paymentpage.ClickListenerFactory;
import onboarding.OnboardingStore;
import paymentpage.PaymentPageViewModel;
import paymentpage.RedirectHandler;
import paymentpage.RedirectWebViewClient;

import app.branoto.security.AppSecurityHelper;

import app.support.AppBarConfig;

import app.net.tls.ContextChecks;

import app.util.BooleanUtils;

import app.viewmodel.DefaultFactoryProvider;
import app.viewmodel.StoreSupplier;

import views.ViewFinder;

import V4.i_2;
import V4.q_2;

public final class PaymentPageFragment extends BaseHiltFragment<WebProgressBinding> {

    /**
     * Lazy holder read through getViewModel, which casts its value to OnboardingStore; the
     * constructor never reads it.
     */
    public final AppSecurityHelper viewModel;
    /**
     * Lazy holder whose value initViews casts to PaymentPageViewModel to get the payment HTML.
     */
    public final AppBarConfig parentViewModel;
    /**
     * Created once per fragment and reused; initViews overwrites its three handlers each time it
     * runs, before the client is attached to the WebView.
     */
    public final RedirectWebViewClient webViewClient;
    /**
     * Set only in the constructor, to true, and returned unchanged by hasFullScreenLayout.
     */
    public final boolean fullScreen;

    public PaymentPageFragment() {
        FragmentArgumentProvider argumentProvider = new FragmentArgumentProvider(15, this);
        LazyValue lazyStore = BackPressedUtils.lazy(new StoreSupplier(argumentProvider, 20));
        this.viewModel = ContextChecks.createViewModelLazy(
                this,
                q_2.a(OnboardingStore.class),
                new ViewModelLazyProvider(lazyStore, 8),
                new ViewModelLazyProvider(lazyStore, 9),
                new DefaultFactoryProvider(this, lazyStore, 19));
        this.parentViewModel = new AppBarConfig(
                q_2.a(PaymentPageViewModel.class),
                new FragmentArgumentProvider(14, this));

        // The placeholder handlers keep the client's fields filled until initViews binds them to
        // the store.
        RedirectWebViewClient webViewClient = new RedirectWebViewClient();
        webViewClient.successRedirect = ClickListenerFactory.SUCCESS_REDIRECT;
        webViewClient.resultRedirect = ClickListenerFactory.RESULT_REDIRECT;
        webViewClient.redirect = RedirectHandler.NONE;
        this.webViewClient = webViewClient;

        this.fullScreen = true;
    }

    public final OnboardingStore getViewModel() {
        return (OnboardingStore) viewModel.getValue();
    }

    /**
     * Hands the binder from a0() a SettingsActionsLambda that captures this fragment; V passes
     * null to the same binder to undo this.
     */
    @Override
    public final void U() {
        super.U();
        ArgsProviderBinder provider = (ArgsProviderBinder) a0();
        provider.bind(new SettingsActionsLambda(19, this));
    }

    @Override
    public final void V() {
        super.V();
        ArgsProviderBinder provider = (ArgsProviderBinder) a0();
        provider.bind(null);
    }

    /**
     * Inflates the layout and looks up the progress bar, then the web view. id is moved forward
     * before each lookup, so the exception names whichever view is missing. For example, if the
     * progress bar is found but the web view is not, id already holds the web view's id when the
     * throw runs.
     */
    @Override
    public final BindingHolder createBinding() {
        View v = t().inflate(2131558541, null, false);
        int id = 2131362765;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findView(2131362765, v);
        if (progressBar != null) {
            id = 2131363333;
            WebView webView = (WebView) ViewFinder.findView(2131363333, v);
            if (webView != null) {
                return new WebProgressBinding((FrameLayout) v, progressBar, webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public final boolean hasFullScreenLayout() {
        return fullScreen;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    /**
     * Navigates to auth only when the auth state reports not authorized; otherwise it does
     * nothing.
     */
    @Override
    public final void checkAuthorization() {
        if (!BooleanUtils.getAuthState(this).isAuthorized()) {
            NavUtils.navigateToAuth(this);
        }
    }

    @Override
    public final void initViews() {
        // Binds the client's three handlers to methods of the store. successRedirect and
        // resultRedirect call methods that take no arguments, and redirect calls onRedirect with a
        // Uri.
        DeviceFlowActions successAction = new DeviceFlowActions(0, getViewModel(), OnboardingStore.class, "onSuccessRedirect", "onSuccessRedirect()V", 0, 26);
        RedirectWebViewClient client = this.webViewClient;
        client.successRedirect = successAction;
        client.resultRedirect = new DeviceFlowActions(0, getViewModel(), OnboardingStore.class, "onResultRedirect", "onResultRedirect()V", 0, 27);
        client.redirect = new DeviceActionCallback(1, getViewModel(), OnboardingStore.class, "onRedirect", "onRedirect(Landroid/net/Uri;)V", 0, 4);

        WebView webView = ((WebProgressBinding) binding).webView;
        // JavaScript is switched on and the client is attached before any content loads, so the
        // page's navigations reach the handlers set above.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(client);
        webView.setBackgroundColor(0);

        PaymentPageViewModel paymentViewModel = (PaymentPageViewModel) parentViewModel.getValue();
        // The HTML is turned into UTF-8 bytes and then Base64, and loaded with the base64
        // encoding. This makes loadData decode it as a whole instead of parsing characters such as
        // '%' or '#' in the raw markup.
        byte[] bytes = paymentViewModel.payment.getHtml().getBytes(kotlin.text.Charsets.UTF_8);
        i_2.f("getBytes(...)", bytes);
        String data = Base64.encodeToString(bytes, 1);
        i_2.f("encodeToString(...)", data);
        ((WebProgressBinding) binding).webView.loadData(data, "text/html", "base64");
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        OnboardingStore viewModel = getViewModel();
        // Each event on the store's redirectEvents is passed, as a Uri, to this fragment's
        // openInBrowser.
        DeviceActionCallback openBrowser = new DeviceActionCallback(1, this, PaymentPageFragment.class, "openInBrowser", "openInBrowser(Landroid/net/Uri;)V", 0, 3);
        NavigationUtils.observeEvent(this, viewModel.redirectEvents, openBrowser);
    }
}
