package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c

/**
 * No defaults here, so each value is required when this class is built in Kotlin.
 */
data class DisputeFileResponse(
    @c("peikReceiptFileName")val receiptFileName:String,
    @c("fileName")val fileName:String,
    @c("reportDate")val reportDate:String,
    @c("reporter")val reporter:String,
)
