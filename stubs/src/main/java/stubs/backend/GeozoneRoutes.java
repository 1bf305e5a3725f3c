package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.backend.Store.Device;

/** GeozoneService (base /geo/): circles on the map around a device's places. */
final class GeozoneRoutes {
    private static final String[] SETTINGS = {"show_on_map", "show_on_track", "show_sharing", "active",
            "enable_push_notifications_in", "set_push_alarm_in", "enable_push_sound_in",
            "enable_push_notifications_out", "set_push_alarm_out", "enable_push_sound_out"};

    private final Store store;

    GeozoneRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.post("geo/zone/list", c -> {
            Device d = store.device(c.account, c.need("device_id"), "is_device_geo_zones_available");
            JsonArray a = new JsonArray();
            d.zones.values().forEach(a::add);
            return a;
        });
        r.post("geo/zone/add", c -> {
            Device d = store.device(c.account, c.need("device_id"), "is_device_geo_zones_available");
            JsonObject z = Json.obj("id", store.nextId("zone"), "description", null);
            fill(z, c.in);
            d.zones.put(Json.str(z, "id"), z);
            return new JsonObject();
        });
        r.post("geo/zone/edit", c -> {
            JsonObject z = find(c);
            fill(z, c.in);
            return new JsonObject();
        });
        r.post("geo/zone/delete", c -> {
            String id = c.need("id");
            find(c);
            for (Device d : store.visibleDevices(c.account)) d.zones.remove(id);
            return new JsonObject();
        });
    }

    private JsonObject find(Call c) {
        String id = c.need("id");
        for (Device d : store.visibleDevices(c.account)) {
            JsonObject z = d.zones.get(id);
            if (z != null) {
                store.device(c.account, d.id, "is_device_geo_zones_available");
                return z;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "Geozone not found");
    }

    static void fill(JsonObject z, JsonObject in) {
        String name = Json.str(in, "name");
        if (name == null || name.isBlank()) throw new ApiError(ApiError.INVALID, "Enter the zone's name");
        Integer radius = Json.integer(in, "radius");
        if (radius == null || radius <= 0) throw new ApiError(ApiError.INVALID, "The radius must be positive");
        Double lat = Json.dbl(in, "center_lat");
        Double lon = Json.dbl(in, "center_lon");
        if (lat == null || lon == null || Math.abs(lat) > 90 || Math.abs(lon) > 180) {
            throw new ApiError(ApiError.INVALID, "Invalid zone centre");
        }
        z.addProperty("name", name.trim());
        z.addProperty("radius", radius);
        z.addProperty("center_lat", lat);
        z.addProperty("center_lon", lon);
        Integer color = Json.integer(in, "color");
        z.addProperty("color", color == null ? 0 : color);
        JsonObject given = Json.has(in, "settings") && in.get("settings").isJsonObject() ? in.getAsJsonObject("settings") : new JsonObject();
        JsonObject settings = new JsonObject();
        for (String k : SETTINGS) {
            settings.addProperty(k, Boolean.TRUE.equals(Json.bool(given, k)));
        }
        z.add("settings", settings);
    }
}
