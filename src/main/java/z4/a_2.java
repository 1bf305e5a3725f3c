package z4;

/** A socket that can be read from, under its shrunk name. */
public interface a_2 {
}
