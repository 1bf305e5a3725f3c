package N;

/** The points of a line being drawn, under its shrunk name: m the number buffered, n each point's colour. */
public final class h_2 {
    public int m;
    public int[] n;

    public h_2(int[] colors) {
        this.n = colors;
    }
}
