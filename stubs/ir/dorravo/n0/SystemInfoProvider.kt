// Replaces the Metrix SDK ir.dorravo.n0.SystemInfoProvider (outside code, not served): device, storage and screen facts.
package ir.dorravo.n0

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.view.WindowManager
import java.io.File

class SystemInfoProvider(val context: Context) {
    class DeviceIdHelper(private val context: Context) {
        val deviceId: String? get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    class StorageStatus(val capacity: Long, val available: Long, val low: Boolean)

    val deviceIdHelper = DeviceIdHelper(context)

    fun isRooted() = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() }

    fun getDeviceType() =
        if (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE) "tablet" else "phone"

    fun getDeviceName(): String = Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME) ?: Build.MODEL

    fun getStorageStatus(): StorageStatus? = try {
        val stat = StatFs(Environment.getDataDirectory().path)
        StorageStatus(stat.totalBytes, stat.availableBytes, stat.availableBytes < stat.totalBytes / 10)
    } catch (e: IllegalArgumentException) {
        null
    }

    fun isEmulator() = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") || Build.MODEL.contains("Emulator") || Build.HARDWARE == "ranchu"

    @Suppress("DEPRECATION")
    fun getScreenSize() = Point().also { (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(it) }
}
