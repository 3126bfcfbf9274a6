/*
 * Logs the itemCategoryId of a received draft response at debug level; it holds no state, so one
 * shared object serves every call.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import android.util.Log
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.DraftResponse

internal object SubmitProductFragmentObserveObserversClosure4 : (BaseAPIResponse<DraftResponse>) -> Unit {
    override fun invoke(response: BaseAPIResponse<DraftResponse>) {
        // The ?. puts null into the message when the response has no data, instead of throwing.
        Log.d("VERSION_ONE_TAG", "itemCategoryId: ${response.data?.itemCategoryId}")
    }
}
