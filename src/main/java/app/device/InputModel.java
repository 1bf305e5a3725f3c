/*
 * Text input selector carrying an id, an optional data group, the current value, optional size
 * bounds, a keyboard type, a regex pattern, a country code and a country picker flag. getId and
 * getDataGroupId override the base selector accessors, and equals, hashCode and toString cover all
 * nine fields in declaration order.
 */
package app.device;

import runtime.Checks;
import util.HashUtils;

public final class InputModel extends BaseSelector {
    public final int id;
    public final Integer dataGroupId;
    public final String value;
    public final Integer minSize;
    public final Integer maxSize;
    public final String keyboardType;
    public final String regexPattern;
    /**
     * The only non-final field. Because equals and hashCode read it, changing it while the
     * instance sits in a hash-based collection makes later lookups miss the entry.
     */
    public String currentCountryCode;
    public final boolean hasCountryPicker;

    /**
     * Nothing is null-checked, so every boxed and string field may be null.
     */
    public InputModel(int id, Integer dataGroupId, String value, Integer minSize, Integer maxSize, String keyboardType, String regexPattern, String currentCountryCode, boolean hasCountryPicker) {
        this.id = id;
        this.dataGroupId = dataGroupId;
        this.value = value;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.keyboardType = keyboardType;
        this.regexPattern = regexPattern;
        this.currentCountryCode = currentCountryCode;
        this.hasCountryPicker = hasCountryPicker;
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
        if (!(obj instanceof InputModel)) {
            return false;
        }
        InputModel inputModel = (InputModel) obj;
        // id and hasCountryPicker compare by value; the seven reference fields go through
        // Checks.areEqual.
        if (this.id != inputModel.id) {
            return false;
        }
        if (!Checks.areEqual(this.dataGroupId, inputModel.dataGroupId)) {
            return false;
        }
        if (!Checks.areEqual(this.value, inputModel.value)) {
            return false;
        }
        if (!Checks.areEqual(this.minSize, inputModel.minSize)) {
            return false;
        }
        if (!Checks.areEqual(this.maxSize, inputModel.maxSize)) {
            return false;
        }
        if (!Checks.areEqual(this.keyboardType, inputModel.keyboardType)) {
            return false;
        }
        if (!Checks.areEqual(this.regexPattern, inputModel.regexPattern)) {
            return false;
        }
        if (!Checks.areEqual(this.currentCountryCode, inputModel.currentCountryCode)) {
            return false;
        }
        // hasCountryPicker is the final comparison, so it only decides the result once all other
        // fields match.
        return this.hasCountryPicker == inputModel.hasCountryPicker;
    }

    @Override
    public int hashCode() {
        // Each nullable field adds its hash or 0, then the total is multiplied by 31;
        // hasCountryPicker is added last with no multiply. Example: id 2 with every reference null
        // and the flag true gives 2 × 31^8 + 1, wrapped to int range by normal int overflow.
        int hash = this.id * 31;
        Integer dataGroupId = this.dataGroupId;
        hash = (hash + (dataGroupId == null ? 0 : dataGroupId.hashCode())) * 31;
        String value = this.value;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        Integer minSize = this.minSize;
        hash = (hash + (minSize == null ? 0 : minSize.hashCode())) * 31;
        Integer maxSize = this.maxSize;
        hash = (hash + (maxSize == null ? 0 : maxSize.hashCode())) * 31;
        String keyboardType = this.keyboardType;
        hash = (hash + (keyboardType == null ? 0 : keyboardType.hashCode())) * 31;
        String regexPattern = this.regexPattern;
        hash = (hash + (regexPattern == null ? 0 : regexPattern.hashCode())) * 31;
        String currentCountryCode = this.currentCountryCode;
        hash = (hash + (currentCountryCode != null ? currentCountryCode.hashCode() : 0)) * 31;
        return hash + (this.hasCountryPicker ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Input(id=");
        sb.append(this.id);
        sb.append(", dataGroupId=");
        sb.append(this.dataGroupId);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", minSize=");
        sb.append(this.minSize);
        sb.append(", maxSize=");
        sb.append(this.maxSize);
        sb.append(", keyboardType=");
        sb.append(this.keyboardType);
        sb.append(", regexPattern=");
        sb.append(this.regexPattern);
        sb.append(", currentCountryCode=");
        sb.append(this.currentCountryCode);
        sb.append(", hasCountryPicker=");
        return HashUtils.closeWithBoolean(sb, this.hasCountryPicker, ')');
    }
}
