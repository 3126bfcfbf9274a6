/*
 * Confirm-dialog callback that asks the view model to remove the given product by its id using the
 * current access token, then dismisses the dialog, ignoring the which argument.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import ir.zentevia.app.model.body.RemoveProductBody
import ir.zentevia.app.model.response.productItemDetail.ProductItemDetailResponse
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.view.ConfirmDialog

internal class ProductItemDetailFragmentOnActionClickInlinedLetLambda1(
    private val product: ProductItemDetailResponse,
    private val fragment: ProductItemDetailFragment
) : (Int, ConfirmDialog) -> Unit {
    override fun invoke(which: Int, dialog: ConfirmDialog) {
        fragment.viewModel.removeProduct(
            fragment.getAccessToken(), RemoveProductBody(product.id)
        )
        dialog.dismiss()
    }
}
