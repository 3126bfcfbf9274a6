/*
 * Tells the list differ that two seller products are the same entry when their ids match, and that
 * the entry needs no redraw when the two objects are equal.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.sellerProducts

import androidx.recyclerview.widget.DiffUtil

import ir.zentevia.app.model.response.SellerProductResponse

class DiffCallback : DiffUtil.ItemCallback<SellerProductResponse>() {
    override fun areItemsTheSame(
        oldItem: SellerProductResponse,
        newItem: SellerProductResponse
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: SellerProductResponse,
        newItem: SellerProductResponse
    ): Boolean {
        return oldItem == newItem
    }
}
