/*
 * Keeps the stored login session current and reports readiness through LiveReadiness. The token
 * refresh trades the stored refresh token for a new pair and writes it to both the session store's
 * fields and its shared preferences. Any path that does not end with new token data clears both.
 * isReady depends only on the in-memory access token that step leaves.
 */
package app.repository

import android.app.Application
import com.dralavo.dakar.R
import app.data.repository.UserInformationRemoteDataSource
import app.data.repository.UserSessionStore
import app.live.domain.LiveReadiness
import state.Result
import java.util.regex.Pattern

class UserInformationRepositoryImpl(
    private val application: Application,
    private val userInformationRemoteDataSource: UserInformationRemoteDataSource,
    private val userInformationLocalDataSource: UserSessionStore
) : LiveReadiness {

    /**
     * Every exit except the early return falls through to the clearing block, so a missing token,
     * a Failure, a Loading result or a Success without data all drop the session.
     */
    override suspend fun refreshUserAuthenticationToken() {
        val refreshToken = userInformationLocalDataSource.refreshToken
        if (refreshToken != null) {
            val language = application.getString(R.string.language)
            val result =
                userInformationRemoteDataSource.refreshAuthenticationToken(language, refreshToken)
            when (result) {
                is Result.Success -> {
                    val userData = result.value.data
                    if (userData != null) {
                        userInformationLocalDataSource.accessToken = userData.accessToken
                        userInformationLocalDataSource.refreshToken = userData.refreshToken
                        // apply() writes asynchronously, while the in-memory tokens above are
                        // already updated.
                        userInformationLocalDataSource.sharedPreferences.edit().apply {
                            putString("accessToken", userData.accessToken)
                            putString("refreshToken", userData.refreshToken)
                            putString("userName", userData.userData.userName)
                            putString("userProfile", userData.userData.userProfileImage)
                            apply()
                        }
                        return
                    }
                }
                is Result.Failure -> {}
                is Result.Loading -> {}
            }
        }
        // No refresh token or refresh failed: drop the stored session
        userInformationLocalDataSource.accessToken = null
        userInformationLocalDataSource.refreshToken = null
        userInformationLocalDataSource.sharedPreferences.edit().apply {
            // clear() removes every key in this preferences file, not only the four written on
            // success.
            clear()
            apply()
        }
    }

    override fun isReady(): Boolean {
        // An empty access token counts as not ready, same as null.
        return !userInformationLocalDataSource.accessToken.isNullOrEmpty()
    }

    companion object {
        private val PARSING_ACCESS_TOKEN_PATTERN =
            Pattern.compile("tdf://login\\?code=([^#]*).*")
    }
}
