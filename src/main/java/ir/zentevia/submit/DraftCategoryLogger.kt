/*
 * Writes a draft's itemCategoryId to the debug log; because it is a function type, it can be
 * passed wherever a Draft callback is expected.
 */
package ir.zentevia.submit

import android.util.Log
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel

object DraftCategoryLogger : (SubmitProductModel.Draft) -> Unit {
    override fun invoke(draft: SubmitProductModel.Draft) {
        draft.let {
            Log.d("VERSION_ONE_TAG", "itemCategoryId: ${it.itemCategoryId}")
        }
    }
}
