/*
 * Request body carrying one integer under the JSON key "type"; @Keep stops code shrinking from
 * renaming the field Gson reads.
 */
package ua.branoto.auto.data.branoto.model.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RequestByDeviceTypeModel {

    @SerializedName("type")
    private final int type;

    public RequestByDeviceTypeModel(int i) {
        this.type = i;
    }

    public final int getType() {
        return this.type;
    }
}
