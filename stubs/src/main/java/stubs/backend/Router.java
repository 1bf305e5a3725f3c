package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Maps "METHOD path/{param}" to handlers; paths are written without the leading slash. */
final class Router {
    /** Base paths of the app's Retrofit clients besides the root. */
    private static final String[] BASES = {"user/", "payment/", "geo/"};

    private final List<Route> routes = new ArrayList<>();

    static final class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Call.Handler handler;

        Route(String method, String path, boolean auth, Call.Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final class Match {
        final Route route;
        final Map<String, String> params;

        Match(Route route, Map<String, String> params) {
            this.route = route;
            this.params = params;
        }
    }

    void get(String path, Call.Handler h) {
        routes.add(new Route("GET", path, true, h));
    }

    void post(String path, Call.Handler h) {
        routes.add(new Route("POST", path, true, h));
    }

    /** A route that is called before the user has a token. */
    void open(String method, String path, Call.Handler h) {
        routes.add(new Route(method, path, false, h));
    }

    /**
     * Finds the route for a path such as "user/settings". A service whose base URL was set without
     * its path (http://host/ instead of http://host/user/), or with one it doesn't have, is still
     * found: the base is added or dropped when the path alone matches nothing.
     */
    Match find(String method, String path) {
        String p = path.replaceAll("^/+", "").replaceAll("/+$", "");
        Match m = exact(method, p);
        if (m != null) return m;
        for (String base : BASES) {
            if (p.startsWith(base)) {
                m = exact(method, p.substring(base.length()));
                if (m != null) return m;
            }
        }
        for (String base : BASES) {
            m = exact(method, base + p);
            if (m != null) return m;
        }
        return null;
    }

    private Match exact(String method, String path) {
        String[] parts = path.split("/");
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != parts.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String want = r.parts[i];
                if (want.startsWith("{") && want.endsWith("}")) {
                    params.put(want.substring(1, want.length() - 1), parts[i]);
                } else {
                    ok = want.equals(parts[i]);
                }
            }
            if (ok) return new Match(r, params);
        }
        return null;
    }
}
