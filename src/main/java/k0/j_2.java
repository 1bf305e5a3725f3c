package k0;

/** One entry handed to the lifecycle entry mapping (SwitchLambda kind 0). */
public interface j_2 {
}
