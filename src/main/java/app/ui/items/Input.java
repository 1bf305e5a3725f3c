/*
 * Holds one text-input row: the current value, optional size bounds, a keyboard type name, a regex
 * pattern string and two flags for a country picker and for requesting focus. Unlike the other row
 * types, it takes its separator flag and background type from the caller instead of defaults.
 * removeSeparator can only clear the separator, and setBgType replaces the background. equals,
 * hashCode and toString cover all ten fields in the same order, so two inputs that differ only in
 * focus request or background are unequal.
 */
package app.ui.items;

import V4.Intrinsics;

import app.ui.ViewUtils;

public final class Input extends BaseItem implements BottomNavMenuView {
    public final int id;
    public final String value;
    /**
     * minSize and maxSize may be null. equals compares these boxed values through
     * Intrinsics.areEqual, and hashCode counts a null as 0.
     */
    public final Integer minSize;
    public final Integer maxSize;
    public final String keyboardType;
    public final String regexPattern;
    public final boolean hasCountryPicker;
    public final boolean requestFocus;
    public boolean hasSeparator;
    public int bgType;

    /**
     * No argument is null-checked here, and hasSeparator and bgType are taken as given.
     */
    public Input(int id, String value, Integer minSize, Integer maxSize, String keyboardType, String regexPattern, boolean hasCountryPicker, boolean requestFocus, boolean hasSeparator, int bgType) {
        this.id = id;
        this.value = value;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.keyboardType = keyboardType;
        this.regexPattern = regexPattern;
        this.hasCountryPicker = hasCountryPicker;
        this.requestFocus = requestFocus;
        this.hasSeparator = hasSeparator;
        this.bgType = bgType;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final void removeSeparator() {
        this.hasSeparator = false;
    }

    @Override
    public final int getBgType() {
        return this.bgType;
    }

    @Override
    public final void setBgType(int bgType) {
        this.bgType = bgType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Input)) {
            return false;
        }
        Input that = (Input) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minSize, that.minSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxSize, that.maxSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyboardType, that.keyboardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regexPattern, that.regexPattern)) {
            return false;
        }
        if (this.hasCountryPicker != that.hasCountryPicker) {
            return false;
        }
        if (this.requestFocus != that.requestFocus) {
            return false;
        }
        if (this.hasSeparator != that.hasSeparator) {
            return false;
        }
        return this.bgType == that.bgType;
    }

    @Override
    public final int hashCode() {
        // Each nullable field adds 0 when null or its own hashCode otherwise, and the running
        // value is then multiplied by 31. For example, id 1 with a null value gives (31 + 0) * 31
        // = 961 before minSize is added.
        int hash = this.id * 31;
        String str = this.value;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.minSize;
        int hash3 = (hash2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.maxSize;
        int hash4 = (hash3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str2 = this.keyboardType;
        int hash5 = (hash4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.regexPattern;
        // The regex string is followed by the three flags, each adding 1 or 0 with a multiply by
        // 31 in between, and bgType is added last. This matches the order in which equals checks
        // the fields.
        return (((((hash5 + (str3 != null ? str3.hashCode() : 0)) * 31 + (this.hasCountryPicker ? 1 : 0)) * 31 + (this.requestFocus ? 1 : 0)) * 31 + (this.hasSeparator ? 1 : 0)) * 31) + this.bgType;
    }

    @Override
    public final String toString() {
        // Builds Input(id=..., ...) text listing every field; bgType and the closing ')' go
        // through ViewUtils.appendIntChar.
        return ViewUtils.appendIntChar(new StringBuilder("Input(id=").append(this.id).append(", value=").append(this.value).append(", minSize=").append(this.minSize).append(", maxSize=").append(this.maxSize).append(", keyboardType=").append(this.keyboardType).append(", regexPattern=").append(this.regexPattern).append(", hasCountryPicker=").append(this.hasCountryPicker).append(", requestFocus=").append(this.requestFocus).append(", hasSeparator=").append(this.hasSeparator).append(", bgType="), this.bgType, ')');
    }
}
