package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One request as the handlers see it: body, path and query values, and the caller's account. */
final class Call {
    final JsonElement body;
    final JsonObject in;
    final Map<String, String> path;
    final Map<String, String> query;
    final Map<String, String> headers;
    Store.Account account;
    /** Socket messages to hand to the device listeners once the state lock is released. */
    final List<JsonObject> pushes = new ArrayList<>();

    Call(JsonElement body, Map<String, String> path, Map<String, String> query, Map<String, String> headers) {
        this.body = body;
        this.in = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        this.path = path;
        this.query = query;
        this.headers = headers;
    }

    String need(String key) {
        String v = Json.str(in, key);
        if (v == null || v.isBlank()) {
            throw new ApiError(ApiError.INVALID, "Field " + key + " is required");
        }
        return v.trim();
    }

    int pathInt(String name) {
        try {
            return Integer.parseInt(path.get(name));
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.INVALID, "Bad " + name);
        }
    }

    void push(String deviceId, int type, JsonElement data) {
        pushes.add(Json.obj("device_id", deviceId, "type", type, "data", data));
    }

    /** An answer written as is (HTML, or a body that is not in the app's envelope). */
    static final class Raw {
        final int status;
        final String contentType;
        final String text;

        Raw(int status, String contentType, String text) {
            this.status = status;
            this.contentType = contentType;
            this.text = text;
        }
    }

    interface Handler {
        Object handle(Call call);
    }
}
