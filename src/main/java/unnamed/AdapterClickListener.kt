/*
 * Runs one of several screen actions from a single View.OnClickListener type, chosen by the id
 * given at construction and applied to owner. The owner must be of the class that id expects, or
 * the cast throws ClassCastException on click. An id with no branch does nothing.
 */
package unnamed

import android.view.View
import ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment
import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.domain.feedback.entity.FeedbackModel
import ir.zentevia.presentation.feedback.FeedbackFragment
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.presentation.product.resell.ReSellProductFragment
import ir.zentevia.presentation.user.address.AddNewAddressDialog
import ir.zentevia.presentation.user.address.AddressFragment

/**
 * Lost click lambdas shared by several screens, picked by their trailing number.
 * 20: CreateNewProductFragment's retry button loads the saved drafts again.
 * 2: MainActivity's drawer login button opens the sign-in screen.
 * 9: FeedbackFragment's submit button sends the satisfaction, the note and each question's rating.
 * 16: AddressFragment's add button opens the new-address dialog on the fragment (it reloads the list when told).
 * 13 (ReSellProductFragment.DO_RESELL): the relist button sends every listed product to be relisted.
 */
class AdapterClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            // Starts the authentication intent first, then closes the drawer that sits on the
            // right-hand edge.
            2 -> (owner as MainActivity).run {
                startActivity(authenticationRouter.getIntent(this))
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.RIGHT)
            }
            9 -> (owner as FeedbackFragment).run {
                // Ratings are keyed by each question's id as text; if an id repeats, the later
                // item's rating wins, because associate keeps the last pair.
                viewModel.submitFeedback(
                    FeedbackModel.Body(
                        productId, purPayItemId, score, edtDesc.text.toString(),
                        HashMap(adapter.items.associate { it.id.toString() to it.rateValue })
                    )
                )
            }
            // Creates a new dialog on every click and shows it with the fragment passed in.
            16 -> AddNewAddressDialog().show(owner as AddressFragment)
            20 -> (owner as CreateNewProductFragment).viewModel.fetchListDraft()
            // Every item in resellProducts goes into one body as its id, purchase item id and
            // name. An empty list still builds and submits an empty body.
            ReSellProductFragment.DO_RESELL -> (owner as ReSellProductFragment).run {
                viewModel.submitResellListProducts(ProductSellerModel.BodySubmitResell(resellProducts.map {
                    ProductSellerModel.BodySubmitResellItem(it.id, it.purPayItemId, it.itemName)
                }))
            }
        }
    }
}
