/*
 * Address update body that Gson sends with a free-text address, Double lng and lat coordinates, a
 * Long id and a postal code string.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class UpdateAddressBody(
    @SerializedName("address") val address: String,
    @SerializedName("lng") val lng: Double,
    @SerializedName("lat") val lat: Double,
    @SerializedName("id") val id: Long,
    @SerializedName("postal_code") val postalCode: String
)
