/*
 * Response model grouping a device screen's buttons: one main button plus side and bottom lists,
 * all of the same button model. Each may be null when its key is missing, so callers cannot assume
 * empty lists.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class DeviceButtonsEntity {

    @SerializedName("bottom_buttons")
    private final List<DeviceMainButtonEntity> bottomButtonsList;

    @SerializedName("main_button")
    private final DeviceMainButtonEntity mainButton;

    @SerializedName("side_buttons")
    private final List<DeviceMainButtonEntity> sideButtonsList;

    public DeviceButtonsEntity() {
        // Mask 7 sets bits 1, 2 and 4, nulling all three arguments.
        this(null, null, null, 7, null);
    }

    public DeviceButtonsEntity(DeviceMainButtonEntity deviceMainButtonEntity, List<DeviceMainButtonEntity> list, List<DeviceMainButtonEntity> list2) {
        this.mainButton = deviceMainButtonEntity;
        this.sideButtonsList = list;
        this.bottomButtonsList = list2;
    }

    /**
     * Bit 1 nulls the main button, 2 the side list and 4 the bottom list; for example, i = 6 keeps
     * only the main button.
     */
    public DeviceButtonsEntity(DeviceMainButtonEntity deviceMainButtonEntity, List list, List list2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : deviceMainButtonEntity, (i & 2) != 0 ? null : list, (i & 4) != 0 ? null : list2);
    }

    public final List<DeviceMainButtonEntity> getBottomButtonsList() {
        return this.bottomButtonsList;
    }

    public final DeviceMainButtonEntity getMainButton() {
        return this.mainButton;
    }

    public final List<DeviceMainButtonEntity> getSideButtonsList() {
        return this.sideButtonsList;
    }
}
