package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

import ir.zentevia.app.model.ICopyable

data class FavoriteSellerResponse(
    @c("fbscore_total")
    val score: Int = 0,

    @c("uid")
    val userId: Long = 0,

    @c("username")
    val username: String = ""

) : ICopyable<FavoriteSellerResponse> {
    /**
     * Uses the data class copy, which is shallow; all fields here are immutable.
     */
    override fun doCopy(): FavoriteSellerResponse = copy()

}
