/*
 * Text row whose title buildItems fills with a setting's description. It answers isSpacer true and
 * isHeader false.
 */
package app.devicepush;

public final class PushSettingTitleItem implements PushSettingItem {
    public final String title;

    public PushSettingTitleItem(String title) {
        V4.i_2.g("title", title);
        this.title = title;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public boolean isSpacer() {
        return true;
    }
}
