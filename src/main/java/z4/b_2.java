package z4;

/** A socket that can be written to, under its shrunk name. */
public interface b_2 {
}
