package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c

/**
 * Both fields lack defaults and are required; the keys use snake case "id_dispute" and "link".
 */
data class DisputeMovieBody(
    @c("id_dispute")val idDispute:Long,
    @c("link")val link:String,
)
