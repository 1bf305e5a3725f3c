package N;

/** One font of a family (shrunk name): its weight and whether it is italic. */
public final class i_2 {
    public final int weight;
    public final boolean italic;

    public i_2(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
