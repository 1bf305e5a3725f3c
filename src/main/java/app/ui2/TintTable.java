package app.ui2;

/** The drawables the icon tint table colours by id: the check box, radio button and switch thumb. */
public final class TintTable {
    public static final int[] ENTRIES = {2131230796, 2131230842, 2131230841};

    private TintTable() {
    }
}
