package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * The coordinates are Doubles listed lng before lat. No range check happens here.
 */
class UpdateAddressBody(
    @c("address") val address: String,
    @c("lng") val lng: Double,
    @c("lat") val lat: Double,
    @c("id") val id: Long,
    @c("postal_code") val postalCode: String
)
