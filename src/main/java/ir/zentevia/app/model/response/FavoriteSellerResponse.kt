/*
 * Gson-mapped seller summary with score, user id and username. Every field has a default value.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

import ir.zentevia.app.model.ICopyable

data class FavoriteSellerResponse(
    @SerializedName("fbscore_total")
    val score: Int = 0,

    @SerializedName("uid")
    val userId: Long = 0,

    @SerializedName("username")
    val username: String = ""

) : ICopyable<FavoriteSellerResponse> {
    /**
     * Returns a shallow data-class copy, so ICopyable callers get a separate instance with equal
     * fields.
     */
    override fun doCopy(): FavoriteSellerResponse = copy()

}
