/*
 * Shows the seller's paged list of items waiting for payment and routes each row action to a
 * dialog or a pushed screen. onCreate builds WaitingForPayVM. onCreateView creates the adapter,
 * whose page requests call viewModel.waitingForPays, and wires the action ids to their handlers.
 * observeObservers feeds the view model's paged list into that adapter. Results from
 * AnswerToPayDialog and NoteDialog come back through their interfaces, and each result calls one
 * view model method keyed by row position or product id.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.waitingForPay

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.body.CreateReListBody
import ir.zentevia.app.model.body.CreateReListBodyItem
import ir.zentevia.app.model.response.myEsam.WaitingForPayResponse2
import ir.zentevia.app.repository.WaitingForPayRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.view.customView.descriptionVeiw.MyEsamDescriptionView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.SendMessageFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.NoteDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.reList.ReListFragment
import ir.zentevia.app.viewModel.WaitingForPayVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory

class WaitingForPayFragment :MainActivityBaseFragment()
    , AnswerToPayDialog.IAnswerToPay
    , NoteDialog.INoteDialog
{
    private lateinit var viewModel: WaitingForPayVM
    private lateinit var adapter: WaitingForPayAdapter

    override val loginToolbarMenu: Int? get() = R.menu.default_login_toolbar

    override val layout: Int get() = R.layout.fragment_waiting_for_pay


    override var titleRes: Int? = R.string.waiting_for_pay

    override var addSwipeRefresh: Boolean = true

    // An accepted request is keyed by the row position, while a denied one (onDenyPayRequest) is
    // keyed by product id.
    override fun onAcceptPayRequest(position: Int) {
        viewModel.acceptPayRequest(position)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        viewModel = BulkAbstractSavedStateViewModelFactory(
                WaitingForPayVM::class.java
                , WaitingForPayRepo(getAccessToken()), this
                , savedInstanceState).let{
            ViewModelProvider(this,it)
                    .get(WaitingForPayVM::class.java)
        }
    }

    override fun onCreateView(view: View, savedInstanceState: Bundle?)
    {
        view.findViewById<MyEsamDescriptionView>(R.id.desc)
            .setFragmentManager(parentFragmentManager)

        // The base adapter calls this with the page number it needs, and the view model loads that
        // page.
        adapter=WaitingForPayAdapter(this){page->
            viewModel.waitingForPays(page)
        }
        view.findViewById<RecyclerView>(R.id.rclWaitingForPay).adapter=adapter
        // action ids match the ones built in WaitingForPayAdapter.getActions
        adapter.setActionListener { position, action,item ->
            when(action.id)
            {
                // The dialog gets the product id and the clicked position. It calls back only when
                // its parent fragment implements IAnswerToPay, which this class does.
                107->
                {
                    AnswerToPayDialog.newInstance(item.id,position)
                        .show(this)
                }
                // Opens the relist screen with a single item, built from this product's id and a
                // second value of 0L.
                133->
                {
                    push(
                        ReListFragment.newInstance(
                            CreateReListBody(
                                listOf(CreateReListBodyItem(item.id, 0L))
                            )
                        )
                    )
                }
                117->
                {
                    // The message screen is prefilled with the winner's username.
                    push(SendMessageFragment.newInstance(item.winnerUsername))
                }
                // Edit and add pass identical arguments and differ only in the title. For add,
                // noteId is 0 according to the adapter's rule.
                119->NoteDialog.newInstance(R.string.edit_note,item.noteId,item.auctionOrFixPriceId,position).show(this)
                120->NoteDialog.newInstance(R.string.add_note,item.noteId,item.auctionOrFixPriceId,position).show(this)
            }
        }
    }


    override fun observeObservers() {
        // adapter is lateinit, so this must run only after onCreateView has assigned it.
        viewModel.waitingForPays.observeAsPaging<WaitingForPayResponse2>(this, adapter
            , viewModel.networkState){ list->
                adapter.submitList(list)
            }
    }

    override fun onDeleteNote(position: Int) {
        viewModel.removeNoteInList(position)
    }

    override fun onDenyPayRequest(productId: Long) {
        viewModel.removeItem(productId)
    }

    // The tag and extra are ignored. Every update is handled as a note being added at that row
    // position.
    override fun onDialogUpdate(tag:String,position: Int,extra: Any?) {
        viewModel.addNoteInList(position)
    }

    override fun onRefresh() {
        super.onRefresh()
        // A refresh reloads from page 1, with the second argument set to true.
        viewModel.waitingForPays(1,true)
    }

    override var keepReferenceOfView: Boolean = false

}
