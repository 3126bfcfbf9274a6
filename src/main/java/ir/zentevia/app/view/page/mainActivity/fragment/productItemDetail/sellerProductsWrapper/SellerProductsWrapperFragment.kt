/*
 * Shows one seller's products under a title bar: newInstance stores the seller username in the
 * arguments bundle, onCreate reads it back, and onCreateView sets it as the title and places a
 * SellerProductsFragment for the same username inside frmContainer.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerProductsWrapper

import android.os.Bundle
import android.view.View
import ir.zentevia.app.R
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.sellerProducts.SellerProductsFragment

class SellerProductsWrapperFragment : MainActivityBaseFragment() {

    override val hideDefaultToolbarByScrolling: Boolean = true

    private var sellerUsername = ""

    override val layout: Int get() {
        return R.layout.fragment_seller_products_wrapper
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is missing, the default keeps the username as an empty string, so both
            // the title and the child list get "".
            sellerUsername = it.getString("username", "")
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        setTitle(sellerUsername)

        // Using the child fragment manager ties the nested list to this fragment rather than to
        // the activity.
        val fm = childFragmentManager.beginTransaction()
        val f = SellerProductsFragment.newInstance(sellerUsername)
        // Replace rather than add, so a repeated onCreateView leaves a single child in the
        // container instead of stacking another.
        fm.replace(R.id.frmContainer, f)
        fm.commit()

    }


    companion object {

        fun newInstance(sellerUsername: String): SellerProductsWrapperFragment {
            val fragment = SellerProductsWrapperFragment()
            val args = Bundle()
            args.putString("username", sellerUsername)
            fragment.arguments = args
            return fragment
        }
    }
}
