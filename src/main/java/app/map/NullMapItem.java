package app.map;

/**
 * Data-less MapItem shared through INSTANCE, standing for no item.
 */
public final class NullMapItem implements MapItem {
    public static final NullMapItem INSTANCE = new NullMapItem();
}
