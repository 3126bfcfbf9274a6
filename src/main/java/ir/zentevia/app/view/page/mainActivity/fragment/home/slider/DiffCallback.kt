/*
 * Tells the paged list how to diff product entries: two entries are the same item when their ids
 * match, and unchanged when equals reports them equal.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.home.slider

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
