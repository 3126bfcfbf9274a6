/*
 * Turns a Throwable into a crash event and hands it off for sending. reportCrash builds a
 * SentryCrashModel in one pass, reading the injected providers along with android.os.Build,
 * Settings.Secure and the package manager, so every value reflects the moment of the report. It
 * passes the model, with the configured sentryUrl, to deviceInfo.sendCrashReport and gives the
 * result to StringSanitizer.enqueue. buildExceptionModels turns the cause chain into stack frames,
 * and Environment supplies the lowercase environment tag.
 */
package ir.dorravo.sentry

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

import ir.dorravo.Metrix
import ir.dorravo.UserIdProvider
import ir.dorravo.i0.AppConfig
import ir.dorravo.i0.ConfigProvider
import ir.dorravo.i0.StringSanitizer
import ir.dorravo.j0.EventStore
import ir.dorravo.k0.DeviceInfoHelper
import ir.dorravo.m0.SessionCounter
import ir.dorravo.n0.AppInfoProvider
import ir.dorravo.n0.SystemInfoProvider
import ir.dorravo.sentry.model.AppModel
import ir.dorravo.sentry.model.ContextModel
import ir.dorravo.sentry.model.DeviceModel
import ir.dorravo.sentry.model.ExceptionModel
import ir.dorravo.sentry.model.ExtrasModel
import ir.dorravo.sentry.model.FrameModel
import ir.dorravo.sentry.model.ModulesModel
import ir.dorravo.sentry.model.OSModel
import ir.dorravo.sentry.model.SdkModel
import ir.dorravo.sentry.model.SentryCrashModel
import ir.dorravo.sentry.model.StackTraceModel
import ir.dorravo.sentry.model.TagsModel
import ir.dorravo.sentry.model.UserModel

import java.util.Locale

import javax.inject.Inject

internal class CrashReporter @Inject constructor(
    private val context: Context,
    private val deviceInfo: DeviceInfoHelper,
    private val appInfo: AppInfoProvider,
    private val systemInfo: SystemInfoProvider,
    private val sessionCounter: SessionCounter,
    private val userIdProvider: UserIdProvider,
    private val eventStore: EventStore,
    private val configProvider: ConfigProvider
) {
    /**
     * The whole model is built in the caller's thread before enqueue is reached, so an exception
     * thrown by any provider leaves reportCrash and nothing is queued.
     */
    fun reportCrash(e: Throwable, exceptionMessage: String?) {
        val request = deviceInfo.sendCrashReport(configProvider.getConfig().sentryUrl, buildCrashModel(e, exceptionMessage))
        StringSanitizer.enqueue(request)
    }

    private fun buildCrashModel(e: Throwable, exceptionMessage: String?): SentryCrashModel {
        // The message falls back in order: the explicit text, then e.message, then the direct
        // cause's message, then an empty string. For example, null, null and a cause saying
        // "timeout" give "timeout"; only one cause level is checked here.
        return SentryCrashModel(
            message = exceptionMessage ?: e.message ?: e.cause?.message ?: "",
            release = "1.1.5",
            tags = TagsModel(
                deviceBrand = StringSanitizer.sanitize(Build.BRAND),
                appPackage = context.applicationContext.packageName,
                appPlatform = "android",
                appVersionCode = appInfo.getAppVersionCode(),
                appTargetSdk = appInfo.getTargetSdkVersion(),
                environment = Environment.STABLE.toString(),
                level = "error",
                deviceOsVersion = StringSanitizer.sanitize(Build.VERSION.RELEASE),
                deviceRooted = systemInfo.isRooted(),
                sessionCount = sessionCounter.let {
                    // refresh is called before getSessionCount, so the count is read only after
                    // that refresh; swapping the two calls could change the reported value.
                    it.refresh()
                    it.getSessionCount()
                },
                userIdProvided = userIdProvider.getUserId().isNotEmpty()

            ),
            contexts = ContextModel(
                sdk = SdkModel(
                    version = "1.1.5",
                    build = 100100599,
                    name = "android"
                ),
                app = AppModel(
                    appName = context.applicationContext.applicationInfo.name,
                    version = try {
                        // The safe calls turn a missing packageManager or package info into null,
                        // and the catch does the same for an unknown package name, so version is
                        // left null instead of failing the report.
                        appInfo.context.packageManager
                            ?.getPackageInfo(appInfo.context.packageName, 0)
                            ?.versionName
                    } catch (ex: PackageManager.NameNotFoundException) {
                        null
                    },
                    build = appInfo.getAppBuildNumber(),
                    type = AppConfig.appId,
                    packageName = context.applicationContext.packageName,
                    versionCode = appInfo.getAppVersionCode(),
                    targetSdk = appInfo.getTargetSdkVersion()
                ),
                user = UserModel(
                    appSetId = userIdProvider.getUserId(),
                    deviceId = systemInfo.deviceIdHelper.deviceId,
                    androidId = StringSanitizer.sanitize(
                        Settings.Secure.getString(systemInfo.context.contentResolver, "android_id")
                    )
                ),
                device = DeviceModel(
                    family = StringSanitizer.sanitize(Build.MODEL),
                    model = StringSanitizer.sanitize(Build.MODEL)?.toUpperCase(Locale.ENGLISH),
                    deviceType = systemInfo.getDeviceType(),
                    manufacturer = StringSanitizer.sanitize(Build.MANUFACTURER),
                    name = systemInfo.getDeviceName(),
                    brand = StringSanitizer.sanitize(Build.BRAND),
                    storageCapacity = systemInfo.getStorageStatus()?.capacity,
                    storageAvailable = systemInfo.getStorageStatus()?.available,
                    lowStorage = systemInfo.getStorageStatus()?.low,
                    simulator = systemInfo.isEmulator(),
                    screenDpi = try {
                        // Any Throwable while reading display metrics leaves screenDpi null. The
                        // next field formats the screen size as x*y, so a size of (1080, 2340)
                        // becomes "1080*2340".
                        systemInfo.context.resources.displayMetrics.densityDpi
                    } catch (ex: Throwable) {
                        null
                    },
                    screenResolution = systemInfo.getScreenSize().let { "${it.x}*${it.y}" }

                ),
                os = OSModel(
                    name = "Android",
                    version = StringSanitizer.sanitize(Build.VERSION.RELEASE),
                    apiLevel = Build.VERSION.SDK_INT,
                    rooted = systemInfo.isRooted()
                )
            ),
            extra = ExtrasModel(
                eventsCount = eventStore.getEvents().size,
                // A renamed Metrix class means the host app was minified
                usesProguard = Metrix::class.java.canonicalName != "ir.dorravo.Metrix"
            ),
            modules = ModulesModel(metrixVersion = "1.1.5"),
            exception = buildExceptionModels(e)
        )
    }

    /**
     * Walks e, then e.cause, then its cause, stopping at a null cause or after five throwables, so
     * even a self-referencing chain ends. For example, A caused by B caused by C yields three
     * models, outermost first. Each frame uses the class name as both module and fileName and
     * keeps lineNumber as given, which can be negative when unknown.
     */
    fun buildExceptionModels(e: Throwable): List<ExceptionModel> {
        return generateSequence(e, { it.cause })
            .filterNotNull()
            .take(5)
            .map {
                // canonicalName is null for anonymous or local exception classes, so type can be
                // null.
                ExceptionModel(
                    type = it::class.java.canonicalName,
                    value = it.message,
                    stackTrace = StackTraceModel(
                        frames = it.stackTrace.map { ste ->
                            FrameModel(
                                module = ste.className,
                                fileName = ste.className,
                                native = ste.isNativeMethod,
                                function = ste.methodName,
                                lineNumber = ste.lineNumber
                            )
                        }
                    )
                )
            }.toList()
    }

    enum class Environment {
        DEVELOPMENT, ALPHA, BETA, STABLE;

        /**
         * Lowercases with Locale.ROOT, so STABLE becomes "stable" whatever the device's default
         * locale is.
         */
        override fun toString(): String {
            return this.name.toLowerCase(Locale.ROOT)
        }
    }
}
