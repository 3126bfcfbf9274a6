/*
 * Holds one change record as a plain value: an id, version numbers, a seen flag, a priority and
 * nullable text fields.
 */
package ir.zentevia.presentation.navigation.latestChanges.entity

data class LatestChangeEntity(
    val id: Long,
    val appVersion: Int,
    val seen: Boolean,
    val notes: String?,
    val platform: String?,
    val date: String?,
    val persianPublishDate: String?,
    val persianPublishTime: String?,
    val priority: Int,
    val versionCode: Int,
    val versionName: String?,
)
