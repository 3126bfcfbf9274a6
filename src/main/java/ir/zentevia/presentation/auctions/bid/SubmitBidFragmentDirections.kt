/*
 * Navigation directions from the bid screen. Each of the two factory functions builds a private
 * NavDirections value that holds a destination action id and the product id. getArguments puts the
 * product id into a fresh Bundle under the key "productId".
 */
package ir.zentevia.presentation.auctions.bid

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.zentevia.presentation.R

/** Safe Args directions of the bid screen, written from SubmitBidFragment: both routes carry the product id. */
class SubmitBidFragmentDirections private constructor() {
    /**
     * As a data class, two directions with the same action id and product id compare equal.
     */
    private data class ActionWithProductId(private val actionId: Int, val productId: Long) : NavDirections {
        override fun getActionId(): Int = actionId

        override fun getArguments(): Bundle = Bundle().apply { putLong("productId", productId) }
    }

    companion object {
        fun actionBidFragmentToInfoFragment(productId: Long): NavDirections =
            ActionWithProductId(R.id.action_bidFragment_to_infoFragment, productId)

        fun actionBidFragmentToPostTypeFragment(productId: Long): NavDirections =
            ActionWithProductId(R.id.action_bidFragment_to_postTypeFragment, productId)
    }
}
