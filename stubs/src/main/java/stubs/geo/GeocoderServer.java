/*
 * Runs a loopback HTTP server with one /reverse handler that decodes the raw query into a map and
 * passes it to reverse, which picks the street and house number from a fine grid cell and the town
 * and postcode from a coarse one. reverse is static and needs no running server.
 */
package stubs.geo;

// Stand-in for the Nominatim geocoder (https://nominatim.openstreetmap.org/), which can't be
// reached here. It answers the one call the app makes (api/GeocodingService: GET /reverse with
// lat, lon, accept-language, format, email) with an address made up from the coordinates: the
// same point always gives the same street, house, town and postcode, and nearby points share a
// street. There is no map data behind it. BackendServer also answers /reverse through this class.

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class GeocoderServer {
    private static final String[] STREETS_EN = {"Shevchenka", "Franka", "Lesi Ukrainky", "Sadova", "Lisova",
            "Shkilna", "Tsentralna", "Naberezhna", "Soborna", "Myru", "Kvitneva", "Zelena"};
    private static final String[] STREETS_UK = {"Шевченка", "Франка", "Лесі Українки", "Садова", "Лісова",
            "Шкільна", "Центральна", "Набережна", "Соборна", "Миру", "Квітнева", "Зелена"};
    private static final String[] TOWNS_EN = {"Vyshneve", "Irpin", "Bucha", "Brovary", "Boryspil", "Obukhiv",
            "Fastiv", "Vasylkiv", "Bila Tserkva", "Uman"};
    private static final String[] TOWNS_UK = {"Вишневе", "Ірпінь", "Буча", "Бровари", "Бориспіль", "Обухів",
            "Фастів", "Васильків", "Біла Церква", "Умань"};

    private final HttpServer server;

    private GeocoderServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server of its own on 127.0.0.1; port 0 takes any free port. */
    public static GeocoderServer start(int port) {
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.createContext("/reverse", GeocoderServer::exchange);
            s.start();
            return new GeocoderServer(s);
        } catch (IOException e) {
            throw new IllegalStateException("Can't start the geocoder on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            Map<String, String> q = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            // The format and email values are ignored, so the answer is Nominatim's JSON shape
            // whatever format is asked for, whereas Nominatim answers in the requested format,
            // such as XML.
            byte[] bytes = reverse(q).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    /** The answer to /reverse for these query values, as Nominatim's JSON (or {"error":...}). */
    public static String reverse(Map<String, String> query) {
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(query.getOrDefault("lat", ""));
            lon = Double.parseDouble(query.getOrDefault("lon", ""));
        } catch (NumberFormatException e) {
            return error();
        }
        if (Double.isNaN(lat) || Double.isNaN(lon) || Math.abs(lat) > 90 || Math.abs(lon) > 180) {
            return error();
        }
        boolean uk = query.getOrDefault("accept-language", "").toLowerCase(Locale.ROOT).startsWith("uk");
        // A street covers about a kilometre; the town about ten.
        long streetCell = cell(lat, lon, 100);
        long townCell = cell(lat, lon, 10);
        String[] streets = uk ? STREETS_UK : STREETS_EN;
        String[] towns = uk ? TOWNS_UK : TOWNS_EN;
        String street = streets[(int) Math.floorMod(streetCell, (long) streets.length)];
        String road = uk ? "вулиця " + street : street + " Street";
        String house = String.valueOf(Math.floorMod((long) Math.floor(lat * 10000) * 7 + (long) Math.floor(lon * 10000), 120L) + 1);
        String town = towns[(int) Math.floorMod(townCell, (long) towns.length)];
        String postcode = String.format(Locale.ROOT, "%05d", Math.floorMod(townCell * 31, 100000L));
        boolean ukraine = lat >= 44 && lat <= 52.5 && lon >= 22 && lon <= 40.5;
        String country = ukraine ? (uk ? "Україна" : "Ukraine") : null;
        String state = ukraine ? (uk ? "Область " : "Region ") + (int) Math.floor(lat) + "-" + (int) Math.floor(lon) : null;

        JsonObject address = new JsonObject();
        address.addProperty("house_number", house);
        address.addProperty("road", road);
        address.addProperty("town", town);
        address.addProperty("municipality", town);
        address.addProperty("state", state);
        address.addProperty("postcode", postcode);
        address.addProperty("country", country);
        address.addProperty("country_code", ukraine ? "ua" : null);
        StringBuilder display = new StringBuilder(house).append(", ").append(road).append(", ").append(town);
        if (state != null) display.append(", ").append(state);
        display.append(", ").append(postcode);
        if (country != null) display.append(", ").append(country);

        JsonArray box = new JsonArray();
        box.add(fmt(lat - 0.0005));
        box.add(fmt(lat + 0.0005));
        box.add(fmt(lon - 0.0005));
        box.add(fmt(lon + 0.0005));
        JsonObject o = new JsonObject();
        o.addProperty("place_id", String.valueOf(Math.floorMod(streetCell * 1000 + Long.parseLong(house), 1_000_000_000L)));
        o.addProperty("licence", "Stand-in geocoder: addresses are made up from the coordinates");
        o.addProperty("osm_type", "way");
        o.addProperty("osm_id", String.valueOf(Math.floorMod(streetCell, 1_000_000_000L)));
        o.addProperty("lat", fmt(lat));
        o.addProperty("lon", fmt(lon));
        o.addProperty("display_name", display.toString());
        o.add("address", address);
        o.add("boundingbox", box);
        return new Gson().toJson(o);
    }

    private static long cell(double lat, double lon, int perDegree) {
        long y = (long) Math.floor(lat * perDegree);
        long x = (long) Math.floor(lon * perDegree);
        return y * 100_003L + x;
    }

    private static String fmt(double v) {
        return String.format(Locale.ROOT, "%.7f", v);
    }

    private static String error() {
        return "{\"error\":\"Unable to geocode\"}";
    }
}
