package L4;

/** Where a suspended computation goes on ({@link kotlin.coroutines.Continuation}). */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
