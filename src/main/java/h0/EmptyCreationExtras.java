package h0;

/** Holds {@link #INSTANCE}, the empty creation extras; see {@link a_2}. */
public final class EmptyCreationExtras {

    public static final androidx.lifecycle.viewmodel.CreationExtras INSTANCE = a_2.b;

    private EmptyCreationExtras() {
    }
}
