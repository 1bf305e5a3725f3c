package app.di2;

import android.content.Context;

/**
 * The base URL of the app's own backend. The coded URL is used unless a setting names another
 * server: the system property {@value #SETTING}, or else a string resource of that name (empty
 * means unset). Both name the server's base, e.g. "http://127.0.0.1:8080/"; the coded URL's path
 * ("user/", "payment/", "geo/") is kept after it.
 */
public final class BackendUrls {
    public static final String SETTING = "backend_base_url";

    private BackendUrls() {}

    public static String resolve(Context context, String codedUrl) {
        String base = System.getProperty(SETTING);
        if ((base == null || base.trim().isEmpty()) && context != null) {
            int id = context.getResources().getIdentifier(SETTING, "string", context.getPackageName());
            if (id != 0) {
                base = context.getString(id);
            }
        }
        if (base == null || base.trim().isEmpty()) {
            return codedUrl;
        }
        base = base.trim();
        int slash = codedUrl.indexOf('/', codedUrl.indexOf("://") + 3);
        // Retrofit requires a base URL that ends in '/'.
        return (base.endsWith("/") ? base : base + "/") + (slash < 0 ? "" : codedUrl.substring(slash + 1));
    }
}
