/*
 * Lets the user choose products from grouped lists and send a support ticket. Products are
 * requested in onCreate through the activity-scoped SupportViewModel. Each result is mapped to a
 * SupportProductEntity and swapped into RequestSupportAdapter. Searches from
 * RequestSupportSearchDialog and swipe refreshes reload the list with the stored searchPhrase.
 * When submitTickets succeeds, the screen shows a toast, reports RESULT_OK with request code 1000
 * to its target fragment and pops itself.
 */
package ir.zentevia.presentation.support.submit

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.core.enums.LoadingType
import ir.zentevia.domain.support.entity.SupportModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.support.SupportViewModel
import ir.zentevia.presentation.support.entity.SupportProductEntity
import ir.zentevia.presentation.support.entity.SupportProductMapper
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

import unnamed.ButtonClickListener

class RequestSupportFragment : MainFragment(), RequestSupportSearchDialog.IRequestSupportDialog {


    /**
     * Assigned in onCreateView; the supportProduct observer uses it, so a product result must not
     * reach that observer before the view has been created.
     */
    private lateinit var adapter: RequestSupportAdapter
    /**
     * Scoped to the activity, so this fragment shares one SupportViewModel instance with the other
     * fragments of the same activity.
     */
    val viewModel by activityViewModels<SupportViewModel>()
    /**
     * Empty until onSearch stores a phrase; onRefresh passes it on, so a refresh repeats the last
     * search.
     */
    private var searchPhrase = ""
    override var addSwipeRefresh: Boolean = true
    override var titleRes: Int? = R.string.support
    override val loginToolbarMenu: Int
        get() = R.menu.request_support_fragment_menu

    override val removeBottomNavigation: Boolean
        get() = true

    override val layout: Int
        get() = R.layout.fragment_request_support

    override fun observeObservers() {
        super.observeObservers()

        viewModel.supportProduct.observeResult(this) {
            // Maps each domain item with a new SupportProductMapper and builds the whole list
            // before handing it to the adapter in a single swapData call.
            val list: ArrayList<SupportProductEntity> = arrayListOf()
            it.forEach {
                val itemSupportEntity = SupportProductMapper().map(it)
                list.add(itemSupportEntity)
            }

            adapter.swapData(list)
        }

        viewModel.submitTickets.observeResult(this, loadingType = LoadingType.DIALOG) {
            showToast(R.string.msgSubmitTicketWasSuccessful)
            // Tells the fragment that opened this screen that a ticket was sent; nothing is
            // reported when targetFragment is null.
            targetFragment?.onActivityResult(1000, RESULT_OK, null)
            pop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.getSupportProduct(SupportModel.BodyGetProduct())
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        adapter = RequestSupportAdapter(userId)
        val rclProducts: RecyclerView = rootView.findViewById(R.id.rclProducts)
        rclProducts.adapter = adapter
        // The send button's click is handed to ButtonClickListener with the root view, this
        // fragment and the code 5.
        rootView.findViewById<ImageButton>(R.id.btnSend)
            .setOnClickListener(ButtonClickListener(rootView, this, 5))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.searchPhrase) {
            // The dialog casts its parentFragment to IRequestSupportDialog, which this fragment
            // implements.
            RequestSupportSearchDialog().show(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.getSupportProduct(SupportModel.BodyGetProduct(searchPhrase))
    }

    /**
     * Stores the phrase first so that later refreshes reuse it, then requests the filtered
     * products right away.
     */
    override fun onSearch(searchPhrase: String) {
        this.searchPhrase = searchPhrase
        viewModel.getSupportProduct(SupportModel.BodyGetProduct(searchPhrase))
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
