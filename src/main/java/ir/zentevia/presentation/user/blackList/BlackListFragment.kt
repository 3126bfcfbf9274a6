/*
 * Shows the black list in a RecyclerView and lets the user add or remove entries. The list is
 * fetched on create, on swipe refresh and after AddToBlackListDialog reports a successful add, and
 * each fetched list replaces the adapter's data. Tapping a row opens a confirmation AlertDialog
 * whose positive button is handled by RemoveUserListener. A removeUser result then removes the row
 * with the index it carries. The fragment and the dialog get the same BlackListViewModel from
 * activityViewModels.
 */
package ir.zentevia.presentation.user.blackList

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.descView.DescriptionItemView
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class BlackListFragment : MainFragment(), AddToBlackListDialog.IAddToBlackList {

    val viewModel: BlackListViewModel by activityViewModels()

    private val adapter = BlackListAdapter()

    override var addSwipeRefresh = true

    override var titleRes: Int? = R.string.black_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so the fetch is not repeated each time only
        // the view is recreated.
        viewModel.getBlackList()
    }

    override fun observeObservers() {
        viewModel.listBlacklist.observeResult(this) { items ->
            adapter.swapData(items.toMutableList())
        }
        viewModel.removeUser.observeResult(this) {
            // The emitted Int is used as the adapter position, so the row goes without refetching
            // the whole list.
            adapter.removeItem(it)
            showToast(R.string.remove_black_successfully)
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<DescriptionItemView>(R.id.desc).fragmentManager = parentFragmentManager
        rootView.findViewById<RecyclerView>(R.id.rclBlackList).adapter = adapter
        handleRecyclerItemClick()
        rootView.findViewById<FloatingActionButton>(R.id.fbBlackList).setOnClickListener {
            // Passing this as the host lets the dialog find this fragment as its IAddToBlackList
            // listener.
            AddToBlackListDialog().show(this)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.getBlackList()
    }

    override fun onAddToBlackList() {
        // The add result carries only a String, not the new item, so the whole list is fetched
        // again.
        viewModel.getBlackList()
    }

    override val layout: Int get() {
        return R.layout.fragment_black_list
    }

    private fun handleRecyclerItemClick() {
        adapter.setOnItemClickListener { position, item ->
            AlertDialog.Builder()
                .setTitle(getString(R.string.remove_from_black_list))
                .setMessage(String.format(getString(R.string.remove_user_from_black_list), item.username))
                .setPositiveButton(onPositiveClickListener = RemoveUserListener(this, item, position))
                .build()
                .show(this)
        }
    }

}
