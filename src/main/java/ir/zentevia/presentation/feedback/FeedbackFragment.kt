/*
 * Collects feedback on a product through a three-way satisfaction toggle, an optional list of
 * rating questions and a free-text description. onCreate reads the arguments set by newInstance.
 * onCreateView then binds the views, preselects the toggle from score, and loads the questions
 * only when showQuestions is true. The view model is scoped to the activity. The list and submit
 * results go to handler classes that receive the fragment itself.
 */
package ir.zentevia.presentation.feedback

import android.os.Bundle
import android.view.View

import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.core.constants.FEEDBACK_NEUTRAL
import ir.zentevia.core.constants.FEEDBACK_SATISFIED
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.toggle.ToggleItem
import ir.zentevia.views.customviews.toggle.ToggleView
import ir.zentevia.views.extensions.observeResult

import unnamed.AdapterClickListener
import unnamed.ListFeedbackResultHandler
import unnamed.SubmitFeedbackResultHandler
import unnamed.ToggleItemSelectHandler

class FeedbackFragment : MainFragment() {

    companion object {
        /**
         * Passes only the two ids; every other setting falls back to the defaults read in
         * onCreate.
         */
        fun newInstance(productId: Long, purPayItemId: Long) =
            FeedbackFragment().apply {
                arguments = bundleOf(
                    PRODUCT_ID_ARG to productId,
                    ID_PUR_PAY_ITEM_ARG to purPayItemId,
                )
            }

        /**
         * score and desc prefill the toggle and the description field; showQuestions has no
         * default and must be given.
         */
        fun newInstance(
            productName: String,
            productId: Long,
            purPayItemId: Long,
            score: Int = FEEDBACK_SATISFIED,
            desc: String = "",
            showQuestions: Boolean
        ) =
            FeedbackFragment().apply {
                arguments = bundleOf(
                    PRODUCT_NAME_ARG to productName,
                    PRODUCT_ID_ARG to productId,
                    ID_PUR_PAY_ITEM_ARG to purPayItemId,
                    SHOW_QUESTIONS_ARG to showQuestions,
                    SCORE_ARG to score,
                    DESCRIPTION_ARG to desc
                )
            }


        private const val PRODUCT_ID_ARG = "product_id"
        private const val PRODUCT_NAME_ARG = "product_name"
        private const val ID_PUR_PAY_ITEM_ARG = "id_pur_pay_item"
        private const val SHOW_QUESTIONS_ARG = "show_questions"
        private const val SCORE_ARG = "score"
        private const val DESCRIPTION_ARG = "description"

    }

    /**
     * Scoped to the activity, so this instance and the results it holds outlive this fragment's
     * view.
     */
    internal val viewModel: FeedbackViewModel by activityViewModels()

    internal var productId: Long = 0L

    internal var purPayItemId: Long = 0L

    private var productName: String = ""
    internal var score: Int = FEEDBACK_SATISFIED
    private var description: String = ""


    internal lateinit var adapter: FeedbackAdapter
    private var showQuestions: Boolean = true

    private lateinit var tlSatisfaction: ToggleView
    private lateinit var txtNote: EsTextView
    internal lateinit var edtDesc: EsEditText

    override var titleRes: Int? = R.string.accept_product_received

    override val removeBottomNavigation = true

    override val layout: Int = R.layout.fragment_feedback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            productId = it.getLong(PRODUCT_ID_ARG, 0L)
            purPayItemId = it.getLong(ID_PUR_PAY_ITEM_ARG, 0L)
            showQuestions = it.getBoolean(SHOW_QUESTIONS_ARG, true)
            score = it.getInt(SCORE_ARG, FEEDBACK_SATISFIED)
            description = it.getString(DESCRIPTION_ARG, "")
            // The name fallback uses productId, so this line must stay after productId is read.
            // With id 42 and no name given, the title shows "42".
            productName = it.getString(PRODUCT_NAME_ARG, productId.toString())
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        rootView.findViewById<EsTextView>(R.id.txtProductName).text = productName

        tlSatisfaction = rootView.findViewById(R.id.tlSatisfaction)

        txtNote = rootView.findViewById(R.id.txtNote)
        edtDesc = rootView.findViewById(R.id.edtDesc)

        adapter = FeedbackAdapter()
        rootView.findViewById<RecyclerView>(R.id.rclQuestion).adapter = adapter

        edtDesc.setText(description)

        // bind submit button
        rootView.findViewById<EsButton>(R.id.btnSubmitFeedback)
            .setOnClickListener(AdapterClickListener(this, 9))

        val listToggles = ArrayList<ToggleItem>()
        listToggles.add(ToggleItem(getString(R.string.satisfied), R.color.satisfied))
        listToggles.add(ToggleItem(getString(R.string.acceptable), R.color.acceptable))
        listToggles.add(ToggleItem(getString(R.string.dissatisfied), R.color.unhappy))

        // Maps score to the preselected toggle position: FEEDBACK_NEUTRAL gives 2,
        // FEEDBACK_SATISFIED gives 1 and any other value gives 3. Reordering the three items above
        // requires changing this mapping to match.
        tlSatisfaction.addItems(
            listToggles, when (score) {
                FEEDBACK_NEUTRAL -> 2
                FEEDBACK_SATISFIED -> 1
                else -> 3
            }
        )

        // Set after addItems, so the preselection made there happens before
        // ToggleItemSelectHandler is attached.
        tlSatisfaction.setOnItemSelectListener(ToggleItemSelectHandler(this))
        // When questions are hidden nothing is loaded and the card leaves the layout, but the list
        // observer below is still registered.
        if (showQuestions)
            viewModel.loadFeedbackList()
        else
            rootView.findViewById<CardView>(R.id.crdQuestion).visibility = View.GONE


        viewModel.listFeedback.observeResult(this) {
            ListFeedbackResultHandler(this@FeedbackFragment).invoke(it)
        }

        // Submission progress uses LoadingType.DIALOG, while the list load above uses the default
        // of observeResult.
        viewModel.submitFeedback.observeResult(this, LoadingType.DIALOG) {
            SubmitFeedbackResultHandler(this@FeedbackFragment).invoke(it)
        }
    }
}
