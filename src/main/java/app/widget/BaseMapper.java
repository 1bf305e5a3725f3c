package app.widget;

import com.google.gson.Gson;

import app.device.event.DeviceEvent;
import app.device.event.MessageEvent;

import okhttp3.ResponseBody;

import retrofit2.Response;

import ua.branoto.auto.data.branoto.api.BranotoResponse;

/**
 * Turns a backend answer into the event a screen shows. An answer's own code decides (see
 * mapResponse, which subclasses narrow); an HTTP answer is first read as a BranotoResponse, from
 * its body or, for an HTTP error, from its error body.
 */
public abstract class BaseMapper {

    public final int arity;

    public BaseMapper(int arity) {
        this.arity = arity;
    }

    /**
     * An answer that cannot be read as a BranotoResponse gives a MessageEvent with the HTTP
     * status message.
     */
    public DeviceEvent handleCallback(Response<?> response) {
        Object body = response.body();
        if (body instanceof BranotoResponse) {
            return mapResponse((BranotoResponse) body);
        }
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                BranotoResponse parsed = new Gson().fromJson(errorBody.string(), BranotoResponse.class);
                if (parsed != null) {
                    return mapResponse(parsed);
                }
            } catch (Exception ignored) {
                // not a backend answer; fall through to the HTTP message
            }
        }
        return new MessageEvent(response.message());
    }

    /**
     * Without a narrower mapping, the answer's message is shown as it is.
     */
    public DeviceEvent mapResponse(BranotoResponse branotoResponse) {
        return new MessageEvent(branotoResponse.getMessage());
    }
}
