package lazies;

/** Makes lazy values; see {@link LazyFactory}. */
public final class Lazies extends LazyFactory {

    private Lazies() {
    }
}
