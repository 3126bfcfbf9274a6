/*
 * Sends the template's title, sliderType and sliderFilter to the adapter listener's onMoreClick;
 * both sliderType and sliderFilter must be non-null or invoke throws.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.home

import ir.zentevia.app.model.response.HomeTemplateResponse

internal class HomeAdapterSliderViewHolderBindClosure2(private val viewHolder:HomeAdapter.SliderViewHolder,private val data:HomeTemplateResponse): () -> Unit {
    override fun invoke() {
        viewHolder.adapter.listener?.onMoreClick(data.title,data.sliderType!!,data.sliderFilter!!)
    }
}
