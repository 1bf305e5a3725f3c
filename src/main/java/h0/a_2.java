package h0;

/** The empty creation extras ({@link androidx.lifecycle.viewmodel.CreationExtras.Empty}); {@link #b} is the instance. */
public final class a_2 extends b_2 {

    public static final a_2 b = new a_2();

    private a_2() {
    }
}
