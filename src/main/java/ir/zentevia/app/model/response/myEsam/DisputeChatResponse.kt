/*
 * Describes one message in a dispute's report thread, as Gson parses it.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

/**
 * fileName and sellerOrPurchaser are declared Any, so Gson fills them with whatever JSON shape
 * arrives. When the key is absent they stay a bare Any().
 */
data class DisputeChatResponse(

    @SerializedName("fileName")
    val fileName: Any = Any(),
    @SerializedName("idDisReport")
    val idDisReport: Int = 0,
    @SerializedName("reportDate")
    val reportDate: String = "",
    @SerializedName("reportDesc")
    val reportDesc: String = "",
    @SerializedName("reportTime")
    val reportTime: String = "",
    @SerializedName("reporter")
    val reporter: String = "",
    @SerializedName("sellerOrPurchaser")
    val sellerOrPurchaser: Any = Any()

)
