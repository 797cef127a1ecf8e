/*
 * Holds the user's session values, each read once from the private userData preferences file when
 * the store is built.
 */
package app.data.repository

import android.app.Application
import android.content.Context

class UserSessionStore(application: Application) {

    companion object {
        val USERDATAKEY = "userData"
        val ACCESSTOKENKEY = "accessToken"
        val REFRESHTOKENKEY = "refreshToken"
        val USERNAMEKEY = "userName"
        val USERPROFILEKEY = "userProfile"
    }

    /**
     * The keys below are looked up in this file, and a missing key leaves its property null.
     */
    val sharedPreferences = application.getSharedPreferences(USERDATAKEY, Context.MODE_PRIVATE)
    var refreshToken: String? = sharedPreferences.getString(REFRESHTOKENKEY, null)
    var accessToken: String? = sharedPreferences.getString(ACCESSTOKENKEY, null)
    var userName: String? = sharedPreferences.getString(USERNAMEKEY, null)
    var userProfile: String? = sharedPreferences.getString(USERPROFILEKEY, null)

}
