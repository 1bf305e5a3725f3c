/*
 * registerSubtype fills two mirrored maps, one from label to class and one from class to label.
 * When Gson asks for an adapter of exactly CoreSettingsViewEntity, create resolves a delegate for
 * the base and for each registered subtype. It then returns an adapter that reads by the JSON
 * "type" value and writes by the runtime class. Subtypes must be registered before Gson requests
 * the adapter, because create copies the maps at that point.
 */
package app.json.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import ua.branoto.auto.data.branoto.model.response.device.CoreSettingsViewEntity;

/**
 * Reads a settings-screen view (a CoreSettingsViewEntity) as the subclass its "type" names, e.g.
 * "slider" as ViewSliderEntity. A label that no subtype is registered for is read as the plain
 * CoreSettingsViewEntity, so an unknown view keeps its id, type and group. Writing goes by the
 * value's own class.
 */
public final class PolymorphicAdapterFactory implements TypeAdapterFactory {

    private static final String TYPE_FIELD = "type";

    private final Class<?> baseType = CoreSettingsViewEntity.class;
    private final Map<String, Class<?>> subtypeByLabel = new LinkedHashMap<>();
    private final Map<Class<?>, String> labelBySubtype = new LinkedHashMap<>();

    /**
     * Ties one subtype to its label; each label and each class may be registered once.
     */
    public final PolymorphicAdapterFactory registerSubtype(Class<?> type, String label) {
        if (type == null || label == null) {
            throw new NullPointerException();
        }
        // Checking both maps keeps them exact inverses, so a label found on read maps back to the
        // same label on write; registering "slider" a second time throws.
        if (subtypeByLabel.containsKey(label) || labelBySubtype.containsKey(type)) {
            throw new IllegalArgumentException("types and labels must be unique");
        }
        subtypeByLabel.put(label, type);
        labelBySubtype.put(type, label);
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Only a request for exactly CoreSettingsViewEntity is handled here; returning null makes
        // Gson try its next factory, so a subtype requested by its own class gets its ordinary
        // adapter.
        if (type.getRawType() != baseType) {
            return null;
        }
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        // getDelegateAdapter skips this factory, so the base and subtype delegates never come back
        // into create and recurse.
        final TypeAdapter<R> baseDelegate = gson.getDelegateAdapter(this, type);
        final Map<String, TypeAdapter<?>> delegateByLabel = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> delegateBySubtype = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : subtypeByLabel.entrySet()) {
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            delegateByLabel.put(entry.getKey(), delegate);
            delegateBySubtype.put(entry.getValue(), delegate);
        }
        return new TypeAdapter<R>() {
            @Override
            @SuppressWarnings("unchecked")
            public R read(JsonReader in) throws IOException {
                // The whole object is read as a tree first, so "type" may come after the other
                // fields.
                JsonElement element = elementAdapter.read(in);
                if (element == null || element.isJsonNull()) {
                    return null;
                }
                if (!element.isJsonObject()) {
                    throw new JsonParseException("a view must be a JSON object");
                }
                JsonElement label = element.getAsJsonObject().get(TYPE_FIELD);
                TypeAdapter<?> delegate = label == null || label.isJsonNull()
                        ? null : delegateByLabel.get(label.getAsString());
                // A missing, null or unregistered label, e.g. "type":"unknown", ends up here and
                // is read with the base delegate.
                if (delegate == null) {
                    return baseDelegate.fromJsonTree(element);
                }
                return (R) delegate.fromJsonTree(element);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                // The lookup is by exact runtime class; a class that is not registered uses the
                // base delegate and gets no label.
                TypeAdapter<R> delegate = (TypeAdapter<R>) delegateBySubtype.get(value.getClass());
                JsonObject object = (delegate != null ? delegate : baseDelegate).toJsonTree(value).getAsJsonObject();
                String label = labelBySubtype.get(value.getClass());
                // A "type" already written from the value's own fields is kept as it is.
                if (label != null && !object.has(TYPE_FIELD)) {
                    object.addProperty(TYPE_FIELD, label);
                }
                elementAdapter.write(out, object);
            }
        }.nullSafe();
    }
}
