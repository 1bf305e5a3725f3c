package j;

/** Layout options a component may give its content (shrunk name); none are set by default. */
public final class b_2 {
    public int gravity;
    public int width = -2;
    public int height = -2;
}
