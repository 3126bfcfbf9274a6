/*
 * Reads the device's Android id from Settings.Secure for use as a device identifier.
 */
package ir.zentevia.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * Declared nowhere in the first commit; written from its callers (the sign-in screens, LoginDialog,
 * MainActivity's sign-out), which send the device's Android id as the "serial number".
 */
object DeviceUtility {
    /**
     * The annotation silences the lint warning for reading a hardware identifier.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
