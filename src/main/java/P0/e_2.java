package P0;

/** Takes the values StateCollector's kind 5 collects, with the owner given alongside. */
public interface e_2 {
    void b(T0.o owner, c value);
}
