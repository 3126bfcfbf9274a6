package ir.zentevia.core.extensions

import android.content.Context
import android.content.SharedPreferences

/** The property form of getDefaultSharedPreferences() that the sign-in fragments use: the esam_pref file. */
val Context.defaultSharedPreferences: SharedPreferences
    get() = getDefaultSharedPreferences()
