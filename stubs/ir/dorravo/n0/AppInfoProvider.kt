// Replaces the Metrix SDK ir.dorravo.n0.AppInfoProvider (outside code, not served): version and target SDK of the running app.
package ir.dorravo.n0

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

class AppInfoProvider(val context: Context) {
    fun getAppVersionCode(): Long = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    fun getTargetSdkVersion() = context.applicationInfo.targetSdkVersion

    fun getAppBuildNumber() = getAppVersionCode().toString()
}
