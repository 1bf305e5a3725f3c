package app.meldalix;

import U4.l_2;

import route.state.RouteLogViewState;

import java.util.List;

public final class ListAction extends V4.j_2 implements l_2 {

    public static final ListAction LIST_ACTION = new ListAction(1, 0);
    public static final ListAction WRAPPER_ACTION = new ListAction(1, 1);
    /** The track list's click listener before the screen sets its own: a click does nothing. */
    public static final ListAction NONE = WRAPPER_ACTION;
    public final int kind;

    public ListAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Both kinds only null-check the argument and return kotlin.Unit.INSTANCE. Kind 0 checks it as a List, any
     * other kind as a RouteLogViewState.
     */
    @Override
    public final Object j(Object arg) {
        switch (this.kind) {
            case 0:
                V4.i_2.g("it", (List) arg);
                return kotlin.Unit.INSTANCE;
            default:
                V4.i_2.g("it", (RouteLogViewState) arg);
                return kotlin.Unit.INSTANCE;
        }
    }
}
