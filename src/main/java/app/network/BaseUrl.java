package app.network;

/**
 * Where the app's Retrofit services point. The addresses written where each service is built
 * (the backend root and its user/, payment/, geo/ paths, the version service's root) are the
 * shipped ones; the system property {@link #BACKEND_PROPERTY}, when set, replaces their origin
 * and keeps the path after it, so one setting moves every service to another backend (a local
 * one on a test machine) without a code change. {@link #GEOCODING_PROPERTY} does the same for
 * the reverse-geocoding service.
 */
public final class BaseUrl {

    /** For example "http://127.0.0.1:8080/"; must end in a slash. */
    public static final String BACKEND_PROPERTY = "branoto.backend.url";

    public static final String GEOCODING_PROPERTY = "branoto.geocoding.url";

    /** Origins of the app's own backend as written where the services are built. */
    private static final String[] BACKEND_ORIGINS = {"https://backend.example/", "https://api.service.example/"};

    private static final String[] GEOCODING_ORIGINS = {"https://nominatim.openstreetmap.org/"};

    private BaseUrl() {
    }

    /**
     * The address to give Retrofit for a shipped base URL: unchanged unless the matching property
     * is set. "https://backend.example/user/" with the property "http://127.0.0.1:8080/" gives
     * "http://127.0.0.1:8080/user/".
     */
    public static String resolve(String shippedUrl) {
        String replaced = replaceOrigin(shippedUrl, BACKEND_ORIGINS, System.getProperty(BACKEND_PROPERTY));
        if (replaced != null) {
            return replaced;
        }
        replaced = replaceOrigin(shippedUrl, GEOCODING_ORIGINS, System.getProperty(GEOCODING_PROPERTY));
        return replaced != null ? replaced : shippedUrl;
    }

    private static String replaceOrigin(String url, String[] origins, String target) {
        if (target == null || target.isEmpty()) {
            return null;
        }
        String base = target.endsWith("/") ? target : target + "/";
        for (String origin : origins) {
            if (url.startsWith(origin)) {
                return base + url.substring(origin.length());
            }
        }
        return null;
    }
}
