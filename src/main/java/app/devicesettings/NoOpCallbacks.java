package app.devicesettings;

import U4.ItemCallback;

/** The settings list's click callbacks before its screen sets its own: a click does nothing. */
public final class NoOpCallbacks {
    private NoOpCallbacks() {
    }

    private static ItemCallback ignore() {
        return new ItemCallback() {
            @Override
            public Object invoke(Object item) {
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    public static final ItemCallback item = ignore();
    public static final ItemCallback action = ignore();

    /** The same callbacks under the names the header list dialog and the settings manager use. */
    public static final ItemCallback ITEM_CLICK = item;
    public static final ItemCallback ACTION_CLICK = action;
    public static final ItemCallback noOpItem = item;

    /** The item check of a settings request that keeps every item. */
    public static final kotlin.jvm.functions.Function1<Object, Boolean> noOpRequest = selector -> Boolean.TRUE;
}
