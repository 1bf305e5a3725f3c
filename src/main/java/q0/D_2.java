package q0;

/** Holds the last database wrapper made for a connection (shrunk name): n is it, or null. */
public final class D_2 {
    public Object n;
}
