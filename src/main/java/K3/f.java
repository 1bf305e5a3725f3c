package K3;

/** Reads a font's style (shrunk name): l its weight, o whether it is italic. kind is the role number. */
public final class f {
    public final int kind;

    public f(int kind) {
        this.kind = kind;
    }

    public int l(N.i_2 font) {
        return font.weight;
    }

    public boolean o(N.i_2 font) {
        return font.italic;
    }
}
