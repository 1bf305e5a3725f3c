package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.backend.Store.Account;
import stubs.backend.Store.Device;
import stubs.device.DeviceServer;
import stubs.geo.GeocoderServer;

/**
 * A small working replacement of the app's own backend, written from the app's Retrofit services
 * (api/*.java) and their models. One HTTP server on 127.0.0.1 serves every base URL the app uses:
 * "/" (UserAuthService, DeviceService, SubscriptionService, AppVersionService's check/version),
 * "/user/" (UserApi), "/payment/" (PaymentService) and "/geo/" (GeozoneService); it also answers
 * Nominatim's "/reverse" through {@link GeocoderServer}. State lives in memory.
 *
 * <p>Answers use the app's envelope {"code":200,"message":"OK","data":...}; a refusal keeps HTTP
 * 200 and carries its own code (see ApiError). Calls after login need the token from user/login
 * or user/registration, sent as "Authorization: Bearer TOKEN" (a bare token, or a "token" or
 * "X-Auth-Token" header, is accepted too); a missing or unknown token gets code 1001.
 */
public final class BackendServer {
    /** Receives what the backend tells the device socket, as {"device_id","type","data"}. */
    public interface DeviceListener {
        void onDeviceMessage(String deviceId, JsonObject message);
    }

    private final Store store = new Store();
    private final Router router = new Router();
    private final PaymentRoutes payments = new PaymentRoutes(store);
    private final List<DeviceListener> listeners = new CopyOnWriteArrayList<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer server;
    private ExecutorService executor;

    private BackendServer() {
        new AuthRoutes(store).register(router);
        new UserRoutes(store).register(router);
        new DeviceRoutes(store).register(router);
        new DeviceSettingsRoutes(store).register(router);
        new ShareRoutes(store).register(router);
        new GeozoneRoutes(store).register(router);
        payments.register(router);
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) {
        BackendServer b = new BackendServer();
        try {
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Can't start the backend on port " + port, e);
        }
        b.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.executor);
        b.server.createContext("/", b::exchange);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Arguments: [backend port, default 8080] [device socket port, started only when given]. */
    public static void main(String[] args) {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(b.baseUrl());
        if (args.length > 1) {
            DeviceServer d = DeviceServer.start(Integer.parseInt(args[1]), b);
            System.out.println("device socket on 127.0.0.1:" + d.port());
        }
    }

    // ---- for tests -------------------------------------------------------------------------

    /** Creates an account as registration would (agreement signed, e-mail confirmed if given). */
    public void createAccount(String phone, String email, String password) {
        synchronized (store) {
            if (store.accountByPhone(phone) != null) throw new IllegalStateException("Phone already registered: " + phone);
            store.createAccount(phone, email, password);
        }
    }

    /** Adds a car alarm (device type 1) to the account with this phone; returns the device id. */
    public String addDevice(String phone, String name) {
        synchronized (store) {
            Account a = account(phone);
            return store.createDevice(a, 1, name, null, null).id;
        }
    }

    /** Sets how the app's main screen shows the device (main_view_type; 1: a car's view, with its doors and buttons). */
    public void setViewType(String deviceId, int viewType) {
        synchronized (store) {
            Device d = store.devices.get(deviceId);
            if (d == null) throw new IllegalArgumentException("No device " + deviceId);
            d.viewType = viewType;
        }
    }

    /** Signs the account in without the login screen (for widgets, push and worker jobs). */
    public String issueToken(String phone) {
        synchronized (store) {
            return store.login(account(phone));
        }
    }

    /** The last SMS or e-mail code sent to this phone or address, or null. */
    public String lastCode(String phoneOrEmail) {
        synchronized (store) {
            return store.codes.get(Store.key(phoneOrEmail));
        }
    }

    /** Sets the subscription of the account's devices paid (a month, or as its open order says) or unpaid. */
    public void setPaid(String phoneOrEmail, boolean paid) {
        synchronized (store) {
            Account a = store.accountByAddress(phoneOrEmail);
            if (a == null) throw new IllegalArgumentException("No account " + phoneOrEmail);
            payments.setPaid(a, paid);
        }
    }

    /** The paid period of the account's devices ends now; the plan stays in free use for the given days. */
    public void endPaidPeriod(String phone, int freeDays) {
        synchronized (store) {
            Account a = account(phone);
            store.ownedDevices(a).forEach(d -> d.paidTo = Store.now() - 60);
            a.freeUsageTo = Store.now() + freeDays * 24L * 3600;
        }
    }

    /** The devices the account chose to keep on its plan (user/device/data/update). */
    public List<String> keptDevices(String phone) {
        synchronized (store) {
            return new ArrayList<>(account(phone).selectedDevices);
        }
    }

    /** The lowest app version allowed; an older app is told it must update. */
    public void setMinAppVersion(String version) {
        synchronized (store) {
            store.minVersion = version;
            if (compareVersions(store.currentVersion, version) < 0) store.currentVersion = version;
        }
    }

    /** Puts a new user agreement in force; accounts keep the version they signed. */
    public void setAgreementVersion(String version) {
        synchronized (store) {
            store.agreementVersion = version;
        }
    }

    /** The user agreement version the account signed last. */
    public String signedAgreement(String phone) {
        synchronized (store) {
            return account(phone).signedAgreement;
        }
    }

    /** While set, every request is answered with HTTP 500. */
    public void setFailing(boolean failing) {
        synchronized (store) {
            store.failing = failing;
        }
    }

    /** Moves the car (as its GPS would report): a new track point and its state (parked or moving), pushed to the app's socket. */
    public void moveDevice(String deviceId, double lat, double lon, int speed) {
        moveDevice(deviceId, lat, lon, speed, Store.now());
    }

    /**
     * A position the car reported at {@code reportedAt} (epoch seconds), e.g. one it sent yesterday: the
     * point keeps that time in the track; it becomes the car's position only when it is the newest.
     */
    public void moveDevice(String deviceId, double lat, double lon, int speed, long reportedAt) {
        JsonObject pos;
        JsonObject state;
        synchronized (store) {
            Device d = store.devices.get(deviceId);
            if (d == null) throw new IllegalArgumentException("No device " + deviceId);
            d.track.add(new double[]{lat, lon, speed, reportedAt});
            d.track.sort((x, y) -> Double.compare(x[3], y[3]));
            if (reportedAt < d.positionTime) return;
            d.lat = lat;
            d.lon = lon;
            d.speed = speed;
            d.positionTime = reportedAt;
            pos = Json.obj("device_id", d.id, "type", 3, "data", DeviceViews.position(d));
            state = Json.obj("device_id", d.id, "type", 6, "data", DeviceViews.state(d));
        }
        publish(List.of(state, pos));
    }

    /** The car reports its engine started or stopped (by its key): its new state is pushed to the app's socket. */
    public void reportEngine(String deviceId, boolean on) {
        JsonObject state;
        synchronized (store) {
            Device d = store.devices.get(deviceId);
            if (d == null) throw new IllegalArgumentException("No device " + deviceId);
            d.engine = on;
            d.engineSince = 0;
            state = Json.obj("device_id", d.id, "type", 6, "data", DeviceViews.state(d));
        }
        publish(List.of(state));
    }

    /** The car's anti-hijack starts; the owner's code given turns it off. Its state is pushed to the app's socket. */
    public void startAntiHijack(String deviceId, String ownerCode) {
        JsonObject state;
        synchronized (store) {
            Device d = store.devices.get(deviceId);
            if (d == null) throw new IllegalArgumentException("No device " + deviceId);
            d.ahj = true;
            d.ahjCode = ownerCode;
            state = Json.obj("device_id", d.id, "type", 6, "data", DeviceViews.state(d));
        }
        publish(List.of(state));
    }

    /** A zone the car's owner made earlier, stored as zone/add stores it (on, every other setting off); its id. */
    public String addGeozone(String deviceId, String name, int radius, double lat, double lon) {
        synchronized (store) {
            Device d = store.devices.get(deviceId);
            if (d == null) throw new IllegalArgumentException("No device " + deviceId);
            JsonObject z = Json.obj("id", store.nextId("zone"), "description", null);
            GeozoneRoutes.fill(z, Json.obj("name", name, "radius", radius, "center_lat", lat, "center_lon", lon, "settings", Json.obj("active", true)));
            d.zones.put(Json.str(z, "id"), z);
            return Json.str(z, "id");
        }
    }

    /** The service's announcement to a user: an in-app alert whose button opens its details. */
    public void announce(String phone, String title, String message) {
        synchronized (store) {
            store.notify(store.accountByPhone(phone), "alert", title, message, null).action = "open_detail_notification";
        }
    }

    /** The car's geozones as the backend keeps them (copies). */
    public List<JsonObject> geozones(String deviceId) {
        synchronized (store) {
            Device d = store.devices.get(deviceId);
            if (d == null) throw new IllegalArgumentException("No device " + deviceId);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject z : d.zones.values()) out.add(z.deepCopy());
            return out;
        }
    }

    /** The car's map settings as the backend keeps them (a copy). */
    public JsonObject mapSettings(String deviceId) {
        synchronized (store) {
            Device d = store.devices.get(deviceId);
            if (d == null) throw new IllegalArgumentException("No device " + deviceId);
            return d.mapSettings.deepCopy();
        }
    }

    public boolean hasAccount(String phone) {
        synchronized (store) {
            return store.accountByPhone(phone) != null;
        }
    }

    /** An event the car reported some time ago (as its log keeps it), e.g. an alarm two days back. */
    public void addEvent(String deviceId, String type, String name, long secondsAgo) {
        synchronized (store) {
            Device d = store.devices.get(deviceId);
            if (d == null) throw new IllegalArgumentException("No device " + deviceId);
            d.addEvent(type, name).addProperty("time", Store.now() - secondsAgo);
            d.events.sort((x, y) -> Long.compare(x.get("time").getAsLong(), y.get("time").getAsLong()));
        }
    }

    /** The last command the device ran, or null. */
    public String lastCommand(String deviceId) {
        synchronized (store) {
            Device d = store.devices.get(deviceId);
            return d == null ? null : d.lastCommand;
        }
    }

    /** The ids of the car page's sections (device/ms/settings) in the order the backend keeps. */
    public List<String> screenOrder(String deviceId) {
        synchronized (store) {
            Device d = store.devices.get(deviceId);
            if (d == null) throw new IllegalArgumentException("No device " + deviceId);
            List<JsonObject> sections = new ArrayList<>();
            (d.screen == null ? DeviceViews.defaultScreen() : d.screen).forEach(e -> sections.add(e.getAsJsonObject()));
            sections.sort((x, y) -> Integer.compare(x.get("position").getAsInt(), y.get("position").getAsInt()));
            List<String> ids = new ArrayList<>();
            for (JsonObject o : sections) ids.add(o.get("id").getAsString());
            return ids;
        }
    }

    /** The push token the app registered for this account (user/set/token), or null. */
    public String pushToken(String phone) {
        synchronized (store) {
            return account(phone).pushToken;
        }
    }

    // ---- for the device socket stand-in ----------------------------------------------------

    public void addDeviceListener(DeviceListener l) {
        listeners.add(l);
    }

    public void removeDeviceListener(DeviceListener l) {
        listeners.remove(l);
    }

    /** The account id a token belongs to, or null. */
    public String accountIdForToken(String token) {
        synchronized (store) {
            return token == null ? null : store.tokens.get(token);
        }
    }

    public boolean canSeeDevice(String accountId, String deviceId) {
        synchronized (store) {
            Account a = accountId == null ? null : store.accounts.get(accountId);
            Device d = store.devices.get(deviceId);
            return a != null && d != null && store.visibleDevices(a).contains(d);
        }
    }

    /**
     * State (6), buttons (7) and position (3) of every device the account sees, as socket messages;
     * a device of the plain view sends its state and buttons as one message (8) instead.
     */
    public List<JsonObject> currentDeviceMessages(String accountId) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            Account a = accountId == null ? null : store.accounts.get(accountId);
            if (a == null) return out;
            for (Device d : store.visibleDevices(a)) {
                d.settle();
                if (d.viewType == 0) {
                    out.add(Json.obj("device_id", d.id, "type", 8, "data", DeviceViews.beacon(d)));
                } else {
                    out.add(Json.obj("device_id", d.id, "type", 6, "data", DeviceViews.state(d)));
                    out.add(Json.obj("device_id", d.id, "type", 7, "data", DeviceViews.buttons(d)));
                }
                out.add(Json.obj("device_id", d.id, "type", 3, "data", DeviceViews.position(d)));
            }
        }
        return out;
    }

    // ---- HTTP ------------------------------------------------------------------------------

    private Account account(String phone) {
        Account a = store.accountByPhone(phone);
        if (a == null) throw new IllegalArgumentException("No account " + phone);
        return a;
    }

    static String tokenOf(Map<String, String> headers) {
        String auth = headers.get("authorization");
        if (auth != null && !auth.isBlank()) {
            auth = auth.trim();
            return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth;
        }
        String t = headers.get("token");
        return t != null ? t.trim() : headers.get("x-auth-token");
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            boolean failing;
            synchronized (store) {
                failing = store.failing;
            }
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (failing) {
                send(ex, 500, "application/json; charset=utf-8",
                        gson.toJson(Json.obj("code", 500, "message", "Internal server error", "data", null)));
                return;
            }
            if (path.equals("/reverse")) {
                send(ex, 200, "application/json; charset=utf-8", GeocoderServer.reverse(query));
                return;
            }
            Router.Match m = router.find(ex.getRequestMethod().toUpperCase(Locale.ROOT), path);
            if (m == null) {
                send(ex, 404, "application/json; charset=utf-8",
                        gson.toJson(Json.obj("code", 404, "message", "Not found: " + path, "data", null)));
                return;
            }
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body = text.isBlank() ? null : JsonParser.parseString(text);
            Call call = new Call(body, m.params, query, headers);
            Object data;
            try {
                synchronized (store) {
                    if (m.route.auth) {
                        String id = store.tokens.get(String.valueOf(tokenOf(headers)));
                        call.account = id == null ? null : store.accounts.get(id);
                        if (call.account == null) throw new ApiError(ApiError.SESSION, "Session expired, please log in again");
                    }
                    data = m.route.handler.handle(call);
                }
            } catch (ApiError e) {
                send(ex, 200, "application/json; charset=utf-8",
                        gson.toJson(Json.obj("code", e.code, "message", e.getMessage(), "data", e.data)));
                return;
            }
            publish(call.pushes);
            if (data instanceof Call.Raw) {
                Call.Raw raw = (Call.Raw) data;
                send(ex, raw.status, raw.contentType, raw.text);
            } else {
                send(ex, 200, "application/json; charset=utf-8",
                        gson.toJson(Json.obj("code", 200, "message", "OK", "data", data)));
            }
        } catch (RuntimeException e) {
            send(ex, 400, "application/json; charset=utf-8",
                    gson.toJson(Json.obj("code", 400, "message", "Bad request: " + e.getMessage(), "data", null)));
        } finally {
            ex.close();
        }
    }

    /**
     * Hands the messages to the device socket. A plain-view device reports its state and buttons
     * (6, 7) as one message 8, built from its state now.
     */
    private void publish(List<JsonObject> messages) {
        for (JsonObject msg : messages) {
            String deviceId = Json.str(msg, "device_id");
            int type = msg.get("type").getAsInt();
            synchronized (store) {
                Device d = store.devices.get(deviceId);
                if (d != null && d.viewType == 0 && (type == 6 || type == 7)) {
                    if (type == 7) continue;
                    msg = Json.obj("device_id", deviceId, "type", 8, "data", DeviceViews.beacon(d));
                }
            }
            for (DeviceListener l : listeners) {
                l.onDeviceMessage(deviceId, msg);
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Compares dotted versions number by number: "1.10.0" is after "1.9". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("[.-]");
        String[] y = b.split("[.-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
