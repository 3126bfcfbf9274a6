/*
 * Writes and reads single Int, Boolean, Long and String values in the private preference file
 * named PREFERENCE_NAME, under keys the caller supplies. Each call fetches the preferences afresh.
 * Writes use apply(), so they take effect in memory at once and reach disk in the background.
 * Readers return a fixed default when the key is missing.
 */
package ir.zentevia.app.utility.global

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

/*
-----------------------------------------------------------
store and read simple values in the app preference file
--------------------------------------------------------------
 */


fun cacheInt(context: Activity, key: String, `val`: Int) {
    // Unlike the other helpers this one takes an Activity, though any Context reaches the same
    // file.
    val pref: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    pref.edit().putInt(key, `val`).apply()
}

fun catchBoolean(context: Context, key: String, `val`: Boolean) {
    val pref: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    pref.edit().putBoolean(key, `val`).apply()
}

fun catchLogn(context: Context, key: String, `val`: Long) {
    val pref: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    pref.edit().putLong(key, `val`).apply()
}

fun catchString(context: Context, key: String, value: String) {
    val pref: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    pref.edit().putString(key, value).apply()
}

fun readIntFromCatch(context: Context, key: String): Int {
    val pref: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    // A missing key yields INVALID_NUM, which is -100. Reading a key that was stored as another
    // type throws ClassCastException.
    return pref.getInt(key, INVALID_NUM)
}

fun readLongFromCatch(context: Context, key: String): Long {
    val pref: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    return pref.getLong(key, INVALID_NUM.toLong())
}

fun readStringFromCatch(context: Context, key: String): String {
    val pref: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    // The empty-string default is returned for an absent key, so the non-null assertion holds in
    // that case.
    return pref.getString(key, "")!!
}

fun readBooleanFromCatch(context: Context, key: String): Boolean {
    val pref: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    // A missing key reads as true, so a flag counts as on until catchBoolean stores false.
    return pref.getBoolean(key, true)
}
