package app.session

import app.coroutines.steps.DataFlow
import app.data.command.DataMapper
import app.data.command.getResultWrapper
import app.device.remote.AuthRepository
import ua.branoto.auto.domain.model.request.user.RequestCheckPhoneModel
import ua.branoto.auto.domain.model.request.user.RequestEmailCodeModel
import ua.branoto.auto.domain.model.request.user.RequestEmailValidationModel
import ua.branoto.auto.domain.model.request.user.RequestPasswordRecoveryModel
import ua.branoto.auto.domain.model.request.user.RequestRecoveryCodesModel
import ua.branoto.auto.domain.model.request.user.RequestRecoveryConfirmModel
import ua.branoto.auto.domain.model.request.user.RequestRegistrationModel
import ua.branoto.auto.domain.model.request.user.RequestSmsCodeModel
import ua.branoto.auto.domain.model.request.user.RequestSmsValidationModel

/**
 * One authentication call over the retained AuthRepository; variant (0 to 8) picks which one:
 * 0 checks a phone number (login, sharing), 1 registers, 2 requests an email code, 3 confirms the
 * email with it, 4 checks the password-recovery codes, 5 requests them, 6 sets the recovered
 * password, 7 requests an SMS code, 8 confirms the phone with it. api is the repository itself,
 * for the callers that call it directly (register).
 */
class ClientProvider(authRepository: AuthRepository, @JvmField val variant: Int) {

    @JvmField
    val api: AuthRepository = authRepository

    /**
     * Runs this provider's call with arg: the request model, or the bare email (2) or phone (7)
     * the request is built from. The outcome is a DataFlowError or a DataFlowValue.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(arg: Any?): DataFlow<Any?> {
        val source = api.authDataSource
        val service = source.service
        return when (variant) {
            0 -> source.fetchSharingDataCoroutine { service.checkPhone(arg as RequestCheckPhoneModel) }
            1 -> api.register(arg as RequestRegistrationModel) as DataFlow<Any?>
            2 -> source.fetchSharingDataCoroutine { service.requestEmailCode(RequestEmailCodeModel(arg as String)) }
            3 -> source.fetchSharingDataCoroutine { service.confirmEmail(arg as RequestEmailValidationModel) }
            4 -> source.fetchSharingDataCoroutine { service.checkRecoveryCode(arg as RequestRecoveryConfirmModel) }
                .getResultWrapper(DataMapper.EMPTY_MODEL)
            5 -> source.requestRecoveryCodes(arg as RequestRecoveryCodesModel)
            6 -> source.fetchSharingDataCoroutine { service.setRecoveryPassword(arg as RequestPasswordRecoveryModel) }
                .getResultWrapper(DataMapper.EMPTY_MODEL)
            7 -> source.fetchSharingDataCoroutine { service.requestSmsCode(RequestSmsCodeModel(arg as String)) }
                .getResultWrapper(DataMapper.EMPTY_MODEL)
            8 -> source.fetchSharingDataCoroutine { service.confirmPhone(arg as RequestSmsValidationModel) }
            else -> throw IllegalStateException("Unknown auth call: $variant")
        }
    }

    /** The name the sharing and change-email screens call [execute] by. */
    suspend fun run(arg: Any?): DataFlow<Any?> = execute(arg)

    /** The name the new-password screen calls [execute] by (variant 6). */
    suspend fun validate(request: Any?): DataFlow<Any?> = execute(request)

    /** The name the recovery screens call [execute] by to request the codes (variant 5). */
    suspend fun requestCodes(model: Any?): DataFlow<Any?> = execute(model)

    /** The name the recovery-codes screen calls [execute] by to confirm them (variant 4). */
    suspend fun confirm(model: Any?): DataFlow<Any?> = execute(model)

    /** The e-mail code request (variant 2): sends a code to email. */
    suspend fun requestEmailCode(email: String): DataFlow<Any?> = execute(email)
}
