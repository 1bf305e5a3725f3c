package app.coroutines2;

/**
 * A collector whose suspending step b is re-entered by SuspendingContinuation when it resumes:
 * b receives the value (null on a resume) and the continuation that carries its state.
 */
public interface ResumableCollector {
    Object b(Object value, L4.d_2 continuation);
}
