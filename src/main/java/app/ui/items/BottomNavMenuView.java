package app.ui.items;

/**
 * A settings row that draws a separator below itself until the list builder removes it.
 */
public interface BottomNavMenuView {
    void removeSeparator();
}
