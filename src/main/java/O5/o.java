package O5;

/**
 * A sink for a line's points under its shrunk name: b() starts a line afresh, c(x, y) takes the
 * next point, d() ends the line.
 */
public interface o {
    void b();

    void c(long x, long y);

    void d();
}
