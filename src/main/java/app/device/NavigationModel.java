/*
 * Navigation selector entry with an id, an optional data group, a title, subtitle, hint, display
 * value, an optional section id, a flag named dontOverrideParent and an untyped current value. It
 * overrides the base selector's id and data group accessors and defines equality, hashing and text
 * over all nine fields in declaration order. Nothing here is null-checked, so every reference
 * field may be null.
 */
package app.device;

import runtime.Checks;
import util.HashUtils;

public final class NavigationModel extends BaseSelector {
    public final int id;
    public final Integer dataGroupId;
    public final String title;
    public final String subTitle;
    public final String hint;
    public final String value;
    public final Integer sectionId;
    public final boolean dontOverrideParent;
    /**
     * Typed Object, so equality and hashing rely on the stored value's own equals and hashCode.
     */
    public final Object currentValue;

    public NavigationModel(int id, Integer dataGroupId, String title, String subTitle, String hint, String value, Integer sectionId, boolean dontOverrideParent, Object currentValue) {
        this.id = id;
        this.dataGroupId = dataGroupId;
        this.title = title;
        this.subTitle = subTitle;
        this.hint = hint;
        this.value = value;
        this.sectionId = sectionId;
        this.dontOverrideParent = dontOverrideParent;
        this.currentValue = currentValue;
    }

    @Override
    public int getId() {
        return this.id;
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
        if (!(obj instanceof NavigationModel)) {
            return false;
        }
        NavigationModel navigationModel = (NavigationModel) obj;
        // id and dontOverrideParent compare by value; the other seven fields go through
        // Checks.areEqual in field order.
        if (this.id != navigationModel.id) {
            return false;
        }
        if (!Checks.areEqual(this.dataGroupId, navigationModel.dataGroupId)) {
            return false;
        }
        if (!Checks.areEqual(this.title, navigationModel.title)) {
            return false;
        }
        if (!Checks.areEqual(this.subTitle, navigationModel.subTitle)) {
            return false;
        }
        if (!Checks.areEqual(this.hint, navigationModel.hint)) {
            return false;
        }
        if (!Checks.areEqual(this.value, navigationModel.value)) {
            return false;
        }
        if (!Checks.areEqual(this.sectionId, navigationModel.sectionId)) {
            return false;
        }
        if (this.dontOverrideParent != navigationModel.dontOverrideParent) {
            return false;
        }
        return Checks.areEqual(this.currentValue, navigationModel.currentValue);
    }

    @Override
    public int hashCode() {
        // The title is folded in through HashUtils.hashString; every other nullable field adds its
        // hash or 0, with a multiply by 31 between fields. dontOverrideParent adds 1 or 0, and
        // currentValue is added last with no multiply. Example: with id 1 and a null dataGroupId,
        // the steps before the title give 31 × 31 = 961 as hashString's starting value.
        int hash = this.id * 31;
        Integer dataGroupId = this.dataGroupId;
        hash = HashUtils.hashString((hash + (dataGroupId == null ? 0 : dataGroupId.hashCode())) * 31, 31, this.title);
        String subTitle = this.subTitle;
        hash = (hash + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        String hint = this.hint;
        hash = (hash + (hint == null ? 0 : hint.hashCode())) * 31;
        String value = this.value;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        Integer sectionId = this.sectionId;
        hash = (hash + (sectionId == null ? 0 : sectionId.hashCode())) * 31;
        hash = (hash + (this.dontOverrideParent ? 1 : 0)) * 31;
        Object currentValue = this.currentValue;
        return hash + (currentValue != null ? currentValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text form is labelled Navigation rather than with the class name.
        StringBuilder sb = new StringBuilder("Navigation(id=");
        sb.append(this.id);
        sb.append(", dataGroupId=");
        sb.append(this.dataGroupId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", sectionId=");
        sb.append(this.sectionId);
        sb.append(", dontOverrideParent=");
        sb.append(this.dontOverrideParent);
        sb.append(", currentValue=");
        sb.append(this.currentValue);
        sb.append(")");
        return sb.toString();
    }
}
