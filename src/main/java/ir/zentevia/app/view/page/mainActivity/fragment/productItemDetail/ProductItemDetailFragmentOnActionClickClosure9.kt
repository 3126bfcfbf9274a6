/*
 * Action-button callback that sends an inquiry about the fragment's current product through the
 * action passed to validate, and does nothing when there is no product.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import ir.zentevia.app.model.body.InqueryBody
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.validate

internal class ProductItemDetailFragmentOnActionClickClosure9(
    private val fragment: ProductItemDetailFragment
) : () -> Unit {
    override fun invoke() {
        //first check validation and then send the inquery
        fragment.product?.let {
            // Sold products are identified by purPayItemId, while all others pass
            // auctionOrFixPriceId as the first InqueryBody argument.
            fragment.validate(1, action = {
                if (it.isSold)
                    fragment.viewModel.inquery(
                        fragment.getAccessToken(),
                        InqueryBody(purPayItemId = it.purPayItemId)
                    )
                else
                    fragment.viewModel.inquery(
                        fragment.getAccessToken(),
                        InqueryBody(it.auctionOrFixPriceId)
                    )
            })
        }
    }
}
