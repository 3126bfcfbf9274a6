/*
 * Gson body for a new address with coordinates, postal code and city list id.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class AddNewAddressBody(
    val address: String, val lng: Double, val lat: Double,
    @SerializedName("postal_code")
    val pstalCode: String,
    @SerializedName("id_city_list")
    val cityListId: Long
)
