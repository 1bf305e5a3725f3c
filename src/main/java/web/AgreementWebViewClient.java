package web;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The agreement page's web client: a link is first offered to onMarketUrl (true when it was
 * handled outside the page, as a store link is), and page starts and finishes are reported.
 */
public class AgreementWebViewClient extends WebViewClient {
    public final Function1<? super String, Boolean> onMarketUrl;
    public final Function0<?> onStartLoading;
    public final Function0<?> onFinishLoading;

    @SuppressWarnings("unchecked")
    public AgreementWebViewClient(Function1<?, ?> onMarketUrl, Function0<?> onStartLoading, Function0<?> onFinishLoading) {
        this.onMarketUrl = (Function1<? super String, Boolean>) onMarketUrl;
        this.onStartLoading = onStartLoading;
        this.onFinishLoading = onFinishLoading;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return Boolean.TRUE.equals(this.onMarketUrl.invoke(request.getUrl().toString()));
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.onStartLoading.invoke();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.onFinishLoading.invoke();
    }
}
