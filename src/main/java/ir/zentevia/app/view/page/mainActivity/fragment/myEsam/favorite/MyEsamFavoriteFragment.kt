/*
 * Shows the favorites menu as a list of three entries, each with a title string and a count, and
 * opens the matching screen when one is tapped. getItems adds the entries in a fixed order.
 * onItemClick maps the tapped position back to a screen through the three position fields, so the
 * order of the adds and the values of those fields must stay in step.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.favorite

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamPageModel
import ir.zentevia.app.view.BaseActivity
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamPageFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.favorite.favoriteProduct.FavoriteProductsFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.favorite.favoriteSeller.FavoriteSellerFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.favorite.followingAuction.FollowingAuctionFragment

class MyEsamFavoriteFragment : BaseMyEsamPageFragment(){

    /**
     * Positions 0, 1 and 2 match the order in which getItems adds products, auctions and sellers.
     */
    private var favorite = 0
    private val followingAuction = 1
    private val favoriteSeller = 2

    override var titleRes: Int? = R.string.favorite

    override fun getItems(): List<MyEsamPageModel> {
        return mutableListOf<MyEsamPageModel>().also {
            it.add(MyEsamPageModel(R.string.favorite_products,getNotifyCount(BaseActivity.NotifyType.FAVORITE)))
            // Following auctions always shows a count of 0, while the other two entries read a
            // notify count.
            it.add(MyEsamPageModel(R.string.following_auctions,0))
            it.add(MyEsamPageModel(R.string.favorite_sellers,getNotifyCount(BaseActivity.NotifyType.FAVORITE_SELLER)))
        }
    }

    /**
     * Any position other than 0, 1 or 2 falls through every branch and pushes nothing.
     */
    override fun onItemClick(position: Int, item: MyEsamPageModel) {
        if (position == favorite)
            push(FavoriteProductsFragment())
        else if (position == followingAuction)
            push(FollowingAuctionFragment())
        else if (position == favoriteSeller)
            push(FavoriteSellerFragment())
    }
}
