package app.json;

import C5.f;
import C5.g_2;
import C5.j_2;

import L5.t_2;

import V4.i_2;

import V5.K;
import V5.k_2;

import a4.l_2;
import a4.z_2;

import h4.c;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import o5.p_2;

public final class JsonRequestBodyConverter implements k_2 {

    public static final p_2 JSON_MEDIA_TYPE;
    public static final Charset UTF_8;
    public final l_2 gson;
    public final z_2 adapter;

    static {
        Pattern pattern = p_2.d;
        // Every body carries this media type, and the writer below encodes in UTF-8 to match it.
        JSON_MEDIA_TYPE = t_2.j("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public JsonRequestBodyConverter(l_2 gson, z_2 adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * Serializes the whole value into an in-memory buffer first, so the body is complete before it
     * is built.
     */
    @Override
    public Object d(Object value) {
        g_2 buffer = new g_2();
        OutputStreamWriter out = new OutputStreamWriter(new f(buffer), UTF_8);
        c writer = this.gson.f(out);
        this.adapter.c(writer, value);
        // Closing flushes characters still held by the writers; reading the buffer before this
        // could drop the end of the JSON.
        writer.close();
        j_2 byteString = buffer.l(buffer.n);
        i_2.g("content", byteString);
        return new K(JSON_MEDIA_TYPE, byteString);
    }
}
