package app.data.command

import api.UserAuthService
import base.BaseFeatureApi
import app.error.ErrorMapper
import handler.ErrorHandler
import mapping.mapResult
import ua.branoto.auto.domain.model.request.user.RequestLoginModel
import ua.branoto.auto.domain.model.request.user.RequestRecoveryCodesModel
import ua.branoto.auto.domain.model.request.user.RequestRegistrationModel

/**
 * Authentication calls on [UserAuthService]; each result is mapped
 * with its own mapper from [AuthMappers].
 */
class AuthApi(val service: UserAuthService) : BaseFeatureApi(8) {

    /**
     * Created once per AuthApi and held in a val, so every call to errorHandler gets this same
     * instance.
     */
    val errorMapper = ErrorMapper(1)

    /** The service the plain calls go to unchanged (the AuthApi.* wrappers in SuspendApiCall.kt). */
    val remote: UserAuthService
        get() = service

    /** Registers a new user. */
    suspend fun register(model: RequestRegistrationModel) =
        mapResult(
            fetchSharingDataCoroutine { service.register(model) },
            AuthMappers.registration,
        )

    /** Logs in with the given credentials. */
    suspend fun login(model: RequestLoginModel) =
        mapResult(fetchSharingDataCoroutine { service.login(model) }, AuthMappers.login)

    /** Recovery-code request. */
    suspend fun requestRecoveryCodes(model: RequestRecoveryCodesModel) =
        mapResult(
            fetchSharingDataCoroutine { service.getRecoveryCodes(model) },
            AuthMappers.recoveryCodes,
        )

    /**
     * Returns the shared errorMapper instead of building a new handler, so all three auth calls
     * use one mapper.
     */
    override fun errorHandler(): ErrorHandler = errorMapper
}
