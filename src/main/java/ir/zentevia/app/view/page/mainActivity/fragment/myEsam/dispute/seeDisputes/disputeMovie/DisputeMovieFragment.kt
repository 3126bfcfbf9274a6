/*
 * Shows the movie links attached to one dispute and lets the user send a new one. onCreate reads
 * the dispute id and status from the arguments and builds a DisputeVM; this must happen before
 * onCreateView, which uses both. onCreateView calls getMovieLinks, and the listMovieLinks observer
 * puts the result into the adapter. Tapping a row opens its link. The send button opens
 * SendLinkDialog as a child dialog. When the dialog reports a successful send through onSendLink,
 * the list is reloaded.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.disputeMovie

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import ir.zentevia.app.R
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.DisputeRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.openURL
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.DisputeVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import kotlinx.android.synthetic.main.fragment_dispute_movie.view.*

class DisputeMovieFragment : MainActivityBaseFragment() , SendLinkDialog.ISendLinkDialog{

    private lateinit var adapter: DisputeMovieAdapter
    private var disputeId: Long = 0L
    private var status: Int = 0

    private lateinit var viewModel: DisputeVM

    override var titleRes: Int? = R.string.str_movie_links

    override val layout: Int
        get() = R.layout.fragment_dispute_movie

    override var addSwipeRefresh: Boolean = true

    override fun observeObservers() {
        rootView.apply {

            // A success response whose data is null throws a NullPointerException here. Otherwise
            // the adapter's whole list is replaced on every load.
            viewModel.listMovieLinks.observeResponse(this@DisputeMovieFragment, success = { movieLinks ->
                adapter.swapData(movieLinks.data!!.toMutableList())
            })

            // After this view model reports a sent link, the fragment shows a toast and reloads
            // the list.
            viewModel.sendMovieLink.observeResponse(this@DisputeMovieFragment, ResponseLoading.DIALOG, success = {
                showToast(R.string.msg_movie_link_successfully_sent)
                onRefresh()
            })
        }
    }

    companion object {
        /**
         * The "id" and "status" keys must match the ones read in onCreate.
         */
        fun newInstance(id: Long, status: Int): DisputeMovieFragment {
            return DisputeMovieFragment().apply {
                arguments = Bundle().apply {
                    putLong("id", id)
                    putInt("status", status)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If there are no arguments, disputeId stays 0L and status stays 0, so the send button is
        // still shown.
        arguments?.let {
            disputeId = it.getLong("id")
            status = it.getInt("status")
        }

        // The repository gets the access token that is current when the fragment is created.
        BulkVMFactory(DisputeVM::class.java, DisputeRepo(getAccessToken())).apply {
            viewModel = ViewModelProvider(this@DisputeMovieFragment, this)[DisputeVM::class.java]
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        adapter = DisputeMovieAdapter(disputeId)
        val layoutManager = LinearLayoutManager(context)
        rootView.rclDisputeMovie.apply {
            setLayoutManager(layoutManager)
            adapter = this@DisputeMovieFragment.adapter
        }

        adapter.setOnItemClickListener{ _, b ->
            openURL(b.link)
        }


        // Only status 0 shows the send button; for example, status 1 hides it and frees its space
        // (GONE).
        rootView.btnSendNewMovie.visibility = if (status == 0) View.VISIBLE else View.GONE
        rootView.btnSendNewMovie.setOnClickListener {
            // Using childFragmentManager makes this fragment the dialog's parentFragment, which is
            // how the dialog finds its ISendLinkDialog listener.
            SendLinkDialog.newInstance(disputeId).show(childFragmentManager)
        }

        viewModel.getMovieLinks(disputeId)
    }

    // Reloads the links for the same disputeId after the base refresh handling.
    override fun onRefresh() {
        super.onRefresh()
        viewModel.getMovieLinks(disputeId)
    }

    override fun onSendLink() {
        onRefresh()
    }
}
