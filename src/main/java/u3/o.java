package u3;

/** The crash reporter's core (shrunk name): d its start time, g its controller. */
public final class o {
    public final long d = System.currentTimeMillis();
    public final l_2 g = new l_2();
}
