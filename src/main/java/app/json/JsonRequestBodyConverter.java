/*
 * Serializes a request value to JSON with a Gson TypeAdapter and wraps the bytes as an OkHttp
 * RequestBody. The caller resolves the adapter for the declared type and passes it in with the
 * Gson whose writer settings are applied. Each convert call writes into its own in-memory buffer,
 * so an instance keeps no per-call state between requests.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

public final class JsonRequestBodyConverter implements retrofit2.Converter<Object, RequestBody> {

    public static final MediaType JSON_MEDIA_TYPE;
    public static final Charset UTF_8;
    public final Gson gson;
    @SuppressWarnings("rawtypes")
    public final TypeAdapter adapter;

    static {
        JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public JsonRequestBodyConverter(Gson gson, TypeAdapter<?> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RequestBody convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter out = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter writer = this.gson.newJsonWriter(out);
        this.adapter.write(writer, value);
        // Closing the writer flushes the characters held by the OutputStreamWriter into the okio
        // Buffer, so the buffer's size is only complete after this call.
        writer.close();
        ByteString byteString = buffer.readByteString(buffer.size());
        return RequestBody.create(JSON_MEDIA_TYPE, byteString);
    }
}
