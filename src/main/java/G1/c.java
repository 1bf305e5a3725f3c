package G1;

/** The map fragment's delegate under its shrunk name (see T1.k_2). */
public interface c {
}
