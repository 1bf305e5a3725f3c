package app.tariff;

/**
 * The blocks of tariff plan ids the backend gives each kind of plan, both ends included: individual
 * plans (priced per device; the backend's individual plan has id 3), corporate plans and VIP plans.
 * A plan id in none of the first two blocks is an ordinary plan that the user may change.
 */
public final class TariffRanges {

    public static final b5.a_2 firstRange = new b5.a_2(3, 9);
    public static final b5.a_2 secondRange = new b5.a_2(10, 19);
    public static final b5.a_2 thirdRange = new b5.a_2(20, 29);

    private TariffRanges() {
    }
}
