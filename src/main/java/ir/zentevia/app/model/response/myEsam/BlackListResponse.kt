/*
 * Maps one blocked-user entry from JSON, with all three ids read as Long.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

/**
 * All-default parameters leave absent keys as 0L or "".
 */
data class BlackListResponse(
    @SerializedName("blocked_username") val username:String="",
    @SerializedName("id") val id:Long=0L,
    @SerializedName("id_black_list") val blackListId:Long=0L,
    @SerializedName("uid") val userId:Long=0L
)
