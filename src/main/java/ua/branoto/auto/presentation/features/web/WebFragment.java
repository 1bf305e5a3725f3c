/*
 * Shows a WebView screen that loads a URL taken from this fragment's navigation arguments.
 * createBinding inflates the layout and fails early if either required child view is missing.
 * bindViews passes the argument title to the host activity when it is an AccountSettingsNavigator,
 * then sets up a WebPageClient and the WebView settings before loading the URL. The client gets
 * three callbacks that point back to this fragment by method name: onMarketUrl, onStartLoading and
 * onFinishLoading. M stops and destroys the WebView before handing over to super.M.
 */
package ua.branoto.auto.presentation.features.web;


import app.device.transfer.FragmentArgumentProvider;

import app.account.FragmentAction;
import app.account.ViewActionHandler;

import webclient.WebArgs;
import webclient.WebPageClient;

import androidx.navigation.NavArgsLazy;

import V4.i_2;
import V4.q_2;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.account.settings.AccountSettingsNavigator;

import androidx.fragment.app.w_2;
import androidx.viewbinding.ViewBindings;

import app.dialog.BaseSpannableFragment;

import app.ui.bindings.WebFragmentBinding;

import ui.compat.ViewCompatHelper;

import utils.KeyboardUtils;

import G0.a_2;

import ua.branoto.auto.R;

public final class WebFragment extends BaseSpannableFragment<WebFragmentBinding> {
    // Navigation arguments of this screen, resolved lazily
    public final NavArgsLazy args = new NavArgsLazy(q_2.a(WebArgs.class), new FragmentArgumentProvider(21, this));

    @Override
    public final void M() {
        // The WebView is read from the binding, then stopped and destroyed, before super.M runs.
        WebView webMain = ((WebFragmentBinding) this.binding).webMain;
        webMain.stopLoading();
        webMain.destroy();
        super.M();
    }

    @Override
    public final a_2 createBinding() {
        // The view is inflated with no parent and attachToRoot false, so the binding's root
        // FrameLayout is returned unattached.
        View view = t().inflate(R.layout.fragment_web, null, false);
        int i = R.id.pb_web_loading;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.pb_web_loading);
        if (progressBar != null) {
            i = R.id.web_main;
            WebView webView = ViewBindings.findChildViewById(view, R.id.web_main);
            if (webView != null) {
                return new WebFragmentBinding((FrameLayout) view, progressBar, webView);
            }
        }
        // i holds the id of the first view that was not found, so the message names it. If
        // pb_web_loading is absent, the web_main lookup is never reached.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void bindViews() {
        w_2 activity = q();
        // Any other host activity type gives null, and the title step is skipped.
        AccountSettingsNavigator nav = activity instanceof AccountSettingsNavigator ? (AccountSettingsNavigator) activity : null;
        if (nav != null) {
            nav.setUrl(((WebArgs) args.getValue()).title);
        }
        WebView webMain = ((WebFragmentBinding) this.binding).webMain;
        // A color of 0 is fully transparent ARGB, so whatever is behind the WebView shows until
        // the page paints.
        webMain.setBackgroundColor(0);
        webMain.setWebViewClient(new WebPageClient(new ViewActionHandler(1, this, WebFragment.class, "onMarketUrl", "onMarketUrl(Ljava/lang/String;)Z", 0, 1), new FragmentAction(0, this, WebFragment.class, "onStartLoading", "onStartLoading()V", 0, 2), new FragmentAction(0, this, WebFragment.class, "onFinishLoading", "onFinishLoading()V", 0, 3)));
        WebSettings webSettings = webMain.getSettings();
        // Mode 2 is WebSettings.LOAD_NO_CACHE, so each load goes to the network instead of using
        // cached responses.
        webSettings.setCacheMode(2);
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 29) {
            ViewCompatHelper.configureForceDark(webSettings);
        }
        Context context = b0();
        String urlToOpen = ((WebArgs) args.getValue()).url;
        i_2.g("url", urlToOpen);
        // In night mode every case-sensitive "webview=true" in the URL becomes "webview=trueb".
        // For example, "…?webview=true" becomes "…?webview=trueb". A URL without that text is
        // loaded unchanged.
        if (KeyboardUtils.isNightMode(context)) {
            urlToOpen = kotlin.text.StringsKt.replace(urlToOpen, "webview=true", "webview=trueb", false);
        }
        webMain.loadUrl(urlToOpen);
    }
}
