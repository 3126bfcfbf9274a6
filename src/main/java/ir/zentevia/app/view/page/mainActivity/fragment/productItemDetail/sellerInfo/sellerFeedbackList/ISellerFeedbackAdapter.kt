/*
 * Callbacks the feedback list raises when a row's product or a username is tapped.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.sellerFeedbackList

interface ISellerFeedbackAdapter {

    fun onProductClick(productId: Long)
    fun onClickUsername(userId: Long, username: String)
}
