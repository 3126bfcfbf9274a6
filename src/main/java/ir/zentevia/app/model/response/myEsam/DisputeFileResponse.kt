/*
 * Carries a dispute report's file names, date and reporter; receiptFileName reads the
 * peikReceiptFileName key.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

data class DisputeFileResponse(
    @SerializedName("peikReceiptFileName")val receiptFileName:String,
    @SerializedName("fileName")val fileName:String,
    @SerializedName("reportDate")val reportDate:String,
    @SerializedName("reporter")val reporter:String,
)
