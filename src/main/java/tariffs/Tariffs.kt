package tariffs

/**
 * Tariff codes of the special (promotional) tariffs; the subscription screen shows them with
 * their own icon when no regular range (10..49, 100..299) matches.
 */
val specialTariffRange: IntRange = 300 until 400
