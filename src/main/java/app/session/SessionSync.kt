package app.session

import app.coroutines.steps.ResolvableStep
import app.data.command.ApiRequestLambda
import app.data.command.fetchSharingCheck
import app.device.remote.SessionRepository
import ua.branoto.auto.domain.model.request.user.RequestSetTimezoneModel
import ua.branoto.auto.domain.model.request.user.RequestSetTokenModel

/** Sends the user's timezone through the session's settings source; the outcome is the step. */
suspend fun SessionRepository.syncTimezone(model: RequestSetTimezoneModel): ResolvableStep =
    remoteDataSource.fetchSharingCheck(callable = ApiRequestLambda(remoteDataSource, model, 16)) as ResolvableStep

/** Sends the push token through the session's settings source; the outcome is the step. */
suspend fun SessionRepository.syncToken(model: RequestSetTokenModel): ResolvableStep =
    remoteDataSource.fetchSharingCheck(callable = ApiRequestLambda(remoteDataSource, model, 17)) as ResolvableStep
