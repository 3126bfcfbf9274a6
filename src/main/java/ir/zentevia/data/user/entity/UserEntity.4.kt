package ir.zentevia.data.user.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.user.entity.UserModel

class UserEntity {

    data class ItemSellerInfo(
        @SerializedName("uid")
        val uId: Int?,
        @SerializedName("username")
        val username: String?,
        @SerializedName("feedback_positive")
        val feedbackPositive: Double?,
        @SerializedName("registration_date")
        val registrationDate: String?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("purchase_count")
        val purchaseCount: Int?,
        @SerializedName("items_freeSell_count")
        val itemsFreeSellCount: Int?,
        @SerializedName("fbscore_total")
        val fbTotalScore: Int?,
        @SerializedName("profilepic")
        val avatar: String?,
        @SerializedName("profile_pic_url")
        val profilePicUrl: String?,
        @SerializedName(value = "parent_class_name_en", alternate = ["power_seller_class"])
        val powerSellerClass: String?,
        @SerializedName(value = "power_seller_activity", alternate = ["powerseller_active"])
        val powerSellerActive: Boolean?,
        @SerializedName("partner_type")
        val partnerType: Int?,

        @SerializedName("star_icon")
        val iconStar: String?
    ) : ResponseObject<UserModel.ItemUserInfo> {
        /**
         * Every null is replaced by a neutral default, so a missing uid maps to 0 and a missing
         * username to "", which downstream code cannot tell from a real zero or empty value.
         */
        override fun toDomain(): UserModel.ItemUserInfo {
            return UserModel.ItemUserInfo(
                uId ?: 0,
                username ?: "",
                feedbackPositive ?: 0.0,
                registrationDate ?: "",
                city ?: "",
                purchaseCount ?: 0,
                itemsFreeSellCount ?: 0,
                fbTotalScore ?: 0,
                avatar ?: "",
                profilePicUrl ?: "",
                powerSellerClass ?: "",
                powerSellerActive?: false,
                partnerType?:0,
                iconStar?:""
            )
        }
    }


    /**
     * The JSON keys differ from the property names, so renaming a property is safe but changing a
     * key breaks parsing.
     */
    data class ItemPartnership(
        @SerializedName("partner_info")
        val partnerInfo: PartnerInfo?,
        @SerializedName("powerseller_info")
        val tradeInfo: TradeInfo?,
        @SerializedName("powerseller_discount_info")
        val listSellerSituation: List<ItemSellerSituation>?
    ) : ResponseObject<UserModel.ItemPartnership> {
        /**
         * Unlike the seller info, absent nested objects stay null here, while a missing discount
         * list becomes an empty list, so callers must null-check only the first two.
         */
        override fun toDomain(): UserModel.ItemPartnership {
            return UserModel.ItemPartnership(
                partnerInfo?.toDomain(),
                tradeInfo?.toDomain(),
                listSellerSituation?.map { it.toDomain() } ?: listOf()
            )
        }

    }


}
