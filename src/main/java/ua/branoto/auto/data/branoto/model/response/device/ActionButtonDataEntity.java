/*
 * Nested response payload holding one integer read from "section_id"; as a primitive int it can
 * never be null.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ActionButtonDataEntity {

    @SerializedName("section_id")
    private final int sectionId;

    public ActionButtonDataEntity(int i) {
        this.sectionId = i;
    }

    public final int getSectionId() {
        return this.sectionId;
    }
}
