package app.data.command

import app.model.PasswordRecoveryCodesModel
import app.model.TokenModel
import ua.branoto.auto.data.branoto.model.response.user.ResponseRecoveryCodesEntity
import ua.branoto.auto.data.branoto.model.response.user.TokenEntity

/**
 * The mappers of AuthApi's answers: registration and login both answer with the session's token;
 * a recovery-code request answers with the recovery's id and the e-mail a code also went to
 * (none becomes "").
 */
object AuthMappers {

    @JvmField
    val registration: (TokenEntity) -> TokenModel = { TokenModel(it.token) }

    @JvmField
    val login: (TokenEntity) -> TokenModel = { TokenModel(it.token) }

    @JvmField
    val recoveryCodes: (ResponseRecoveryCodesEntity) -> PasswordRecoveryCodesModel =
        { PasswordRecoveryCodesModel(it.id, it.email.orEmpty()) }
}
