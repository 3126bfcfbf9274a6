package unnamed

import android.view.Gravity
import android.view.View
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.presentation.product.resell.ReSellProductFragment
import androidx.drawerlayout.widget.DrawerLayout
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment

/**
 * Lost click lambdas shared by several screens, picked by their trailing number.
 * 2: MainActivity's drawer login button opens the sign-in screen.
 * 20: CreateNewProductFragment's retry button loads the saved drafts again.
 * 13 (ReSellProductFragment.DO_RESELL): the relist button sends every listed product to be relisted.
 */
class AdapterClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            2 -> (owner as MainActivity).run {
                startActivity(authenticationRouter.getIntent(this))
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.RIGHT)
            }
            20 -> (owner as CreateNewProductFragment).viewModel.fetchListDraft()
            ReSellProductFragment.DO_RESELL -> (owner as ReSellProductFragment).run {
                viewModel.submitResellListProducts(ProductSellerModel.BodySubmitResell(resellProducts.map {
                    ProductSellerModel.BodySubmitResellItem(it.id, it.purPayItemId, it.itemName)
                }))
            }
        }
    }
}
