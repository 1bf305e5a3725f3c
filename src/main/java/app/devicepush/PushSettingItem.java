/*
 * Row type shared by the divider, title and setting rows, each answering both flags.
 */
package app.devicepush;

public interface PushSettingItem {
    public boolean isHeader();

    public boolean isSpacer();
}
