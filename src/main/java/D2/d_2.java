package D2;

/** A rounded corner of a shape (shrunk name). */
public final class d_2 extends w5.d_2 {
}
