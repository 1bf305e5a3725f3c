package L4;

/** The context a coroutine runs in ({@link kotlin.coroutines.CoroutineContext}). */
public interface i_2 extends kotlin.coroutines.CoroutineContext {
}
