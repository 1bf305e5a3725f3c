/*
 * Read-only contract for an item with an int id, a title and a subtitle.
 */
package app.device;

public interface SelectableItem {
    int getId();

    String getSubTitle();

    String getTitle();
}
