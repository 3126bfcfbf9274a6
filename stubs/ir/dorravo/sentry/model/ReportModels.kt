// Replaces the Metrix SDK crash report models of ir.dorravo.sentry.model that are not in the project (outside code, not served).
package ir.dorravo.sentry.model

internal data class TagsModel(
    val deviceBrand: String?, val appPackage: String?, val appPlatform: String?, val appVersionCode: Long?, val appTargetSdk: Int?,
    val environment: String?, val level: String?, val deviceOsVersion: String?, val deviceRooted: Boolean?, val sessionCount: Int?,
    val userIdProvided: Boolean?
)

internal data class ContextModel(val sdk: SdkModel?, val app: AppModel?, val user: UserModel?, val device: DeviceModel?, val os: OSModel?)

internal data class SdkModel(val version: String?, val build: Int?, val name: String?)

internal data class AppModel(
    val appName: String?, val version: String?, val build: String?, val type: String?, val packageName: String?, val versionCode: Long?,
    val targetSdk: Int?
)

internal data class UserModel(val appSetId: String?, val deviceId: String?, val androidId: String?)

internal data class DeviceModel(
    val family: String?, val model: String?, val deviceType: String?, val manufacturer: String?, val name: String?, val brand: String?,
    val storageCapacity: Long?, val storageAvailable: Long?, val lowStorage: Boolean?, val simulator: Boolean?, val screenDpi: Int?,
    val screenResolution: String?
)

internal data class OSModel(val name: String?, val version: String?, val apiLevel: Int?, val rooted: Boolean?)

internal data class ExceptionModel(val type: String?, val value: String?, val stackTrace: StackTraceModel?)

internal data class StackTraceModel(val frames: List<FrameModel>?)

internal data class FrameModel(val module: String?, val fileName: String?, val native: Boolean?, val function: String?, val lineNumber: Int?)
