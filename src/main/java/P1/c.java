package P1;

/** A marker's delegate under its shrunk name (see a_2). */
public interface c {
}
