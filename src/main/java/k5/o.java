package k5;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main-thread dispatcher under its shrunk name.
 */
public final class o {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private o() {
    }
}
