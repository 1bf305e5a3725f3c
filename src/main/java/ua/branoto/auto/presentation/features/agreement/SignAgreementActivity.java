/*
 * Shows the user agreement in a web view with accept controls, and relays the user's choices to
 * SignAgreementViewModel. onCreate first runs the injection setup in initInjection and then builds
 * ScreenBinding from the inflated layout. It stores the agreement_version intent extra in the view
 * model, observes the view model's accepted, done, message, failure and navigation outputs, and
 * wires two buttons, a checkbox and two tappable phrases in a label. The web view gets a custom
 * client with JavaScript on and the cache off, and then loadUrlWithTitle shows the agreement page.
 * onDestroy releases the saved-state holder and then stops and destroys the web view, so it relies
 * on onCreate having set binding.
 */
package ua.branoto.auto.presentation.features.agreement;

import auth.ContextAvailableListener;
import app.auth.route.FunctionReferenceFactory;

import app.car.info.FunctionObserver;

import screens.ScreenBinding;

import display.KeyboardUtils;

import runtime.ClassRefs;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.h0_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import text.StringUtils;
import text.TextSearch;

import app.dialog.BaseActivity;
import app.dialog.BaseViewModel2;

import app.subscription.UiActionFunction;

import app.agreement.SignAgreementActionHandler;
import app.agreement.SignAgreementClickListener;
import app.agreement.SignAgreementLinksHandler;
import app.agreement.SignAgreementViewModel;

import auth.registration.agreement.AgreementCheckedListener;

import app.adddevice.CallbackAdapter;

import spans.LinkSpan;

import web.AgreementWebViewClient;

import views.ViewFinder;

import navigation.NavigationUtils;

import androidx.lifecycle.ViewModelLazy;

import dagger.hilt.internal.GeneratedComponentManager;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView;

public final class SignAgreementActivity extends BaseActivity implements GeneratedComponentManager {
    /** Class-init marker read by the merged callbacks (value unused). */
    public static final int initMarker = 0;

    public static final int $stable = 0;
    /**
     * Set only in initInjection, and only when the application is a GeneratedComponentManager.
     * Otherwise it stays null, which is why releaseNavigator checks it.
     */
    public SavedStateHandleHolder navigator;
    /**
     * volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Null until onCreate finds every required view. hideWebView checks for null, but
     * loadUrlWithTitle and onDestroy dereference it directly.
     */
    public ScreenBinding binding;
    /**
     * The monitor used only by getComponentManager to create componentManager once.
     */
    public final Object lock = new Object();
    /** The flags value the agreement checkbox listener reads (no flags). */
    public static final int DEFAULT_FLAGS = 0;
    public boolean hasInjected = false;
    /**
     * ViewModelLazy creates the SignAgreementViewModel on the first getValue() and returns the
     * same instance afterwards. Its store, factory and extras producers are the references built
     * with 10, 9 and 11.
     */
    public final ViewModelLazy viewModel;

    public SignAgreementActivity() {
        // Registered in the constructor so that it is in place before any context is available to
        // the activity.
        addOnContextAvailableListener(new ContextAvailableListener(this, 5));
        FunctionReferenceFactory functionReferenceFactory = new FunctionReferenceFactory(this, 9);
        this.viewModel = new ViewModelLazy(ClassRefs.of(SignAgreementViewModel.class), new FunctionReferenceFactory(this, 10), functionReferenceFactory, new FunctionReferenceFactory(this, 11));
    }

    public final ActivityComponentManager getComponentManager() {
        // The first unsynchronized check avoids taking the lock on every call. The second check
        // inside the lock stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    public final SignAgreementViewModel getViewModel() {
        return (SignAgreementViewModel) this.viewModel.getValue();
    }

    /**
     * Precondition: binding is set, because hideWebView returns early on a null binding but the
     * lines after it dereference binding anyway.
     */
    public final void loadUrlWithTitle(String url, int titleRes) {
        // Hiding first means the old page is not shown while the new one loads. It also sets the
        // view model's keepLoading and done state.
        hideWebView();
        ScreenBinding screenBinding = this.binding;
        WebView webView = (WebView) screenBinding.webView;
        // Stops any load still in progress before loadUrl starts the new one, so a late callback
        // from the previous page does not overlap the new one.
        webView.stopLoading();
        webView.loadUrl(url);
        ScreenBinding screenBinding2 = this.binding;
        ((MaterialToolbar) screenBinding2.toolbar).setTitle(titleRes);
    }

    public final void initInjection(Bundle bundle) {
        // The superclass onCreate must run before the component manager is asked for the
        // saved-state holder.
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.navigator = getComponentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid, so a holder that is
            // already valid keeps what it has.
            if (this.navigator.isInvalid()) {
                this.navigator.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final void releaseNavigator() {
        // The superclass teardown runs first; the saved-state holder is cleared after it.
        super.onDestroy();
        SavedStateHandleHolder holder = this.navigator;
        if (holder != null) {
            holder.clear();
        }
    }

    public final void hideWebView() {
        ScreenBinding screenBinding = this.binding;
        // Returns without touching the view model when the layout has not been bound yet.
        if (screenBinding == null) {
            return;
        }
        SignAgreementViewModel agreementViewModel = getViewModel();
        // Sets keepLoading to true and passes Boolean.TRUE to mutableDone, so the view model
        // records the web view as hidden.
        agreementViewModel.keepLoading = true;
        agreementViewModel.mutableDone.k(Boolean.TRUE);
        View webView = (WebView) screenBinding.webView;
        // The value 8 is View.GONE, so the web view is removed from layout rather than only made
        // invisible.
        webView.setVisibility(8);
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component manager on first use through getComponentManager.
        return getComponentManager().generatedComponent();
    }

    @Override
    public final h0_2 getDefaultViewModelProviderFactory() {
        return E_2.f(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // initInjection also calls super.onCreate, so the base activity is created before any view
        // work starts.
        initInjection(bundle);
        View view = getLayoutInflater().inflate(2131558437, null, false);
        // id always holds the ID of the view being looked up. When a lookup returns null, control
        // falls through the nested ifs to the throw at the end, which names that missing view.
        int id = 2131361879;
        // The app bar, the constraint layout and the warning view are only checked for presence;
        // they are not kept in ScreenBinding.
        if (((AppBarLayout) ViewFinder.findById(2131361879, view)) != null) {
            id = 2131362131;
            BranotoTextButton branotoTextButton = (BranotoTextButton) ViewFinder.findById(2131362131, view);
            if (branotoTextButton != null) {
                id = 2131362143;
                BranotoTextButton branotoTextButton2 = (BranotoTextButton) ViewFinder.findById(2131362143, view);
                if (branotoTextButton2 != null) {
                    id = 2131362249;
                    MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewFinder.findById(2131362249, view);
                    if (materialCheckBox != null) {
                        id = 2131362277;
                        if (((ConstraintLayout) ViewFinder.findById(2131362277, view)) != null) {
                            id = 2131362283;
                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findById(2131362283, view);
                            if (frameLayout != null) {
                                id = 2131363116;
                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findById(2131363116, view);
                                if (materialToolbar != null) {
                                    id = 2131363164;
                                    TextView textView = (TextView) ViewFinder.findById(2131363164, view);
                                    if (textView != null) {
                                        id = 2131363333;
                                        WebView webView = (WebView) ViewFinder.findById(2131363333, view);
                                        if (webView != null) {
                                            id = 2131363346;
                                            if (((WarningNotificationView) ViewFinder.findById(2131363346, view)) != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                this.binding = new ScreenBinding(root, branotoTextButton, branotoTextButton2, materialCheckBox, frameLayout, materialToolbar, textView, webView, 2);
                                                setContentView(root);
                                                SignAgreementViewModel agreementViewModel = getViewModel();
                                                Bundle extras = getIntent().getExtras();
                                                String string;
                                                if (extras != null) {
                                                    string = extras.getString("agreement_version");
                                                } else {
                                                    string = null;
                                                }
                                                // The version is "" when the intent has no extras or
                                                // no agreement_version key, so the view model never
                                                // receives null.
                                                agreementViewModel.version = string == null ? "" : string;
                                                F_2 acceptedData = getViewModel().accepted;
                                                SignAgreementActionHandler signAgreementActionHandler = new SignAgreementActionHandler(this, 0);
                                                // Each SignAgreementActionHandler gets a different
                                                // index, 0 to 3, and the four are bound to accepted,
                                                // done, message and failure in that order.
                                                acceptedData.e(this, new FunctionObserver(3, signAgreementActionHandler));
                                                F_2 done = getViewModel().done;
                                                SignAgreementActionHandler signAgreementActionHandler2 = new SignAgreementActionHandler(this, 1);
                                                done.e(this, new FunctionObserver(3, signAgreementActionHandler2));
                                                F_2 messageData = getViewModel().message;
                                                SignAgreementActionHandler signAgreementActionHandler3 = new SignAgreementActionHandler(this, 2);
                                                messageData.e(this, new FunctionObserver(3, signAgreementActionHandler3));
                                                SignAgreementViewModel navigationViewModel = getViewModel();
                                                UiActionFunction showDeleteAccountDialog = new UiActionFunction(0, this, SignAgreementActivity.class, "showDeleteAccountDialog", "showDeleteAccountDialog()V", 0, 6);
                                                // A navigation signal from the view model calls
                                                // showDeleteAccountDialog with no arguments.
                                                NavigationUtils.observeSignal(this, navigationViewModel.navigation, showDeleteAccountDialog);
                                                BaseViewModel2 failureViewModel = getViewModel();
                                                SignAgreementActionHandler signAgreementActionHandler4 = new SignAgreementActionHandler(this, 3);
                                                FunctionObserver functionObserver4 = new FunctionObserver(3, signAgreementActionHandler4);
                                                failureViewModel.failure.e(this, functionObserver4);
                                                ScreenBinding screenBinding = this.binding;
                                                // Listener 0 goes on the primary button and listener
                                                // 1 on the secondary button.
                                                SignAgreementClickListener signAgreementClickListener = new SignAgreementClickListener(this, 0);
                                                ((BranotoTextButton) screenBinding.primaryButton).setOnClickListener(signAgreementClickListener);
                                                SignAgreementClickListener signAgreementClickListener2 = new SignAgreementClickListener(this, 1);
                                                ((BranotoTextButton) screenBinding.secondaryButton).setOnClickListener(signAgreementClickListener2);
                                                // The checkbox listener is built with 3 and this
                                                // activity.
                                                AgreementCheckedListener agreementCheckedListener = new AgreementCheckedListener(3, this);
                                                ((MaterialCheckBox) screenBinding.checkBox).setOnCheckedChangeListener(agreementCheckedListener);
                                                TextView textView2 = (TextView) screenBinding.label;
                                                String string2 = getString(2132017960);
                                                SpannableString spannableString = new SpannableString(string2);
                                                // termSpan is given SignAgreementLinksHandler 1 and
                                                // policySpan is given handler 0.
                                                LinkSpan termSpan = new LinkSpan(this);
                                                termSpan.clickAction = new SignAgreementLinksHandler(this, 1);
                                                LinkSpan policySpan = new LinkSpan(this);
                                                policySpan.clickAction = new SignAgreementLinksHandler(this, 0);
                                                String string3 = getString(2132017958);
                                                String string4 = getString(2132017964);
                                                // A span is applied only when its phrase is found in
                                                // the label text. It runs from the match index to
                                                // the index plus the phrase length; for example, a
                                                // phrase of 5 characters found at 9 covers 9 to 14.
                                                int termIndex = TextSearch.indexOf(0, string2, string3, true);
                                                if (termIndex != -1) {
                                                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
                                                    // text inserted at either edge does not join the
                                                    // span.
                                                    spannableString.setSpan(termSpan, termIndex, string3.length() + termIndex, 33);
                                                }
                                                int policyIndex = TextSearch.indexOf(0, string2, string4, true);
                                                if (policyIndex != -1) {
                                                    spannableString.setSpan(policySpan, policyIndex, string4.length() + policyIndex, 33);
                                                }
                                                textView2.setText(spannableString);
                                                // LinkMovementMethod makes the text view pass taps
                                                // to clickable spans in its text.
                                                textView2.setMovementMethod(LinkMovementMethod.getInstance());
                                                WebView webView2 = (WebView) screenBinding.webView;
                                                // A background color of 0 is fully transparent, so
                                                // the screen behind shows until the page draws.
                                                webView2.setBackgroundColor(0);
                                                // The client is given three callbacks. onMarketUrl
                                                // receives a URL string and returns a boolean, and
                                                // onStartLoading and onFinishLoading take no
                                                // arguments.
                                                CallbackAdapter onMarketUrl = new CallbackAdapter(1, this, SignAgreementActivity.class, "onMarketUrl", "onMarketUrl(Ljava/lang/String;)Z", 0, 4);
                                                UiActionFunction onStartLoading = new UiActionFunction(0, this, SignAgreementActivity.class, "onStartLoading", "onStartLoading()V", 0, 7);
                                                UiActionFunction onFinishLoading = new UiActionFunction(0, this, SignAgreementActivity.class, "onFinishLoading", "onFinishLoading()V", 0, 8);
                                                webView2.setWebViewClient(new AgreementWebViewClient(onMarketUrl, onStartLoading, onFinishLoading));
                                                WebSettings settings = webView2.getSettings();
                                                // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so
                                                // every load goes to the network.
                                                settings.setCacheMode(2);
                                                settings.setJavaScriptEnabled(true);
                                                // In night mode the webview=true query value gets a
                                                // trailing b before loading. Otherwise the address
                                                // is loaded unchanged. Both cases use the same
                                                // toolbar title resource.
                                                loadUrlWithTitle(KeyboardUtils.isNightMode(this)
                                                        ? StringUtils.replace("https://autoapp.example/user-agreement/?webview=true", "webview=true", "webview=trueb")
                                                        : "https://autoapp.example/user-agreement/?webview=true", 2132017965);
                                                return;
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
        // Reached only when one of the lookups above returned null. The resource name of the last
        // id tried goes into the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // releaseNavigator also runs super.onDestroy. Any page still loading in the web view is
        // stopped afterwards, and the web view is then destroyed.
        releaseNavigator();
        ScreenBinding screenBinding = this.binding;
        ((WebView) screenBinding.webView).stopLoading();
        ((WebView) screenBinding.webView).destroy();
    }
}
