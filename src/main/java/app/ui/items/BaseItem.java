/*
 * Base list item that adds a settable background type to SelectorItem.
 */
package app.ui.items;

public abstract class BaseItem implements SelectorItem {
    public abstract int getBgType();

    public abstract void setBgType(int bgType);
}
