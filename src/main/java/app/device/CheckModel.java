/*
 * Check-box style selector entry carrying an id, an optional data group, titles, a checked flag,
 * an optional radio button id, response ids for both states and item lists for the checked and
 * unchecked cases. It implements ItemSource by exposing the id, checked state, data group and the
 * two lists. withChecked is the copy path for toggling: it keeps every field but the checked flag
 * and builds a new instance. equals, hashCode and toString cover the ten constructor fields.
 */
package app.device;

import runtime.Checks;
import util.HashUtils;
import java.util.List;

public final class CheckModel extends BaseSelector implements ItemSource {
    public final int id;
    public final Integer dataGroupId;
    public final String title;
    public final String subTitle;
    public final boolean isChecked;
    public final Integer radioButtonId;
    public final Object responseId;
    public final Object uncheckedResponseId;
    public final List group;
    public final List uncheckedGroup;
    /**
     * Set from isChecked in the constructor and never changed, so it always equals isChecked;
     * getCheckedState reads this copy, and equals and hashCode skip it.
     */
    public final boolean isCheckedState;

    /**
     * The constructor runs no null checks, so any reference field may be null here.
     */
    public CheckModel(int id, Integer dataGroupId, String title, String subTitle, boolean isChecked, Integer radioButtonId, Object responseId, Object uncheckedResponseId, List group, List uncheckedGroup) {
        this.id = id;
        this.dataGroupId = dataGroupId;
        this.title = title;
        this.subTitle = subTitle;
        this.isChecked = isChecked;
        this.radioButtonId = radioButtonId;
        this.responseId = responseId;
        this.uncheckedResponseId = uncheckedResponseId;
        this.group = group;
        this.uncheckedGroup = uncheckedGroup;
        this.isCheckedState = isChecked;
    }

    /**
     * Unlike the constructor, this path requires a non-null title and group through checkNotNull
     * before copying. The new instance's isCheckedState follows the new isChecked, since the
     * constructor derives it.
     */
    public static CheckModel withChecked(CheckModel checkModel, boolean isChecked) {
        int id = checkModel.id;
        Integer dataGroupId = checkModel.dataGroupId;
        String title = checkModel.title;
        String subTitle = checkModel.subTitle;
        Integer radioButtonId = checkModel.radioButtonId;
        Object responseId = checkModel.responseId;
        Object uncheckedResponseId = checkModel.uncheckedResponseId;
        List group = checkModel.group;
        List uncheckedGroup = checkModel.uncheckedGroup;
        Checks.checkNotNull("title", title);
        Checks.checkNotNull("group", group);
        return new CheckModel(id, dataGroupId, title, subTitle, isChecked, radioButtonId, responseId, uncheckedResponseId, group, uncheckedGroup);
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public boolean getCheckedState() {
        return this.isCheckedState;
    }

    @Override
    public List getItems() {
        return this.group;
    }

    /**
     * Returns uncheckedGroup, not group; group is what getItems returns.
     */
    @Override
    public List getSelectedItems() {
        return this.uncheckedGroup;
    }

    @Override
    public Integer getDataGroupId() {
        return this.dataGroupId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckModel)) {
            return false;
        }
        CheckModel checkModel = (CheckModel) obj;
        // Primitive fields are compared with != and the rest through Checks.areEqual, in
        // constructor order; isCheckedState needs no check because it mirrors isChecked.
        if (this.id != checkModel.id) {
            return false;
        }
        if (!Checks.areEqual(this.dataGroupId, checkModel.dataGroupId)) {
            return false;
        }
        if (!Checks.areEqual(this.title, checkModel.title)) {
            return false;
        }
        if (!Checks.areEqual(this.subTitle, checkModel.subTitle)) {
            return false;
        }
        if (this.isChecked != checkModel.isChecked) {
            return false;
        }
        if (!Checks.areEqual(this.radioButtonId, checkModel.radioButtonId)) {
            return false;
        }
        if (!Checks.areEqual(this.responseId, checkModel.responseId)) {
            return false;
        }
        if (!Checks.areEqual(this.uncheckedResponseId, checkModel.uncheckedResponseId)) {
            return false;
        }
        if (!Checks.areEqual(this.group, checkModel.group)) {
            return false;
        }
        return Checks.areEqual(this.uncheckedGroup, checkModel.uncheckedGroup);
    }

    @Override
    public int hashCode() {
        // Starts from id × 31; each nullable field adds its hash or 0, and the running value is
        // multiplied by 31 before the next. title goes through HashUtils.hashString and group
        // through HashUtils.hashList, while a null uncheckedGroup adds 0 at the end with no final
        // multiply.
        int hash = this.id * 31;
        Integer dataGroupId = this.dataGroupId;
        hash = HashUtils.hashString((hash + (dataGroupId == null ? 0 : dataGroupId.hashCode())) * 31, 31, this.title);
        String subTitle = this.subTitle;
        hash = (hash + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        hash = (hash + (this.isChecked ? 1 : 0)) * 31;
        Integer radioButtonId = this.radioButtonId;
        hash = (hash + (radioButtonId == null ? 0 : radioButtonId.hashCode())) * 31;
        Object responseId = this.responseId;
        hash = (hash + (responseId == null ? 0 : responseId.hashCode())) * 31;
        Object uncheckedResponseId = this.uncheckedResponseId;
        hash = (hash + (uncheckedResponseId == null ? 0 : uncheckedResponseId.hashCode())) * 31;
        hash = HashUtils.hashList(this.group, hash, 31);
        List uncheckedGroup = this.uncheckedGroup;
        return hash + (uncheckedGroup != null ? uncheckedGroup.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text form is labelled Check rather than with the class name.
        StringBuilder sb = new StringBuilder("Check(id=");
        sb.append(this.id);
        sb.append(", dataGroupId=");
        sb.append(this.dataGroupId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(", isChecked=");
        sb.append(this.isChecked);
        sb.append(", radioButtonId=");
        sb.append(this.radioButtonId);
        sb.append(", responseId=");
        sb.append(this.responseId);
        sb.append(", uncheckedResponseId=");
        sb.append(this.uncheckedResponseId);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", uncheckedGroup=");
        return HashUtils.closeWithValue(sb, this.uncheckedGroup, ')');
    }
}
