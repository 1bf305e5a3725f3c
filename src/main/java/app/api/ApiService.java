package app.api;

import app.annotations.Description;
import app.annotations.ScanStore;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * Single fetch call; the DeviceCallback result is delivered through the given continuation.
 */
public interface ApiService {

    @Description
    Object fetchData(@ScanStore String query, Continuation<? super Response<Object>> continuation);

}
