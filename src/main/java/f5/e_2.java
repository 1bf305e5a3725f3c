package f5;

/** Something that is completed with a value (m). */
public interface e_2 {
    void m(Object value);
}
