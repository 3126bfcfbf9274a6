package ir.zentevia.app.model.response

/**
 * Every field has a default, so keys missing from the response leave zero or empty values instead
 * of failing.
 */
data class RegisterToDraftResponse(
        @f.a.d.x.c("id_item") val itemId: Long = 0,
        @f.a.d.x.c("item_name") val itemName: String = "",
        @f.a.d.x.c("private_item_uid") val privateItemUserId: Long = 0,
        @f.a.d.x.c("id_auctionorfixprice") val auctionOrFixPriceId: Long = 0,
        @f.a.d.x.c("original_id") val originalId: Long = 0,
        val mode: String = ""
)
