/*
 * Tells DiffUtil that two product rows are the same entry when their ids match, and that they need
 * no rebind only when the whole objects compare equal with ==.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productList

import androidx.recyclerview.widget.DiffUtil
import ir.zentevia.app.model.response.ProductListResponse

class DiffCallback : DiffUtil.ItemCallback<ProductListResponse>() {
    override fun areItemsTheSame(oldItem: ProductListResponse, newItem: ProductListResponse): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ProductListResponse, newItem: ProductListResponse): Boolean {
        return oldItem == newItem
    }

}
