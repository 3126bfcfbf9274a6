/*
 * Release-notes entry for one app version as Gson decodes it. It carries the version code and
 * name, an update priority and a seen flag. The publish date comes as publishDate and also as
 * separate Persian date and time strings.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class LatestChangesResponse(
    val id: Long = 0L,
    @SerializedName("appVersionHistoryId")
    val appVersion: Int = 0,
    @SerializedName("isSeen")
    val seen: Boolean = false,
    @SerializedName("notes")
    val notes: String? = "",
    @SerializedName("platform")
    val platform: String? = "",
    @SerializedName("publishDate")
    val date: String? = "",
    @SerializedName("publishDatePersian")
    val persianPublishDate: String? = "",
    @SerializedName("publishTimePersian")
    val persianPublishTime: String? = "",
    @SerializedName("updatePriority")
    val priority: Int = 0,
    @SerializedName("versionCode")
    val versionCode: Int = 0,
    @SerializedName("versionName")
    val versionName: String? = "",
)
