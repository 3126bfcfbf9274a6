/*
 * Nests four immutable data classes that hold only fields, with no logic, so equality, hashing and
 * copy come from the generated data-class members.
 */
package ir.zentevia.domain.config.entity

class  ConfigModel{

    /**
     * Holds an isForce flag alongside a separate lastForceVersion number, so both values are
     * available to whoever reads this.
     */
    data class AppVersion(
        val isForce: Boolean,
        val notes: String,
        val versionCode: Int,
        val versionName: String,
        val lastForceVersion: Int,
    )

    data class BodyError(
        val type: Int,
        val userId: Long,
        val emailOrPhone: String,
        val description: String,
        val deviceInfo: String,
    )

    data class ItemErrors(
        val id: Long,
        val title: String,
    )

    /**
     * Dates and times are kept as raw strings, not parsed values.
     */
    data class ItemChanges(
        val id: Long,
        val appVersion: Int,
        val seen: Boolean,
        val notes: String,
        val platform: String,
        val date: String,
        val persianPublishDate: String,
        val persianPublishTime: String,
        val priority: Int,
        val versionCode: Int,
        val versionName: String,
    )
}
