/*
 * Gson-mapped banner group holding a reference id and a list of items, each with image names, a
 * target with its type, a title and extras.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName
import ir.zentevia.app.model.ExtraModel

data class HomeBannerResponse(
    @SerializedName("refrence_id") val referenceId: Int,
    val items: List<Item> = emptyList()
) {
    /**
     * An explicit JSON null replaces these defaults, so nullable fields still need null checks.
     */
    data class Item(
        val id: Int? = 0,
        @SerializedName("extras")
        val extras: List<ExtraModel>? = emptyList(),

        @SerializedName("imagename")
        val url: String = "",

        @SerializedName("target")
        val target: String = "",

        @SerializedName("target_type")
        val targetType: String? = "",

        @SerializedName("title")
        val title: String? = "",

        @SerializedName("imagenamemobile")
        val imagenamemobile: String? = ""

    )
}
