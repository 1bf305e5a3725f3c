package paymentpage;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The payment page's web client. Navigations within the page (http or https) stay in the WebView,
 * except the payment provider's return addresses: one whose address names "success" runs
 * successRedirect, one that names "result" runs resultRedirect. Any other address (another app's
 * scheme, such as a bank app) goes to redirect with its Uri.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RedirectWebViewClient extends WebViewClient {
    public Function0 successRedirect;
    public Function0 resultRedirect;
    public Function1 redirect;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handle(request.getUrl());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handle(Uri.parse(url));
    }

    private boolean handle(Uri uri) {
        String scheme = uri.getScheme();
        String address = uri.toString().toLowerCase(java.util.Locale.ROOT);
        if ("http".equals(scheme) || "https".equals(scheme)) {
            if (address.contains("success")) {
                this.successRedirect.invoke();
                return true;
            }
            if (address.contains("result")) {
                this.resultRedirect.invoke();
                return true;
            }
            return false;
        }
        this.redirect.invoke(uri);
        return true;
    }
}
