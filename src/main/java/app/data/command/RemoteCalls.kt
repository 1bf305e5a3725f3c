package app.data.command

import app.error.ErrorMapper
import calls.ResponseLambdas
import core.BaseHolder
import ua.branoto.auto.data.branoto.model.response.device.SharingCheckChangeTimeEntity

/**
 * Makes one backend call through BaseHolder.executeCall with this source's error mapper: the
 * answer's data on success (a SuccessResult), the error the screens show otherwise (a
 * FailureResult). With an entity, unparsable data falls back to it.
 */
suspend fun BaseHolder.fetchSharingCheck(
    entity: SharingCheckChangeTimeEntity? = null,
    callable: suspend () -> Any?
): Any? {
    val errorMapper = getClient() as? ErrorMapper ?: errorMapper
    @Suppress("UNCHECKED_CAST")
    return executeCall(
        errorMapper,
        false,
        callable as Function1<Any?, Any?>,
        ResponseLambdas.IS_SUCCESSFUL,
        entity,
        ResponseLambdas.RESULT_MAPPER
    )
}
