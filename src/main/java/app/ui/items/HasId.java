package app.ui.items;

/** A list item with a stable id. */
public interface HasId {
    int getId();
}
