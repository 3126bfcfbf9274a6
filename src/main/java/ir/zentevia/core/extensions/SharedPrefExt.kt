/*
 * Short helpers for reading and writing SharedPreferences. The Context- and Activity-based
 * functions always open the private file named by PREF_NAME. The SharedPreferences extensions act
 * on whatever instance the caller passes, so the two kinds only share values when that instance is
 * the same file. Every write goes through Editor.apply, which updates memory at once and saves to
 * disk in the background.
 */
package ir.zentevia.core.extensions

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

private const val PREF_NAME = "esam_pref"

/**
 * When a key is missing, the readers return fixed defaults: "" for strings, true for booleans, and
 * -100 for ints and longs. A stored -100 therefore looks the same as an absent key.
 */
fun readStringFromCatch(context: Context, key: String): String =
    context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, "")!!

fun readBooleanFromCatch(context: Context, key: String): Boolean =
    context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(key, true)

fun readIntFromCatch(context: Context, key: String): Int =
    context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt(key, -100)

fun Context.readLongFromCatch(key: String): Long =
    getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getLong(key, -100L)

/**
 * Writes both tokens and the expiry in one edit under the keys access_token, refresh_token and
 * expire_in, so all three are saved together. Inside the apply block, putString and putLong
 * resolve to the Editor's own methods.
 */
fun SharedPreferences.putAccessToken(accessToken: String, refreshToken: String, expiresIn: Long) {
    this.edit().apply {
        putString("access_token", accessToken)
        putString("refresh_token", refreshToken)
        putLong("expire_in", expiresIn)
        apply()
    }
}

/**
 * Reads the key written by putAccessToken on the same instance and returns "" when it is absent.
 */
fun SharedPreferences.getAccessToken(): String = getString("access_token", "") ?: ""

fun cacheInt(context: Activity, key: String, value: Int) {
    val preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    val editor = preferences.edit()
    editor.putInt(key, value)
    editor.apply()
}

/**
 * Removes every key in the receiver, including the tokens.
 */
fun SharedPreferences.clear() {
    this.edit().clear().apply()
}

fun catchBoolean(context: Context, key: String, value: Boolean) {
    val preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    val editor = preferences.edit()
    editor.putBoolean(key, value)
    editor.apply()
}

fun Context.catchLong(key: String, value: Long) {
    val preferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    val editor = preferences.edit()
    editor.putLong(key, value)
    editor.apply()
}

fun catchString(context: Context, key: String, value: String) {
    val preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    val editor = preferences.edit()
    editor.putString(key, value)
    editor.apply()
}

fun SharedPreferences.putString(key: String, value: String) {
    val editor: SharedPreferences.Editor = this.edit()
    editor.putString(key, value)
    editor.apply()
}

fun SharedPreferences.putLong(key: String, value: Long) {
    val editor: SharedPreferences.Editor = this.edit()
    editor.putLong(key, value)
    editor.apply()
}

fun SharedPreferences.putInt(key: String, value: Int) {
    val editor: SharedPreferences.Editor = this.edit()
    editor.putInt(key, value)
    editor.apply()
}


fun SharedPreferences.putBoolean(key: String, value: Boolean) {
    val editor: SharedPreferences.Editor = this.edit()
    editor.putBoolean(key, value)
    editor.apply()
}
