/*
 * Immutable on/off item carrying a title, a hint, a current boolean, a response id for each state
 * and two item lists. The boolean is stored twice, as currentValue and as checked, and
 * getCheckedState reads checked. getItems returns checkedGroup and getSelectedItems returns
 * uncheckedGroup.
 */
package app.device;

import java.util.List;

import V4.Intrinsics;

/**
 * Toggle item that also acts as an ItemSource, exposing its checked state and the groups for each
 * state.
 */
public final class Switcher extends BaseSelector implements ItemSource {

    public final Integer dataGroupId;
    public final int switcherId;
    public final boolean checked;
    public final List checkedGroup;

    public final String title;
    public final String hint;
    public final boolean currentValue;

    public final Object checkedResponseId;
    public final Object uncheckedResponseId;

    public final List uncheckedGroup;

    /**
     * Arguments differ from the field order. They run id, group, title, hint and current value,
     * then the checked and unchecked response ids, then the checked and unchecked lists.
     */
    public Switcher(
        int switcherId,
        Integer dataGroupId,
        String title,
        String hint,
        boolean currentValue,
        Object checkedResponseId,
        Object uncheckedResponseId,
        List checkedGroup,
        List uncheckedGroup
    ) {
        this.switcherId = switcherId;
        this.dataGroupId = dataGroupId;
        this.title = title;
        this.hint = hint;
        this.currentValue = currentValue;
        this.checkedResponseId = checkedResponseId;
        this.uncheckedResponseId = uncheckedResponseId;
        this.checkedGroup = checkedGroup;
        this.uncheckedGroup = uncheckedGroup;

        // checked is always the same value as currentValue, which is why equals and hashCode
        // compare only currentValue.
        this.checked = currentValue;
    }

    @Override
    public boolean getCheckedState() {
        return checked;
    }

    /**
     * Returns the stored checkedGroup reference; no copy is made here.
     */
    @Override
    public List getItems() {
        return checkedGroup;
    }

    @Override
    public List getSelectedItems() {
        return uncheckedGroup;
    }

    @Override
    public int getId() {
        return switcherId;
    }

    @Override
    public Integer getDataGroupId() {
        return dataGroupId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Switcher)) {
            return false;
        } else {
            Switcher that = (Switcher) other;
            // Each field is compared in constructor order, and the first difference returns false.
            if (switcherId != that.switcherId) return false;
            if (!Intrinsics.areEqual(dataGroupId, that.dataGroupId)) return false;
            if (!Intrinsics.areEqual(title, that.title)) return false;
            if (!Intrinsics.areEqual(hint, that.hint)) return false;
            if (currentValue != that.currentValue) return false;
            if (!Intrinsics.areEqual(checkedResponseId, that.checkedResponseId)) return false;
            if (!Intrinsics.areEqual(uncheckedResponseId, that.uncheckedResponseId)) return false;
            if (!Intrinsics.areEqual(checkedGroup, that.checkedGroup)) return false;
            return Intrinsics.areEqual(uncheckedGroup, that.uncheckedGroup);
        }
    }

    @Override
    public int hashCode() {
        int result = switcherId;
        result = 31 * result + (dataGroupId == null ? 0 : dataGroupId.hashCode());
        // title and checkedGroup are hashed without null checks and must be non-null.
        // uncheckedGroup, hint, dataGroupId and both response ids add 0 when null.
        result = 31 * result + title.hashCode();
        result = 31 * result + (hint == null ? 0 : hint.hashCode());
        // A true currentValue adds 1 and a false one adds 0 before the next multiply by 31.
        result = 31 * result + (currentValue ? 1 : 0);
        result = 31 * result + (checkedResponseId == null ? 0 : checkedResponseId.hashCode());
        result = 31 * result + (uncheckedResponseId == null ? 0 : uncheckedResponseId.hashCode());
        result = 31 * result + checkedGroup.hashCode();
        result = 31 * result + (uncheckedGroup == null ? 0 : uncheckedGroup.hashCode());
        return result;
    }

    public String toString() {
        // Labels differ from field names: the response ids print as responseCheckedId and
        // responseUncheckedId, and checkedGroup prints as group.
        return "Switcher(id=" + switcherId + ", dataGroupId=" + dataGroupId + ", title=" + title + ", hint=" + hint + ", currentValue=" + currentValue + ", responseCheckedId=" + checkedResponseId + ", responseUncheckedId=" + uncheckedResponseId + ", group=" + checkedGroup + ", uncheckedGroup=" + uncheckedGroup + ")";
    }
}
