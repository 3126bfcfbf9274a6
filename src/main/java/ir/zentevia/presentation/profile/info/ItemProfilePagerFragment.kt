/*
 * Shows one profile's feedback list, filtered by type, as a paged, swipe-refreshable RecyclerView.
 * onCreate reads the arguments written by newInstance. onCreateView builds the adapter and
 * requests page 1 from ProfileViewModel, and later pages come through the adapter's loadNewPage
 * callback. observeObservers feeds the view model's userPoint results into the adapter. Row taps
 * reach the parent fragment when it implements ItemProfilePagerAdapterListener.
 */
package ir.zentevia.presentation.profile.info

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.profile.ProfileViewModel
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.fragment.BaseFragment

class ItemProfilePagerFragment : BaseFragment() {
    var profileUserId: Long = 0L
    var listener: ItemProfilePagerAdapterListener? = null
    override var useDefaultToolbar: Boolean = false
    lateinit var adapter: ItemProfilePagerAdapter
    lateinit var rclFeedbackList: RecyclerView
    private val viewModel by viewModels<ProfileViewModel>()
    var feedbackListType = FEEDBACK_LIST_TYPE_ALL
    override var addSwipeRefresh: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves listener null when the parent does not implement the interface, and row taps
        // then do nothing. onAttach runs before onCreateView, where the listener is handed to the
        // adapter.
        listener = parentFragment as? ItemProfilePagerAdapterListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            profileUserId = it.getLong("user_id", 0)
            // Missing arguments leave the user id at 0 and the type at All. The keys must match
            // those written in newInstance.
            feedbackListType = it.getString("arg_type", FEEDBACK_LIST_TYPE_ALL)
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rclFeedbackList = rootView.findViewById(R.id.rclFeedbackList)
        // userId is passed as visitorId and the profile id as profileOwnerId. PagingAdapter
        // supplies the later page indexes, while page 1 is requested directly, here and in
        // onRefresh, with the extra true flag.
        adapter = ItemProfilePagerAdapter(userId, profileUserId) { pageIndex ->
            viewModel.getUserPointByType(profileUserId, feedbackListType, pageIndex)
        }
        adapter.listener = listener
        rclFeedbackList.adapter = adapter
        viewModel.getUserPointByType(profileUserId, feedbackListType, 1, true)

    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.getUserPointByType(profileUserId, feedbackListType, 1, true)
    }

    override val layout: Int get() = R.layout.fragment_seller_feedback_list

    override fun observeObservers() {
        // Reads the lateinit adapter, so it must run after onCreateView has set it.
        viewModel.userPoint.observeAsPaging(
            owner = this,
            adapter = adapter,
            networkStateLiveData = viewModel.networkState
        ) {
            adapter.submitList(it)
        }
    }

    companion object {
        const val FEEDBACK_LIST_TYPE_PURCHASER = "Purchaser"
        const val FEEDBACK_LIST_TYPE_SELLER = "Seller"
        const val FEEDBACK_LIST_TYPE_ALL = "All"
        fun newInstance(sellerId: Long, type: String) =
            ItemProfilePagerFragment().apply {
                arguments =
                    Bundle().apply {
                        putLong("user_id", sellerId)
                        putString("arg_type", type)
                    }
            }
    }
}
