package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * The String fields are nullable yet default to empty, so callers must handle both null and "".
 */
data class LatestChangesResponse(
    val id: Long = 0L,
    @c("appVersionHistoryId")
    val appVersion: Int = 0,
    @c("isSeen")
    val seen: Boolean = false,
    @c("notes")
    val notes: String? = "",
    @c("platform")
    val platform: String? = "",
    @c("publishDate")
    val date: String? = "",
    @c("publishDatePersian")
    val persianPublishDate: String? = "",
    @c("publishTimePersian")
    val persianPublishTime: String? = "",
    @c("updatePriority")
    val priority: Int = 0,
    @c("versionCode")
    val versionCode: Int = 0,
    @c("versionName")
    val versionName: String? = "",
)
