/*
 * Logs in through the auth repository. Only when the result is a DataFlowValue does it send the
 * timezone through a session repository taken from the Hilt NetworkComponent entry point, and the
 * login result is returned either way.
 */
package app.session

import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.DeferredAction
import app.device.remote.AuthRepository
import app.device.remote.SessionRepository
import app.di2.RepositoryProvider
import app.network.LazyHolder
import app.network.NetworkComponent
import dagger.hilt.EntryPoints
import app.work.AddDeviceFlowMapper
import ua.branoto.auto.domain.model.request.user.RequestLoginModel
import ua.branoto.auto.domain.model.request.user.RequestSetTimezoneModel

class LoginAndSetTimezoneUseCase(
    mainComponentManager: LazyHolder,
    private val repository: AuthRepository
) : AddDeviceFlowMapper() {

    /**
     * Resolved once, when the use case is built, from the holder's instance.
     */
    private val session: SessionRepository =
        (EntryPoints.get(mainComponentManager.getInstance(), NetworkComponent::class.java) as RepositoryProvider).getDeviceStore()

    /**
     * Logs in with [Pair.first] and, when the login succeeds, sends the timezone from [Pair.second].
     */
    suspend fun execute(request: Pair<RequestLoginModel, RequestSetTimezoneModel>): DeferredAction<*, *> {
        val result = repository.login(request.first)
        // Any other result skips the timezone call and is returned unchanged.
        if (result is DataFlowValue) {
            session.syncTimezone(request.second)
        }
        return result as DeferredAction<*, *>
    }
}
