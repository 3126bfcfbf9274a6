package ir.zentevia.data.user.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.user.entity.UserModel

// Nested response types of UserEntity.
// Each one maps its JSON fields to a domain model through toDomain().
class UserEntity {

    data class ItemBalance(
        @SerializedName("all_amount") val allAmount: Int?,
        @SerializedName("available_charge") val availableCharge: Int?,
        @SerializedName("charge_azadnashodeh") val chargeAzadnashodeh: Int?,
        @SerializedName("gheire_ghabele_bardash") val gheireGhabeleBardash: Int?,
        @SerializedName("has_not_request") val hasNotRequest: Boolean?,
        @SerializedName("id") val id: Long?,
        @SerializedName("last_payment") val lastPayment: Int?,
        @SerializedName("pur_sold_price") val purSoldPrice: Int?,
        @SerializedName("pur_total_bimeh") val purTotalBimeh: Int?,
        @SerializedName("pur_total_esamwage") val purTotalEsamWage: Int?,
        @SerializedName("pur_total_post_price") val purTotalPostPrice: Int?,
        @SerializedName("pur_total_taxprice") val purTotalTaxprice: Int?,
        @SerializedName("ref_partrefund") val refPartRefund: Int?,
        @SerializedName("ref_paskeraye") val refPaskeraye: Int?,
        @SerializedName("rer_sold_price") val rerSoldPrice: Int?,
        @SerializedName("sum_payment") val sumPayment: Int?,
    ) : ResponseObject<UserModel.ItemBalance> {
        /**
         * Every null field becomes 0, false or 0L, so the domain model never holds null; a missing
         * amount cannot be told apart from a real zero.
         */
        override fun toDomain() = UserModel.ItemBalance(
            allAmount ?: 0,
            availableCharge ?: 0,
            chargeAzadnashodeh ?: 0,
            gheireGhabeleBardash ?: 0,
            hasNotRequest ?: false,
            id ?: 0L,
            lastPayment ?: 0,
            purSoldPrice ?: 0,
            purTotalBimeh ?: 0,
            purTotalEsamWage ?: 0,
            purTotalPostPrice ?: 0,
            purTotalTaxprice ?: 0,
            refPartRefund ?: 0,
            refPaskeraye ?: 0,
            rerSoldPrice ?: 0,
            sumPayment ?: 0,
        )
    }

    data class AccountExist(
        @SerializedName("user_uid") val id: Long?,
        @SerializedName("username") val username: String?
    ) : ResponseObject<UserModel.AccountExist> {
        /**
         * A missing user_uid maps to 0L and a missing username to "", so an absent account arrives
         * as these defaults rather than as null.
         */
        override fun toDomain() = UserModel.AccountExist(
            id ?: 0L,
            username ?: ""
        )
    }

    /**
     * Unlike the other fields, "availableCharge" is matched in camel case, so the JSON key must
     * use that exact spelling.
     */
    data class ItemReasonBan(
        @SerializedName("id") val id: Long?,
        @SerializedName("price") val price: Int?,
        @SerializedName("availableCharge") val availableCharge: Int?,
        @SerializedName("penaltylevel") val penaltyLevel: Int?,
        @SerializedName("locktype") val lockType: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("pricevat") val pricevat: Int?,
        @SerializedName("necessaryaction") val necessaryaction: String?
    ) : ResponseObject<UserModel.ItemReasonBan> {
        /**
         * Null strings become "" and null numbers become 0, so callers test for empty values
         * instead of null.
         */
        override fun toDomain() = UserModel.ItemReasonBan(
            id ?: 0L,
            price ?: 0,
            availableCharge ?: 0,
            penaltyLevel ?: 0,
            lockType ?: "",
            description ?: "",
            pricevat ?: 0,
            necessaryaction ?: ""
        )
    }

}
