package androidx.lifecycle;

/** An owner's entry as SwitchLambda kind 0 maps it: the owner, the entry's kind and the entry. */
public final class q_2 {
    public final app.dispatch2.k_2 owner;
    public final int kind;
    public final k0.j_2 entry;

    public q_2(app.dispatch2.k_2 owner, int kind, k0.j_2 entry) {
        this.owner = owner;
        this.kind = kind;
        this.entry = entry;
    }
}
