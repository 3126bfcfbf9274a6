/*
 * Shows the user's black list in a RecyclerView that supports swipe-to-refresh. onCreate builds
 * the view model, and onCreateView connects the list, the remove confirmation and the add button,
 * then loads the first page of data. Each result comes back through the observers registered in
 * observeObservers. The list loads again after a refresh and after AddToBlackListDialog reports a
 * successful add.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.blackList

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import ir.zentevia.app.R
import ir.zentevia.app.repository.ProfileRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.customView.descriptionVeiw.MyEsamDescriptionView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.ProfileVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory

class BlackListFragment : MainActivityBaseFragment(), AddToBlackListDialog.IAddToBlackList {

    private val adapter = BlackListAdapter()
    private lateinit var viewModel: ProfileVM
    override var addSwipeRefresh: Boolean = true
    override var titleRes: Int? = R.string.black_list

    override val layout: Int
        get() {
        return R.layout.fragment_black_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = BulkVMFactory(
            ProfileVM::class.java, ProfileRepo(getAccessToken())
        )
        viewModel = ViewModelProvider(this, factory).get(ProfileVM::class.java)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        rootView.findViewById<MyEsamDescriptionView>(R.id.desc).setFragmentManager(parentFragmentManager)

        rootView.findViewById<RecyclerView>(R.id.rclBlackList).also {
            it.adapter = adapter
            // A tap on a row opens a confirmation dialog. Only its yes action sends the remove
            // request, with the item's blackListId and the position it had when tapped.
            adapter.setOnItemClickListener { position, item ->
                val message =
                    String.format(getString(R.string.remove_user_from_black_list), item.username)
                val title = getString(R.string.remove_from_black_list)
                val dialog = ConfirmDialog.newInstance(title, message)
                dialog.setOnYesClick { yesClick, confirmDialog ->
                    viewModel.removeFromBlackList(item.blackListId, position)
                    confirmDialog.dismiss()
                }
                dialog.show(this)
            }
        }
        rootView.findViewById<FloatingActionButton>(R.id.fbBlackList).setOnClickListener {
            // The dialog is shown with this fragment, which implements IAddToBlackList, so it can
            // call onAddToBlackList when an add succeeds.
            AddToBlackListDialog().show(this)
        }
        viewModel.blackList()
    }

    override fun observeObservers() {
        viewModel.blackList.observeResponse(this) {
            // If data or items is null, the adapter keeps its current rows. Otherwise the whole
            // list is replaced by a mutable copy.
            it.data?.items?.let { items -> adapter.swapData(items.toMutableList()) }
        }
        viewModel.removeFromBlackList.observeResponse(this) {
            // Whatever value the remove response carries is passed straight to removeItem, and no
            // new list is fetched.
            adapter.removeItem(it)
            showToast(R.string.remove_black_successfully)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.blackList()
    }

    /**
     * After a successful add, the whole list is requested again instead of inserting a single row.
     */
    override fun onAddToBlackList() {
        viewModel.blackList()
    }
}
