package ir.zentevia.data.user.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.user.entity.UserModel

class UserEntity {



    /**
     * Each field accepts both the camelCase and the snake_case key through Gson's alternate names.
     * When a JSON object holds both forms, Gson keeps whichever value it reads last. The amount,
     * id and power_seller_icon keys accept only one form.
     */
    data class TradeInfo(
        @SerializedName("amount")
        val soldTotalAmount: Int?,

        @SerializedName("discountPercentage", alternate = ["discount_percentage"])
        val discountPercentage: Int?,

        @SerializedName("feedbackPositive", alternate = ["feedback_positive"])
        val lastYearSellScore: Int?,

        @SerializedName("id")
        val id: Int?,

        @SerializedName("idPowerSellerGrade", alternate = ["id_power_seller_grade"])
        val idPowerSellerGrade: Int?,

        @SerializedName("lastSellElapsedDays", alternate = ["last_sell_elapsed_days"])
        val elapsedDaysFromLastSell: Int?,

        @SerializedName("numberOfSellingItem", alternate = ["number_of_selling_item"])
        val numberOfSellingProducts: Int?,

        @SerializedName("numberOfSold", alternate = ["number_of_sold"])
        val numberOfSold: Int?,

        @SerializedName("parentClassNameEn", alternate = ["parent_class_name_en"])
        val enParentClassName: String?,

        @SerializedName("parentClassNameFa", alternate = ["parent_class_name_fa"])
        val faParentClassName: String?,

        @SerializedName("periodStartDate", alternate = ["period_start_date"])
        val periodStartDate: String?,

        @SerializedName("powerSellerActivity", alternate = ["power_seller_activity"])
        val powerSellerActivity: Boolean?,

        @SerializedName("regDaysToNow", alternate = ["reg_days_to_now"])
        val elapsedDaysAfterRegistration: Int?,

        @SerializedName("subClassCode", alternate = ["sub_class_code"])
        val subClassCode: String?,

        @SerializedName("power_seller_icon")
        val powerSellerIcon: String?,

        ) : ResponseObject<UserModel.TradeInfo> {

        // Fields without a fallback value, id, idPowerSellerGrade and powerSellerActivity, are
        // dropped here and never reach the domain model. activation is always false, whatever the
        // response carries.
        override fun toDomain(): UserModel.TradeInfo {
            // Absent numbers map to 0 and absent strings to "", so the domain model never receives
            // null here. A missing amount and a real zero amount look the same after mapping.
            return UserModel.TradeInfo(activation = false,
                
                soldTotalAmount =  soldTotalAmount ?: 0,
                discountPercentage =  discountPercentage ?: 0,
                lastYearSellScore =  lastYearSellScore ?: 0,
                elapsedDaysFromLastSell =  elapsedDaysFromLastSell ?: 0,
                numberOfSellingProducts =  numberOfSellingProducts ?: 0,
                numberOfSold =  numberOfSold ?: 0,
                enParentClassName =  enParentClassName ?: "",
                faParentClassName =  faParentClassName ?: "",
                periodStartDate =  periodStartDate ?: "",
                elapsedDaysAfterRegistration =  elapsedDaysAfterRegistration ?: 0,
                subClassCode =  subClassCode ?: "",
                powerSellerIcon =  powerSellerIcon ?: "",
                )
        }
    }

    /**
     * esamWage is read from esamWageForIt or esam_wage, so the two keys do not mirror each other
     * the way the other fields do.
     */
    data class PartnerInfo(
        @SerializedName("esamWageForIt", alternate = ["esam_wage"])
        val esamWage: Double?,

        @SerializedName("id")
        val id: Int?,

        @SerializedName("partnerType", alternate = ["partner_type"])
        val partnerType: Int?,

        @SerializedName("startDateForNewWage", alternate = ["start_date_for_new_wage"])
        val startDateForNewWage: String?,

        @SerializedName("status")
        val status: Int?,

        ) : ResponseObject<UserModel.PartnerInfo> {

        override fun toDomain(): UserModel.PartnerInfo {
            // Missing numeric ids, types and statuses become -100 rather than 0, so an absent
            // value stays distinct from a real zero. esamWage and startDateForNewWage pass through
            // as null when absent.
            return UserModel.PartnerInfo(
                esamWage =  esamWage,
                id =  id ?: -100,
                partnerType =  partnerType ?: -100,
                startDateForNewWage =  startDateForNewWage,
                status =  status ?: -100,
                )
        }
    }

    data class ItemSellerSituation(
        @SerializedName("description")
        val description: String?,

        @SerializedName("howToGetNextLevel", alternate = ["how_to_get_next_level"])
        val howToGetNextLevel: String?,

        @SerializedName("id")
        val id: Int?,

        @SerializedName("nextLevelDesc", alternate = ["next_level_desc"])
        val nextLevelDesc: String?,

        @SerializedName("state")
        val state: String?,

        @SerializedName("title")
        val title: String?,

        ) : ResponseObject<UserModel.ItemSellerSituation> {

        /**
         * Absent text becomes "" and an absent id becomes 0. A missing id therefore cannot be told
         * apart from an id of zero.
         */
        override fun toDomain(): UserModel.ItemSellerSituation {
            return UserModel.ItemSellerSituation(
                description =  description ?: "",
                howToGetNextLevel =  howToGetNextLevel ?:"",
                 id =  id ?: 0,
                 nextLevelDesc =  nextLevelDesc ?: "",
                 state =  state ?: "",
                 title =  title ?: ""
                )
        }
    }


    /**
     * The key names keep their mixed case and underscores exactly as written, and Gson matches
     * them case-sensitively.
     */
    data class ItemSellerLevels(

        @SerializedName("accept_AvgDSRInL3M")
        val acceptAvgDsrInL3m: Boolean?,

        @SerializedName("accept_AvgHourToSubmitShipmentInL3M")
        val acceptAvgHourToSubmitShipmentInL3m: Boolean?,

        ) : ResponseObject<UserModel.ItemSellerLevels> {

        override fun toDomain(): UserModel.ItemSellerLevels {
            TODO("Not yet implemented")
        }
    }
    
}
