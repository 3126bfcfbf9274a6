/*
 * Hosts a single feedback list for one user, filtered by a type string, inside a plain container
 * instead of the tabbed profile. The user id and type come from the arguments read in onCreate,
 * and then onCreateView places one list fragment in the container. Clicks in the list come back
 * here to open a profile or a product.
 */
package ir.zentevia.presentation.profile.info

import android.os.Bundle
import android.view.View
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.ProductDetailsFragment

class SellerFeedbackListWrapperFragment : MainFragment(),ItemProfilePagerAdapterListener
{



    private var profileUserId:Long = 0
    private var type:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

            profileUserId = it.getLong(ARG_USER_ID,0)
            // A missing type falls back to "All", the same value as ProfilePagerFragment.ALL.
            type = it.getString(ARG_TYPE, "All")


        }
    }



    override var titleRes: Int? = R.string.score_as_seller

    override val hideDefaultToolbarByScrolling: Boolean
        get() = true

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        val fragment = ItemProfilePagerFragment.newInstance(profileUserId, type)
        // Replace is used rather than add, so a recreated view does not stack a second list in the
        // container.
        childFragmentManager.beginTransaction().replace(R.id.frmContainer,fragment).commit()

    }

    override val layout: Int get() {
        return R.layout.fragment_seller_feedback_list_wrapper
    }

    override fun onClickUsername(userId: Long, username: String) {

        push(ProfilePagerFragment.newInstance(userId, username))
    }

    override fun onProductClick(productId: Long) {
        push(ProductDetailsFragment.newInstance(productId))
    }


    companion object {


        private const val ARG_USER_ID = "user_id"
        private const val ARG_TYPE = "arg_type"

        fun newInstance(sellerId:Long, type:String) = SellerFeedbackListWrapperFragment().apply {

            arguments = Bundle().apply {

                putLong(ARG_USER_ID, sellerId)
                putString(ARG_TYPE, type)

            }
        }

    }

}
