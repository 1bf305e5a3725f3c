/*
 * Logs in or registers through the auth API and, on a successful result, stores the returned token
 * in AppState.sharedValue and in the "token" preference, then restarts the socket connection.
 * Callers get back only the result mapped to an EmptyModel, so saveToken has to run before
 * mapValue while the response still carries the TokenModel.
 */
package app.device.remote

import androidx.core.content.edit
import api.AppState
import app.data.command.AuthApi
import extensions.mapValue
import app.model.TokenModel
import app.request.RequestExecutor
import app.socket.SocketManager
import app.coroutines.steps.DataFlow
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.DeferredAction
import app.coroutines.steps.EmptyModel
import ua.branoto.auto.domain.model.request.user.RequestLoginModel
import ua.branoto.auto.domain.model.request.user.RequestRegistrationModel

class AuthRepository(
    val authDataSource: AuthApi,
    private val sessionManager: RequestExecutor,
    private val profileRepository: SocketManager
) {
    suspend fun login(model: RequestLoginModel): Any {
        val response = authDataSource.login(model) as DataFlow<TokenModel>
        saveToken(response)
        return response.mapValue { EmptyModel() }
    }

    /**
     * Does nothing unless the result is a DataFlowValue, so a failed call leaves the stored token
     * and the connection as they were.
     */
    fun saveToken(result: DataFlow<TokenModel>) {
        if (result is DataFlowValue) {
            val authToken = (result.value as TokenModel).token
            AppState.sharedValue = authToken
            // With commit = false, the edit is applied asynchronously rather than committed.
            sessionManager.sessionRepository.preferences.sharedPreferences.edit(commit = false) {
                putString("token", authToken)
            }
            // Runs only after both AppState and the preference hold the new token.
            profileRepository.restartConnection()
        }
    }

    suspend fun register(model: RequestRegistrationModel): Any {
        val response = authDataSource.register(model) as DataFlow<TokenModel>
        saveToken(response)
        return response.mapValue { EmptyModel() }
    }
}
