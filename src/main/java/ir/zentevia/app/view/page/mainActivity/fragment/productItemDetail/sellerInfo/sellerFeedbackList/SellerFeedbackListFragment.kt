/*
 * Shows one user's feedback list in a RecyclerView and loads its pages through a SellerFeedbackVM
 * created for that user and list type. onCreate reads the arguments set by newInstance and builds
 * the view model; onCreateView then builds the adapter, whose page requests call the view model's
 * feedback with the same user and type. observeObservers pushes each loaded list into the adapter,
 * and onRefresh restarts from page 1. Row taps reach the parent fragment, which onAttach stores as
 * the listener.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.sellerFeedbackList

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.repository.SellerFeedbackRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.view.BaseFragment
import ir.zentevia.app.viewModel.SellerFeedbackVM
import ir.zentevia.app.viewModelFactory.SellerFeedbackVMFactory

class SellerFeedbackListFragment : BaseFragment() {

    override var addSwipeRefresh: Boolean = true
    override var useDefaultToolbar: Boolean = false
    private var sellerId = 0L
    /**
     * Holds one of the three companion type constants and stays All when no argument overrides it.
     */
    private var type = FEEDBACK_LIST_TYPE_ALL
    lateinit var viewModel: SellerFeedbackVM
    /**
     * Null when the parent fragment does not implement ISellerFeedbackAdapter; row taps are then
     * ignored.
     */
    private var listener: ISellerFeedbackAdapter? = null
    lateinit var rclFeedbackList: RecyclerView
    lateinit var adapter: SellerFeedbackAdapter2


    companion object {

        const val FEEDBACK_LIST_TYPE_ALL = "All"
        const val FEEDBACK_LIST_TYPE_PURCHASER = "Purchaser"
        const val FEEDBACK_LIST_TYPE_SELLER = "Seller"

        /**
         * The keys written here must match the ones onCreate reads, or the fragment falls back to
         * user 0 and type All.
         */
        fun newInstance(sellerId: Long, type: String): SellerFeedbackListFragment {
            return SellerFeedbackListFragment().apply {
                val args = Bundle()
                args.putLong("user_id", sellerId)
                args.putString("arg_type", type)
                arguments = args
            }
        }
    }

    override val layout: Int get() {
        return R.layout.fragment_seller_feedback_list
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? gives null instead of throwing when there is no parent fragment or the parent lacks
        // the interface.
        listener = parentFragment as? ISellerFeedbackAdapter
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            sellerId = bundle.getLong("user_id", 0L)
            type = bundle.getString("arg_type", FEEDBACK_LIST_TYPE_ALL)
        }

        // ViewModelProvider uses the factory only when no SellerFeedbackVM exists yet for this
        // fragment, so sellerId and type must already be read from the arguments above.
        viewModel =
            ViewModelProvider(
                this, SellerFeedbackVMFactory(
                    SellerFeedbackRepo(
                        getAccessToken()
                    ), sellerId, type
                )
            ).get(SellerFeedbackVM::class.java)
    }


    override fun onCreateView(view: View, savedInstanceState: Bundle?) {

        rclFeedbackList =
            view.findViewById(R.id.rclFeedbackList)

        // getUserId() becomes the visitor id, and the trailing lambda turns each page number the
        // adapter requests into a feedback call for this user and type.
        adapter = SellerFeedbackAdapter2(
            getUserId(),
            sellerId
        ) { viewModel.feedback(sellerId, type, it) }
        // The listener was captured in onAttach, which runs before the view is created.
        adapter.listener = listener

        rclFeedbackList.adapter = adapter
    }

    /**
     * adapter is lateinit, so this must run only after onCreateView has assigned it.
     */
    override fun observeObservers() {
        viewModel.feedback.observeAsPaging(this, adapter, viewModel.networkState) {
            adapter.submitList(it)
        }
    }

    override fun onRefresh() {
        super.onRefresh()

        // Requests page 1 again with true as the fourth argument, unlike the adapter's
        // three-argument page calls.
        viewModel.feedback(sellerId, type, 1, true)
    }

}
