/*
 * Forwards a slider product click, with its position and the template title, to the adapter's
 * listener; the click is dropped when no listener is set.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.home

import ir.zentevia.app.model.response.HomeTemplateResponse
import ir.zentevia.app.model.response.ProductListResponse

internal class HomeAdapterSliderViewHolderBindClosure(private val viewHolder:HomeAdapter.SliderViewHolder, private val data:HomeTemplateResponse): (Int, ProductListResponse) -> Unit {
    override fun invoke(position: Int, item: ProductListResponse) {
        viewHolder.adapter.listener?.onSliderProductClick(item,position,data.title)
    }
}
