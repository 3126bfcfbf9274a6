/*
 * Gson fills these fields of one province from the JSON keys province_id, name and id.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

class ProvinceResponse(
    @SerializedName("province_id")
    val provinceId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: Long
)
