/*
 * Shows one seller's product list under a toolbar titled with that seller's username. newInstance
 * stores the username in the arguments bundle and onCreate reads it back. onCreateView then uses
 * the stored value as the title and passes it on to the child ProductsSellerFragment.
 */
package ir.zentevia.presentation.product.listSeller

import android.os.Bundle
import android.view.View

import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R

class ProductsSellerWrapperFragment : MainFragment() {
    private var username: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // Bundle.getString with a default returns "" both when the key is missing and when
            // newInstance stored a null sellerUsername, so username is never null.
            username = it.getString("username", "")
        }
    }


    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        titleString = username

        // Replace puts the child list into frmContainer in place of whatever fragment the
        // container held before.
        childFragmentManager.beginTransaction()
                .replace(R.id.frmContainer, ProductsSellerFragment.newInstance(username))
                .commit()
    }

    override val layout: Int = R.layout.fragment_seller_products_wrapper
    override val hideDefaultToolbarByScrolling: Boolean = true


    companion object {

        fun newInstance(sellerUsername: String?): ProductsSellerWrapperFragment {
            val fragment = ProductsSellerWrapperFragment()

            val bundle = Bundle()
            bundle.putString("username", sellerUsername)

            fragment.arguments = bundle
            return fragment
        }
    }

}
