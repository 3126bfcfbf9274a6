/*
 * Lets the user pick items from their support products and send a support request with a message.
 * Products load through RequestSupportVM on refresh and when RequestSupportSearchDialog reports a
 * search phrase, and the results go into RequestSupportAdapter. The send button reads the checked
 * items back from that adapter, validates them together with the message and posts a
 * SendSupportRequestBody. A successful send shows a toast, reports RESULT_OK to the target
 * fragment and pops this screen.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.tracksupport.requestsupport

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.body.GetSupportProductBody
import ir.zentevia.app.model.body.SendSupportRequestBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.RequestSupportRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.RequestSupportVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText

class RequestSupportFragment : MainActivityBaseFragment(),
        RequestSupportSearchDialog.IRequestSupportDialog {

    override var titleRes: Int? = R.string.support
    override var addSwipeRefresh: Boolean = true

    private lateinit var adapter: RequestSupportAdapter
    private lateinit var viewModel: RequestSupportVM

    /**
     * Holds the last phrase from the search dialog; it starts empty and onRefresh reuses it, so a
     * pull-to-refresh keeps the current filter.
     */
    private var searchPhrase = ""

    override fun observeObservers() {
        super.observeObservers()

        observeResponse(viewModel.getSupportProduct2()) {
            adapter.swapData(it)
        }

        // Uses a dialog-style loading indicator; on success the target fragment is told through
        // request code 1000 before this fragment is popped.
        observeResponse(viewModel.getSendSupportRequest(), responseLoading = ResponseLoading.DIALOG) {
            showToast(R.string.action_was_successful)
            targetFragment?.onActivityResult(1000, Activity.RESULT_OK, null)
            pop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment and built by BulkVMFactory around a repository
        // that holds the user's access token and the application context.
        viewModel = ViewModelProvider(
                this,
                BulkVMFactory(
                        RequestSupportVM::class.java,
                        RequestSupportRepo(
                                getAccessToken(),
                                applicationContext
                        )
                )
        )[RequestSupportVM::class.java]
    }

    override fun removeBottomNavigation(): Boolean {
        return true
    }

    override val loginToolbarMenu: Int?
        get() = R.menu.request_support_fragment_menu

    override val layout: Int get() {
        return R.layout.fragment_request_support
    }

    override fun onCreateView(view: View, savedInstanceState: Bundle?) {
        adapter = RequestSupportAdapter(getUserId())

        view.findViewById<RecyclerView>(R.id.rclProducts).adapter = adapter
        view.findViewById<ImageButton>(R.id.btnSend).setOnClickListener {

            val message = view.findViewById<EsEditText>(R.id.edtMessage).stringText
            val items = adapter.getSelectedItems()

            // The message is checked before the selection, so when both are missing only the
            // message error is shown.
            if (message.isNullOrEmpty()) {
                showToast(R.string.err_message_desc)
                return@setOnClickListener
            }
            if (items.isEmpty()) {
                showToast(R.string.err_no_item_selected)
                return@setOnClickListener
            }

            val idPurPayItems = mutableListOf<Long>()
            val idItems = mutableListOf<Long>()

            // Each item goes into exactly one list: by idPurPayItem when that is set, otherwise by
            // idItem. For example, one item with idPurPayItem 7 and another with a null
            // idPurPayItem and idItem 42 give idPurPayItems [7] and idItems [42].
            items.forEach { item ->
                if (item.idPurPayItem != null)
                    idPurPayItems.add(item.idPurPayItem!!)
                else
                    idItems.add(item.idItem)
            }

            viewModel.sendSupportRequest(
                    SendSupportRequestBody(
                            message,
                            idItems,
                            idPurPayItems
                    )
            )


        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.searchPhrase -> {
                // The dialog answers through onSearch below.
                RequestSupportSearchDialog().show(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.supportProduct2(GetSupportProductBody(searchPhrase))
    }

    /**
     * Stores the phrase before loading, so later refreshes repeat the same search.
     */
    override fun onSearch(searchPhrase: String) {
        this.searchPhrase = searchPhrase
        viewModel.supportProduct2(GetSupportProductBody(searchPhrase))
    }
}
