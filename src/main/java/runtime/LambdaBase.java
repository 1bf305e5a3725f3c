package runtime;

/**
 * A Kotlin lambda of the given arity ({@link kotlin.jvm.internal.Lambda}). A subclass writes its
 * body under one of the names the app uses (invoke, b, get, produce, j, f or apply); the others hand on to it.
 */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object>
        implements U4.ActionCallback, U4.ItemCallback, U4.ValueCallback {

    public LambdaBase(int arity) {
        super(arity);
    }

    // ---- one body, every name the app calls it by ----

    public Object invoke() {
        return b();
    }

    public Object b() {
        return get();
    }

    public Object get() {
        return produce();
    }

    public Object produce() {
        return invoke();
    }

    public Object invoke(Object p1) {
        return j(p1);
    }

    public Object j(Object p1) {
        return invoke(p1);
    }

    public Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }

    public Object f(Object p1, Object p2) {
        return apply(p1, p2);
    }

    public Object apply(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
