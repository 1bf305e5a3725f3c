package app.ui;

/**
 * State shown by a screen's period filter bar: whether the date range is shown, its text, and
 * which period tab is selected. Implementers override either getSelectedTab or getCount; each
 * falls back on the other.
 */
public interface ListItemModel {

    /** True when the date range is shown. */
    boolean isEnabled();

    /** The date range text. */
    String getTitle();

    /** The selected period tab. */
    default int getSelectedTab() {
        return getCount();
    }

    /** The selected period tab, under the name the event history state uses. */
    default int getCount() {
        return getSelectedTab();
    }
}
