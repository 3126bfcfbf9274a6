/*
 * Tells the paging adapter how to diff followed-auction lists: rows match by id, and a matched row
 * is rebound only when its contents differ.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.favorite.followingAuction

import androidx.recyclerview.widget.DiffUtil

import ir.zentevia.app.model.response.myEsam.FollowingAuctionResponse

class DiffCallback : DiffUtil.ItemCallback<FollowingAuctionResponse>() {

    override fun areItemsTheSame(oldItem: FollowingAuctionResponse, newItem: FollowingAuctionResponse): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FollowingAuctionResponse, newItem: FollowingAuctionResponse): Boolean {
        // Relies on the equals of FollowingAuctionResponse; if equals is not overridden, this is
        // reference identity, so refetched objects always count as changed.
        return oldItem == newItem
    }
}
