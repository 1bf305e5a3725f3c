package F;

/** A font family read from resources (shrunk name): its fonts' files by weight and style. */
public final class g_2 {
    public final N.i_2[] fonts;

    public g_2(N.i_2[] fonts) {
        this.fonts = fonts;
    }
}
