/*
 * Tells the paged list's diffing which rows stand for the same seller and whether a row must be
 * rebound.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.favorite.favoriteSeller

import androidx.recyclerview.widget.DiffUtil

import ir.zentevia.app.model.response.FavoriteSellerResponse

class DiffCallback : DiffUtil.ItemCallback<FavoriteSellerResponse>() {

    override fun areItemsTheSame(oldItem: FavoriteSellerResponse, newItem: FavoriteSellerResponse): Boolean {
        // Identity rests on userId alone, so a seller whose name or score changes keeps its row
        // and is only rebound.
        return oldItem.userId == newItem.userId
    }

    override fun areContentsTheSame(oldItem: FavoriteSellerResponse, newItem: FavoriteSellerResponse): Boolean {
        // Any difference reported by equals triggers a rebind.
        return oldItem == newItem
    }
}
