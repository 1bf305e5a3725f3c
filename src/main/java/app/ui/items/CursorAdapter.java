package app.ui.items;

/**
 * Kind of a settings text row; decides its style and whether it starts a new block of rows.
 */
public enum CursorAdapter {
    HEADER,
    LINK,
    TITLE,
    MESSAGE
}
