package holders;

/**
 * The views of a checkable list row (layout 2131558652): the row itself (root), the check icon,
 * the separator under the row (divider) and the name (title). Typed as views by the screens that
 * read them; kind tells which row layout built it.
 */
public final class ItemBinding {
    public final Object root;
    public final Object icon;
    public final Object divider;
    public final Object title;
    public final int kind;

    public ItemBinding(Object root, Object icon, Object divider, Object title, int kind) {
        this.root = root;
        this.icon = icon;
        this.divider = divider;
        this.title = title;
        this.kind = kind;
    }
}
