/*
 * Immutable value row with a title, a subtitle, a value string and an optional value type, plus an
 * optional AddDeviceFlowModel for a change screen and an optional DeviceEditableInfo setting. It
 * is identified by valueViewId through BaseSelector and compared, hashed and printed across all
 * eight fields.
 */
package app.device;

import V4.Intrinsics;
import ua.branoto.auto.domain.model.response.device.AddDeviceFlowModel;

public final class ValueView extends BaseSelector {

    public final Integer dataGroupId;
    public final int valueViewId;

    public final String title;
    public final String subTitle;
    public final String value;

    public final String valueType;

    public final AddDeviceFlowModel changeScreen;

    public final DeviceEditableInfo editableSetting;

    /**
     * Arguments put valueViewId before dataGroupId, the reverse of the field declarations, and
     * subtitle is stored as subTitle.
     */
    public ValueView(
        int valueViewId,
        Integer dataGroupId,
        String title,
        String subtitle,
        String value,
        String valueType,
        AddDeviceFlowModel changeScreen,
        DeviceEditableInfo editableSetting
    ) {
        this.valueViewId = valueViewId;
        this.dataGroupId = dataGroupId;
        this.title = title;
        this.subTitle = subtitle;
        this.value = value;
        this.valueType = valueType;
        this.changeScreen = changeScreen;
        this.editableSetting = editableSetting;
    }

    @Override
    public int getId() {
        return valueViewId;
    }

    @Override
    public Integer getDataGroupId() {
        return dataGroupId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValueView)) {
            return false;
        } else {
            ValueView that = (ValueView) other;
            if (valueViewId != that.valueViewId) return false;
            if (!Intrinsics.areEqual(dataGroupId, that.dataGroupId)) return false;
            if (!Intrinsics.areEqual(title, that.title)) return false;
            if (!Intrinsics.areEqual(subTitle, that.subTitle)) return false;
            if (!Intrinsics.areEqual(value, that.value)) return false;
            if (!Intrinsics.areEqual(valueType, that.valueType)) return false;
            // changeScreen and editableSetting take part in equality, so two rows with the same
            // text but different change screens or settings are unequal.
            if (!Intrinsics.areEqual(changeScreen, that.changeScreen)) return false;
            return Intrinsics.areEqual(editableSetting, that.editableSetting);
        }
    }

    @Override
    public int hashCode() {
        int result = valueViewId;
        result = 31 * result + (dataGroupId == null ? 0 : dataGroupId.hashCode());
        // title, subTitle and value are hashed without null checks and must be non-null.
        // dataGroupId, valueType, changeScreen and editableSetting add 0 when null.
        result = 31 * result + title.hashCode();
        result = 31 * result + subTitle.hashCode();
        result = 31 * result + value.hashCode();
        result = 31 * result + (valueType == null ? 0 : valueType.hashCode());
        result = 31 * result + (changeScreen == null ? 0 : changeScreen.hashCode());
        result = 31 * result + (editableSetting == null ? 0 : editableSetting.hashCode());
        return result;
    }

    public String toString() {
        // valueViewId prints under the label id.
        return "ValueView(id=" + valueViewId + ", dataGroupId=" + dataGroupId + ", title=" + title + ", subTitle=" + subTitle + ", value=" + value + ", valueType=" + valueType + ", changeScreen=" + changeScreen + ", editableSetting=" + editableSetting + ")";
    }
}
