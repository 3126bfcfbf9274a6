package ir.zentevia.data.user.entity

import com.google.gson.annotations.SerializedName

import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.user.entity.UserModel

class UserEntity {

    /*update profile info*/

    data class BodyUpdateProfileInfo(
        @SerializedName("national_code")
        var nationalCode :String,
        @SerializedName("gender")
        var gender:String,
        @SerializedName("birth_date")
        var birthdayDate:String,
        @SerializedName("name")
        var name:String,
        @SerializedName("mobile")
        var mobile:String,
        @SerializedName("tel")
        var phoneNumber:String,
        @SerializedName("family")
        var lastName:String,
        @SerializedName("email")
        var email:String,
        @SerializedName("username")
        var username:String
    )


    /*change avatar*/

    data class BodyChangeAvatar(
        @SerializedName("image_file")
        val pic: String
    )

    /*get profile seller*/

    data class ItemProfileSeller(
        @SerializedName("seller_info")
        var itemUserInfo: ItemSellerInfo?,
        @SerializedName("feedback_info")
        var itemUserFeedback: List<ItemUserFeedback>?,
        @SerializedName("dsr_info")
        var itemSellPoint: List<ItemSellPoint>?
    ): ResponseObject<UserModel.ItemProfileSeller> {
        /**
         * Converts this response into the domain model. Child items are mapped in their received
         * order.
         */
        override fun toDomain(): UserModel.ItemProfileSeller {
            // seller_info is required: a missing or null value makes the !! throw a
            // NullPointerException instead of building a partial model. Missing feedback_info or
            // dsr_info lists become empty lists, so the domain model never holds null lists.
            return UserModel.ItemProfileSeller(
                sellerInfo = itemUserInfo!!.toDomain(),
                feedbackInfo = itemUserFeedback?.map{ response ->
                    response.toDomain()
                } ?: emptyList(),
                dsrInfo = itemSellPoint?.map{ response ->
                    response.toDomain()
                } ?: emptyList()
            )
        }

        }

}
