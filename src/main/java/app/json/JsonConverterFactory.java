package app.json;

import E5.o;

import app.support.ConfigStore;

import V5.j_2;
import V5.k_2;

import a4.l_2;
import a4.z_2;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class JsonConverterFactory extends j_2 {

    public final l_2 gson;

    public JsonConverterFactory(l_2 gson) {
        this.gson = gson;
    }

    /**
     * Builds a fresh l_2 with its default configuration.
     */
    public static JsonConverterFactory create() {
        return new JsonConverterFactory(new l_2());
    }

    @Override
    public k_2 a(Type type) {
        l_2 gson = this.gson;
        // The adapter is resolved on each call from the shared l_2, keyed by the declared type.
        z_2 adapter = gson.d(TypeToken.get(type));
        return new JsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public k_2 b(Type type, Annotation[] annotations, o parent) {
        l_2 gson = this.gson;
        z_2 adapter = gson.d(TypeToken.get(type));
        // Response conversion goes through ConfigStore with selector 7, given the same l_2 and
        // adapter.
        return new ConfigStore(gson, 7, adapter);
    }
}
