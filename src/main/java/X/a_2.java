package X;

import java.util.ArrayList;

/** The listeners a pooled view keeps under its tag (shrunk name): a holds them in order. */
public final class a_2 {
    public final ArrayList<Object> a = new ArrayList<>();
}
