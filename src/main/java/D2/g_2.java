package D2;

/** A shape drawable's state under its shrunk name: b its elevation overlay, m the parents' summed elevation. */
public final class g_2 {
    public u2.a_2 b;
    public float m;
    /** The drawable's own elevation. */
    public float elevation;
}
