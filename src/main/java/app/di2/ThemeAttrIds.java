package app.di2;

/**
 * Each array's name is the hexadecimal form of its first entry, and every array lists its ids in
 * ascending order.
 */
public abstract class ThemeAttrIds {

    /**
     * For example, 0x7f040028 = 2130706432 + 262144 + 40 = 2130968616, the first entry here.
     */
    public static final int[] attrs7f040028 = {
            2130968616, 2130968617, 2130968618, 2130969237, 2130969711, 2130969921, 2130969933, 2130969988
    };

    public static final int[] attrs7f0400bf = {
            2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773,
            2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782,
            2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791,
            2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800,
            2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809,
            2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816
    };

    public static final int[] attrs7f04027e = {2130969214, 2130969556};

    public static final int[] attrs7f04027c = {2130969212};

    /**
     * A single shared zero-length array for places that need an attribute list with no entries.
     */
    public static final int[] emptyAttrs = new int[0];

    public static final int[] attrs7f04027b = {
            2130969211, 2130969213, 2130969216, 2130969238, 2130969239, 2130969666, 2130969667,
            2130969668, 2130969669, 2130969670, 2130969671, 2130969924, 2130969932
    };

    public static final int[] attrs7f0400f7 = {
            2130968823, 2130968826, 2130968835, 2130969078, 2130969268, 2130969269, 2130969867,
            2130969869, 2130969871, 2130969887, 2130969889, 2130969896, 2130969897, 2130969989, 2130969990, 2130969991
    };

    public static final int[] attrs7f040411 = {2130969617};

    public static final int[] attrs7f040348 = {2130969416, 2130969418, 2130969945};

    public static final int[] attrs7f04000f = {
            2130968591, 2130969215, 2130969250, 2130969267, 2130969483, 2130969554, 2130969935
    };

    public static final int[] attrs7f04023a = {2130969146, 2130969147, 2130969148};

    /*
     * Names the views use for the arrays above (each array's length and attribute order match the
     * indices the view reads).
     */

    /** SettingsItemView: hasAlpha, forward icon, switch, icon, icon tint, data, data colour, hint, divider, title, type, title colour, title max lines. */
    public static final int[] settingsItemView = {
            ua.branoto.auto.R.attr.rowHasAlpha, ua.branoto.auto.R.attr.rowForwardVisible, ua.branoto.auto.R.attr.rowSwitchVisible,
            ua.branoto.auto.R.attr.rowIcon, ua.branoto.auto.R.attr.rowIconTint, ua.branoto.auto.R.attr.rowData,
            ua.branoto.auto.R.attr.rowDataColor, ua.branoto.auto.R.attr.rowHint, ua.branoto.auto.R.attr.rowDividerVisible,
            ua.branoto.auto.R.attr.rowTitle, ua.branoto.auto.R.attr.rowType, ua.branoto.auto.R.attr.rowTitleColor,
            ua.branoto.auto.R.attr.rowTitleMaxLines
    };

    /** CarControlButton: eight attributes, indices 0 to 7. */
    public static final int[] carControlButton = attrs7f040028;

    /** BranotoToolbar: logo gravity, logo visible. */
    public static final int[] branotoToolbar = attrs7f04027e;

    /** PhoneTextInputLayout: the edit-icon flag. */
    public static final int[] phoneTextInputLayout = attrs7f04027c;

    /** BranotoButton: the progress colour. */
    public static final int[] buttonAttrs = attrs7f040411;

    /** DeviceCodeEditText: separator position, number of characters. */
    public static final int[] deviceCodeEditText = attrs7f04023a;

    /** PinCodeKeyboardView: read and recycled without use. */
    public static final int[] pinKeyboardAttrs = attrs7f040348;
}
