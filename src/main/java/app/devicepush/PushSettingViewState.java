/*
 * One setting row on the list: id, name, position type, and flags for group, navigation,
 * editability and on state. It answers false to both row flags. It has value equality over all
 * seven fields, with a matching 31-based hash and a readable toString.
 */
package app.devicepush;

public final class PushSettingViewState implements PushSettingItem {
    /**
     * -999 marks the device-wide row; other ids come from the settings models.
     */
    public final long id;
    public final String name;
    /**
     * Position type set by buildItems. Types 3 and 4 are followed by a divider unless the row is
     * last.
     */
    public final int itemType;
    public final boolean isGroupItem;
    /**
     * isGroupItem marks a non-group setting below the top level, and isNavigationItem a group at
     * the top level. At most one of them is true, and the device-wide row has both false.
     */
    public final boolean isNavigationItem;
    public final boolean isEditable;
    public final boolean isEnabled;

    public PushSettingViewState(long id, String name, int itemType, boolean isGroupItem, boolean isNavigationItem, boolean isEditable, boolean isEnabled) {
        this.id = id;
        this.name = name;
        this.itemType = itemType;
        this.isGroupItem = isGroupItem;
        this.isNavigationItem = isNavigationItem;
        this.isEditable = isEditable;
        this.isEnabled = isEnabled;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public boolean isSpacer() {
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushSettingViewState)) {
            return false;
        }
        PushSettingViewState pushSettingViewState = (PushSettingViewState) obj;
        // name is compared through V4.i_2.b and the other fields with ==.
        if (this.id != pushSettingViewState.id || !V4.i_2.b(this.name, pushSettingViewState.name) || this.itemType != pushSettingViewState.itemType || this.isGroupItem != pushSettingViewState.isGroupItem || this.isNavigationItem != pushSettingViewState.isNavigationItem) {
            return false;
        }
        boolean otherEditable = pushSettingViewState.isEditable;
        boolean editable = this.isEditable;
        if (editable != otherEditable) {
            return false;
        }
        boolean otherEnabled = pushSettingViewState.isEnabled;
        boolean enabled = this.isEnabled;
        if (enabled != otherEnabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long idValue = this.id;
        // The id is folded by xor of its halves and multiplied by 31, then combined with 31 and
        // name in d1.a_2.g. itemType and each flag, taken as 0 or 1, are added next, with a
        // multiply by 31 between steps.
        int result = (d1.a_2.g(((int) (idValue ^ (idValue >>> 32))) * 31, 31, this.name) + this.itemType) * 31;
        int groupItem = this.isGroupItem ? 1 : 0;
        int result2 = (result + groupItem) * 31;
        int navigationItem = this.isNavigationItem ? 1 : 0;
        int result3 = (result2 + navigationItem) * 31;
        int editable = this.isEditable ? 1 : 0;
        int result4 = (result3 + editable) * 31;
        int enabled = this.isEnabled ? 1 : 0;
        return result4 + enabled;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PushSettingViewState(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", itemType=");
        sb.append(this.itemType);
        sb.append(", isGroupItem=");
        sb.append(this.isGroupItem);
        sb.append(", isNavigationItem=");
        sb.append(this.isNavigationItem);
        sb.append(", isEditable=");
        sb.append(this.isEditable);
        sb.append(", isEnabled=");
        return d1.a_2.o(sb, this.isEnabled, ')');
    }
}
