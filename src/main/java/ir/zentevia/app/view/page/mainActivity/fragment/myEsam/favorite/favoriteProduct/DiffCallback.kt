/*
 * Tells the paging list how to diff favorite products: two entries are the same product when their
 * ids match, and unchanged when equals returns true.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.favorite.favoriteProduct

import androidx.recyclerview.widget.DiffUtil
import ir.zentevia.app.model.response.myEsam.FavoriteProductResponse2

class DiffCallback : DiffUtil.ItemCallback<FavoriteProductResponse2>() {
    override fun areItemsTheSame(
        oldItem: FavoriteProductResponse2,
        newItem: FavoriteProductResponse2
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: FavoriteProductResponse2,
        newItem: FavoriteProductResponse2
    ): Boolean {
        return oldItem == newItem
    }
}
