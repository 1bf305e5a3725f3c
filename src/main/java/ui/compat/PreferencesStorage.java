package ui.compat;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import app.timeout2.TimedGapModel;
import app.timeout2.TimedLongModel;
import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.domain.model.DefaultGapModel;
import ua.branoto.auto.domain.model.DefaultLongModel;
import ua.branoto.auto.domain.model.EmptyGapModel;
import ua.branoto.auto.domain.model.EmptyLongModel;
import ua.branoto.auto.domain.model.IndividualLongModel;
import ua.branoto.auto.domain.model.InfiniteLongModel;

/**
 * The app's local storage: plain values (token, phone number, theme) straight in the shared
 * preferences, and whole objects (saved widgets, widget states, the device list) as JSON under a key.
 * The devices' subscription dates (time models) are kept as their time in milliseconds, or as the
 * name of the model when it has no time ("empty", "default", "individual", "infinite").
 */
public final class PreferencesStorage {
    public static final String PREFS_NAME = "branoto_preferences";

    private static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(BranotoLongModel.class, (JsonSerializer<BranotoLongModel>) (model, type, context) -> {
                if (model instanceof TimedLongModel) return new JsonPrimitive(((TimedLongModel) model).millis);
                if (model instanceof EmptyLongModel) return new JsonPrimitive("empty");
                if (model instanceof IndividualLongModel) return new JsonPrimitive("individual");
                if (model instanceof InfiniteLongModel) return new JsonPrimitive("infinite");
                return new JsonPrimitive("default");
            })
            .registerTypeHierarchyAdapter(BranotoLongModel.class, (JsonDeserializer<BranotoLongModel>) (json, type, context) -> {
                JsonPrimitive value = json.getAsJsonPrimitive();
                if (value.isNumber()) return new TimedLongModel(value.getAsLong());
                switch (value.getAsString()) {
                    case "empty": return EmptyLongModel.EMPTY;
                    case "individual": return IndividualLongModel.INDIVIDUAL;
                    case "infinite": return InfiniteLongModel.INFINITE;
                    case "default": return DefaultLongModel.DEFAULT;
                    default: throw new JsonParseException("Unknown time model " + value);
                }
            })
            .registerTypeHierarchyAdapter(BranotoGapModel.class, (JsonSerializer<BranotoGapModel>) (model, type, context) -> {
                if (model instanceof TimedGapModel) return new JsonPrimitive(((TimedGapModel) model).millis);
                if (model instanceof EmptyGapModel) return new JsonPrimitive("empty");
                return new JsonPrimitive("default");
            })
            .registerTypeHierarchyAdapter(BranotoGapModel.class, (JsonDeserializer<BranotoGapModel>) (json, type, context) -> {
                JsonPrimitive value = json.getAsJsonPrimitive();
                if (value.isNumber()) return new TimedGapModel(value.getAsLong());
                switch (value.getAsString()) {
                    case "empty": return EmptyGapModel.EMPTY;
                    case "default": return DefaultGapModel.DEFAULT;
                    default: throw new JsonParseException("Unknown gap model " + value);
                }
            })
            .create();

    public final SharedPreferences sharedPreferences;

    public PreferencesStorage(Context context) {
        this.sharedPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The object stored under key, read as type; null when nothing is stored there. */
    public Object getObject(Class<?> type, String key) {
        String json = sharedPreferences.getString(key, null);
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    /** Stores value under key as JSON, replacing what was there. */
    public void putObject(String key, Object value) {
        sharedPreferences.edit().putString(key, GSON.toJson(value)).apply();
    }

    /** The same as {@link #putObject}. */
    public void save(String key, Object value) {
        putObject(key, value);
    }
}
