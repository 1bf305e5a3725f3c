/*
 * Shared placeholder item with the fixed id -1. Its background type lives in a static field, so
 * setBgType on the single instance changes what every caller of getBgType sees.
 */
package app.ui.items;

public final class EmptyItem extends BaseItem {
    public static int defaultBgType = 2;
    public static final EmptyItem instance = new EmptyItem();

    @Override
    public final int getId() {
        return -1;
    }

    @Override
    public final int getBgType() {
        return defaultBgType;
    }

    @Override
    public final void setBgType(int bgType) {
        defaultBgType = bgType;
    }
}
