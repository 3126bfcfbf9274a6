/*
 * Collects a buyer's feedback on a received product and sends it through BuyVM. onCreate reads the
 * product and purchase-item ids, a preset score, a description and whether to show questions from
 * the arguments written by newInstance, then builds the view model. onCreateView builds the
 * three-option satisfaction toggle and the question adapter, and requests the questions only when
 * showQuestions is true. submitFeedback turns the toggle choice and each question's rating into a
 * FeedbackBody. The feedback observer then reports result code 5000 with the product id to the
 * target fragment and pops, sometimes after a VoteDialog.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.trackOrder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.body.FeedbackBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.BuyRepo
import ir.zentevia.app.utility.extension.accessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.utility.global.ARG_PUR_PAY_ITEM_ID
import ir.zentevia.app.utility.global.readBooleanFromCatch
import ir.zentevia.app.view.customView.toggle.ToggleItem
import ir.zentevia.app.view.customView.toggle.ToggleView
import ir.zentevia.app.view.VoteDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.BuyVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.views.customviews.EsTextView

class FeedbackFragment : MainActivityBaseFragment() {

    override val layout: Int
        get() = R.layout.fragment_feedback

    override var titleRes: Int? = R.string.accept_product_received

    private var productId: Long = 0
    private var purpayItemid: Long = 0
    private var productName: String = ""
    /**
     * Holds the preset score from the arguments (1, 0 or -1 as submitFeedback writes them) until
     * submitFeedback overwrites it with the chosen value, which the feedback observer then reads.
     */
    var score: Int = 1
    private var desc = ""

    private lateinit var tlSatisfaction: ToggleView
    private lateinit var txtNote: EsTextView
    private lateinit var edtDesc: EsEditText

    /**
     * When false, the question card is hidden and no questions are requested, so adapter stays
     * empty and the body gets an empty map.
     */
    private var showQuestions = true

    lateinit var adapter: FeedbackQuestionAdapter

    override fun removeBottomNavigation(): Boolean {
        return true
    }

    lateinit var viewModel: BuyVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            productId = it.getLong("product_id", 0)
            purpayItemid = it.getLong(ARG_PUR_PAY_ITEM_ID, 0)
            showQuestions = it.getBoolean("show_questions", true)
            score = it.getInt("score", 1)
            desc = it.getString("description", "")
            productName = it.getString("product_name", productId.toString())
        }

        val xFactory = BulkVMFactory(BuyVM::class.java, BuyRepo(accessToken))
        viewModel = ViewModelProvider(this, xFactory)[BuyVM::class.java]
    }

    override fun observeObservers() {
        // The success callback fills adapter, which only onCreateView assigns; data arriving
        // before that would hit an uninitialised lateinit.
        viewModel.feedbackQuestions.observeResponse(this, success = {
            adapter.swapData(it.data!!.toList())
        })

        viewModel.feedback.observeResponse(this, ResponseLoading.DIALOG, success = {
            showToast(R.string.action_was_successful)
            if (score == 1 && !readBooleanFromCatch(context!!, "show_vote_dialog")) {
                VoteDialog().apply {
                    setOnDismissListener {
                        popFragment()
                    }
                }.show(parentFragmentManager)
            } else popFragment()
        })
    }

    fun popFragment() {
        val intent = Intent()
        intent.putExtra("id", productId)
        // The caller tells which product was rated from request code 5000 and the "id" extra; with
        // no target fragment only the pop happens.
        targetFragment?.onActivityResult(5000, Activity.RESULT_OK, intent)
        pop()
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // With the two-argument newInstance no name is stored, so this shows the product id as
        // text.
        rootView.findViewById<EsTextView>(R.id.txtProductName).text = productName
        tlSatisfaction = rootView.findViewById(R.id.tlSatisfaction)
        txtNote = rootView.findViewById(R.id.txtNote)
        edtDesc = rootView.findViewById(R.id.edtDesc)

        adapter = FeedbackQuestionAdapter()
        rootView.findViewById<RecyclerView>(R.id.rclQuestion).adapter = adapter

        rootView.findViewById<EsEditText>(R.id.edtDesc).setText(desc)
        rootView.findViewById<EsButton>(R.id.btnSubmitFeedback).setOnClickListener {
            submitFeedback()
        }

        // Must run after tlSatisfaction and txtNote are bound just above, because toggle() uses
        // both.
        toggle()

        if (showQuestions)
            viewModel.feedbackQuestions()
        else rootView.findViewById<CardView>(R.id.crdQuestion).visibility = View.GONE
    }

    private fun submitFeedback() {
        // A blank comment blocks submission entirely, even when the toggle and ratings are set.
        if (edtDesc.text.isNullOrEmpty()) {
            showToast(R.string.err_comment)
            return
        }

        val data = HashMap<String, Int>()
        val body: FeedbackBody

        // Toggle position 1 = satisfied, 2 = acceptable, anything else = dissatisfied
        score = when (tlSatisfaction.selectedItem) {
            1 -> {
                body = FeedbackBody(productId, purpayItemid, 1, edtDesc.stringText)
                1
            }
            2 -> {
                body = FeedbackBody(productId, purpayItemid, 0, edtDesc.stringText)
                0
            }
            else -> {
                body = FeedbackBody(productId, purpayItemid, -1, edtDesc.stringText)
                -1
            }
        }

        adapter.items.let {
            // Keys are question ids as strings and values are the ratings the adapter wrote back,
            // e.g. question 7 rated 4 gives "7" to 4; unrated questions send whatever rateValue
            // they arrived with.
            for (item in it) data[item.id.toString()] = item.rateValue
        }
        body.setValues(data)
        // The result is handled by the feedback observer in observeObservers.
        viewModel.feedback(body)
    }

    private fun toggle() {
        val toggleItemList = ArrayList<ToggleItem>()

        toggleItemList.add(ToggleItem(getString(R.string.satisfied), R.color.satisfied))
        toggleItemList.add(ToggleItem(getString(R.string.acceptable), R.color.acceptable))
        toggleItemList.add(ToggleItem(getString(R.string.dissatisfied), R.color.unhappy))

        // Inverse of the mapping in submitFeedback: a preset score of 0 selects toggle position 2
        // ("acceptable"), and submitting without changing it sends 0 again; any score other than 1
        // or 0 selects "dissatisfied".
        val index = when (score) {
            1 -> 1
            0 -> 2
            else -> 3
        }

        tlSatisfaction.addItems(toggleItemList, index)

        tlSatisfaction.setOnItemSelectListener {
            // Position 3 is the third item added above, "dissatisfied"; the other two share the
            // satisfied note.
            if (it == 3) {
                txtNote.text = getString(R.string.satisfaction_dissatisfied_note)
            } else {
                txtNote.text = getString(R.string.satisfaction_satisfied_note)
            }
        }
    }

    companion object {
        /**
         * Full form used when editing earlier feedback: score and desc preset the toggle and the
         * comment box, and showQuestions decides whether the question list is loaded.
         */
        fun newInstance(
            productName: String,
            productId: Long,
            purpayItemid: Long,
            score: Int = 1,
            desc: String = "",
            showQuestions: Boolean
        ): FeedbackFragment {
            val fragment = FeedbackFragment()
            val args = Bundle()

            args.putString("product_name", productName)
            args.putLong("product_id", productId)
            args.putLong(ARG_PUR_PAY_ITEM_ID, purpayItemid)
            args.putBoolean("show_questions", showQuestions)
            args.putInt("score", score)
            args.putString("description", desc)

            fragment.arguments = args
            return fragment
        }

        /**
         * Minimal form: no name, score, description or question flag is stored, so onCreate falls
         * back to the product id as the name, score 1, an empty description and questions shown.
         */
        fun newInstance(productId: Long, purpayItemid: Long): FeedbackFragment {
            val fragment = FeedbackFragment()

            val args = Bundle()
            args.putLong("product_id", productId)
            args.putLong(ARG_PUR_PAY_ITEM_ID, purpayItemid)

            fragment.arguments = args
            return fragment
        }
    }
}
