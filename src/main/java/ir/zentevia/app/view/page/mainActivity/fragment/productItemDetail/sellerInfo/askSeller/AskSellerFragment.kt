/*
 * Shows the questions already asked about one auction or fixed-price listing and lets the user
 * post a new one. newInstance packs the listing id and seller id into the arguments, and onCreate
 * reads them back and builds the view model, so both are ready before onCreateView. onCreateView
 * gives the seller id to the list adapter, requests the question list and attaches the send
 * handler. Results come back through the two observers: the question list replaces the adapter's
 * data, and a successful post clears the input, shows a toast and hides the keyboard.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.askSeller

import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.body.AskSellerBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.ProductItemDetailRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.hideKeyboard
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.ProductItemDetailVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText

class AskSellerFragment : MainActivityBaseFragment() {
    companion object {
        fun newInstance(
            auctionOrFixPriceId: Long,
            sellerId: Long
        ): AskSellerFragment {
            val fragment = AskSellerFragment()
            val bundle = Bundle()
            // These keys must match the ones read in onCreate, or the ids fall back to -100.
            bundle.putLong("arg_auction_or_fix_price_id", auctionOrFixPriceId)
            bundle.putLong("seller_id", sellerId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays zero until onCreate reads the arguments.
     */
    private var auctionOrFixPriceId: Long = 0
    private var sellerId: Long = 0

    private lateinit var rclAskSeller: RecyclerView
    private lateinit var btnSend: ImageButton
    private lateinit var edtQuestion: EsEditText
    private lateinit var adapter: AskSellerQuestionsAdapter

    override var titleRes: Int? = R.string.ask_question
    private lateinit var viewModel: ProductItemDetailVM

    override val layout: Int get() = R.layout.fragment_ask_seller

    override fun removeBottomNavigation(): Boolean = true

    override fun observeObservers() {
        viewModel.askSellerQuestions.observeResponse(this){
            // swapData replaces the whole list instead of appending to it.
            adapter.swapData(it.data!!.toMutableList())
        }
        // The post passes ResponseLoading.DIALOG, while the list request uses the default loading
        // mode.
        viewModel.askSeller.observeResponse(this, ResponseLoading.DIALOG) {
            // The input is cleared only in the success callback, so a failed post keeps the typed
            // question.
            edtQuestion.setText("")
            showToast(R.string.question_send_successfully)
            hideKeyboard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            auctionOrFixPriceId =
                it.getLong("arg_auction_or_fix_price_id", -100)
            sellerId =
                it.getLong("seller_id", -100)
        }
        val vmFactory = BulkVMFactory(
            ProductItemDetailVM::class.java,
            ProductItemDetailRepo(activity!!.application)
        )
        // The ViewModelProvider is scoped to this fragment, so the view model and its observed
        // data outlive view recreation.
        viewModel = ViewModelProvider(this, vmFactory)[ProductItemDetailVM::class.java]
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rclAskSeller = rootView.findViewById(R.id.rclAskSeller)
        btnSend = rootView.findViewById(R.id.btnSend)
        edtQuestion = rootView.findViewById(R.id.edtQuestion)

        adapter = AskSellerQuestionsAdapter( sellerId)
        rclAskSeller.adapter = adapter
        // The list request runs every time the view is created.
        viewModel.askSellerQuestions(auctionOrFixPriceId)

        btnSend.setOnClickListener {
            // Empty or whitespace-only input such as "   " is rejected here, before any request is
            // sent.
            if(edtQuestion.text.isNullOrBlank()){
                showToast(R.string.err_write_question)
                return@setOnClickListener
            }
            // After a successful post, the question list is not requested again here.
            viewModel.askSeller(getAccessToken(), AskSellerBody(edtQuestion.stringText, auctionOrFixPriceId))
        }
    }
}
