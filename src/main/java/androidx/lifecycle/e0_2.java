package androidx.lifecycle;

/**
 * ViewModel under its shrunk name.
 */
public abstract class e0_2 extends ViewModel {
    public e0_2() {
        super();
    }
}
