/*
 * Lets a seller set how a product is shipped and who pays for it, working on a
 * SubmitShippingMethodEntity passed in through the fragment arguments. Opening or refreshing asks
 * the view model for the category's weight list and the seller's shipping methods. The weight list
 * builds either a weight spinner or a fixed weight label, and picking a weight asks for a postage
 * calculation whose result comes back through an observer. Every display change goes through
 * updateShippingPrices, which also stores the weight and two prices in fields that the pay-type
 * toggle and the save button later read. Saving copies the model with those values and the checked
 * pay type, and returns it to the target fragment.
 */
package ir.zentevia.submit.fragment.shippingMethod

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.button.MaterialButtonToggleGroup
import ir.zentevia.core.constants.POST_PAYMENT_TYPE_BY_PURCHASER
import ir.zentevia.core.constants.POST_PAYMENT_TYPE_FREE
import ir.zentevia.core.constants.POST_PAYMENT_TYPE_PASKERAYE
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.delivery.WaysToDeliveryDialog
import ir.zentevia.submit.entity.SubmitShippingMethodEntity
import ir.zentevia.submit.utils.WeightUtility
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.spinner.SimpleSpinnerAdapter
import ir.zentevia.views.customviews.spinner.entity.SimpleSpinnerEntity
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.fragment.BaseFragment
import ir.zentevia.views.utility.TextUtility

class SubmitShippingMethodFragment : BaseFragment() {

    /**
     * Set only in onCreate from the "data" argument, so the fragment must be built with
     * newInstance; without arguments the property stays unset and the first access in onCreateView
     * throws.
     */
    private lateinit var shippingMethodModel: SubmitShippingMethodEntity
    /**
     * Scoped to the activity, so it outlives this fragment and is the same instance for any
     * fragment of that activity asking for this type.
     */
    private val viewModel: SubmitShippingViewModel by activityViewModels()

    override var titleRes: Int? = R.string.how_to_send_and_price

    /**
     * These hold the last values handed to updateShippingPrices. The pay-type toggle redraws from
     * them and onSaveClick writes them into the saved model. They start at 0, which the note
     * treats as no weight chosen.
     */
    var internalPostPrice = 0
    var externalPostPrice = 0
    var weight = 0

    override val layout: Int
        get() = R.layout.fragment_submit_shipping_method

    companion object {
        /**
         * Puts the entity under the "data" key that onCreate reads back; the same key carries the
         * result intent on save.
         */
        fun newInstance(shippingMethodModel: SubmitShippingMethodEntity): SubmitShippingMethodFragment {
            val fragment = SubmitShippingMethodFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", shippingMethodModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            shippingMethodModel = it.getParcelable("data")!!
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // The internal price label names the user's billing city, falling back to empty text while
        // user info is not loaded.
        rootView.findViewById<EsTextView>(R.id.txtInternalShippingPriceLabel).text =
            getString(R.string.shipping_price_to).format(activityViewModel.userInfo.value?.billingCityName ?: "")
        // Both requests answer through the observers in observeObservers; the weight list result
        // is what builds the weight controls and the pay-type toggle.
        viewModel.getListWeights(shippingMethodModel.catId)
        viewModel.requestShippingMethods()

        rootView.findViewById<EsButton>(R.id.btnSubmit).setOnClickListener(this::onSaveClick)
    }

    /**
     * Repeats the same two requests, so a refresh rebuilds the weight controls once the new list
     * arrives.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.getListWeights(shippingMethodModel.catId)
        viewModel.requestShippingMethods()

    }

    override fun observeObservers() {
        super.observeObservers()

        viewModel.listWeights.observeResult(this, onSuccess = {
            populateView(it)
        })
        // Only success changes the view: the row for changing shipping ways shows when the seller
        // has at least one method and hides on an empty list.
        viewModel.listShippingMethods.observeResult(this, onLoading = {}, onError = {}, onSuccess = {
            requireView().findViewById<LinearLayout>(R.id.lneChangeShippingWays).isVisible =
                it.isNotEmpty()
        })

        // Pairs the computed prices with the weight field, which the spinner listener already set
        // to the chosen weight before this result is shown.
        viewModel.calculatePostPrice.observeResult(this, onSuccess = {
            updateShippingPrices(
                it.internalPostPriceWithoutEsamWage, it.externalPostPriceWithoutEsamWage, weight
            )

        })
    }

    /**
     * Runs on each weight list success. An editable weight gets a spinner; otherwise the model's
     * fixed weight is shown as text with its stored prices. It then wires the toggle and checks
     * the button that matches the model's payment type.
     */
    private fun populateView(weights: List<SubmitProductModel.Weight>) {
        if (shippingMethodModel.isWeightEditable) {
            requireView().findViewById<EsSpinner>(R.id.spnWeight).isVisible = true
            requireView().findViewById<EsTextView>(R.id.txtWeight).isVisible = false
            val simpleSpinnerEntities: ArrayList<SimpleSpinnerEntity> = ArrayList()

            var selectedPosition: Int = 0
            // Placeholder entry with id -100 stands for "no weight selected"
            simpleSpinnerEntities.add(
                SimpleSpinnerEntity(-100, -100L, getString(R.string.not_selected)).apply {
                    extra = 0.0
                })
            // Entries sit one after the placeholder, so the item at index i lands at position i +
            // 1 with id i and its weight in extra. For example, weights 250, 500, 1000 with a
            // model weight of 500 select position 2. No match leaves position 0, the placeholder,
            // and a repeated weight selects its last match.
            weights.forEachIndexed { index, item ->
                simpleSpinnerEntities.add(
                    SimpleSpinnerEntity(
                        index, index.toLong(), item.title
                    ).apply { extra = item.weight.toDouble() })
                if (item.weight == shippingMethodModel.weight) {
                    selectedPosition = simpleSpinnerEntities.size - 1
                }
            }

            requireView().findViewById<EsSpinner>(R.id.spnWeight).apply {
                adapter = SimpleSpinnerAdapter(this@SubmitShippingMethodFragment.context, simpleSpinnerEntities)
                setSelection(selectedPosition)
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>, view: View?, position: Int, id: Long
                    ) {
                        // Reads the spinner's selected item rather than the position argument. The
                        // placeholder's -100L id is what tells it apart from real weights, whose
                        // ids start at 0.
                        val entity =
                            requireView().findViewById<EsSpinner>(R.id.spnWeight).selectedItem as SimpleSpinnerEntity
                        if (entity.id != -100L) {
                            // Starts the postage request for the chosen weight, then redraws right
                            // away with the old prices but the new weight. That redraw also stores
                            // the weight for the calculatePostPrice observer; toInt drops any
                            // fraction of extra.
                            viewModel.getCalculatePostPrice(entity.extra.toInt())
                            updateShippingPrices(
                                internalPostPrice, externalPostPrice, entity.extra.toInt()
                            )
                        } else {
                            // Choosing the placeholder clears both prices and the weight, so the
                            // note asks for a weight and a save would store 0 for all three.
                            updateShippingPrices(0, 0, 0)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }
                }
            }
        } else {
            // With a fixed weight only the label is shown, and the prices come straight from the
            // model, since no postage request is made here.
            requireView().findViewById<EsTextView>(R.id.txtWeight).apply {
                isVisible = true
                text = WeightUtility.getWeightTitle(shippingMethodModel.weight.toFloat())
            }
            requireView().findViewById<EsSpinner>(R.id.spnWeight).isVisible = false

            updateShippingPrices(
                shippingMethodModel.internalPostPrice,
                shippingMethodModel.externalPostPrice,
                shippingMethodModel.weight
            )
        }

        requireView().findViewById<EsButton>(R.id.btnShippingWays)
            .setOnClickListener(this::onSetting)

        // The listener is added before the check below, so checking the model's button runs it and
        // redraws the prices for that pay type from the stored values. Uncheck events are ignored.
        requireView().findViewById<MaterialButtonToggleGroup>(R.id.tgShippingPayType)
            .addOnButtonCheckedListener { group, checkedId, isChecked ->
                if (isChecked) {
                    updateShippingPrices(
                        internalPostPrice,
                        externalPostPrice,
                        weight,

                        )
                }
            }

        // Maps the stored type onto one of four buttons: a purchaser-paid type with free shipping
        // for citizens checks btnFreeInMyTown. A type matching none of the three constants checks
        // nothing.
        when (shippingMethodModel.shippingPaymentType) {
            POST_PAYMENT_TYPE_BY_PURCHASER -> {
                if (shippingMethodModel.isShippingFreeForCitizen) {
                    requireView().findViewById<MaterialButtonToggleGroup>(R.id.tgShippingPayType)
                        .check(R.id.btnFreeInMyTown)
                } else {
                    requireView().findViewById<MaterialButtonToggleGroup>(R.id.tgShippingPayType)
                        .check(R.id.btnByPurchaser)
                }
            }

            POST_PAYMENT_TYPE_FREE -> {
                requireView().findViewById<MaterialButtonToggleGroup>(R.id.tgShippingPayType)
                    .check(R.id.btnFree)
            }

            POST_PAYMENT_TYPE_PASKERAYE -> {
                requireView().findViewById<MaterialButtonToggleGroup>(R.id.tgShippingPayType)
                    .check(R.id.btnPasKeraye)
            }
        }
    }

    /**
     * Stores the three values, then picks what to show from the checked pay-type button. Free and
     * btnPasKeraye hide the price row and show only their note. Any other state, including no
     * button checked, shows the row and a note: the not-selected text for weight 0, or else the
     * weight formatted into the note, such as 500 for a 500 weight. The internal price reads as
     * free under btnFreeInMyTown; otherwise both prices show as currency with a toman prefix.
     */
    fun updateShippingPrices(internalPostPrice: Int, externalPostPrice: Int, weight: Int) {
        this.internalPostPrice = internalPostPrice
        this.externalPostPrice = externalPostPrice
        this.weight = weight
        val buttonId =
            requireView().findViewById<MaterialButtonToggleGroup>(R.id.tgShippingPayType).checkedButtonId
        if (buttonId == R.id.btnFree) {
            requireView().findViewById<LinearLayout>(R.id.lneShippingPrice).isVisible = false
            requireView().findViewById<EsTextView>(R.id.txtShippingPriceNote).text =
                getString(R.string.free_in_country_note)

        } else if (buttonId == R.id.btnPasKeraye) {
            requireView().findViewById<LinearLayout>(R.id.lneShippingPrice).isVisible = false
            requireView().findViewById<EsTextView>(R.id.txtShippingPriceNote).text =
                getString(R.string.paskerye_note)
        } else {
            requireView().findViewById<EsTextView>(R.id.txtShippingPriceNote).text =
                if (weight == 0) getString(R.string.product_weight_not_selected)
                else getString(R.string.sell_product_wight_note).format(weight)
            requireView().findViewById<LinearLayout>(R.id.lneShippingPrice).isVisible = true
            if (requireView().findViewById<MaterialButtonToggleGroup>(R.id.tgShippingPayType).checkedButtonId == R.id.btnFreeInMyTown) {
                requireView().findViewById<EsTextView>(R.id.txtInternalShippingPrice).text =
                    getString(R.string.free)
            } else {
                requireView().findViewById<EsTextView>(R.id.txtInternalShippingPrice).apply {
                    text = TextUtility.convertToCurrency(internalPostPrice)
                    addPrefix(R.string.toman, R.dimen.product_detail_price_prefix)
                }
            }
            requireView().findViewById<EsTextView>(R.id.txtExternalShippingPrice).apply {
                text = TextUtility.convertToCurrency(externalPostPrice)
                addPrefix(R.string.toman, R.dimen.product_detail_price_prefix)
            }
        }
    }

    /**
     * Where this editor reports: "shipping ways" opens the seller's delivery ways, and saving
     * hands the section back to the product form (its target fragment) and closes the editor.
     */
    private val shippingMethodListener: IShippingMethodListener? = object : IShippingMethodListener {
        override fun onSetting() {
            WaysToDeliveryDialog().show(this@SubmitShippingMethodFragment)
        }

        override fun saveProgressData(model: SubmitShippingMethodEntity) {
            // The result goes to the target fragment's onActivityResult with its request code and
            // the entity under "data". With no target fragment nothing is delivered, yet the
            // editor still pops itself off the back stack.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra("data", model))
            parentFragmentManager.popBackStack()
        }
    }

    interface IShippingMethodListener {
        fun onSetting()
        fun saveProgressData(model: SubmitShippingMethodEntity)
    }

    /**
     * Forwards the shipping-ways button to the listener, which opens WaysToDeliveryDialog over
     * this fragment.
     */
    private fun onSetting(view: View) {
        shippingMethodListener?.onSetting()
    }

    /**
     * Builds the saved model from the toggle and the fields last set by updateShippingPrices,
     * reversing the mapping in populateView. btnFreeInMyTown saves the purchaser-paid type with
     * isShippingFreeForCitizen true. Every other button saves that flag as false, and no checked
     * button saves type 0.
     */
    private fun onSaveClick(view: View) {
        shippingMethodListener?.saveProgressData(
            shippingMethodModel.copy(
                shippingPaymentType = when (requireView().findViewById<MaterialButtonToggleGroup>(R.id.tgShippingPayType).checkedButtonId) {
                    R.id.btnByPurchaser -> {
                        POST_PAYMENT_TYPE_BY_PURCHASER
                    }

                    R.id.btnFree -> {
                        POST_PAYMENT_TYPE_FREE
                    }

                    R.id.btnPasKeraye -> {
                        POST_PAYMENT_TYPE_PASKERAYE
                    }

                    R.id.btnFreeInMyTown -> {
                        POST_PAYMENT_TYPE_BY_PURCHASER
                    }

                    else -> {
                        0
                    }

                },
                isShippingFreeForCitizen = requireView().findViewById<MaterialButtonToggleGroup>(R.id.tgShippingPayType).checkedButtonId == R.id.btnFreeInMyTown,
                weight = weight,
                externalPostPrice = externalPostPrice,
                internalPostPrice = internalPostPrice
            )
        )
    }
}
