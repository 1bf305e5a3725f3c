package P0;

/** A value handed on to a {@link e_2} consumer (StateCollector's kind 5). */
public class c {
}
