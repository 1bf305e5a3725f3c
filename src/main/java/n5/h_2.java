package n5;

/** A task SwitchLambda kind 1 runs: b starts it. */
public interface h_2 {
    void b();
}
