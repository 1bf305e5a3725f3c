package calendar;

/**
 * Upper-case Ukrainian month names, January first, indexed 0 to 11.
 */
public abstract class MonthNames {
    public static final String[] MONTH_NAMES = {"СІЧЕНЬ", "ЛЮТИЙ", "БЕРЕЗЕНЬ", "КВІТЕНЬ", "ТРАВЕНЬ", "ЧЕРВЕНЬ", "ЛИПЕНЬ", "СЕРПЕНЬ", "ВЕРЕСЕНЬ", "ЖОВТЕНЬ", "ЛИСТОПАД", "ГРУДЕНЬ"};
}
