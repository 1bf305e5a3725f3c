package k0;

import java.util.List;

/** One query parameter of a navigation deep link: b = the argument names its value fills. */
public final class s_2 {
    public final List b;

    public s_2(List argumentNames) {
        this.b = argumentNames;
    }
}
