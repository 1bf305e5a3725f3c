package app.devicesettings;

import U4.ValueCallback;

/**
 * The settings list's value callbacks before its screen sets its own: a change (item id, new value)
 * does nothing.
 */
public final class DefaultValueCallbacks {
    private DefaultValueCallbacks() {
    }

    private static ValueCallback ignore() {
        return new ValueCallback() {
            @Override
            public Object invoke(Object id, Object value) {
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    public static final ValueCallback slider = ignore();
    public static final ValueCallback phone = ignore();
    public static final ValueCallback input = ignore();
    public static final ValueCallback switchChange = ignore();
    public static final ValueCallback country = ignore();

    /** The same callbacks under the names the header list dialog uses. */
    public static final ValueCallback SLIDER_CHANGE = slider;
    public static final ValueCallback PHONE_CHANGE = phone;
    public static final ValueCallback INPUT_CHANGE = input;
    public static final ValueCallback SWITCH_CHANGE = switchChange;
    public static final ValueCallback COUNTRY_CHANGE = country;
}
