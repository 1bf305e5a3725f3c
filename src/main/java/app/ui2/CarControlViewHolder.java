package app.ui2;

/**
 * A view's background or image tint as AppCompat keeps it (TintInfo): the tint list and mode and
 * whether each was set.
 */
public final class CarControlViewHolder {
    public Object tintList;
    public Object tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;

    public void clear() {
        this.tintList = null;
        this.tintMode = null;
        this.hasTintList = false;
        this.hasTintMode = false;
    }
}
