package ir.zentevia.data.address.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.address.entity.AddressModel

class AddressEntity {

    data class ItemProvince(
        @SerializedName("province_id") val provinceId: Long?,
        @SerializedName("name") val name: String?,
        @SerializedName("id") val id: Long?
    ) : ResponseObject<AddressModel.ItemProvince> {
        /**
         * A null id or provinceId becomes 0 and a null name becomes an empty string.
         */
        override fun toDomain() =
            AddressModel.ItemProvince(
                name = name.orEmpty(),
                provinceId = provinceId ?: 0,
                id = id ?: 0,
            )
    }

    data class Item(
        @SerializedName("address") var address: String?,
        @SerializedName(value = "city_name", alternate = ["cityName"]) val cityName: String?,
        @SerializedName("id") val id: Long?,
        @SerializedName("id_city_list") val idCityList: Int?,

        @SerializedName("is_billing_address") var isBillingAddress: Boolean?,
        @SerializedName("is_shipping_address") var isShippingAddress: Boolean?,
        @SerializedName("lat") var lat: Double?,
        @SerializedName("lng") var lng: Double?,

        @SerializedName(value = "post_username") val postUsername: String?,
        @SerializedName("postal_code") var postalCode: String?,
        @SerializedName(value = "province_name", alternate = ["provinceName"]) val provinceName: String?,
        @SerializedName("uid") val uid: Int?
    ) : ResponseObject<AddressModel.Item> {

        /**
         * Every null is replaced rather than rejected. For example, lat null becomes 0.0,
         * isShippingAddress null becomes false and postalCode null becomes an empty string.
         */
        override fun toDomain(): AddressModel.Item = AddressModel.Item(
            address = address.orEmpty(),
            cityName = cityName.orEmpty(),

            id = id ?: 0,
            idCityList = idCityList ?: 0,

            postalCode = postalCode.orEmpty(),
            isBillingAddress = isBillingAddress ?: false,
            isShippingAddress = isShippingAddress ?: false,
            lat = lat ?: 0.0,
            lng = lng ?: 0.0,
            postUsername = postUsername.orEmpty(),
            provinceName = provinceName.orEmpty(),
            uid = uid ?: 0
        )

    }

    /**
     * The Kotlin names longitude and latitude are sent as the JSON keys lng and lat.
     */
    data class BodyUpdate(
        @SerializedName("address") val address: String,
        @SerializedName("lng") val longitude: Double,
        @SerializedName("lat") val latitude: Double,
        @SerializedName("id") val id: Long,
        @SerializedName("postal_code") val postalCode: String
    )

    /**
     * This body has no id and names the city by a Long id_city_list, while Item reads that key as
     * Int.
     */
    data class BodyNewAddress(
        @SerializedName("address") val address: String,
        @SerializedName("lng") val longitude: Double,
        @SerializedName("lat") val latitude: Double,
        @SerializedName("postal_code") val postalCode: String,
        @SerializedName("id_city_list") val cityListId: Long
    )


}

fun AddressModel.BodyUpdate.toData(): AddressEntity.BodyUpdate {
    // The arguments are positional, and longitude and latitude are both Double, so swapping them
    // would still compile but send swapped coordinates.
    return AddressEntity.BodyUpdate(address, longitude, latitude, id, postalCode)
}

fun AddressModel.BodyNewAddress.toData(): AddressEntity.BodyNewAddress {
    // The same positional order applies here, with cityListId last.
    return AddressEntity.BodyNewAddress(address, longitude, latitude, postalCode, cityListId)
}
