/*
 * Pairs a link with one dispute, using the id_dispute and link keys.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

data class DisputeMovieBody(
    @SerializedName("id_dispute")val idDispute:Long,
    @SerializedName("link")val link:String,
)
