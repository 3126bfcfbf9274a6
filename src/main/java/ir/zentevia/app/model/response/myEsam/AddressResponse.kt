/*
 * Holds one address that Gson fills from JSON, binding each property to the key in its
 * @SerializedName annotation; keys missing from the JSON leave the default values.
 */
package ir.zentevia.app.model.response.myEsam

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddressResponse(

    @SerializedName("address")
    var address: String = "",
    @SerializedName("city_name")
    val cityName: String = "",
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("id_city_list")
    val idCityList: Int = 0,
    @SerializedName("is_billing_address")
    var isBillingAddress: Boolean = false,
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lng")
    var lng: Double = 0.0,
    @SerializedName("post_username")
    val postUsername: Any = Any(),
    @SerializedName("postal_code")
    var postalCode: String = "",
    @SerializedName("province_name")
    val provinceName: String = "",
    @SerializedName("uid")
    val uid: Int = 0
)
