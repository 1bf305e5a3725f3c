/*
 * Divider row between settings; it answers isHeader true and isSpacer false.
 */
package app.devicepush;

public final class PushSettingDividerItem implements PushSettingItem {
    @Override
    public boolean isHeader() {
        return true;
    }

    @Override
    public boolean isSpacer() {
        return false;
    }
}
