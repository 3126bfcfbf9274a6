package ir.zentevia.data.config.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.config.entity.ConfigModel

class ConfigEntity {

    data class ItemChanges(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("appVersionHistoryId")
        val appVersion: Int?,
        @SerializedName("isSeen")
        val seen: Boolean?,
        @SerializedName("notes")
        val notes: String?,
        @SerializedName("platform")
        val platform: String?,
        @SerializedName("publishDate")
        val date: String?,
        @SerializedName("publishDatePersian")
        val persianPublishDate: String?,
        @SerializedName("publishTimePersian")
        val persianPublishTime: String?,
        @SerializedName("updatePriority")
        val priority: Int?,
        @SerializedName("versionCode")
        val versionCode: Int?,
        @SerializedName("versionName")
        val versionName: String?
    ) : ResponseObject<ConfigModel.ItemChanges> {
        /**
         * The JSON key appVersionHistoryId lands in appVersion and publishDate lands in date. For
         * example, a response with no isSeen key maps to seen = false.
         */
        override fun toDomain(): ConfigModel.ItemChanges {
            return ConfigModel.ItemChanges(
                id ?: 0L,
                appVersion ?: 0,
                seen ?: false,
                notes ?: "",
                platform ?: "",
                date ?: "",
                persianPublishDate ?: "",
                persianPublishTime ?: "",
                priority ?: 0,
                versionCode ?: 0,
                versionName ?: ""
            )
        }
    }

    /**
     * Unlike the other classes, these fields carry no SerializedName, so Gson matches the JSON
     * keys id and title by property name.
     */
    data class ItemErrors(
        val id: Long?,
        val title: String?
    ) : ResponseObject<ConfigModel.ItemErrors> {
        override fun toDomain(): ConfigModel.ItemErrors {
            return ConfigModel.ItemErrors(
                id ?: 0L,
                title ?: ""
            )
        }
    }

    /**
     * Request body with non-null fields. os defaults to 1 and toData does not pass it, so every
     * body built through toData sends os as 1.
     */
    data class BodyError(
        @SerializedName("appsuggestiontypeid")
        val type: Int,
        @SerializedName("userid")
        val userId: Long,
        @SerializedName("EmailOrPhone")
        val emailOrPhone: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("model")
        val deviceInfo: String,
        @SerializedName("os")
        val os: Int = 1
    )

    data class AppVersion(
        @SerializedName("isforce")
        val isForce: Boolean?,
        @SerializedName("notes")
        val notes: String?,
        @SerializedName("versioncode")
        val versionCode: Int?,
        @SerializedName("versionname")
        val versionName: String?,
        @SerializedName("lastforceversion")
        val lastForceVersion: Int?
    ) : ResponseObject<ConfigModel.AppVersion> {

        /**
         * A missing lastforceversion becomes 0, which the domain model cannot tell apart from an
         * explicit 0.
         */
        override fun toDomain(): ConfigModel.AppVersion {
            return ConfigModel.AppVersion(
                isForce ?: false,
                notes ?: "",
                versionCode ?: 0,
                versionName ?: "",
                lastForceVersion ?: 0
            )
        }
    }
}


fun ConfigModel.BodyError.toData() = ConfigEntity.BodyError(type, userId, emailOrPhone, description, deviceInfo)
