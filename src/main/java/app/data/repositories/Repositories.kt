package app.data.repositories

import app.live.domain.LiveReadiness
import app.live.domain.LiveRepoSource
import kotlinx.coroutines.flow.Flow

/** The user information repository, as the main view model refreshes its session token. */
typealias SessionRepository = LiveReadiness

/** The data store repository, as the bottom live button reads it. */
typealias LiveRepo = LiveRepoSource

/** True while the user holds an access token, which is then refreshed. */
fun SessionRepository.needsTokenRefresh(): Boolean = isReady()

suspend fun SessionRepository.refreshToken() = refreshUserAuthenticationToken()

/** Whether some stage is live, following every change. */
fun LiveRepo.flowIsSomeStageLive(): Flow<Boolean> = getApi()
