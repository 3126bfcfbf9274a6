/*
 * Callbacks for taps on a feedback row's username and product.
 */
package ir.zentevia.presentation.profile.info

interface ItemProfilePagerAdapterListener {
    fun onClickUsername(userId : Long , username : String)
    fun onProductClick(productId : Long)
}
