/*
 * Contract for a selectable list entry with a title, an int value and a selection flag.
 */
package app.ui;

public interface ListOption {
    boolean isSelected();

    String getTitle();

    int getValue();
}
