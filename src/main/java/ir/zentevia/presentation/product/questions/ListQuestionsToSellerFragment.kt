/*
 * Shows the question thread for one auction or fixed-price item and lets the user post a new
 * question to its seller. newInstance stores the item id and seller id in the arguments, onCreate
 * reads them back, and onCreateView binds the views and requests the first load. The list and the
 * send result both arrive through the activity-scoped ProductViewModel. A successful send clears
 * the input and requests the list again, so the new question reaches the adapter through the list
 * observer.
 */
package ir.zentevia.presentation.product.questions

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.hideKeyboard
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.ProductViewModel
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class ListQuestionsToSellerFragment : MainFragment() {

    /**
     * Starts at 0 and is set in onCreate; when arguments exist but lack the key, it becomes -100
     * instead.
     */
    var auctionOrFixPriceId: Long = 0L
    var sellerId: Long = 0L

    private lateinit var rclAskSeller: RecyclerView
    private lateinit var btnSend: ImageButton
    private lateinit var edtQuestion: EsEditText

    private lateinit var adapter: QuestionsToSellerAdapter

    // Shared with the hosting activity
    private val productViewModel: ProductViewModel by activityViewModels()

    override var titleRes: Int? = R.string.ask_question

    override val removeBottomNavigation: Boolean
        get() = true

    override val layout: Int
        get() = R.layout.fragment_ask_seller

    /**
     * Views and the adapter are used inside these callbacks, so they must be assigned before any
     * result is delivered.
     */
    override fun observeObservers() {
        productViewModel.listQuestionsProduct.observeResult(this) { data: ArrayList<ProductModel.Question> ->
            adapter.swapData(data)
        }
        // Observed with LoadingType.DIALOG, unlike the list observer, which uses the default.
        productViewModel.questionToSeller.observeResult(this, LoadingType.DIALOG) {
            edtQuestion.setText("")
            showToast(R.string.question_send_successfully)
            hideKeyboard()
            // Requests the list again so the new question appears; the result goes through the
            // first observer to adapter.swapData.
            productViewModel.getListQuestionsProduct(auctionOrFixPriceId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bun ->
            auctionOrFixPriceId = bun.getLong("arg_auction_or_fix_price_id", -100L)
            sellerId = bun.getLong("seller_id", -100L)
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        rclAskSeller = rootView.findViewById(R.id.rclAskSeller)
        btnSend = rootView.findViewById(R.id.btnSend)
        edtQuestion = rootView.findViewById(R.id.edtQuestion)

        // The adapter gets sellerId so it can style the seller's own entries differently from
        // other senders.
        adapter = QuestionsToSellerAdapter(sellerId)
        rclAskSeller.adapter = adapter

        // This load starts each time the view is built, so returning to the fragment requests the
        // thread again.
        productViewModel.getListQuestionsProduct(auctionOrFixPriceId)


        btnSend.setOnClickListener {
            // The text is sent as typed; clearing the field happens only in the success observer.
            val question = edtQuestion.text.toString()
            productViewModel.questionToSeller(
                question = question,
                auctionOrFixPriceId = auctionOrFixPriceId
            )
        }
    }


    companion object {
        fun newInstance(auctionOrFixPriceId: Long, sellerId: Long): ListQuestionsToSellerFragment {
            return ListQuestionsToSellerFragment().apply {
                val bundle = Bundle().apply {
                    putLong(
                        "arg_auction_or_fix_price_id",
                        auctionOrFixPriceId
                    )
                    putLong(
                        "seller_id",
                        sellerId
                    )
                }
                arguments = bundle
            }
        }
    }
}
