/*
 * Hosts SellerFeedbackListFragment in a container under a seller-score title and handles its row
 * taps by pushing a new screen. The user id and list type reach the child through the same
 * argument keys. Because this class implements ISellerFeedbackAdapter, the child finds it as its
 * parent fragment in onAttach. A username tap opens that user's seller info, and a product tap
 * opens the product detail.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.sellerFeedbackList

import android.os.Bundle
import android.view.View

import ir.zentevia.app.R
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.ProductItemDetailFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.SellerInfoFragment

class SellerFeedbackListWrapperFragment : MainActivityBaseFragment(), ISellerFeedbackAdapter {


    private var sellerId = 0L
    override val hideDefaultToolbarByScrolling: Boolean = true
    override var titleRes: Int? = R.string.score_as_seller
    /**
     * Empty only when no arguments bundle was given; otherwise onCreate sets it and falls back to
     * All.
     */
    private var type = ""
    override val layout: Int get() {
        return R.layout.fragment_seller_feedback_list_wrapper
    }

    companion object {
        fun newInstance(sellerId: Long, type: String): SellerFeedbackListWrapperFragment {
            return SellerFeedbackListWrapperFragment().apply {
                val args = Bundle()
                args.putLong("user_id", sellerId)
                args.putString("arg_type", type)
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            sellerId = bundle.getLong("user_id", 0L)
            type = bundle.getString("arg_type", SellerFeedbackListFragment.FEEDBACK_LIST_TYPE_ALL)
        }
    }

    /**
     * Each time the view is created, a new child built from the values read in onCreate replaces
     * whatever is in frmContainer.
     */
    override fun onCreateView(view: View, savedInstanceState: Bundle?) {
        val fragment = SellerFeedbackListFragment.newInstance(sellerId, type)
        childFragmentManager.beginTransaction().apply {
            replace(R.id.frmContainer, fragment)
            commit()
        }
    }

    override fun onClickUsername(userId: Long, username: String) = push(SellerInfoFragment.newInstance(userId, username))
    override fun onProductClick(productId: Long) = push(ProductItemDetailFragment.newInstance(productId))
}
