/*
 * Click handler for the post-price row that forwards to the adapter listener's onShowPostPrice
 * only while the price text equals the show string, so clicks on any other text are ignored.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import android.view.View

import ir.zentevia.app.R

internal class ProductItemDetailAdapterPostPriceViewHolderClosure(
    private val holder: ProductItemDetailAdapter.PostPriceViewHolder,
    private val itemView: View
) : View.OnClickListener {
    override fun onClick(view: View?) {
        itemView.context?.let {
            if (holder.txtPostPrice.text == it.getString(R.string.show))
                holder.adapter.listener.onShowPostPrice()
        }
    }
}
