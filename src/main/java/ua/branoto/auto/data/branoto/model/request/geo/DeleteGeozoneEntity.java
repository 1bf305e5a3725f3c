/*
 * Request body naming the geozone to delete by its id, sent under the JSON key "id"; the id goes
 * through a not-null check before it is stored.
 */
package ua.branoto.auto.data.branoto.model.request.geo;

import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DeleteGeozoneEntity {

    @SerializedName("id")
    private final String id;

    public DeleteGeozoneEntity(String str) {
        Intrinsics.checkParameterNotNull("id", str);
        this.id = str;
    }

    public final String getId() {
        return this.id;
    }
}
