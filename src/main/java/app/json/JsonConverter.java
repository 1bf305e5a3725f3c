package app.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** JSON text to objects with Gson's defaults. */
public final class JsonConverter {
    private final Gson gson = new Gson();

    /** The object json describes, read as type (a TypeToken's type for generic lists). */
    public Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
