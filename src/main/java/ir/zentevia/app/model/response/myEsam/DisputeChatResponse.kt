package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c

/**
 * The Any fields accept whatever JSON shape arrives; their default is a bare Any() object, never
 * null.
 */
data class DisputeChatResponse(

    @c("fileName")
    val fileName: Any = Any(),
    @c("idDisReport")
    val idDisReport: Int = 0,
    @c("reportDate")
    val reportDate: String = "",
    @c("reportDesc")
    val reportDesc: String = "",
    @c("reportTime")
    val reportTime: String = "",
    @c("reporter")
    val reporter: String = "",
    @c("sellerOrPurchaser")
    val sellerOrPurchaser: Any = Any()

)
