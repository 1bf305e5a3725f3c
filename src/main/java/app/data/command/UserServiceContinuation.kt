package app.data.command

/**
 * One call of the user service that needs no request body, picked by index: 5 asks for the codes
 * that confirm the current phone, 6 resets the user's tariff plan. argument is kept for the calls
 * that take one; none of the current ones does.
 */
class UserServiceContinuation(
    private val source: DeviceRequestRepository,
    @Suppress("unused") private val argument: Any?,
    private val index: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (index) {
        5 -> source.api.requestCurrentPhoneChange()
        6 -> source.api.resetTariffPlan()
        else -> throw IllegalArgumentException("No user-service call $index")
    }
}
