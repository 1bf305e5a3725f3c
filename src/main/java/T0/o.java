package T0;

/** The owner StateCollector's kind 5 hands on with each value. */
public interface o {
}
