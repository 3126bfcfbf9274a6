package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c

/**
 * Every field has a default, so a missing key leaves zero or an empty username rather than failing
 * construction.
 */
data class BlackListResponse(
    @c("blocked_username") val username:String="",
    @c("id") val id:Long=0L,
    @c("id_black_list") val blackListId:Long=0L,
    @c("uid") val userId:Long=0L
)
