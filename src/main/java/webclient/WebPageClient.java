package webclient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import web.AgreementWebViewClient;

/**
 * The web screen's page client: a link is first offered to onMarketUrl (true when it was handled
 * outside the page), page starts and finishes are reported. Same behaviour as the agreement page's client.
 */
public final class WebPageClient extends AgreementWebViewClient {
    public WebPageClient(Function1<?, ?> onMarketUrl, Function0<?> onStartLoading, Function0<?> onFinishLoading) {
        super(onMarketUrl, onStartLoading, onFinishLoading);
    }
}
