/*
 * Click handler for the favorite button that, through the action passed to the fragment's validate
 * call, adds the current product to favorites or removes it via the view model. Auctions are keyed
 * by auctionOrFixPriceId and other items by id.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import android.view.View

import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.utility.extension.validate

internal class ProductItemDetailFragmentOnCreateViewClosure5(
    private val fragment: ProductItemDetailFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        //first validate and then toggle the favorite state
        fragment.validate(1, action = {
            fragment.product?.let {
                // A followed auction is not unfollowed here, and the user only gets a toast.
                if (it.isAuction) {
                    if (it.isFollowedByUser) {
                        fragment.showToast(R.string.remove_follow_note)
                    } else {
                        fragment.viewModel
                            .addToFav(fragment.getAccessToken(), auction = it.auctionOrFixPriceId)
                    }
                } else {

                    // For non-auction items, isFavorite chooses the direction: true removes the
                    // favorite and false adds it.
                    if (it.isFavorite) {
                        fragment.viewModel
                            .removeFav(fragment.getAccessToken(), it.id)
                    } else {
                        fragment.viewModel.addToFav(fragment.getAccessToken(), itemId = it.id)

                    }
                }
            }
        })
    }
}
