/*
 * Singleton placeholder selector reporting id -1 and no data group.
 */
package app.device;

public final class NoSelection extends BaseSelector {

    public static final NoSelection INSTANCE = new NoSelection();

    @Override
    public int getId() {
        return -1;
    }

    @Override
    public Integer getDataGroupId() {
        return null;
    }
}
