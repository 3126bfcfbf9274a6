/*
 * Saves, reads and wipes login tokens in the private preference file named by PREFERENCE_NAME.
 * Until cacheAccessToken has run, getAccessToken returns an empty string.
 */
package ir.zentevia.app.utility.global

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import ir.zentevia.app.model.response.LoginResponse

/**
 * get access token from local storage --> shared preference
 */

fun cacheAccessToken(context: Context, model: LoginResponse) {
    val pref: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    // The Bearer prefix is stored with the token, so getAccessToken returns it ready to use; the
    // refresh token and expiry are stored as they come.
    pref.edit().putString(KEY_ACCESS_TOKEN, "Bearer ${model.accessToken}")
        .putString(KEY_REFRESH_TOKEN, model.refreshToken)
        .putLong(KEY_EXPIRE_IN, model.expiresIn)
        .apply()
}

fun getAccessToken(context: Context): String {
    val pref: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    return pref.getString(KEY_ACCESS_TOKEN, "")!!
}

fun removeAccessToken(context: Application) {
    val pref: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    // clear() empties the whole file, which the SharedPrefrences.kt helpers also use, so every
    // cached value is removed, not only the tokens.
    pref.edit().clear().apply()
}
