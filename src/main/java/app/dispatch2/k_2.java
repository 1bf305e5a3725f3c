package app.dispatch2;

/** The owner a lifecycle entry mapping (SwitchLambda kind 0) is made for. */
public interface k_2 {
}
