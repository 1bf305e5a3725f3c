/*
 * Declares geozone add, edit, delete and list endpoints, each a suspend-style POST with a JSON
 * body and a reply wrapped in BranotoResponse. The write calls return untyped data.
 */
package api;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.branoto.auto.data.branoto.api.BranotoResponse;
import ua.branoto.auto.data.branoto.model.request.geo.AddGeozoneEntity;
import ua.branoto.auto.data.branoto.model.request.geo.DeleteGeozoneEntity;
import ua.branoto.auto.data.branoto.model.request.geo.EditGeozoneEntity;
import ua.branoto.auto.data.branoto.model.response.geo.GeozoneEntity;
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel;

public interface GeozoneService {

    @POST("zone/edit")
    Object editGeozone(@Body EditGeozoneEntity editGeozoneEntity, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("zone/delete")
    Object deleteGeozone(@Body DeleteGeozoneEntity deleteGeozoneEntity, Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * This is the only call here with a typed reply; it takes the device-id model also used by
     * DeviceService, so zones are listed per device.
     */
    @POST("zone/list")
    Object getGeozones(@Body RequestByDeviceIdModel requestByDeviceIdModel, Continuation<? super BranotoResponse<List<GeozoneEntity>>> continuation);

    @POST("zone/add")
    Object addGeozone(@Body AddGeozoneEntity addGeozoneEntity, Continuation<? super BranotoResponse<Object>> continuation);
}
