/*
 * Gson request body that joins product ids into one comma-separated string, built only through
 * setProductId.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName
import ir.zentevia.app.model.LastVisitedProductModel

class LastVisitedBody {
    @SerializedName("idItemList")
    var idsAsString: String = ""
        private set

    fun setProductId(vararg products: LastVisitedProductModel) {
        products.forEachIndexed { index, model ->
            idsAsString += model.productId
            // The comma goes only between items, so ids 4 and 9 give "4,9".
            if (index < products.size - 1) idsAsString += ","
        }
    }
}
